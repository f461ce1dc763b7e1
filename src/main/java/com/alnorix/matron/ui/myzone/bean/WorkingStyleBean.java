/*
 * Holds one record with a code, a creation time, a type code and name, a description, a status
 * name, picture URLs as strings, picture objects and a list of MmatronPresenceAuditOutBean items.
 * It serves as WorkStyleHolder.WorkStyleData by exposing crtTime as the date, presenceDesc as the
 * hint and picList as the pictures. The nested Pic serves as PictureHolder.PictureData, with
 * resoUrl as its image and a selectable checked flag.
 */
package com.alnorix.matron.ui.myzone.bean;

import com.alnorix.matron.ui.holder.PictureHolder;
import com.alnorix.matron.ui.holder.WorkStyleHolder;

import java.io.Serializable;
import java.util.List;

public class WorkingStyleBean implements Serializable, WorkStyleHolder.WorkStyleData {

    /**
     * Java serialization of this bean writes every element of its lists, so each element type
     * present at run time must be serializable, or writeObject throws NotSerializableException.
     */
    private List<MmatronPresenceAuditOutBean> mmatronPresenceAuditOutBean;
    private String mmatronPresenceCode;
    private String crtTime;
    private String presenceTypeName;
    private String presenceDesc;
    private String presenceStatusName;
    /**
     * getPictures reads only picList; picUrl is reachable only through its own getter and setter.
     */
    private List<String> picUrl;
    private List<Pic> picList;
    private String presenceType;
    private String busiCode;

    public String getBusiCode() {
        return busiCode;
    }

    /**
     * Returns crtTime unformatted, the same string getCrtTime returns.
     */
    @Override
    public String getDate() {
        return crtTime;
    }

    @Override
    public String getHint() {
        return presenceDesc;
    }

    /**
     * Casts through List<?> to view picList as a list of PictureData without copying, so it
     * returns null when picList is null, and changes made through the returned list show up in
     * picList.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<PictureHolder.PictureData> getPictures() {
        return (List<PictureHolder.PictureData>) (List<?>) picList;
    }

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

    /**
     * Each Pic keeps its own checked flag; because getPictures hands out these same objects,
     * toggling setChecked through the holder changes the Pic stored in picList.
     */
    public static class Pic implements PictureHolder.PictureData {

        private String tranResoFileMngId;
        private String resoUrl;
        /**
         * width, height and keepAspectRatio are stored as given; nothing here derives them from
         * the image.
         */
        private int width;
        private int height;
        private boolean keepAspectRatio;
        private boolean checked;

        @Override
        public String getImage() {
            return resoUrl;
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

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
