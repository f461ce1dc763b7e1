/*
 * Holds one full detail record of mostly string fields, a few ints and a boolean, plus a nested
 * bank statement bean and a list of license beans. All three types implement Parcelable, so the
 * whole tree can be flattened into an Android Parcel and rebuilt. Writing goes top down:
 * writeToParcel emits each field in a fixed order, hands the bank statement to writeParcelable and
 * the licenses to writeTypedList, and each nested type writes its own fields. Reading goes through
 * each CREATOR into a protected Parcel constructor, which must consume values in exactly the order
 * and types they were written.
 */
package com.alnorix.matron.ui.myzone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Apart from the parcel code, every member is a field with a direct getter and setter that stores
 * or returns the value unchanged, with no validation, trimming or null checks.
 */
public class HuLiAllDetailBean implements Parcelable {

    private String mmatronBaseCode;
    private String subsyCode;
    private String mmatronLastName;
    private String mmatronFirstName;
    private String mmatronGradeName;
    private String mmatronGrade;
    private String dispGrade;
    /**
     * Kept as a primitive int, so an unset price reads as 0 and cannot be told apart from a real
     * zero; it travels through writeInt and readInt.
     */
    private int mmatronServPrice;
    private String mmatronStatusName;
    private String mmatronBelongCorpName;
    private String mmatronNativeName;
    private String mmatronEducatName;
    private String mmatronTranSpeciDesc;
    private String mmatronIndivSpeciDesc;
    private String mmatronServSpeciDesc;
    private String idCardNum;
    private String mmatronMobNum;
    /**
     * A primitive int, so it is 0 until set; nothing in this bean changes it except the setter and
     * the parcel read.
     */
    private int clicks;
    private String bankName;
    private String bankAccountName;
    private String bankCardNo;
    private String graduateFrom;
    private String bloodType;
    private String urgentContact;
    private String urgentContactPhone;
    /**
     * height and weight are consecutive ints in the parcel; because both are the same type,
     * swapping them on only one side would go unnoticed and silently exchange the two values.
     */
    private int height;
    private int weight;
    private String introducer;
    private String politicalStatus;
    private String nation;
    private String ghetto;
    private String majored;
    private String maritalStatus;
    private String status;
    /**
     * Parcelled as a single byte rather than a boolean; see writeToParcel and the Parcel
     * constructor.
     */
    private boolean servOwnCompFlg;
    private String interUserCode;
    private String avtrImgCode;
    private String avtrImgUrl;
    private String mmatronServCityCodes;
    private String mmatronServCityNames;
    private String serviceYearShow;
    private String workingYear;
    private String workingMonth;
    /**
     * Nested bean that may be null; it is parcelled with writeParcelable, which also records its
     * class name, so the reader needs a class loader able to find that class.
     */
    private MmatronBankStatementBeanBean mmatronBankStatementBean;
    /**
     * May be null or empty; both states survive a parcel round trip because writeTypedList and
     * createTypedArrayList encode a missing list separately from a zero-length one.
     */
    private List<MmatronLicenseBeanListBean> mmatronLicenseBeanList;

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getMmatronLastName() {
        return mmatronLastName;
    }

    public void setMmatronLastName(String mmatronLastName) {
        this.mmatronLastName = mmatronLastName;
    }

    public String getMmatronFirstName() {
        return mmatronFirstName;
    }

    public void setMmatronFirstName(String mmatronFirstName) {
        this.mmatronFirstName = mmatronFirstName;
    }

    public String getMmatronGradeName() {
        return mmatronGradeName;
    }

    public void setMmatronGradeName(String mmatronGradeName) {
        this.mmatronGradeName = mmatronGradeName;
    }

    public String getMmatronGrade() {
        return mmatronGrade;
    }

    public void setMmatronGrade(String mmatronGrade) {
        this.mmatronGrade = mmatronGrade;
    }

    public String getDispGrade() {
        return dispGrade;
    }

    public void setDispGrade(String dispGrade) {
        this.dispGrade = dispGrade;
    }

    public int getMmatronServPrice() {
        return mmatronServPrice;
    }

    public void setMmatronServPrice(int mmatronServPrice) {
        this.mmatronServPrice = mmatronServPrice;
    }

