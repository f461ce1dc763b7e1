/*
 * Holds three Strings, resoUrl, tranResoFileMngId and fileName, behind getters and setters that
 * neither check nor change them; each is null until set.
 */
package com.alnorix.matron.ui.common.bean;

public class ResoBean {

    private String resoUrl;
    private String tranResoFileMngId;
    private String fileName;

    public String getResoUrl() {
        return resoUrl;
    }

    public void setResoUrl(String resoUrl) {
        this.resoUrl = resoUrl;
    }

    public String getTranResoFileMngId() {
        return tranResoFileMngId;
    }

    public void setTranResoFileMngId(String tranResoFileMngId) {
        this.tranResoFileMngId = tranResoFileMngId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
