/*
 * Holds one dispatch-order record and lets it pass between Android components as a Parcelable.
 * Most values are strings, plus two lists and a long countdown. Values go in through the no-arg
 * constructor and setters and come out through getters, and the class never validates or derives
 * anything. writeToParcel flattens 29 string fields and one typed list in a fixed order, and the
 * protected Parcel constructor, called here only by CREATOR, reads them back in that same order.
 * Fields outside that sequence come back null or 0 after a parcel round trip: every
 * comment-related value, mmatronRemark, remark, verifyReason, countdown and the two button flags.
 */
package com.alnorix.matron.ui.task.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnorix.matron.ui.common.bean.ResoBean;

import java.util.List;

/**
 * Prices, service days and the baby count are plain strings, so code that sums or compares them
 * must parse them first and handle null or non-numeric text itself.
 */
public class TaskBean implements Parcelable {
    private String createUserName;//服务联系人
    private String avtrImgUrl;//头像
    private String mmatronDispatchCode;//派工单编号
    private String resvUserName;//订单联系人
    private String mmatronName;//姓名
    private String mmatronCode;//母婴护理师编号

    private String mmatronGradeName;//头衔名称
    private String mmatronGrade;//头衔
    private String mmatronSubsyCode;//母婴护理子系统编号
    private String orderNo;//订单号
    /**
     * The class computes neither price from the other nor from serviceDays, so changing
     * servicePrice or serviceDays leaves dispatchPrice as it was.
     */
    private String dispatchPrice;//派工单金额
    private String servicePrice;//服务单价
    private String serviceAddress;//服务地点
    private String createDate;//派工单提交日期
    private String statusName;//服务状态
    private String serviceBeginDate;//服务时段开始日期
    private String serviceEndDate;//服务时段结束日期
    private String serviceTypeName;//服务类型
    private String mmatronCorpName;//派工单系统（个人，某某公司）
    private String serviceDays;//服务天数
    private String auditUserName;//审批人
    /**
     * statusCode and statusName are stored independently, and setting one never updates the other,
     * so callers that change a status must set both.
     */
    private String statusCode;//服务状态编号
    private String subsyCode;//子系统编号
    /**
     * May be null. writeTypedList records a null list as a marker and createTypedArrayList turns
     * it back into null, so a null list stays null after the round trip and does not become an
     * empty list.
     */
    private List<GetMmatronDispatchOrderAuditOutputBeanListBean> getMmatronDispatchOrderAuditOutputBeanList;
    private String auditFlg; // 审批状态区分
    /**
     * Held as a String, so the true in the note is text rather than a boolean and must be checked
     * with a string comparison.
     */
    private String collectFlg;  // 用于区分“是否是我的变动单” true：是我的变动单
    private String roomNo;
    private String serviceType;

    public String getMmatronRemark() {
        return mmatronRemark;
    }

    public void setMmatronRemark(String mmatronRemark) {
        this.mmatronRemark = mmatronRemark;
    }

    /**
     * Not written by writeToParcel, so it is null on any instance rebuilt from a parcel.
     */
    private String mmatronRemark;

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    /**
     * Stored separately from serviceType and serviceTypeName. Only those two are parcelled, so
     * this code is lost when the bean crosses a parcel.
     */
    private String serviceTypeCode;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;//驳回原因

    public String getIsShowDispatchOrderBtn() {
        return isShowDispatchOrderBtn;
    }

    public void setIsShowDispatchOrderBtn(String isShowDispatchOrderBtn) {
        this.isShowDispatchOrderBtn = isShowDispatchOrderBtn;
    }

    /**
     * Not parcelled, so after a round trip it is null, which is neither of the two values in the
     * note. Readers should handle that case.
     */
    private String isShowDispatchOrderBtn; // 是否显示审核按钮（Y：是 N：否）

    /**
     * Primitive long, so both constructors leave it at 0 rather than null. It is not parcelled, so
     * a rebuilt copy always starts again from 0.
     */
    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    //倒计时
    private long countdown;

    public String getVerifyReason() {
        return verifyReason;
    }

    public void setVerifyReason(String verifyReason) {
        this.verifyReason = verifyReason;
    }

    //反馈审核失败的原因
    private String verifyReason;

    public String getIsShowCommentButton() {
        return isShowCommentButton;
    }

    public void setIsShowCommentButton(String isShowCommentButton) {
        this.isShowCommentButton = isShowCommentButton;
    }

    /**
     * Besides the empty string, Y and N listed in the note, it can also be null, because the
     * parcel constructor never sets it.
     */
    private String isShowCommentButton; //是否显示评价按钮 (""/Y /N），

    public String getCommentTxt() {
        return commentTxt;
    }