    public String getMmatronStatusName() {
        return mmatronStatusName;
    }

    public void setMmatronStatusName(String mmatronStatusName) {
        this.mmatronStatusName = mmatronStatusName;
    }

    public String getMmatronBelongCorpName() {
        return mmatronBelongCorpName;
    }

    public void setMmatronBelongCorpName(String mmatronBelongCorpName) {
        this.mmatronBelongCorpName = mmatronBelongCorpName;
    }

    public String getMmatronNativeName() {
        return mmatronNativeName;
    }

    public void setMmatronNativeName(String mmatronNativeName) {
        this.mmatronNativeName = mmatronNativeName;
    }

    public String getMmatronEducatName() {
        return mmatronEducatName;
    }

    public void setMmatronEducatName(String mmatronEducatName) {
        this.mmatronEducatName = mmatronEducatName;
    }

    public String getMmatronTranSpeciDesc() {
        return mmatronTranSpeciDesc;
    }

    public void setMmatronTranSpeciDesc(String mmatronTranSpeciDesc) {
        this.mmatronTranSpeciDesc = mmatronTranSpeciDesc;
    }

    public String getMmatronIndivSpeciDesc() {
        return mmatronIndivSpeciDesc;
    }

    public void setMmatronIndivSpeciDesc(String mmatronIndivSpeciDesc) {
        this.mmatronIndivSpeciDesc = mmatronIndivSpeciDesc;
    }

    public String getMmatronServSpeciDesc() {
        return mmatronServSpeciDesc;
    }

