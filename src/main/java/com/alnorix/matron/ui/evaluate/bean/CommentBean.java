/*
 * Holds one service evaluation record as plain fields with a getter and setter for each, and no
 * validation or derived values. Each field stays null until its setter runs, and the setters store
 * what they are given without copying or checking it.
 */
package com.alnorix.matron.ui.evaluate.bean;

import com.alnorix.matron.ui.common.bean.ResoBean;

import java.util.List;

public class CommentBean {
    /**
     * 电子派工单编号
     */
    private String mmatronDispatchCode;

    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 预约人姓名
     */
    private String resvUserName;
    /**
     * 母婴护理员姓名
     */
    private String mmatronCorpName;
    /**
     * 服务天数
     */
    private String serviceDays;

    /**
     * 服务评价
     */
    private String comment;

    /**
     * 评价状态
     */
    private String commentStatus;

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMmatronCorpName() {
        return mmatronCorpName;
    }

    public void setMmatronCorpName(String mmatronCorpName) {
        this.mmatronCorpName = mmatronCorpName;
    }

    /**
     * serviceDays is kept as text, so a caller that needs a number must parse it and handle a null
     * or non-numeric value itself.
     */
    public String getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(String serviceDays) {
        this.serviceDays = serviceDays;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getAvtrImgUrl() {
        return avtrImgUrl;
    }

    public void setAvtrImgUrl(String avtrImgUrl) {
        this.avtrImgUrl = avtrImgUrl;
    }

    /**
     * The field is declared after its accessors, but declaration order makes no difference to how
     * Java fields behave.
     */
    private String avtrImgUrl;


    /**
     * Attachment entries are held as the caller's own list object, so later changes to that list
     * show through getCommentUrlList.
     */
    private List<ResoBean> commentUrlList;

    public List<ResoBean> getCommentUrlList() {
        return commentUrlList;
    }

    public void setCommentUrlList(List<ResoBean> commentUrlList) {
        this.commentUrlList = commentUrlList;
    }
}
