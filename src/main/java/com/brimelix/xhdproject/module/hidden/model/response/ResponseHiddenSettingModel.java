/*
 * Serves as one row for both check lists and check records. Every field has a getter only and is
 * filled from the server reply. Counts arrive as Strings, while checkType and checkBy are ints
 * here but Strings in RequestSaveOrUpdateModel, so passing them from one to the other needs a
 * conversion.
 */
package com.brimelix.xhdproject.module.hidden.model.response;

import java.io.Serializable;

/**
 * One check list or check record.
 */
public class ResponseHiddenSettingModel implements Serializable {

    private String id;
    private String name;
    private String updateTime;
    /**
     * checkCount and troubleCount are text, so adding or comparing them needs Integer.parseInt
     * first, which throws NumberFormatException on non-numeric text.
     */
    private String checkCount;
    private String troubleCount;
    private String checkUsername;
    /**
     * checkType and checkBy read as 0 when the reply omits them, since they are primitive ints.
     */
    private int checkType;
    private int checkBy;
    private String checkStatus;
    private String branchId;
    private String departmentId;
    private String teamId;
    private String postId;
    private String companyCode;
    private String companyName;
    private String startTime;
    private String endTime;
    private String source;
    /**
     * The field is named isWarning but its getter is isWarning(), which bean rules map to a
     * property called warning. A mapper that matches by field name and one that matches by getter
     * therefore see different names.
     */
    private boolean isWarning;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public String getTroubleCount() {
        return troubleCount;
    }

    public String getCheckUsername() {
        return checkUsername;
    }

    public int getCheckType() {
        return checkType;
    }

    public int getCheckBy() {
        return checkBy;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getPostId() {
        return postId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSource() {
        return source;
    }

    public boolean isWarning() {
        return isWarning;
    }
}
