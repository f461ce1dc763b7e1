/*
 * Plain holder of three Strings: agreeFlg, mmatronDispatchCode and remark. Setters store values as
 * given with no checks, so fields never set stay null.
 */
package com.alnorix.matron.network.requestbody;

public class AuditBody {

    private String agreeFlg;
    private String mmatronDispatchCode;
    private String remark;

    public String getMmatronDispatchCode() {
        return mmatronDispatchCode;
    }

    public void setMmatronDispatchCode(String mmatronDispatchCode) {
        this.mmatronDispatchCode = mmatronDispatchCode;
    }

    public String getAgreeFlg() {
        return agreeFlg;
    }

    public void setAgreeFlg(String agreeFlg) {
        this.agreeFlg = agreeFlg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
