/*
 * Plain data holder for one record: user codes and names, avatar URL, creation time, a description
 * and the resource files attached to it. Neither class here has logic beyond getters and setters,
 * so values are stored and returned exactly as set. Each attached file is a ResoFileBeanListBean
 * that carries a URL, a file name, an id, pixel size and an aspect-ratio flag.
 */
package com.alnorix.matron.ui.nursing.bean;

import java.util.List;

public class DoctorDataListBean {

    private String interUserCode;
    private String ncareBatchCode;
    private String interUserFirstName;
    private String interUserLastName;
    private String avtrUrl;
    private String crtTime;
    private String ncareDesc;
    /**
     * Stays null until set; the getter hands back the same list object, not a copy.
     */
    private List<ResoFileBeanListBean> resoFileBeanList;

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getInterUserFirstName() {
        return interUserFirstName;
    }

    public void setInterUserFirstName(String interUserFirstName) {
        this.interUserFirstName = interUserFirstName;
    }

    public String getInterUserLastName() {
        return interUserLastName;
    }

    public void setInterUserLastName(String interUserLastName) {
        this.interUserLastName = interUserLastName;
    }

    public String getNcareBatchCode() {
        return ncareBatchCode;
    }

    public void setNcareBatchCode(String ncareBatchCode) {
        this.ncareBatchCode = ncareBatchCode;
    }

    public String getNcareDesc() {
        return ncareDesc;
    }

    public void setNcareDesc(String ncareDesc) {
        this.ncareDesc = ncareDesc;
    }

    public List<ResoFileBeanListBean> getResoFileBeanList() {
        return resoFileBeanList;
    }

    public void setResoFileBeanList(List<ResoFileBeanListBean> resoFileBeanList) {
        this.resoFileBeanList = resoFileBeanList;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing DoctorDataListBean and can be
     * created on its own.
     */
    public static class ResoFileBeanListBean {

        /**
         * Declared as Object rather than String, so the getter returns Object and callers must
         * check or cast the type themselves.
         */
        private Object resoFileBase64Str;
        private String resoUrl;
        private String fileName;
        private String tranResoFileMngId;
        /**
         * Primitive ints default to 0 when never set, so a 0 width or height cannot be told apart
         * from a missing value.
         */
        private int width;
        private int height;
        /**
         * Defaults to false when never set.
         */
        private boolean keepAspectRatio;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public boolean isKeepAspectRatio() {
            return keepAspectRatio;
        }

        public void setKeepAspectRatio(boolean keepAspectRatio) {
            this.keepAspectRatio = keepAspectRatio;
        }

        public Object getResoFileBase64Str() {
            return resoFileBase64Str;
        }

        public void setResoFileBase64Str(Object resoFileBase64Str) {
            this.resoFileBase64Str = resoFileBase64Str;
        }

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

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
