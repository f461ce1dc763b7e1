/*
 * Query holder with seven String fields, among them a dispatch code, an order status and a paging
 * number, filled through setters and read through getters. Nothing is validated or defaulted, so a
 * field never set stays null, and one body can be reused by changing only pagingNum between
 * requests.
 */
package com.alnorix.matron.network.requestbody;

public class TaskBody {
    private String mmatronDispatchCode;
    private String subsyCode;
    private String orderFlg;
    private String orderStatus;
    /**
     * The paging number is a String, so page 2 is set as "2".
     */
    private String pagingNum;
    private String mmatronName;
    private String mmatronBaseCode;

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getOrderFlg() {
        return orderFlg;
    }

    public void setOrderFlg(String orderFlg) {
        this.orderFlg = orderFlg;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

}
