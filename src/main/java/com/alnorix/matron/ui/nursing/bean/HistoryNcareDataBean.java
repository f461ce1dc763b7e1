/*
 * Groups recorded care data by date in three levels: one date holds a list of batches, and each
 * batch holds a list of result rows. Every level is a plain getter and setter holder with no
 * logic, and the lists are stored and returned by reference. A batch carries its code, start time,
 * description and a transaction code; a result row carries an item name, its value, a unit name, a
 * type code and a record id.
 */
package com.alnorix.matron.ui.nursing.bean;

import java.util.List;

public class HistoryNcareDataBean {

    /**
     * Kept as a String, so no date parsing or validation happens here.
     */
    private String recordDate;
    private List<NcareDataDtlBatchListBean> ncareDataDtlBatchList;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public List<NcareDataDtlBatchListBean> getNcareDataDtlBatchList() {
        return ncareDataDtlBatchList;
    }

    public void setNcareDataDtlBatchList(List<NcareDataDtlBatchListBean> ncareDataDtlBatchList) {
        this.ncareDataDtlBatchList = ncareDataDtlBatchList;
    }

    /**
     * Static nested type, so batches can be built without an enclosing HistoryNcareDataBean.
     */
    public static class NcareDataDtlBatchListBean {

        private String ncareBatchCode;
        /**
         * Boxed Long, so it can be null when absent; unboxing it to a primitive long while null
         * throws NullPointerException.
         */
        private Long recordStartTime;
        private String ncareDesc;
        private String ncareTranCode;
        /**
         * Null until set; may also be an empty list, and callers should handle both cases.
         */
        private List<NcareDataDtlResultListBean> ncareDataDtlResultList;

        public String getNcareBatchCode() {
            return ncareBatchCode;
        }

        public void setNcareBatchCode(String ncareBatchCode) {
            this.ncareBatchCode = ncareBatchCode;
        }

        public Long getRecordStartTime() {
            return recordStartTime;
        }

        public void setRecordStartTime(Long recordStartTime) {
            this.recordStartTime = recordStartTime;
        }

        public String getNcareDesc() {
            return ncareDesc;
        }

        public void setNcareDesc(String ncareDesc) {
            this.ncareDesc = ncareDesc;
        }

        public String getNcareTranCode() {
            return ncareTranCode;
        }

        public void setNcareTranCode(String ncareTranCode) {
            this.ncareTranCode = ncareTranCode;
        }

        public List<NcareDataDtlResultListBean> getNcareDataDtlResultList() {
            return ncareDataDtlResultList;
        }

        public void setNcareDataDtlResultList(List<NcareDataDtlResultListBean> ncareDataDtlResultList) {
            this.ncareDataDtlResultList = ncareDataDtlResultList;
        }

        /**
         * One result row inside a batch; nested two levels deep, so outside code refers to it as
         * HistoryNcareDataBean.NcareDataDtlBatchListBean.NcareDataDtlResultListBean.
         */
        public static class NcareDataDtlResultListBean {

            private String ncareItemName;
            /**
             * Stored as text even for numeric readings; unitName is kept apart, so a displayed
             * reading joins the two.
             */
            private String ncareItemVal;
            private String unitName;
            private String ncareItemTypeCode;
            private String tranNcareDataRecordId;

            public String getTranNcareDataRecordId() {
                return tranNcareDataRecordId;
            }

            public void setTranNcareDataRecordId(String tranNcareDataRecordId) {
                this.tranNcareDataRecordId = tranNcareDataRecordId;
            }

            public String getNcareItemName() {
                return ncareItemName;
            }

            public void setNcareItemName(String ncareItemName) {
                this.ncareItemName = ncareItemName;
            }

            public String getNcareItemVal() {
                return ncareItemVal;
            }

            public void setNcareItemVal(String ncareItemVal) {
                this.ncareItemVal = ncareItemVal;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getNcareItemTypeCode() {
                return ncareItemTypeCode;
            }

            public void setNcareItemTypeCode(String ncareItemTypeCode) {
                this.ncareItemTypeCode = ncareItemTypeCode;
            }
        }
    }
}
