/*
 * Carries one order entry as private text fields plus a list of audit records. Getter and setter
 * pairs store and return the values unchanged. The one computed value is getCountDownTime, which
 * works out the remaining time from endDate on every call instead of returning a stored number. So
 * endDate must hold numeric text before any countdown is read. Repeated reads on the same object
 * return smaller values until they reach 0.
 */
package com.alnorix.matron.ui.task.bean;

import java.util.List;

public class RobOrderListOutputBeanListBean {

    private String title;
    /**
     * Prices and salaries, this one included, are kept as preformatted text. No method here does
     * arithmetic on them.
     */
    private String totalPriceStr;
    private String robOrderNo;
    private String robOrderCode;
    private String totalAddPriceStr;
    private String serviceDuring;
    private String remark;
    /**
     * address, servicesAddress and serviceAddress are three separate fields. Setting one leaves
     * the other two as they were.
     */
    private String address;
    private String babyCount;
    private String endDate;
    private String nowDate;
    /**
     * showIgnore and showAccept hold flag values as text. This class gives no meaning to any
     * particular value.
     */
    private String showIgnore;
    private String showAccept;
    private Long countDownTime;
    private String babyMonths;
    private String servicesContent;
    private String requirement;
    private String servicesAddress;
    private String paySettlement;
    /**
     * statusCode and statusName are set separately. Nothing in this class keeps them consistent
     * with each other.
     */
    private String statusCode;
    private String statusName;
    /**
     * The getter returns this same list object, not a copy. A change a caller makes to it is seen
     * by every later getter call. The field stays null until it is set.
     */
    private List<GetMmatronDispatchOrderAuditOutputBeanListBean> robOrderAuditOutputBeanList;
    private String serviceAddress;
    private String totalDays;
    private String totalSalary;
    private String dailySalary;
    private String dailyAddPrice;
    private String dispGradeName;
    private String exterUserAvatar;
    private String mmatronTypeName;
    private String supplierSubsyName;

    public String getSupplierSubsyName() {
        return supplierSubsyName;
    }

    public void setSupplierSubsyName(String supplierSubsyName) {
        this.supplierSubsyName = supplierSubsyName;
    }

    public String getMmatronTypeName() {
        return mmatronTypeName;
    }

    public void setMmatronTypeName(String mmatronTypeName) {
        this.mmatronTypeName = mmatronTypeName;
    }

    public String getExterUserAvatar() {
        return exterUserAvatar;
    }

    public void setExterUserAvatar(String exterUserAvatar) {
        this.exterUserAvatar = exterUserAvatar;
    }

    public String getDispGradeName() {
        return dispGradeName;
    }

    public void setDispGradeName(String dispGradeName) {
        this.dispGradeName = dispGradeName;
    }

    public String getDailySalary() {
        return dailySalary;
    }

    public void setDailySalary(String dailySalary) {
        this.dailySalary = dailySalary;
    }

    public String getDailyAddPrice() {
        return dailyAddPrice;
    }

    public void setDailyAddPrice(String dailyAddPrice) {
        this.dailyAddPrice = dailyAddPrice;
    }


    public String getTotalSalary() {
        return totalSalary;
    }

    public void setTotalSalary(String totalSalary) {
        this.totalSalary = totalSalary;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public List<GetMmatronDispatchOrderAuditOutputBeanListBean> getRobOrderAuditOutputBeanList() {
        return robOrderAuditOutputBeanList;
    }

    public void setRobOrderAuditOutputBeanList(List<GetMmatronDispatchOrderAuditOutputBeanListBean> robOrderAuditOutputBeanList) {
        this.robOrderAuditOutputBeanList = robOrderAuditOutputBeanList;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * endDate must hold a number in the same unit as System.currentTimeMillis(). Null or
     * non-numeric text throws NumberFormatException. The device clock is used, not nowDate.
     * Math.max keeps the result non-negative: an end 5000 ms ahead returns 5000, and one 5000 ms
     * past returns 0. So the value shrinks toward the end time and then stays at 0.
     */
    public Long getCountDownTime() {
        return Math.max(0L, Long.parseLong(endDate)-System.currentTimeMillis());
    }

    public void setCountDownTime(Long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public String getRobOrderNo() {
        return robOrderNo;
    }

    public void setRobOrderNo(String robOrderNo) {
        this.robOrderNo = robOrderNo;
    }

    public String getRobOrderCode() {
        return robOrderCode;
    }

    public void setRobOrderCode(String robOrderCode) {
        this.robOrderCode = robOrderCode;
    }

    public String getTotalAddPriceStr() {
        return totalAddPriceStr;
    }

    public void setTotalAddPriceStr(String totalAddPriceStr) {
        this.totalAddPriceStr = totalAddPriceStr;
    }

    public String getServiceDuring() {
        return serviceDuring;
    }

    public void setServiceDuring(String serviceDuring) {
        this.serviceDuring = serviceDuring;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * getCountDownTime reads this field on every call, so a new end takes effect immediately. For
     * example, moving an end that is still ahead 60000 ms later raises the next countdown by
     * 60000.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public String getShowIgnore() {
        return showIgnore;
    }

    public void setShowIgnore(String showIgnore) {
        this.showIgnore = showIgnore;
    }

    public String getShowAccept() {
        return showAccept;
    }

    public void setShowAccept(String showAccept) {
        this.showAccept = showAccept;
    }

    public String getBabyMonths() {
        return babyMonths;
    }

    public void setBabyMonths(String babyMonths) {
        this.babyMonths = babyMonths;
    }

    public String getServicesContent() {
        return servicesContent;
    }

    public void setServicesContent(String servicesContent) {
        this.servicesContent = servicesContent;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getServicesAddress() {
        return servicesAddress;
    }

    public void setServicesAddress(String servicesAddress) {
        this.servicesAddress = servicesAddress;
    }

    public String getPaySettlement() {
        return paySettlement;
    }

    public void setPaySettlement(String paySettlement) {
        this.paySettlement = paySettlement;
    }
}
