/*
 * Holds only a String paging number, which stays null until setPagingNum is called.
 */
package com.alnorix.matron.network.requestbody;

public class WorkingStyleBody {
    private String pagingNum;

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }
}
