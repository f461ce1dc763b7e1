/*
 * Holds the fields of one create request: seven String values plus a list of NcareItem rows, each
 * row carrying an item code, a value and an option code. All values are Strings, recordStartTime
 * included, so formatting is up to the caller. Setters store what they are given, nothing is
 * checked or defaulted, and fields never set stay null.
 */
package com.alnorix.matron.network.requestbody;

import java.util.List;

public class CrtNcareDataBody {
    private String mmatronDispatchCode;
    private String exterUserCode;
    private String babyCode;
    private String roomNo;
    private String ncareTranCode;
    private String recordStartTime;
    private String ncareDesc;
    /**
     * The list is kept by reference: the getter returns the same list the setter received, so
     * changes the caller makes to it afterwards show up here.
     */
    private List<NcareItem> ncareDataDtlBeanList;

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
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

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getNcareTranCode() {
        return ncareTranCode;
    }

    public void setNcareTranCode(String ncareTranCode) {
        this.ncareTranCode = ncareTranCode;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public String getNcareDesc() {
        return ncareDesc;
    }

    public void setNcareDesc(String ncareDesc) {
        this.ncareDesc = ncareDesc;
    }

    public List<NcareItem> getNcareDataDtlBeanList() {
        return ncareDataDtlBeanList;
    }

    public void setNcareDataDtlBeanList(List<NcareItem> ncareDataDtlBeanList) {
        this.ncareDataDtlBeanList = ncareDataDtlBeanList;
    }

    /**
     * Static nested, so rows can be created without an outer instance, as new
     * CrtNcareDataBody.NcareItem(), and then added to the list.
     */
    public static class NcareItem {
        private String ncareItemCode;
        /**
         * The value is a String even for numeric items, so the caller does any conversion.
         */
        private String ncareItemVal;
        private String ncareItemOptionCode;

        public String getNcareItemCode() {
            return ncareItemCode;
        }

        public void setNcareItemCode(String ncareItemCode) {
            this.ncareItemCode = ncareItemCode;
        }

        public String getNcareItemVal() {
            return ncareItemVal;
        }

        public void setNcareItemVal(String ncareItemVal) {
            this.ncareItemVal = ncareItemVal;
        }

        public String getNcareItemOptionCode() {
            return ncareItemOptionCode;
        }

        public void setNcareItemOptionCode(String ncareItemOptionCode) {
            this.ncareItemOptionCode = ncareItemOptionCode;
        }
    }
}
