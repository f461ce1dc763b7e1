/*
 * Carries update-check data behind getters and setters that pass values through unchanged: an int
 * app version, a download URL, two int flags, and a version number and detail text as strings.
 */
package com.alnorix.matron.ui.common.bean;

public class NewVersionBean {

    /**
     * newAppVer is an int while newVersionNo is a String, and nothing here links or compares the
     * two.
     */
    private int newAppVer;
    private String downloadUrl;
    /**
     * Left unset, an int field reads 0, which under the codes noted on these two fields means no
     * update is needed and the update is not forced.
     */
    private int needUpdate;  // 0 不需要升级 1需要升级
    private int forceUpdate;  // 0不强制 1强制
    private String newVersionDetail;
    private String newVersionNo;

    public int getNewAppVer() {
        return newAppVer;
    }

    public void setNewAppVer(int newAppVer) {
        this.newAppVer = newAppVer;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getNewVersionDetail() {
        return newVersionDetail;
    }

    public void setNewVersionDetail(String newVersionDetail) {
        this.newVersionDetail = newVersionDetail;
    }

    public String getNewVersionNo() {
        return newVersionNo;
    }

    public void setNewVersionNo(String newVersionNo) {
        this.newVersionNo = newVersionNo;
    }
}
