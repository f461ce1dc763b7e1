/*
 * Holds a list of detail entries, each recording a creator name, creator role name, creation time,
 * task code and task name as plain strings. Only getters and setters exist, with no parsing,
 * validation or Parcelable support.
 */
package com.alnorix.matron.ui.nursing.bean;

import java.util.List;

public class RecordWarningBean {

    /**
     * Null until setNcareAbnDtlList is called, so callers iterating it must handle the null case.
     */
    private List<NcareAbnDtlListBean> ncareAbnDtlList;

    public List<NcareAbnDtlListBean> getNcareAbnDtlList() {
        return ncareAbnDtlList;
    }

    public void setNcareAbnDtlList(List<NcareAbnDtlListBean> ncareAbnDtlList) {
        this.ncareAbnDtlList = ncareAbnDtlList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing RecordWarningBean
     * instance.
     */
    public static class NcareAbnDtlListBean {
        /**
         * crtUserName : string
         * crtUserRollName : string
         * crtTime : string
         * taskCode : string
         * taskName : string
         */

        private String crtUserName;
        private String crtUserRollName;
        private String crtTime;
        private String taskCode;
        private String taskName;

        public String getCrtUserName() {
            return crtUserName;
        }

        public void setCrtUserName(String crtUserName) {
            this.crtUserName = crtUserName;
        }

        public String getCrtUserRollName() {
            return crtUserRollName;
        }

        public void setCrtUserRollName(String crtUserRollName) {
            this.crtUserRollName = crtUserRollName;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