    public void setCommentTxt(String commentTxt) {
        this.commentTxt = commentTxt;
    }

    private String commentTxt;//服务评价“按钮文本”）

    public String getCommentStatusCode() {
        return commentStatusCode;
    }

    public void setCommentStatusCode(String commentStatusCode) {
        this.commentStatusCode = commentStatusCode;
    }

    /**
     * Kept independent of commentStatus, the display name. Setting one does not touch the other,
     * so the pair can disagree if only one is updated.
     */
    private String commentStatusCode;//服务评价状态：0未评价，1待审批，2审批通过，3审批不通过，9无需评价（个人承接）

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    private String commentStatus;//服务评价状态名称：0未评价，1待审核，2通过，3不通过，9不需要文字评价

    public String getCommentAuditDate() {
        return commentAuditDate;
    }

    public void setCommentAuditDate(String commentAuditDate) {
        this.commentAuditDate = commentAuditDate;
    }

    private String commentAuditDate; //服务评价审批日期

    public String getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    /**
     * A string like the prices, so any averaging or comparison needs parsing first.
     */
    private String commentScore;//服务评价分数

    private String commentContent;//服务评价内容

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentCrtDate() {
        return commentCrtDate;
    }

    public void setCommentCrtDate(String commentCrtDate) {
        this.commentCrtDate = commentCrtDate;
    }

    public String getCommentAuditUserName() {
        return commentAuditUserName;
    }

    public void setCommentAuditUserName(String commentAuditUserName) {
        this.commentAuditUserName = commentAuditUserName;
    }

    public String getCommentAuditOpinion() {
        return commentAuditOpinion;
    }

    public void setCommentAuditOpinion(String commentAuditOpinion) {
        this.commentAuditOpinion = commentAuditOpinion;
    }

    private String commentCrtDate;//服务评价创建日期
    private String commentAuditUserName;//评价审批人
    private String commentAuditOpinion;//评价审批意见

    public List<ResoBean> getCommentUrlList() {
        return commentUrlList;
    }

    public void setCommentUrlList(List<ResoBean> commentUrlList) {
        this.commentUrlList = commentUrlList;
    }

    /**
     * Not written to the parcel, so a rebuilt copy has a null list. The setter stores the caller's
     * list reference without copying it, so later changes to that list show through the getter.
     */
    private List<ResoBean> commentUrlList;

    public String getSetUpCinInfoFlg() {
        return setUpCinInfoFlg;
    }

    public void setSetUpCinInfoFlg(String setUpCinInfoFlg) {
        this.setUpCinInfoFlg = setUpCinInfoFlg;
    }

    /**
     * Not parcelled, so after a round trip it is null rather than one of the three codes in the
     * note.
     */
    private String setUpCinInfoFlg; //（0未发送，1已发送，2完结）

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;//母婴护理师签约信息发送标题

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    private String babyCount;//新生儿个数

