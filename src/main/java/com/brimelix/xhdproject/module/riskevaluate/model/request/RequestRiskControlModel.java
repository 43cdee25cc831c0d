/*
 * Holds the filter and paging values for a risk control list query as a plain mutable bean.
 * Callers set the fields they need and leave the rest unset, and toString prints every field. No
 * setter checks its input, so each getter returns exactly what was last set, or the field's
 * default.
 */
package com.brimelix.xhdproject.module.riskevaluate.model.request;

public class RequestRiskControlModel {

    /**
     * companyCode : string
     * controlResponsibility : string
     * controlSubject : string
     * evaluateLevelId : string
     * pageNum : 0
     * pageSize : 0
     * riskAreaId : string
     * riskDepartmentId : string
     * riskIdentifyCategory : string
     * riskStationId : string
     * riskBranchId : string
     * riskTeamId : string
     * riskPostId : string
     */

    private String companyCode;
    private String controlResponsibility;
    private String controlSubject;
    /**
     * A String here, while the response model's level ids are compared with ==, so a level such as
     * 2 has to be set as the text "2".
     */
    private String evaluateLevelId;
    /**
     * Both page fields are int and start at 0; nothing bounds them, so the caller sets whatever
     * numbering the receiver expects.
     */
    private int pageNum;
    private int pageSize;
    /**
     * String filters stay null until their setter is called.
     */
    private String riskAreaId;
    private String riskDepartmentId;
    private String riskIdentifyCategory;
    private String riskStationId;
    private String riskBranchId;
    private String riskTeamId;
    private String riskPostId;

    /**
     * Quotes every String field, so an unset one prints as companyCode='null', while the int page
     * fields print bare, as pageNum=0; fields appear in declaration order.
     */
    @Override
    public String toString() {
        return "RequestRiskControlModel{" +
                "companyCode='" + companyCode + '\'' +
                ", controlResponsibility='" + controlResponsibility + '\'' +
                ", controlSubject='" + controlSubject + '\'' +
                ", evaluateLevelId='" + evaluateLevelId + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", riskAreaId='" + riskAreaId + '\'' +
                ", riskDepartmentId='" + riskDepartmentId + '\'' +
                ", riskIdentifyCategory='" + riskIdentifyCategory + '\'' +
                ", riskStationId='" + riskStationId + '\'' +
                ", riskBranchId='" + riskBranchId + '\'' +
                ", riskTeamId='" + riskTeamId + '\'' +
                ", riskPostId='" + riskPostId + '\'' +
                '}';
    }

    /**
     * The branch, team and post accessors sit ahead of the others but act the same way: a plain
     * read or write.
     */
    public String getRiskBranchId() {
        return riskBranchId;
    }

    public void setRiskBranchId(String riskBranchId) {
        this.riskBranchId = riskBranchId;
    }

    public String getRiskTeamId() {
        return riskTeamId;
    }

    public void setRiskTeamId(String riskTeamId) {
        this.riskTeamId = riskTeamId;
    }

    public String getRiskPostId() {
        return riskPostId;
    }

    public void setRiskPostId(String riskPostId) {
        this.riskPostId = riskPostId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getControlResponsibility() {
        return controlResponsibility;
    }

    public void setControlResponsibility(String controlResponsibility) {
        this.controlResponsibility = controlResponsibility;
    }

    public String getControlSubject() {
        return controlSubject;
    }

    public void setControlSubject(String controlSubject) {
        this.controlSubject = controlSubject;
    }

    public String getEvaluateLevelId() {
        return evaluateLevelId;
    }

    public void setEvaluateLevelId(String evaluateLevelId) {
        this.evaluateLevelId = evaluateLevelId;
    }

    /**
     * Returns 0 when never set, so an explicit page 0 cannot be told apart from a missing value.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getRiskAreaId() {
        return riskAreaId;
    }

    public void setRiskAreaId(String riskAreaId) {
        this.riskAreaId = riskAreaId;
    }

    public String getRiskDepartmentId() {
        return riskDepartmentId;
    }

    public void setRiskDepartmentId(String riskDepartmentId) {
        this.riskDepartmentId = riskDepartmentId;
    }

    public String getRiskIdentifyCategory() {
        return riskIdentifyCategory;
    }

    public void setRiskIdentifyCategory(String riskIdentifyCategory) {
        this.riskIdentifyCategory = riskIdentifyCategory;
    }

    public String getRiskStationId() {
        return riskStationId;
    }

    public void setRiskStationId(String riskStationId) {
        this.riskStationId = riskStationId;
    }
}
