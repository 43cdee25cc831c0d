/*
 * Read-only appliance-issue row; every field is a String and reads null when absent.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One labour-protection appliance issue.
 */
public class ResponseLabourProtectionApplianceModel {

    private String applianceName;
    private String workType;
    private String issueDate;
    /**
     * Issue dates are text, so checking whether the next issue is due means parsing both dates
     * first.
     */
    private String nextIssueDate;
    private String num;

    public String getApplianceName() {
        return applianceName;
    }

    public String getWorkType() {
        return workType;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getNextIssueDate() {
        return nextIssueDate;
    }

    public String getNum() {
        return num;
    }
}
