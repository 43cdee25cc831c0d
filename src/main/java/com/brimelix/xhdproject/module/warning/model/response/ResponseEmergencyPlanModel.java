/*
 * Holds one emergency-plan record as plain fields with getters and setters; it is Serializable so
 * it can travel in an Intent or Bundle. EmergencyPlanAdapter shows planName, planFileName,
 * regFileName, issuedDate, regDate, regExpireDate and drillTimes. The path fields sit in the same
 * record as the file names, so a click handler on the name views can read them from the item it
 * receives. Every field, including the drill count, is a String.
 */
package com.brimelix.xhdproject.module.warning.model.response;

import java.io.Serializable;

public class ResponseEmergencyPlanModel implements Serializable {

    private String companyCode;
    private String companyName;
    private String createTime;
    /**
     * A String, not a number, so the adapter can pass it to setText directly; any arithmetic on it
     * needs parsing first.
     */
    private String drillTimes;
    private String id;
    private String issuedDate;
    private String operateId;
    private String operateUsername;
    /**
     * planFileName and regFileName are what the row shows; the matching path fields are never
     * displayed.
     */
    private String planFileName;
    /**
     * Not shown in the row; it is reachable only through the getter by code holding the record.
     */
    private String planFilePath;
    private String planName;
    private String regDate;
    /**
     * The date the adapter measures against today with DateUtil: fewer than 7 months turns it red,
     * and an unparseable value keeps the normal color.
     */
    private String regExpireDate;
    private String regFileName;
    private String regFilePath;
    private String updateTime;

    @Override
    public String toString() {
        // Fields are printed in declaration order, which is alphabetical and not the order the row
        // displays them, with every value quoted and nulls printed as null.
        return "ResponseEmergencyPlanModel{" +
                "companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", drillTimes='" + drillTimes + '\'' +
                ", id='" + id + '\'' +
                ", issuedDate='" + issuedDate + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
                ", planFileName='" + planFileName + '\'' +
                ", planFilePath='" + planFilePath + '\'' +
                ", planName='" + planName + '\'' +
                ", regDate='" + regDate + '\'' +
                ", regExpireDate='" + regExpireDate + '\'' +
                ", regFileName='" + regFileName + '\'' +
                ", regFilePath='" + regFilePath + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDrillTimes() {
        return drillTimes;
    }

    /**
     * Stored as given, with no trimming or validation, so an empty or null count reaches the row
     * text unchanged.
     */
    public void setDrillTimes(String drillTimes) {
        this.drillTimes = drillTimes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getOperateUsername() {
        return operateUsername;
    }

    public void setOperateUsername(String operateUsername) {
        this.operateUsername = operateUsername;
    }

    public String getPlanFileName() {
        return planFileName;
    }

    public void setPlanFileName(String planFileName) {
        this.planFileName = planFileName;
    }

    public String getPlanFilePath() {
        return planFilePath;
    }

    public void setPlanFilePath(String planFilePath) {
        this.planFilePath = planFilePath;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegExpireDate() {
        return regExpireDate;
    }

    /**
     * Any string is accepted; the format only matters when the adapter parses it to choose the
     * date color.
     */
    public void setRegExpireDate(String regExpireDate) {
        this.regExpireDate = regExpireDate;
    }

    public String getRegFileName() {
        return regFileName;
    }

    public void setRegFileName(String regFileName) {
        this.regFileName = regFileName;
    }

    public String getRegFilePath() {
        return regFilePath;
    }

    public void setRegFilePath(String regFilePath) {
        this.regFilePath = regFilePath;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
