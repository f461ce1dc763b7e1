/*
 * Holds three Strings for a lookup: subsyCode plus the two QR code values exterUserQrCode and
 * babyQrCode. Setters store them unchanged and unchecked; a value never set stays null.
 */
package com.alnorix.matron.network.requestbody;

public class ExterUserAndBabyInfoBody {
    private String subsyCode;
    private String exterUserQrCode;
    private String babyQrCode;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserQrCode() {
        return exterUserQrCode;
    }

    public void setExterUserQrCode(String exterUserQrCode) {
        this.exterUserQrCode = exterUserQrCode;
    }

    public String getBabyQrCode() {
        return babyQrCode;
    }

    public void setBabyQrCode(String babyQrCode) {
        this.babyQrCode = babyQrCode;
    }
}
