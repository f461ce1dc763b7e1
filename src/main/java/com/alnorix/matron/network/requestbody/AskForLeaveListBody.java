/*
 * Mutable holder of five String query fields, a paging number among them; each setter just stores
 * its argument, with no validation or defaults, so a field never set stays null.
 */
package com.alnorix.matron.network.requestbody;

public class AskForLeaveListBody {
    private String subsyCode;
    private String orderFlg;
    /**
     * The paging number is a String, so callers convert page numbers themselves.
     */
    private String pagingNum;
    private String mmatronName;
    private String statusCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getOrderFlg() {
        return orderFlg;
    }

    public void setOrderFlg(String orderFlg) {
        this.orderFlg = orderFlg;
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

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
