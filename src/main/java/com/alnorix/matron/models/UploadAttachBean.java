/*
 * Holds the imageCode and status fields of the upload results returned by uploadImg,
 * uploadOAClockPhoto and uploadAttach in ApiStores; unset fields stay null and 0.
 */
package com.alnorix.matron.models;

public class UploadAttachBean {

    /**
     * imageCode : xxxxxxxxxxxxxxxxxx
     * status : 0
     */

    private String imageCode;
    private int status;

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