    public void setMmatronServSpeciDesc(String mmatronServSpeciDesc) {
        this.mmatronServSpeciDesc = mmatronServSpeciDesc;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getMmatronMobNum() {
        return mmatronMobNum;
    }

    public void setMmatronMobNum(String mmatronMobNum) {
        this.mmatronMobNum = mmatronMobNum;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getGraduateFrom() {
        return graduateFrom;
    }

    public void setGraduateFrom(String graduateFrom) {
        this.graduateFrom = graduateFrom;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getUrgentContact() {
        return urgentContact;
    }

    public void setUrgentContact(String urgentContact) {
        this.urgentContact = urgentContact;
    }

    public String getUrgentContactPhone() {
        return urgentContactPhone;
    }

    public void setUrgentContactPhone(String urgentContactPhone) {
        this.urgentContactPhone = urgentContactPhone;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getIntroducer() {
        return introducer;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getGhetto() {
        return ghetto;
    }

    public void setGhetto(String ghetto) {
        this.ghetto = ghetto;
    }

    public String getMajored() {
        return majored;
    }

    public void setMajored(String majored) {
        this.majored = majored;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isServOwnCompFlg() {
        return servOwnCompFlg;
    }

    public void setServOwnCompFlg(boolean servOwnCompFlg) {
        this.servOwnCompFlg = servOwnCompFlg;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getAvtrImgCode() {
        return avtrImgCode;
    }

    public void setAvtrImgCode(String avtrImgCode) {
        this.avtrImgCode = avtrImgCode;
    }

    public String getAvtrImgUrl() {
        return avtrImgUrl;
    }

    public void setAvtrImgUrl(String avtrImgUrl) {
        this.avtrImgUrl = avtrImgUrl;
    }

    public String getMmatronServCityCodes() {
        return mmatronServCityCodes;
    }

    public void setMmatronServCityCodes(String mmatronServCityCodes) {
        this.mmatronServCityCodes = mmatronServCityCodes;
    }

    public String getMmatronServCityNames() {
        return mmatronServCityNames;
    }

    public void setMmatronServCityNames(String mmatronServCityNames) {
        this.mmatronServCityNames = mmatronServCityNames;
    }

    public String getServiceYearShow() {
        return serviceYearShow;
    }

    public void setServiceYearShow(String serviceYearShow) {
        this.serviceYearShow = serviceYearShow;
    }

    public String getWorkingYear() {
        return workingYear;
    }

    public void setWorkingYear(String workingYear) {
        this.workingYear = workingYear;
    }

    public String getWorkingMonth() {
        return workingMonth;
    }

    public void setWorkingMonth(String workingMonth) {
        this.workingMonth = workingMonth;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this bean and show up in
     * the next writeToParcel.
     */
    public MmatronBankStatementBeanBean getMmatronBankStatementBean() {
        return mmatronBankStatementBean;
    }

    public void setMmatronBankStatementBean(MmatronBankStatementBeanBean mmatronBankStatementBean) {
        this.mmatronBankStatementBean = mmatronBankStatementBean;
    }

    /**
     * Returns the live list, not a copy; adding or removing entries through it changes what this
     * bean later writes to a parcel.
     */
    public List<MmatronLicenseBeanListBean> getMmatronLicenseBeanList() {
        return mmatronLicenseBeanList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list are
     * seen here too.
     */
    public void setMmatronLicenseBeanList(List<MmatronLicenseBeanListBean> mmatronLicenseBeanList) {
        this.mmatronLicenseBeanList = mmatronLicenseBeanList;
    }

    /**
     * Leaves every String, the nested bean and the list null, the ints 0 and the flag false;
     * callers fill the record through the setters.
     */
    public HuLiAllDetailBean() {
    }

    /**
     * Rebuilds a bean by reading values by position, because a Parcel stores no field names and
     * each read takes the next value in the stream. The sequence must match writeToParcel call for
     * call: if a writeString were added after subsyCode without a matching read here,
     * mmatronLastName would receive the new value and every later field would shift by one, with
     * the int reads then taking in string data.
     */
    protected HuLiAllDetailBean(Parcel in) {
        this.mmatronBaseCode = in.readString();
        this.subsyCode = in.readString();
        this.mmatronLastName = in.readString();
        this.mmatronFirstName = in.readString();
        this.mmatronGradeName = in.readString();
        this.mmatronGrade = in.readString();
        this.dispGrade = in.readString();
        // Eighth value in the stream and the first int, matching writeInt for mmatronServPrice in
        // writeToParcel.
        this.mmatronServPrice = in.readInt();
        this.mmatronStatusName = in.readString();
        this.mmatronBelongCorpName = in.readString();
        this.mmatronNativeName = in.readString();
        this.mmatronEducatName = in.readString();
        this.mmatronTranSpeciDesc = in.readString();
        this.mmatronIndivSpeciDesc = in.readString();
        this.mmatronServSpeciDesc = in.readString();
        this.idCardNum = in.readString();
        this.mmatronMobNum = in.readString();
        // clicks comes back right after mmatronMobNum; the read must stay readInt to line up with
        // the writeInt on the other side.
        this.clicks = in.readInt();
        this.bankName = in.readString();
        this.bankAccountName = in.readString();
        this.bankCardNo = in.readString();
        this.graduateFrom = in.readString();
        this.bloodType = in.readString();
        this.urgentContact = in.readString();
        this.urgentContactPhone = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.introducer = in.readString();
        this.politicalStatus = in.readString();
        this.nation = in.readString();
        this.ghetto = in.readString();
        this.majored = in.readString();
        this.maritalStatus = in.readString();
        this.status = in.readString();
        // Any non-zero byte becomes true; writeToParcel only writes 1 for true and 0 for false, so
        // a round trip restores the flag exactly.
        this.servOwnCompFlg = in.readByte() != 0;
        this.interUserCode = in.readString();
        this.avtrImgCode = in.readString();
        this.avtrImgUrl = in.readString();
        this.mmatronServCityCodes = in.readString();
        this.mmatronServCityNames = in.readString();
        this.serviceYearShow = in.readString();
        this.workingYear = in.readString();
        this.workingMonth = in.readString();
        // The class loader of the nested class is passed so the class name written by
        // writeParcelable can be resolved; if null was written, this yields null.
        this.mmatronBankStatementBean = in.readParcelable(MmatronBankStatementBeanBean.class.getClassLoader());
        // Builds a new ArrayList by calling the license CREATOR once per stored element, so each
        // entry goes through that class's Parcel constructor; a list written as null comes back
        // null.
        this.mmatronLicenseBeanList = in.createTypedArrayList(MmatronLicenseBeanListBean.CREATOR);
    }

    /**
     * Returns 0 because none of the contents, including the nested beans, carry file descriptors
     * or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mmatronBaseCode);
        dest.writeString(this.subsyCode);
        dest.writeString(this.mmatronLastName);
        dest.writeString(this.mmatronFirstName);
        dest.writeString(this.mmatronGradeName);
        dest.writeString(this.mmatronGrade);
        dest.writeString(this.dispGrade);
        dest.writeInt(this.mmatronServPrice);
        dest.writeString(this.mmatronStatusName);
        dest.writeString(this.mmatronBelongCorpName);
        dest.writeString(this.mmatronNativeName);
        dest.writeString(this.mmatronEducatName);
        dest.writeString(this.mmatronTranSpeciDesc);
        dest.writeString(this.mmatronIndivSpeciDesc);
        dest.writeString(this.mmatronServSpeciDesc);
        dest.writeString(this.idCardNum);
        dest.writeString(this.mmatronMobNum);
        dest.writeInt(this.clicks);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccountName);
        dest.writeString(this.bankCardNo);
        dest.writeString(this.graduateFrom);
        dest.writeString(this.bloodType);
        dest.writeString(this.urgentContact);
        dest.writeString(this.urgentContactPhone);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeString(this.introducer);
        dest.writeString(this.politicalStatus);
        dest.writeString(this.nation);
        dest.writeString(this.ghetto);
        dest.writeString(this.majored);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.status);
        // The boolean is encoded as byte 1 for true and 0 for false, the counterpart of the
        // readByte check in the Parcel constructor.
        dest.writeByte(this.servOwnCompFlg ? (byte) 1 : (byte) 0);
        dest.writeString(this.interUserCode);
        dest.writeString(this.avtrImgCode);
        dest.writeString(this.avtrImgUrl);
        dest.writeString(this.mmatronServCityCodes);
        dest.writeString(this.mmatronServCityNames);
        dest.writeString(this.serviceYearShow);
        dest.writeString(this.workingYear);
        dest.writeString(this.workingMonth);
        // Writes the nested bean's class name and then calls its writeToParcel with the same
        // flags; a null bean is recorded so the reader gets null back.
        dest.writeParcelable(this.mmatronBankStatementBean, flags);
        // Writes the list size and then each element through its own writeToParcel, without class
        // names, which is why the reader must supply MmatronLicenseBeanListBean.CREATOR to rebuild
        // them.
        dest.writeTypedList(this.mmatronLicenseBeanList);
    }

    /**
     * Android looks up this public static field by name when unparcelling a HuLiAllDetailBean;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<HuLiAllDetailBean> CREATOR = new Parcelable.Creator<HuLiAllDetailBean>() {
        @Override
        public HuLiAllDetailBean createFromParcel(Parcel source) {
            return new HuLiAllDetailBean(source);
        }

        @Override
        public HuLiAllDetailBean[] newArray(int size) {
            return new HuLiAllDetailBean[size];
        }
    };


    /**
     * One license entry with two dates, a type code, an image code and URL, an ID card number and
     * a selection flag; it is Parcelable on its own and is also the element type of the outer
     * list.
     */
    public static class MmatronLicenseBeanListBean implements Parcelable {

        private String getDate;
        private String expiredDate;
        private String licenseTypeCode;
        private String imageCode;
        private String imageUrl;
        private String idCardNum;
        /**
         * Defaults to false and is carried through the parcel as a byte, so a selection made
         * before parcelling is still set after rebuilding.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getGetDate() {
            return getDate;
        }

        public void setGetDate(String getDate) {
            this.getDate = getDate;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getLicenseTypeCode() {
            return licenseTypeCode;
        }

        public void setLicenseTypeCode(String licenseTypeCode) {
            this.licenseTypeCode = licenseTypeCode;
        }

        public String getImageCode() {
            return imageCode;
        }

        public void setImageCode(String imageCode) {
            this.imageCode = imageCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        /**
         * The only public constructor: it sets just licenseTypeCode and leaves the other strings
         * null and isSelected false until the setters run.
         */
        public MmatronLicenseBeanListBean(String licenseTypeCode) {
            this.licenseTypeCode = licenseTypeCode;
        }

        /**
         * Reads the six strings and then the flag byte in the order writeToParcel writes them; any
         * non-zero byte gives true.
         */
        protected MmatronLicenseBeanListBean(Parcel in) {
            this.getDate = in.readString();
            this.expiredDate = in.readString();
            this.licenseTypeCode = in.readString();
            this.imageCode = in.readString();
            this.imageUrl = in.readString();
            this.idCardNum = in.readString();
            this.isSelected = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.getDate);
            dest.writeString(this.expiredDate);
            dest.writeString(this.licenseTypeCode);
            dest.writeString(this.imageCode);
            dest.writeString(this.imageUrl);
            dest.writeString(this.idCardNum);
            // Writes the flag last as 1 or 0; it must remain the final value the Parcel
            // constructor reads.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        /**
         * Used both by Android when a single license is unparcelled and by createTypedArrayList in
         * the outer bean for each list element.
         */
        public static final Creator<MmatronLicenseBeanListBean> CREATOR = new Creator<MmatronLicenseBeanListBean>() {
            @Override
            public MmatronLicenseBeanListBean createFromParcel(Parcel source) {
                return new MmatronLicenseBeanListBean(source);
            }

            @Override
            public MmatronLicenseBeanListBean[] newArray(int size) {
                return new MmatronLicenseBeanListBean[size];
            }
        };
    }

    /**
     * A bank statement period with begin and end dates, image codes held both as one string and as
     * a list, and deleteImageCodes; the outer bean parcels it through writeParcelable.
     */
    public static class MmatronBankStatementBeanBean implements Parcelable {

        private String beginYearDate;
        private String endYearDate;
        private String imageCodes;
        private String deleteImageCodes;
        /**
         * Kept separately from imageCodes; nothing in this class derives one from the other, so
         * callers must set each one they need.
         */
        private List<String> imageCodeList;

        public String getDeleteImageCodes() {
            return deleteImageCodes;
        }

        public void setDeleteImageCodes(String deleteImageCodes) {
            this.deleteImageCodes = deleteImageCodes;
        }

        public String getBeginYearDate() {
            return beginYearDate;
        }

        public void setBeginYearDate(String beginYearDate) {
            this.beginYearDate = beginYearDate;
        }

        public String getEndYearDate() {
            return endYearDate;
        }

        public void setEndYearDate(String endYearDate) {
            this.endYearDate = endYearDate;
        }

        public String getImageCodes() {
            return imageCodes;
        }

        public void setImageCodes(String imageCodes) {
            this.imageCodes = imageCodes;
        }

        public List<String> getImageCodeList() {
            return imageCodeList;
        }

        public void setImageCodeList(List<String> imageCodeList) {
            this.imageCodeList = imageCodeList;
        }

        /**
         * Leaves all fields null; the Parcel constructor below is the other way an instance is
         * created.
         */
        public MmatronBankStatementBeanBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.beginYearDate);
            dest.writeString(this.endYearDate);
            dest.writeString(this.imageCodes);
            dest.writeString(this.deleteImageCodes);
            dest.writeStringList(this.imageCodeList);
        }

        /**
         * Mirrors writeToParcel above: four strings in the same order, then createStringArrayList,
         * which returns a new ArrayList, or null when a null list was written.
         */
        protected MmatronBankStatementBeanBean(Parcel in) {
            this.beginYearDate = in.readString();
            this.endYearDate = in.readString();
            this.imageCodes = in.readString();
            this.deleteImageCodes = in.readString();
            this.imageCodeList = in.createStringArrayList();
        }

        /**
         * Found by readParcelable in the outer bean's Parcel constructor after it loads this class
         * by the name that writeParcelable stored.
         */
        public static final Parcelable.Creator<MmatronBankStatementBeanBean> CREATOR = new Parcelable.Creator<MmatronBankStatementBeanBean>() {
            @Override
            public MmatronBankStatementBeanBean createFromParcel(Parcel source) {
                return new MmatronBankStatementBeanBean(source);
            }

            @Override
            public MmatronBankStatementBeanBean[] newArray(int size) {
                return new MmatronBankStatementBeanBean[size];
            }
        };
    }
}
