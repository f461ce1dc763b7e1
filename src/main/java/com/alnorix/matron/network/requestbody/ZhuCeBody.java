package com.alnorix.matron.network.requestbody;

/**
 * Registration request: phone, SMS code, password and, in the older flow, the invitation code.
 */
public class ZhuCeBody {
    private String mobNum;
    private String password;
    private String verifyCode;
    private String invitationCode;

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
