/*
 * Holds one row of string-valued amounts and order identifiers plus a selection flag, with plain
 * getters and setters and no logic linking the fields. Every amount, including mmatronAmtDouble,
 * is kept as a String, so any arithmetic needs the caller to parse it first.
 */
package com.alnorix.matron.ui.myzone.bean;

public class TiXianListBean {
    /**
     * Defaults to false; it is the only non-string field and changes only through setSelected.
     */
    private boolean isSelected;
    private String detailName;
    private String orderNo;
    /**
     * mmatronAmt and mmatronAmtDouble are separate fields set independently; nothing here derives
     * one from the other or keeps them equal.
     */
    private String mmatronAmt;
    private String deductAmt;
    /**
     * deserveAmt is not computed from mmatronAmt, deductAmt or rewardAmt here; whatever the setter
     * receives is returned unchanged.
     */
    private String deserveAmt;
    private String rewardAmt;
    private String serviceDays;
    private String mmatronAmtDouble;
    private String dispatchOrderCode;

    public String getDispatchOrderCode() {
        return dispatchOrderCode;
    }

    public void setDispatchOrderCode(String dispatchOrderCode) {
        this.dispatchOrderCode = dispatchOrderCode;
    }

    public String getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(String serviceDays) {
        this.serviceDays = serviceDays;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMmatronAmt() {
        return mmatronAmt;
    }

    public void setMmatronAmt(String mmatronAmt) {
        this.mmatronAmt = mmatronAmt;
    }

    public String getMmatronAmtDouble() {
        return mmatronAmtDouble;
    }

    public void setMmatronAmtDouble(String mmatronAmtDouble) {
        this.mmatronAmtDouble = mmatronAmtDouble;
    }

    public String getDeductAmt() {
        return deductAmt;
    }

    public void setDeductAmt(String deductAmt) {
        this.deductAmt = deductAmt;
    }

    public String getDeserveAmt() {
        return deserveAmt;
    }

    public void setDeserveAmt(String deserveAmt) {
        this.deserveAmt = deserveAmt;
    }

    public String getRewardAmt() {
        return rewardAmt;
    }

    public void setRewardAmt(String rewardAmt) {
        this.rewardAmt = rewardAmt;
    }
}
