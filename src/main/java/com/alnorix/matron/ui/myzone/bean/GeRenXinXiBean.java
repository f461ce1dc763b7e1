/*
 * Carries a profile record as strings plus one nested QR-code object, and lets Android pass it
 * between components through a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and the nested object is written inline through writeParcelable and
 * read back through readParcelable. A new field has to go at the same position in both methods, or
 * every later field shifts and is read back with the wrong value. Getters and setters only store
 * and return values, with no checks or conversion.
 */
package com.alnorix.matron.ui.myzone.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GeRenXinXiBean implements Parcelable {
    private String mmatronBaseCode;

    private String mmatronLastName;
    private String mmatronFirstName;
    private String mmatronGradeName;
    private String mmatronStatusName;
    private String mmatronPicUrl;
    private String mmatronMobNum;
    private String interUserCode;
    private String invitationcode;
    private MmatronBaseQrCodeBeanBean mmatronBaseQrCodeBean; //小保姆邀请二维码
    /**
     * This field and the four after it have getters but no setters, so within this class only the
     * Parcel constructor assigns them.
     */
    private String certificationStatus;
    private String mmatronCertificationMainRecordCode;
    private String statusName;
    private String isBtAuthenticate;
    private String subsyName;

    /**
     * Rebuilds the object from a Parcel. A null written by writeString reads back as null, so
     * absent fields keep their null value through the round trip.
     */
    protected GeRenXinXiBean(Parcel in) {
        mmatronBaseCode = in.readString();
        mmatronLastName = in.readString();
        mmatronFirstName = in.readString();
        mmatronGradeName = in.readString();
        mmatronStatusName = in.readString();
        mmatronPicUrl = in.readString();
        mmatronMobNum = in.readString();
        interUserCode = in.readString();
        invitationcode = in.readString();
        // The class loader lets readParcelable find the nested CREATOR. If writeParcelable was
        // given null, this returns null rather than an empty nested object.
        mmatronBaseQrCodeBean = in.readParcelable(MmatronBaseQrCodeBeanBean.class.getClassLoader());
        certificationStatus = in.readString();
        mmatronCertificationMainRecordCode = in.readString();
        statusName = in.readString();
        isBtAuthenticate = in.readString();
        subsyName = in.readString();
    }

    /**
     * Android finds this public static field by name to recreate instances, and createFromParcel
     * hands the Parcel straight to the protected constructor.
     */
    public static final Creator<GeRenXinXiBean> CREATOR = new Creator<GeRenXinXiBean>() {
        @Override
        public GeRenXinXiBean createFromParcel(Parcel in) {
            return new GeRenXinXiBean(in);
        }

        @Override
        public GeRenXinXiBean[] newArray(int size) {
            return new GeRenXinXiBean[size];
        }
    };

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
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

    public String getMmatronStatusName() {
        return mmatronStatusName;
    }

    public void setMmatronStatusName(String mmatronStatusName) {
        this.mmatronStatusName = mmatronStatusName;
    }

    public String getMmatronPicUrl() {
        return mmatronPicUrl;
    }

    public void setMmatronPicUrl(String mmatronPicUrl) {
        this.mmatronPicUrl = mmatronPicUrl;
    }

    public String getMmatronMobNum() {
        return mmatronMobNum;
    }

    public void setMmatronMobNum(String mmatronMobNum) {
        this.mmatronMobNum = mmatronMobNum;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getInvitationcode() {
        return invitationcode;
    }

    public void setInvitationcode(String invitationcode) {
        this.invitationcode = invitationcode;
    }

    public MmatronBaseQrCodeBeanBean getMmatronBaseQrCodeBean() {
        return mmatronBaseQrCodeBean;
    }

    public void setMmatronBaseQrCodeBean(MmatronBaseQrCodeBeanBean mmatronBaseQrCodeBean) {
        this.mmatronBaseQrCodeBean = mmatronBaseQrCodeBean;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public String getMmatronCertificationMainRecordCode() {
        return mmatronCertificationMainRecordCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getIsBtAuthenticate() {
        return isBtAuthenticate;
    }

    public String getSubsyName() {
        return subsyName;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mmatronBaseCode);
        dest.writeString(mmatronLastName);
        dest.writeString(mmatronFirstName);
        dest.writeString(mmatronGradeName);
        dest.writeString(mmatronStatusName);
        dest.writeString(mmatronPicUrl);
        dest.writeString(mmatronMobNum);
        dest.writeString(interUserCode);
        dest.writeString(invitationcode);
        // Writes the nested object's class name followed by its own fields, so a null QR bean is
        // accepted here and comes back as null at the matching read.
        dest.writeParcelable(mmatronBaseQrCodeBean, flags);
        dest.writeString(certificationStatus);
        dest.writeString(mmatronCertificationMainRecordCode);
        dest.writeString(statusName);
        dest.writeString(isBtAuthenticate);
        dest.writeString(subsyName);
    }

    /**
     * Holds a QR code's description and URL as two strings, written to and read from the Parcel in
     * the same order, description first.
     */
    public static class MmatronBaseQrCodeBeanBean implements Parcelable{
        private String qrCodeDescription;
        private String qrCodeUrl;

        /**
         * Must stay in the same order as writeToParcel below: description, then URL.
         */
        protected MmatronBaseQrCodeBeanBean(Parcel in) {
            qrCodeDescription = in.readString();
            qrCodeUrl = in.readString();
        }

        public static final Creator<MmatronBaseQrCodeBeanBean> CREATOR = new Creator<MmatronBaseQrCodeBeanBean>() {
            @Override
            public MmatronBaseQrCodeBeanBean createFromParcel(Parcel in) {
                return new MmatronBaseQrCodeBeanBean(in);
            }

            @Override
            public MmatronBaseQrCodeBeanBean[] newArray(int size) {
                return new MmatronBaseQrCodeBeanBean[size];
            }
        };

        public String getQrCodeDescription() {
            return qrCodeDescription;
        }

        public void setQrCodeDescription(String qrCodeDescription) {
            this.qrCodeDescription = qrCodeDescription;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(qrCodeDescription);
            dest.writeString(qrCodeUrl);
        }
    }

}
