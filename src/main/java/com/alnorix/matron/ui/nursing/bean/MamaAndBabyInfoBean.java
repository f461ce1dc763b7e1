/*
 * Describes a mother and her babies: the mother's codes, names, birth date, room and age fields, a
 * service type and a QR code type, plus a list of baby records. Both the outer class and
 * BabyInfoListBean implement Serializable, so the whole object, list included, can be written with
 * Java serialization, for example into an Intent or Bundle extra. All values are strings with no
 * parsing or checks, and the getters return the stored references.
 */
package com.alnorix.matron.ui.nursing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing fields makes previously serialized instances fail to deserialize.
 */
public class MamaAndBabyInfoBean implements Serializable{

    private String exterUserCode;
    private String userLastName;
    private String userFirstName;
    private String userDob;
    private String subsyCode;
    private String roomNo;//床号
    private String custAge;//年龄
    private String serviceType;
    private String qrCodeType;
    /**
     * Serialization writes this list along with the bean, which is why BabyInfoListBean must also
     * be Serializable; a non-serializable element would throw NotSerializableException.
     */
    private List<BabyInfoListBean> babyInfoList;

    public String getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getCustAge() {
        return custAge;
    }

    public void setCustAge(String custAge) {
        this.custAge = custAge;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public List<BabyInfoListBean> getBabyInfoList() {
        return babyInfoList;
    }

    public void setBabyInfoList(List<BabyInfoListBean> babyInfoList) {
        this.babyInfoList = babyInfoList;
    }

    /**
     * Static nested and Serializable; it needs both so it can be serialized inside babyInfoList
     * without pulling in an outer instance.
     */
    public static class BabyInfoListBean implements Serializable{

        private String babyCode;
        private String babyRealLastName;
        private String babyRealFirstName;
        private String babyDob;
        /**
         * Kept as a raw String flag, so comparisons must use equals on the string value, not ==.
         */
        private String babyGderFlg;
        /**
         * Weight and height are strings, so arithmetic or sorting on them needs parsing first; as
         * strings, "10" sorts before "9".
         */
        private String babyWgt;
        private String babyHeight;
        private String babyRank;
        private String babyBornTypeCode;
        /**
         * Also a string; any day count taken from it must be parsed by the caller.
         */
        private String babyDays;
        /**
         * A String flag rather than a boolean, so which baby counts as current depends on how
         * callers compare its text.
         */
        private String crntBabyFlg;
        private String babyNkName;
        private String cesareReasonDesc;

        public String getBabyCode() {
            return babyCode;
        }

        public void setBabyCode(String babyCode) {
            this.babyCode = babyCode;
        }

        public String getBabyRealLastName() {
            return babyRealLastName;
        }

        public void setBabyRealLastName(String babyRealLastName) {
            this.babyRealLastName = babyRealLastName;
        }

        public String getBabyRealFirstName() {
            return babyRealFirstName;
        }

        public void setBabyRealFirstName(String babyRealFirstName) {
            this.babyRealFirstName = babyRealFirstName;
        }

        public String getBabyDob() {
            return babyDob;
        }

        public void setBabyDob(String babyDob) {
            this.babyDob = babyDob;
        }

        public String getBabyGderFlg() {
            return babyGderFlg;
        }

        public void setBabyGderFlg(String babyGderFlg) {
            this.babyGderFlg = babyGderFlg;
        }

        public String getBabyWgt() {
            return babyWgt;
        }

        public void setBabyWgt(String babyWgt) {
            this.babyWgt = babyWgt;
        }

        public String getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(String babyHeight) {
            this.babyHeight = babyHeight;
        }

        public String getBabyRank() {
            return babyRank;
        }

        public void setBabyRank(String babyRank) {
            this.babyRank = babyRank;
        }

        public String getBabyBornTypeCode() {
            return babyBornTypeCode;
        }

        public void setBabyBornTypeCode(String babyBornTypeCode) {
            this.babyBornTypeCode = babyBornTypeCode;
        }

        public String getBabyDays() {
            return babyDays;
        }

        public void setBabyDays(String babyDays) {
            this.babyDays = babyDays;
        }

        public String getCrntBabyFlg() {
            return crntBabyFlg;
        }

        public void setCrntBabyFlg(String crntBabyFlg) {
            this.crntBabyFlg = crntBabyFlg;
        }

        public String getBabyNkName() {
            return babyNkName;
        }

        public void setBabyNkName(String babyNkName) {
            this.babyNkName = babyNkName;
        }

        public String getCesareReasonDesc() {
            return cesareReasonDesc;
        }

        public void setCesareReasonDesc(String cesareReasonDesc) {
            this.cesareReasonDesc = cesareReasonDesc;
        }
    }
}
