/*
 * Carries care master data returned as a network result: a version string plus three lists
 * describing roll items, care item definitions and the selectable options for items. It extends
 * MyResult with itself as the type argument, so the response wrapper and the payload are the same
 * class. The three nested row types share an ncareItemCode field, the only value they have in
 * common for relating rows: a roll item points at an item, and an option belongs to an item. The
 * nested classes hold values only; grouping or ordering them is left to callers such as
 * MstNcareBean.
 */
package com.alnorix.matron.ui.nursing.bean;

import com.alnorix.matron.network.MyResult;

import java.util.List;

public class MstDataBean extends MyResult<MstDataBean>{

    /**
     * Kept as text; comparing two versions by String order puts "10" before "9", so numeric
     * comparison needs parsing.
     */
    private String ncareModuleLatestVerNum;
    private List<MstNcareRollItemBeanListBean> mstNcareRollItemBeanList;
    private List<MstNcareItemBeanListBean> mstNcareItemBeanList;
    private List<MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanList;

    public String getNcareModuleLatestVerNum() {
        return ncareModuleLatestVerNum;
    }

    public void setNcareModuleLatestVerNum(String ncareModuleLatestVerNum) {
        this.ncareModuleLatestVerNum = ncareModuleLatestVerNum;
    }

    public List<MstNcareRollItemBeanListBean> getMstNcareRollItemBeanList() {
        return mstNcareRollItemBeanList;
    }

    public void setMstNcareRollItemBeanList(List<MstNcareRollItemBeanListBean> mstNcareRollItemBeanList) {
        this.mstNcareRollItemBeanList = mstNcareRollItemBeanList;
    }

    public List<MstNcareItemBeanListBean> getMstNcareItemBeanList() {
        return mstNcareItemBeanList;
    }

    public void setMstNcareItemBeanList(List<MstNcareItemBeanListBean> mstNcareItemBeanList) {
        this.mstNcareItemBeanList = mstNcareItemBeanList;
    }

    public List<MstNcareItemOptionBeanListBean> getMstNcareItemOptionBeanList() {
        return mstNcareItemOptionBeanList;
    }

    public void setMstNcareItemOptionBeanList(List<MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanList) {
        this.mstNcareItemOptionBeanList = mstNcareItemOptionBeanList;
    }

    /**
     * Row linking a roll code and transaction code to one item, with a display sequence for that
     * item within the roll.
     */
    public static class MstNcareRollItemBeanListBean {

        private String rollCode;
        private String ncareTranCode;
        private String ncareItemCode;
        /**
         * Display order stored as a String; sorting by it lexically would put "10" ahead of "2",
         * so it must be parsed to a number for ordering.
         */
        private String rollNcareItemDispSeq;

        public String getRollCode() {
            return rollCode;
        }

        public void setRollCode(String rollCode) {
            this.rollCode = rollCode;
        }

        public String getNcareTranCode() {
            return ncareTranCode;
        }

        public void setNcareTranCode(String ncareTranCode) {
            this.ncareTranCode = ncareTranCode;
        }

        public String getNcareItemCode() {
            return ncareItemCode;
        }

        public void setNcareItemCode(String ncareItemCode) {
            this.ncareItemCode = ncareItemCode;
        }

        public String getRollNcareItemDispSeq() {
            return rollNcareItemDispSeq;
        }

        public void setRollNcareItemDispSeq(String rollNcareItemDispSeq) {
            this.rollNcareItemDispSeq = rollNcareItemDispSeq;
        }
    }

    /**
     * Definition of one care item: its code, name, current value, unit, decimal scale, default,
     * type codes and the code of a related range item.
     */
    public static class MstNcareItemBeanListBean {

        private String ncareItemCode;
        private String ncareItemName;
        /**
         * Unlike the other fields, this holds a value rather than a definition, so one instance
         * can carry a value being entered next to its master definition.
         */
        private String ncareItemVal;
        private String unitCode;
        private String unitName;
        /**
         * Decimal scale as a String; using it to format a number requires parsing it to an int
         * first.
         */
        private String deciScale;
        private String dfltVal;
        private String ncareItemTypeCode;
        private String ncareItemValTypeCode;
        /**
         * Refers to another item by its ncareItemCode; nothing in this class checks that the
         * referenced item exists in mstNcareItemBeanList.
         */
        private String rangeNcareItemCode;

        public String getNcareItemVal() {
            return ncareItemVal;
        }

        public void setNcareItemVal(String ncareItemVal) {
            this.ncareItemVal = ncareItemVal;
        }

        public String getNcareItemCode() {
            return ncareItemCode;
        }

        public void setNcareItemCode(String ncareItemCode) {
            this.ncareItemCode = ncareItemCode;
        }

        public String getNcareItemName() {
            return ncareItemName;
        }

        public void setNcareItemName(String ncareItemName) {
            this.ncareItemName = ncareItemName;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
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

        public String getNcareItemValTypeCode() {
            return ncareItemValTypeCode;
        }

        public void setNcareItemValTypeCode(String ncareItemValTypeCode) {
            this.ncareItemValTypeCode = ncareItemValTypeCode;
        }

        public String getDeciScale() {
            return deciScale;
        }

        public void setDeciScale(String deciScale) {
            this.deciScale = deciScale;
        }

        public String getDfltVal() {
            return dfltVal;
        }

        public void setDfltVal(String dfltVal) {
            this.dfltVal = dfltVal;
        }

        public String getRangeNcareItemCode() {
            return rangeNcareItemCode;
        }

        public void setRangeNcareItemCode(String rangeNcareItemCode) {
            this.rangeNcareItemCode = rangeNcareItemCode;
        }

    }

    /**
     * One selectable option for an item, tied to its item through ncareItemCode.
     */
    public static class MstNcareItemOptionBeanListBean {

        private String ncareItemOptionCode;
        private String ncareItemCode;
        private String ncareItemOptionName;
        /**
         * Default-selection flag. It is a primitive boolean, so it reads false when absent.
         */
        private boolean dfltOptionFlg;
        /**
         * Selection state held on the option itself. It starts false and is separate from
         * dfltOptionFlg; nothing here copies the default into it.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Assigns the field directly; the parameter name differs from the field name, so no this
         * qualifier is needed.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getNcareItemOptionCode() {
            return ncareItemOptionCode;
        }

        public void setNcareItemOptionCode(String ncareItemOptionCode) {
            this.ncareItemOptionCode = ncareItemOptionCode;
        }

        public String getNcareItemCode() {
            return ncareItemCode;
        }

        public void setNcareItemCode(String ncareItemCode) {
            this.ncareItemCode = ncareItemCode;
        }

        public String getNcareItemOptionName() {
            return ncareItemOptionName;
        }

        public void setNcareItemOptionName(String ncareItemOptionName) {
            this.ncareItemOptionName = ncareItemOptionName;
        }

        public boolean isDfltOptionFlg() {
            return dfltOptionFlg;
        }

        public void setDfltOptionFlg(boolean dfltOptionFlg) {
            this.dfltOptionFlg = dfltOptionFlg;
        }
    }

}
