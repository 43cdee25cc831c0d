/*
 * Carries a check-list save request from the client. Callers fill it through setters. Only
 * checkType, checkBy, riskFactorIds and riskFactorList have getters, so the other fields can be
 * written but not read back in Java. The class holds no logic, so choosing which of riskFactorIds
 * and riskFactorList to fill, and keeping them consistent, is up to the caller.
 */
package com.brimelix.xhdproject.module.hidden.model.request;

import com.brimelix.xhdproject.module.hidden.model.response.CheckTypeDetailModel;

import java.util.List;

/**
 * Saves a check list: the chosen check contents as riskFactorIds, or free rows in riskFactorList.
 */
public class RequestSaveOrUpdateModel {

    /**
     * id and companyCode have setters only; once set they cannot be read back through this class.
     */
    private String id;
    private String companyCode;
    private String checkType;
    private String checkBy;
    /**
     * branchId, departmentId, teamId and postId are the same four organisation levels that CJModel
     * holds, here as write-only fields.
     */
    private String branchId;
    private String departmentId;
    private String teamId;
    private String postId;
    /**
     * riskFactorIds is one String rather than a list, so a caller choosing several contents must
     * pack all their ids into this single value.
     */
    private String riskFactorIds;
    /**
     * The setter stores the list reference as given, not a copy, so later changes the caller makes
     * to that list show up here.
     */
    private List<CheckTypeDetailModel> riskFactorList;

    public void setId(String id) {
        this.id = id;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public void setCheckBy(String checkBy) {
        this.checkBy = checkBy;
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

    public String getRiskFactorIds() {
        return riskFactorIds;
    }

    public void setRiskFactorIds(String riskFactorIds) {
        this.riskFactorIds = riskFactorIds;
    }

    public List<CheckTypeDetailModel> getRiskFactorList() {
        return riskFactorList;
    }

    public void setRiskFactorList(List<CheckTypeDetailModel> riskFactorList) {
        this.riskFactorList = riskFactorList;
    }
}
