package com.alnorix.matron.network.requestbody;

/**
 * Password reset request: phone, new password and the SMS code.
 */
public class ZhaoHuiPassBody {
    private String mobNum;
    private String password;
    private String verifyCode;

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
