/*
 * Holds one leave request as plain strings, an array of attachment URLs and a list of audit
 * entries, and lets it travel between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed sequence and the Parcel constructor reads them back in exactly that sequence;
 * CREATOR is what the platform calls to rebuild an instance or allocate an array of them. Any
 * field added, removed or reordered must be changed in both methods together, or every later value
 * is read into the wrong field.
 */
package com.alnorix.matron.ui.nursing.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnorix.matron.ui.task.bean.GetMmatronDispatchOrderAuditOutputBeanListBean;

import java.util.List;

public class AskForLeaveBean implements Parcelable {

    private String mmatronLeaveCode;
    private String mmatronName;
    private String mmatronBaseCode;
    private String beginDate;
    private String endDate;
    private String beginToEnd;
    private String leaveDays;
    private String statusName;
    private String crtTime;
    private String mmatronPicUrl;
    private String auditFlg;
    private String remark;
    /**
     * Sent with writeStringArray and rebuilt with createStringArray, so a null array comes back as
     * null rather than as an empty array.
     */
    private String[] attachUrls;
    /**
     * Element type must stay Parcelable with a public CREATOR, because the Parcel constructor
     * rebuilds this list through GetMmatronDispatchOrderAuditOutputBeanListBean.CREATOR.
     */
    private List<GetMmatronDispatchOrderAuditOutputBeanListBean> getMmatronLeaveAuditOutputBeanList;

    public String getMmatronLeaveCode() {
        return mmatronLeaveCode;
    }

    public void setMmatronLeaveCode(String mmatronLeaveCode) {
        this.mmatronLeaveCode = mmatronLeaveCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBeginToEnd() {
        return beginToEnd;
    }

    public void setBeginToEnd(String beginToEnd) {
        this.beginToEnd = beginToEnd;
    }

    public String getLeaveDays() {
        return leaveDays;
    }

    public void setLeaveDays(String leaveDays) {
        this.leaveDays = leaveDays;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getMmatronPicUrl() {
        return mmatronPicUrl;
    }

    public void setMmatronPicUrl(String mmatronPicUrl) {
        this.mmatronPicUrl = mmatronPicUrl;
    }

    /**
     * Returns the stored array itself, so writing into it changes this bean's contents too.
     */
    public String[] getAttachUrls() {
        return attachUrls;
    }

    public void setAttachUrls(String[] attachUrls) {
        this.attachUrls = attachUrls;
    }

    public String getAuditFlg() {
        return auditFlg;
    }

    public void setAuditFlg(String auditFlg) {
        this.auditFlg = auditFlg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list reference; adding or removing entries through it changes what
     * writeToParcel later sends.
     */
    public List<GetMmatronDispatchOrderAuditOutputBeanListBean> getGetMmatronLeaveAuditOutputBeanList() {
        return getMmatronLeaveAuditOutputBeanList;
    }

    public void setGetMmatronLeaveAuditOutputBeanList(List<GetMmatronDispatchOrderAuditOutputBeanListBean> getMmatronLeaveAuditOutputBeanList) {
        this.getMmatronLeaveAuditOutputBeanList = getMmatronLeaveAuditOutputBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mmatronLeaveCode);
        dest.writeString(this.mmatronName);
        dest.writeString(this.mmatronBaseCode);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeString(this.beginToEnd);
        dest.writeString(this.leaveDays);
        dest.writeString(this.statusName);
        dest.writeString(this.crtTime);
        dest.writeString(this.mmatronPicUrl);
        // Sits between mmatronPicUrl and auditFlg here and must stay in the same slot in the
        // constructor, where createStringArray reads it back.
        dest.writeStringArray(this.attachUrls);
        dest.writeString(this.auditFlg);
        dest.writeString(this.remark);
        // writeTypedList handles a null list, and createTypedArrayList on the reading side gives
        // null back for it.
        dest.writeTypedList(this.getMmatronLeaveAuditOutputBeanList);
    }

    /**
     * Leaves every field null; values are then filled in through the setters.
     */
    public AskForLeaveBean() {
    }

    /**
     * Reached through CREATOR.createFromParcel. Each read consumes the next value in the parcel,
     * so the sequence must match writeToParcel exactly; moving one line shifts all later fields.
     */
    protected AskForLeaveBean(Parcel in) {
        this.mmatronLeaveCode = in.readString();
        this.mmatronName = in.readString();
        this.mmatronBaseCode = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.beginToEnd = in.readString();
        this.leaveDays = in.readString();
        this.statusName = in.readString();
        this.crtTime = in.readString();
        this.mmatronPicUrl = in.readString();
        this.attachUrls = in.createStringArray();
        this.auditFlg = in.readString();
        this.remark = in.readString();
        // Produces a new ArrayList built with the element CREATOR, so the restored bean does not
        // share list objects with the sender.
        this.getMmatronLeaveAuditOutputBeanList = in.createTypedArrayList(GetMmatronDispatchOrderAuditOutputBeanListBean.CREATOR);
    }

    /**
     * Platform hook for unparceling. The field must be public, static and named CREATOR for the
     * framework to find it.
     */
    public static final Parcelable.Creator<AskForLeaveBean> CREATOR = new Parcelable.Creator<AskForLeaveBean>() {
        @Override
        public AskForLeaveBean createFromParcel(Parcel source) {
            return new AskForLeaveBean(source);
        }

        @Override
        public AskForLeaveBean[] newArray(int size) {
            // Only allocates the array; every slot starts null until the framework fills it.
            return new AskForLeaveBean[size];
        }
    };
}
