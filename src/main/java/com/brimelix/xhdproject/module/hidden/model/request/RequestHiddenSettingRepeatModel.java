/*
 * Carries the filter and paging values for fetching one list's re-check records: organisation
 * scope, checker and type, status, company, time range, flag, warning state, page and source.
 * Every field is write-only. Strings left unset stay null, ints read 0 and booleans read false, so
 * an unset status cannot be told apart from false.
 */
package com.brimelix.xhdproject.module.hidden.model.request;

/**
 * Paged query of the re-check records of one check list.
 */
public class RequestHiddenSettingRepeatModel {

    private String id;
    private String branchId;
    private String departmentId;
    private String teamId;
    private String postId;
    private int checkBy;
    private int checkType;
    private boolean checkStatus;
    private String checkUsername;
    private String companyCode;
    private String companyName;
    /**
     * Start and end times are plain strings; neither their format nor their order is checked.
     */
    private String startTime;
    private String endTime;
    private String flag;
    private boolean isWarning;
    /**
     * pageNum and pageSize read 0 until set.
     */
    private int pageNum;
    private int pageSize;
    private String source;

    public void setId(String id) {
        this.id = id;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setCheckBy(int checkBy) {
        this.checkBy = checkBy;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCheckUsername(String checkUsername) {
        this.checkUsername = checkUsername;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Sets isWarning even though it is named like a query, and returns nothing.
     */
    public void isWarning(boolean isWarning) {
        this.isWarning = isWarning;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
