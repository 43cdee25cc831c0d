/*
 * Holds one risk-control record as a plain mutable bean: each field is a private value with a
 * matching public getter and setter, and toString prints every field. Nothing is computed,
 * validated or shared between calls, so the values read back are exactly the last ones set, and no
 * setter call order matters. Fields never set stay at the Java defaults: null for String fields
 * and 0 for the int fields.
 */
package com.brimelix.xhdproject.module.riskevaluate.model.response;

public class ResponseRiskControlModel {
    /**
     * Each ...Id field here has a matching ...Name field (accident type, evaluate level, risk
     * area, department, risk level, station). The class stores both as given and never checks that
     * a name matches its id.
     */
    private String accidentTypeId;

    private String accidentTypeName;

    private String companyCode;

    /**
     * This and controlSubject are the two fields this class has that ResponseRiskEvaluateModel in
     * the same package lacks; the other fields appear in both classes under the same names.
     */
    private  String controlResponsibility;

    private String controlSubject;

    /**
     * All time fields are plain Strings with no parsing or format check, so any text, an empty
     * string or null is kept as it is.
     */
    private String createTime;

    /**
     * Being an int, this reads 0 both when it was never set and when 0 was set on purpose; callers
     * cannot tell the two cases apart from this object.
     */
    private int evaluateLevelId;

    private String evaluateLevelName;

    private String evaluateResultId;

    private String evaluateStaff;

    private String evaluateTime;

    private String id;

    private String identifyTime;

    private String riskAreaId;

    private String riskAreaName;

    private String riskCheckContent;

    private String riskControlMeasure;

    private String riskDepartmentId;

    private String riskDepartmentName;

    private int riskEvaluateType;

    /**
     * This is an int here but a String in ResponseRiskEvaluateModel, so copying it between the two
     * classes needs an explicit conversion, for example Integer.parseInt on the String side, which
     * throws on non-numeric text.
     */
    private int riskIdentifyCategory;

    private String riskIdentifyContent;

    private String riskIdentifyId;

    private String riskIdentifySegment;

    private String riskIdentifySystem;

    /**
     * Like the other int fields, this defaults to 0 and has no range check, so any int value,
     * including a negative one, can be stored.
     */
    private int riskLevelId;

    private String riskLevelName;

    private String riskStationId;

    private String riskStationName;

    private String updateTime;

