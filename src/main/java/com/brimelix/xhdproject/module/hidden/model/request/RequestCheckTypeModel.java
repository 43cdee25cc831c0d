/*
 * Carries the company, branch, department, team and post that scope a query. The fields are only
 * set, never read here, and any field left unset stays null.
 */
package com.brimelix.xhdproject.module.hidden.model.request;

/**
 * Query of the check types, methods, levels and check contents.
 */
public class RequestCheckTypeModel {

    private String companyCode;
    private String branchId;
    private String departmentId;
    private String teamId;
    private String postId;

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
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
}
