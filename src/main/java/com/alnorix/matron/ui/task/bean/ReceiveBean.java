/*
 * Carries one order's display data as private fields, each read and written only through its own
 * getter and setter pair. No method converts, checks or copies a value, so a getter returns
 * exactly what its setter last stored, or null for text that was never set. Every field is text
 * except countdown, which is a primitive long.
 */
package com.alnorix.matron.ui.task.bean;

public class ReceiveBean {
    private String avtrImgUrl;
    private String resvUserName;
    private String mmatronCorpName;
    private String serviceTypeName;
    /**
     * Day count kept as text. Callers must parse it themselves before doing any arithmetic.
     */
    private String serviceDays;
    private String serviceAddress;
    private String mmatronDispatchCode;
    private String serviceType;
    private String refuseTip;
    /**
     * Also text, like babyCount. Nothing here checks that either one holds digits.
     */
    private String refuseCount;
    private String babyCount;
    /**
     * Service dates stay as raw text. No method here parses or compares them, so an end date
     * earlier than the begin date is stored as is.
     */
    private String serviceBeginDate;
    private String serviceEndDate;
    /**
     * A primitive long, so an unset countdown reads as 0 rather than null. This class does not fix
     * its unit.
     */
    private long countdown;
    private String mmatronRemark;

    public String getMmatronRemark() {
        return mmatronRemark;
    }

    public void setMmatronRemark(String mmatronRemark) {
        this.mmatronRemark = mmatronRemark;
    }

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public String getRefuseCount() {
        return refuseCount;
    }

    public void setRefuseCount(String refuseCount) {
        this.refuseCount = refuseCount;
    }

    public String getRefuseTip() {
        return refuseTip;
    }

    public void setRefuseTip(String refuseTip) {
        this.refuseTip = refuseTip;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(String serviceDays) {
        this.serviceDays = serviceDays;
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

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getAvtrImgUrl() {
        return avtrImgUrl;
    }

    public void setAvtrImgUrl(String avtrImgUrl) {
        this.avtrImgUrl = avtrImgUrl;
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


    public long getCountdown() {
        return countdown;
    }

    /**
     * Stores the value unchanged. Negative numbers are accepted, since nothing clamps them.
     */
    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }
}
