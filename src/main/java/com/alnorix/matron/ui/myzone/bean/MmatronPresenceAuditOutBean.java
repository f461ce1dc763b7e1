/*
 * Carries one audit record as four read-only text values: when it was audited, by whom, the remark
 * and the status name. The class declares getters only, with no setters.
 */
package com.alnorix.matron.ui.myzone.bean;

/**
 * One audit record of a work-style entry.
 */
public class MmatronPresenceAuditOutBean {

    private String auditTime;
    private String auditUserName;
    private String remark;
    private String statusName;

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatusName() {
        return statusName;
    }
}