    /**
     * Leaves every reference field null and countdown at 0. The instance is then filled in through
     * the setters.
     */
    public TaskBean() {
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getAvtrImgUrl() {
        return avtrImgUrl;
    }

    public void setAvtrImgUrl(String avtrImgUrl) {
        this.avtrImgUrl = avtrImgUrl;
    }

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getMmatronCode() {
        return mmatronCode;
    }

    public void setMmatronCode(String mmatronCode) {
        this.mmatronCode = mmatronCode;
    }

    public String getMmatronGradeName() {
        return mmatronGradeName;
    }

    public void setMmatronGradeName(String mmatronGradeName) {
        this.mmatronGradeName = mmatronGradeName;
    }

    public String getMmatronGrade() {
        return mmatronGrade;
    }

    public void setMmatronGrade(String mmatronGrade) {
        this.mmatronGrade = mmatronGrade;
    }

    public String getMmatronSubsyCode() {
        return mmatronSubsyCode;
    }

    public void setMmatronSubsyCode(String mmatronSubsyCode) {
        this.mmatronSubsyCode = mmatronSubsyCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDispatchPrice() {
        return dispatchPrice;
    }

    public void setDispatchPrice(String dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getServiceBeginDate() {
        return serviceBeginDate;
    }

    public void setServiceBeginDate(String serviceBeginDate) {
        this.serviceBeginDate = serviceBeginDate;
    }

    public String getServiceEndDate() {
        return serviceEndDate;
    }

    public void setServiceEndDate(String serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getMmatronCorpName() {
        return mmatronCorpName;
    }

    public void setMmatronCorpName(String mmatronCorpName) {
        this.mmatronCorpName = mmatronCorpName;
    }

    public String getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(String serviceDays) {
        this.serviceDays = serviceDays;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public List<GetMmatronDispatchOrderAuditOutputBeanListBean> getGetMmatronDispatchOrderAuditOutputBeanList() {
        return getMmatronDispatchOrderAuditOutputBeanList;
    }

    /**
     * Stores the given list reference as is, with no copy and no null check.
     */
    public void setGetMmatronDispatchOrderAuditOutputBeanList(List<GetMmatronDispatchOrderAuditOutputBeanListBean> getMmatronDispatchOrderAuditOutputBeanList) {
        this.getMmatronDispatchOrderAuditOutputBeanList = getMmatronDispatchOrderAuditOutputBeanList;
    }


    public String getAuditFlg() {
        return auditFlg;
    }

    public void setAuditFlg(String auditFlg) {
        this.auditFlg = auditFlg;
    }

    public String getCollectFlg() {
        return collectFlg;
    }

    public void setCollectFlg(String collectFlg) {
        this.collectFlg = collectFlg;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Writes 30 entries, 29 strings and one typed list, in a fixed sequence. A parcel carries no
     * field names, so the Parcel constructor must read exactly this sequence. For example, adding
     * a writeString between orderNo and dispatchPrice without a matching readString would put the
     * new value into dispatchPrice, shift each later string by one and misalign the typed list
     * read that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createUserName);
        dest.writeString(this.avtrImgUrl);
        dest.writeString(this.mmatronDispatchCode);
        dest.writeString(this.resvUserName);
        dest.writeString(this.mmatronName);
        dest.writeString(this.mmatronCode);
        dest.writeString(this.mmatronGradeName);
        dest.writeString(this.mmatronGrade);
        dest.writeString(this.mmatronSubsyCode);
        dest.writeString(this.orderNo);
        dest.writeString(this.dispatchPrice);
        dest.writeString(this.servicePrice);
        dest.writeString(this.serviceAddress);
        dest.writeString(this.createDate);
        dest.writeString(this.statusName);
        dest.writeString(this.serviceBeginDate);
        dest.writeString(this.serviceEndDate);
        dest.writeString(this.serviceTypeName);
        dest.writeString(this.mmatronCorpName);
        dest.writeString(this.serviceDays);
        dest.writeString(this.auditUserName);
        dest.writeString(this.statusCode);
        dest.writeString(this.subsyCode);
        // Each element is flattened by its own writeToParcel, and a null list is written as a
        // single marker in place of a length.
        dest.writeTypedList(this.getMmatronDispatchOrderAuditOutputBeanList);
        dest.writeString(this.auditFlg);
        dest.writeString(this.collectFlg);
        dest.writeString(this.roomNo);
        dest.writeString(this.serviceType);
        // babyCount and title come after the list even though they are declared far lower in the
        // class. The reader follows this same tail order.
        dest.writeString(this.babyCount);
        dest.writeString(this.title);
    }

    /**
     * Reads values by position only, in the order writeToParcel wrote them. Fields not in that
     * sequence keep their defaults, null or 0.
     */
    protected TaskBean(Parcel in) {
        this.createUserName = in.readString();
        this.avtrImgUrl = in.readString();
        this.mmatronDispatchCode = in.readString();
        this.resvUserName = in.readString();
        this.mmatronName = in.readString();
        this.mmatronCode = in.readString();
        this.mmatronGradeName = in.readString();
        this.mmatronGrade = in.readString();
        this.mmatronSubsyCode = in.readString();
        this.orderNo = in.readString();
        this.dispatchPrice = in.readString();
        this.servicePrice = in.readString();
        this.serviceAddress = in.readString();
        this.createDate = in.readString();
        this.statusName = in.readString();
        this.serviceBeginDate = in.readString();
        this.serviceEndDate = in.readString();
        this.serviceTypeName = in.readString();
        this.mmatronCorpName = in.readString();
        this.serviceDays = in.readString();
        this.auditUserName = in.readString();
        this.statusCode = in.readString();
        this.subsyCode = in.readString();
        // Uses the element type's CREATOR to rebuild each entry into a new ArrayList, or returns
        // null when the null marker was written.
        this.getMmatronDispatchOrderAuditOutputBeanList = in.createTypedArrayList(GetMmatronDispatchOrderAuditOutputBeanListBean.CREATOR);
        this.auditFlg = in.readString();
        this.collectFlg = in.readString();
        this.roomNo = in.readString();
        this.serviceType = in.readString();
        this.babyCount = in.readString();
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 flags no file descriptors among the flattened contents.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling a TaskBean,
     * so it must keep that name and stay static.
     */
    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the values in write order.
            return new TaskBean(source);
        }

        @Override
        public TaskBean[] newArray(int size) {
            // Returns an array of the given size with every slot null. The framework fills it
            // afterwards.
            return new TaskBean[size];
        }
    };
}
