package com.alnorix.matron.network.requestbody;

/**
 * Login request: the phone number as userName with either the password (userPwd) or an SMS code
 * (verifyCode).
 */
public class LoginBody {
    private String userName;
    private String userPwd;
    private String verifyCode;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
