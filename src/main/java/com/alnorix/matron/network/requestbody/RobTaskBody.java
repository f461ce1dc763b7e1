/*
 * Holds robOrderCode and a String paging number; setters store them unchecked and unset fields
 * stay null.
 */
package com.alnorix.matron.network.requestbody;

public class RobTaskBody {
    private String robOrderCode;
    private String pagingNum;

    public String getRobOrderCode() {
        return robOrderCode;
    }

    public void setRobOrderCode(String robOrderCode) {
        this.robOrderCode = robOrderCode;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

}
