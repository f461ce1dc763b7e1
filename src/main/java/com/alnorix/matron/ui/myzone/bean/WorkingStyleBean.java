package com.alnorix.matron.ui.myzone.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so any field type added here must be serializable too. Otherwise
 * writing the object fails at runtime.
 */
public class WorkingStyleBean implements Serializable {

    private List<MmatronPresenceAuditOutBean> mmatronPresenceAuditOutBean;
    private String mmatronPresenceCode;
    private String crtTime;
    private String presenceTypeName;
    private String presenceDesc;
    private String presenceStatusName;
    /**
     * picUrl holds bare strings, while picList holds Pic objects. The two are set independently,
     * so nothing here keeps them the same length.
     */
    private List<String> picUrl;
    private List<Pic> picList;
    private String presenceType;

    public List<MmatronPresenceAuditOutBean> getMmatronPresenceAuditOutBean() {
        return mmatronPresenceAuditOutBean;
    }

    public void setMmatronPresenceAuditOutBean(List<MmatronPresenceAuditOutBean> mmatronPresenceAuditOutBean) {
        this.mmatronPresenceAuditOutBean = mmatronPresenceAuditOutBean;
    }

    public String getMmatronPresenceCode() {
        return mmatronPresenceCode;
    }

    public void setMmatronPresenceCode(String mmatronPresenceCode) {
        this.mmatronPresenceCode = mmatronPresenceCode;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getPresenceTypeName() {
        return presenceTypeName;
    }

    public void setPresenceTypeName(String presenceTypeName) {
        this.presenceTypeName = presenceTypeName;
    }

    public String getPresenceDesc() {
        return presenceDesc;
    }

    public void setPresenceDesc(String presenceDesc) {
        this.presenceDesc = presenceDesc;
    }

    public String getPresenceStatusName() {
        return presenceStatusName;
    }

    public void setPresenceStatusName(String presenceStatusName) {
        this.presenceStatusName = presenceStatusName;
    }

    public List<String> getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }

    public List<Pic> getPicList() {
        return picList;
    }

    public void setPicList(List<Pic> picList) {
        this.picList = picList;
    }

    public static class Pic {

        private String tranResoFileMngId;
        private String resoUrl;
        /**
         * width and height stay 0 when unset. A consumer deriving an aspect ratio from them has to
         * guard against dividing by zero.
         */
        private int width;
        private int height;
        /**
         * Defaults to false when not set.
         */
        private boolean keepAspectRatio;

        public String getTranResoFileMngId() {
            return tranResoFileMngId;
        }

        public void setTranResoFileMngId(String tranResoFileMngId) {
            this.tranResoFileMngId = tranResoFileMngId;
        }

        public String getResoUrl() {
            return resoUrl;
        }

        public void setResoUrl(String resoUrl) {
            this.resoUrl = resoUrl;
        }

        public boolean isKeepAspectRatio() {
            return keepAspectRatio;
        }

        public void setKeepAspectRatio(boolean keepAspectRatio) {
            this.keepAspectRatio = keepAspectRatio;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    public String getPresenceType() {
        return presenceType;
    }

    public void setPresenceType(String presenceType) {
        this.presenceType = presenceType;
    }
}
