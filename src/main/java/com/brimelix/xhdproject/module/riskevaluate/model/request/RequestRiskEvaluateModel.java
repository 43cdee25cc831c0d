/*
 * Carries the filters and paging for a risk evaluation list query as a mutable bean with one
 * getter and setter per field and a toString that prints them all. Compared with the control
 * request, it adds evaluate and identify time ranges, an evaluating staff filter and a risk level
 * filter, and drops the control subject and responsibility fields. No setter checks its input, so
 * each value reaches its getter exactly as set.
 */
package com.brimelix.xhdproject.module.riskevaluate.model.request;

public class RequestRiskEvaluateModel {

    /**
     * companyCode : string
     * evaluateBeginTime : string
     * evaluateEndTime : string
     * evaluateLevelId : string
     * evaluateStaff : string
     * identifyBeginTime : string
     * identifyEndTime : string
     * pageNum : 0
     * pageSize : 0
     * riskAreaId : string
     * riskDepartmentId : string
     * riskIdentifyCategory : string
     * riskLevelId : string
     * riskStationId : string
     * riskBranchId : string
     * riskTeamId : string
     * riskPostId : string
     */

    private String companyCode;
    /**
     * Begin and end times are independent Strings: no format is parsed and nothing checks that
     * begin comes before end, so a reversed pair is stored as given.
     */
    private String evaluateBeginTime;
    private String evaluateEndTime;
    private String evaluateLevelId;
    private String evaluateStaff;
    /**
     * The identify range follows the same rules; either bound may stay null while the other is
     * set.
     */
    private String identifyBeginTime;
    private String identifyEndTime;
    /**
     * Both page fields are int and start at 0, so an unset page cannot be told apart from page 0.
     */
    private int pageNum;
    private int pageSize;
    private String riskAreaId;
    private String riskDepartmentId;
    private String riskIdentifyCategory;
    /**
     * Kept as a String like evaluateLevelId, so a level such as 3 is held as the text "3".
     */
    private String riskLevelId;
    private String riskStationId;
    private String riskBranchId;
    private String riskTeamId;
    private String riskPostId;

    /**
     * The post, team and branch accessors sit apart from the other fields' accessors but behave
     * identically.
     */
    public String getRiskPostId() {
        return riskPostId;
    }

    public void setRiskPostId(String riskPostId) {
        this.riskPostId = riskPostId;
    }

    /**
     * Wraps String values in single quotes and leaves ints bare; an unset evaluateStaff shows as
     * evaluateStaff='null', and fields print in declaration order, not accessor order.
     */
    @Override
    public String toString() {
        return "RequestRiskEvaluateModel{" +
                "companyCode='" + companyCode + '\'' +
                ", evaluateBeginTime='" + evaluateBeginTime + '\'' +
                ", evaluateEndTime='" + evaluateEndTime + '\'' +
                ", evaluateLevelId='" + evaluateLevelId + '\'' +
                ", evaluateStaff='" + evaluateStaff + '\'' +
                ", identifyBeginTime='" + identifyBeginTime + '\'' +
                ", identifyEndTime='" + identifyEndTime + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", riskAreaId='" + riskAreaId + '\'' +
                ", riskDepartmentId='" + riskDepartmentId + '\'' +
                ", riskIdentifyCategory='" + riskIdentifyCategory + '\'' +
                ", riskLevelId='" + riskLevelId + '\'' +
                ", riskStationId='" + riskStationId + '\'' +
                ", riskBranchId='" + riskBranchId + '\'' +
                ", riskTeamId='" + riskTeamId + '\'' +
                ", riskPostId='" + riskPostId + '\'' +
                '}';
    }

    public String getRiskTeamId() {
        return riskTeamId;
    }

    public void setRiskTeamId(String riskTeamId) {
        this.riskTeamId = riskTeamId;
    }

    public String getRiskBranchId() {
        return riskBranchId;
    }

    public void setRiskBranchId(String riskBranchId) {
        this.riskBranchId = riskBranchId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * Returns the value last set, or null if it was never set.
     */
    public String getEvaluateBeginTime() {
        return evaluateBeginTime;
    }

    public void setEvaluateBeginTime(String evaluateBeginTime) {
        this.evaluateBeginTime = evaluateBeginTime;
    }

    public String getEvaluateEndTime() {
        return evaluateEndTime;
    }

    public void setEvaluateEndTime(String evaluateEndTime) {
        this.evaluateEndTime = evaluateEndTime;
    }

    public String getEvaluateLevelId() {
        return evaluateLevelId;
    }

    public void setEvaluateLevelId(String evaluateLevelId) {
        this.evaluateLevelId = evaluateLevelId;
    }

    /**
     * A free String filter with no trimming or length check.
     */
    public String getEvaluateStaff() {
        return evaluateStaff;
    }

    public void setEvaluateStaff(String evaluateStaff) {
        this.evaluateStaff = evaluateStaff;
    }

    public String getIdentifyBeginTime() {
        return identifyBeginTime;
    }

    public void setIdentifyBeginTime(String identifyBeginTime) {
        this.identifyBeginTime = identifyBeginTime;
    }

    public String getIdentifyEndTime() {
        return identifyEndTime;
    }

    public void setIdentifyEndTime(String identifyEndTime) {
        this.identifyEndTime = identifyEndTime;
    }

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

    public String getRiskLevelId() {
        return riskLevelId;
    }

    public void setRiskLevelId(String riskLevelId) {
        this.riskLevelId = riskLevelId;
    }

    public String getRiskStationId() {
        return riskStationId;
    }

    public void setRiskStationId(String riskStationId) {
        this.riskStationId = riskStationId;
    }
}
