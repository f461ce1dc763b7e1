package com.alnorix.matron.network.requestbody;

import java.util.List;

/**
 * Leave request: dates as yyyyMMdd, the reason and the codes of uploaded photos (may be absent).
 */
public class AskForLeaveBody {
    private List<String> imageCodeArray;
    private String remark;
    private String beginDate;
    private String endDate;

    public void setImageCodeArray(List<String> imageCodeArray) {
        this.imageCodeArray = imageCodeArray;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
