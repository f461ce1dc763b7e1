/*
 * Holds four String fields and two separate lists of code Strings, picCodes and deleteImageCodes,
 * so one request carries both sets. Nothing is validated or defaulted; fields never set stay null.
 */
package com.alnorix.matron.network.requestbody;

import java.util.List;

public class SaveMmatronPresenceBody {
    private String mmatronPresenceCode;
    private String presenceDesc;
    private String presenceType;
    /**
     * Both lists are kept by reference, so edits the caller makes after setting them show through
     * the getters; an empty list and null are each stored as given.
     */
    private List<String> picCodes;
    private List<String> deleteImageCodes;
    private String busiCode;

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getMmatronPresenceCode() {
        return mmatronPresenceCode;
    }

    public void setMmatronPresenceCode(String mmatronPresenceCode) {
        this.mmatronPresenceCode = mmatronPresenceCode;
    }

    public String getPresenceDesc() {
        return presenceDesc;
    }

    public void setPresenceDesc(String presenceDesc) {
        this.presenceDesc = presenceDesc;
    }

    public String getPresenceType() {
        return presenceType;
    }

    public void setPresenceType(String presenceType) {
        this.presenceType = presenceType;
    }

    public List<String> getPicCodes() {
        return picCodes;
    }

    public void setPicCodes(List<String> picCodes) {
        this.picCodes = picCodes;
    }

    public List<String> getDeleteImageCodes() {
        return deleteImageCodes;
    }

    public void setDeleteImageCodes(List<String> deleteImageCodes) {
        this.deleteImageCodes = deleteImageCodes;
    }
}
