/*
 * Query holder with four String fields and a list of ncareTranCode values, so one request can name
 * several codes where CrtNcareDataBody carries a single one. Nothing is validated, and fields
 * never set stay null.
 */
package com.alnorix.matron.network.requestbody;

import java.util.List;

public class GetNcareDataListBody {
    private String exterUserCode;
    private String babyCode;
    private String recordDate;
    /**
     * Stored by reference, so later edits to the passed list show through the getter.
     */
    private List<String> ncareTranCodeList;
    private String subsyCode;

    public List<String> getNcareTranCodeList() {
        return ncareTranCodeList;
    }

    public void setNcareTranCodeList(List<String> ncareTranCodeList) {
        this.ncareTranCodeList = ncareTranCodeList;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }
}
