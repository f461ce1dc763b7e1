/*
 * Holds the four text fields of one audit record and copies them into and out of a Parcel, so the
 * record can travel in an Intent or inside another Parcelable.
 */
package com.alnorix.matron.ui.task.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One audit record (dispatch order, leave, rob order or evaluation). Parcelable because it travels
 * inside TaskBean and AskForLeaveBean.
 */
public class GetMmatronDispatchOrderAuditOutputBeanListBean implements Parcelable {

    private String auditTime;
    private String auditUserName;
    private String remark;
    private String verifyReason;

    public GetMmatronDispatchOrderAuditOutputBeanListBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; a Parcel has no field names,
     * so adding or moving a field in only one of the two methods shifts every value after it.
     */
    protected GetMmatronDispatchOrderAuditOutputBeanListBean(Parcel in) {
        auditTime = in.readString();
        auditUserName = in.readString();
        remark = in.readString();
        verifyReason = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditTime);
        dest.writeString(auditUserName);
        dest.writeString(remark);
        dest.writeString(verifyReason);
    }

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it has to stay public,
     * static and so named; newArray lets the framework build typed arrays of the bean.
     */
    public static final Creator<GetMmatronDispatchOrderAuditOutputBeanListBean> CREATOR = new Creator<GetMmatronDispatchOrderAuditOutputBeanListBean>() {
        @Override
        public GetMmatronDispatchOrderAuditOutputBeanListBean createFromParcel(Parcel in) {
            return new GetMmatronDispatchOrderAuditOutputBeanListBean(in);
        }

        @Override
        public GetMmatronDispatchOrderAuditOutputBeanListBean[] newArray(int size) {
            return new GetMmatronDispatchOrderAuditOutputBeanListBean[size];
        }
    };

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVerifyReason() {
        return verifyReason;
    }

    public void setVerifyReason(String verifyReason) {
        this.verifyReason = verifyReason;
    }
}