    @Override
    public String toString() {
        return "ResponseRiskControlModel{" +
                "accidentTypeId='" + accidentTypeId + '\'' +
                ", accidentTypeName='" + accidentTypeName + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", controlResponsibility='" + controlResponsibility + '\'' +
                ", controlSubject='" + controlSubject + '\'' +
                ", createTime='" + createTime + '\'' +
                ", evaluateLevelId=" + evaluateLevelId +
                ", evaluateLevelName='" + evaluateLevelName + '\'' +
                ", evaluateResultId='" + evaluateResultId + '\'' +
                ", evaluateStaff='" + evaluateStaff + '\'' +
                ", evaluateTime='" + evaluateTime + '\'' +
                ", id='" + id + '\'' +
                ", identifyTime='" + identifyTime + '\'' +
                ", riskAreaId='" + riskAreaId + '\'' +
                ", riskAreaName='" + riskAreaName + '\'' +
                ", riskCheckContent='" + riskCheckContent + '\'' +
                ", riskControlMeasure='" + riskControlMeasure + '\'' +
                ", riskDepartmentId='" + riskDepartmentId + '\'' +
                ", riskDepartmentName='" + riskDepartmentName + '\'' +
                ", riskEvaluateType=" + riskEvaluateType +
                ", riskIdentifyCategory=" + riskIdentifyCategory +
                ", riskIdentifyContent='" + riskIdentifyContent + '\'' +
                ", riskIdentifyId='" + riskIdentifyId + '\'' +
                ", riskIdentifySegment='" + riskIdentifySegment + '\'' +
                ", riskIdentifySystem='" + riskIdentifySystem + '\'' +
                ", riskLevelId=" + riskLevelId +
                ", riskLevelName='" + riskLevelName + '\'' +
                ", riskStationId='" + riskStationId + '\'' +
                ", riskStationName='" + riskStationName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    /**
     * Getters and setters may appear in any order in the class, because each one touches only its
     * own field.
     */
    public String getRiskLevelName() {
        return riskLevelName;
    }

    public void setRiskLevelName(String riskLevelName) {
        this.riskLevelName = riskLevelName;
    }

    public String getAccidentTypeId() {
        return accidentTypeId;
    }

    public void setAccidentTypeId(String accidentTypeId) {
        this.accidentTypeId = accidentTypeId;
    }

    public String getAccidentTypeName() {
        return accidentTypeName;
    }

    public void setAccidentTypeName(String accidentTypeName) {
        this.accidentTypeName = accidentTypeName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEvaluateLevelId() {
        return evaluateLevelId;
    }

    /**
     * The value is stored without a bounds check, so any int is accepted as is.
     */
    public void setEvaluateLevelId(int evaluateLevelId) {
        this.evaluateLevelId = evaluateLevelId;
    }

    public String getEvaluateLevelName() {
        return evaluateLevelName;
    }

    public void setEvaluateLevelName(String evaluateLevelName) {
        this.evaluateLevelName = evaluateLevelName;
    }

    public String getEvaluateResultId() {
        return evaluateResultId;
    }

    public void setEvaluateResultId(String evaluateResultId) {
        this.evaluateResultId = evaluateResultId;
    }

    public String getEvaluateStaff() {
        return evaluateStaff;
    }

    public void setEvaluateStaff(String evaluateStaff) {
        this.evaluateStaff = evaluateStaff;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getId() {
        return id;
    }

    /**
     * The id is not checked for uniqueness or format here; any String, including null, replaces
     * the earlier value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIdentifyTime() {
        return identifyTime;
    }

    public void setIdentifyTime(String identifyTime) {
        this.identifyTime = identifyTime;
    }

    public String getRiskAreaId() {
        return riskAreaId;
    }

    public void setRiskAreaId(String riskAreaId) {
        this.riskAreaId = riskAreaId;
    }

    public String getRiskAreaName() {
        return riskAreaName;
    }

    public void setRiskAreaName(String riskAreaName) {
        this.riskAreaName = riskAreaName;
    }

    public String getRiskCheckContent() {
        return riskCheckContent;
    }

    public void setRiskCheckContent(String riskCheckContent) {
        this.riskCheckContent = riskCheckContent;
    }

    public String getRiskControlMeasure() {
        return riskControlMeasure;
    }

    public void setRiskControlMeasure(String riskControlMeasure) {
        this.riskControlMeasure = riskControlMeasure;
    }

    public String getRiskDepartmentId() {
        return riskDepartmentId;
    }

    public void setRiskDepartmentId(String riskDepartmentId) {
        this.riskDepartmentId = riskDepartmentId;
    }

    public String getRiskDepartmentName() {
        return riskDepartmentName;
    }

    public void setRiskDepartmentName(String riskDepartmentName) {
        this.riskDepartmentName = riskDepartmentName;
    }

    public int getRiskEvaluateType() {
        return riskEvaluateType;
    }

    /**
     * This stores any int, including 0, which is also the value when the field was never set.
     */
    public void setRiskEvaluateType(int riskEvaluateType) {
        this.riskEvaluateType = riskEvaluateType;
    }

    public int getRiskIdentifyCategory() {
        return riskIdentifyCategory;
    }

    /**
     * This takes an int, unlike the String-typed setter of the same name in
     * ResponseRiskEvaluateModel.
     */
    public void setRiskIdentifyCategory(int riskIdentifyCategory) {
        this.riskIdentifyCategory = riskIdentifyCategory;
    }

    public String getRiskIdentifyContent() {
        return riskIdentifyContent;
    }

    public void setRiskIdentifyContent(String riskIdentifyContent) {
        this.riskIdentifyContent = riskIdentifyContent;
    }

    public String getRiskIdentifyId() {
        return riskIdentifyId;
    }

    public void setRiskIdentifyId(String riskIdentifyId) {
        this.riskIdentifyId = riskIdentifyId;
    }

    public String getRiskIdentifySegment() {
        return riskIdentifySegment;
    }

    public void setRiskIdentifySegment(String riskIdentifySegment) {
        this.riskIdentifySegment = riskIdentifySegment;
    }

    public String getRiskIdentifySystem() {
        return riskIdentifySystem;
    }

    public void setRiskIdentifySystem(String riskIdentifySystem) {
        this.riskIdentifySystem = riskIdentifySystem;
    }

    public int getRiskLevelId() {
        return riskLevelId;
    }

    public void setRiskLevelId(int riskLevelId) {
        this.riskLevelId = riskLevelId;
    }

    public String getRiskStationId() {
        return riskStationId;
    }

    public void setRiskStationId(String riskStationId) {
        this.riskStationId = riskStationId;
    }

    public String getRiskStationName() {
        return riskStationName;
    }

    public void setRiskStationName(String riskStationName) {
        this.riskStationName = riskStationName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * As with every setter in this class, this only assigns the field and returns nothing, so
     * calls cannot be chained.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
