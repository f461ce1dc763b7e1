/*
 * Holds the result of a login as mutable fields behind plain getters and setters. The fields are a
 * token, a set of mmatron-prefixed strings, interUserCode, invitationcode, subsyCode and one
 * Boolean flag. No accessor checks or transforms its value, so every field is null until set and
 * reads back exactly what was stored. Callers fill it and read it, and it keeps no state beyond
 * its own fields.
 */
package com.alnorix.matron.ui.common.bean;

public class LoginBean {

    private String token;
    private String mmatronBaseCode;
    private String mmatronLastName;
    private String mmatronFirstName;
    private String mmatronGradeName;
    private String mmatronStatusName;
    private String mmatronPicUrl;
    private String mmatronMobNum;
    private String interUserCode;
    private String invitationcode;
    private String subsyCode;
    /**
     * Boxed Boolean rather than boolean, so it has three states: true, false, or null when never
     * set; code that unboxes it into a boolean throws NullPointerException in the null case.
     */
    private Boolean needShowQuickRegister;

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

    /**
     * These accessor names keep the lowercase "c" of invitationcode, so the bean property they
     * expose is named invitationcode, not invitationCode.
     */
    public String getInvitationcode() {
        return invitationcode;
    }

    public void setInvitationcode(String invitationcode) {
        this.invitationcode = invitationcode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public Boolean getNeedShowQuickRegister() {
        return needShowQuickRegister;
    }

    public void setNeedShowQuickRegister(Boolean needShowQuickRegister) {
        this.needShowQuickRegister = needShowQuickRegister;
    }
}
