/*
 * Holds one inspection record as plain fields with getters and setters. It is Serializable, so it
 * can be placed in an Intent or Bundle. AntiLightningStaticAdapter reads checkName, lastCheckTime,
 * expireTime, checkStatus, checkOrgName, checkReportNo and memo; the company, operator, id and
 * timestamp fields are carried but not read by that adapter. All dates are kept as strings and
 * nothing is parsed here; the adapter parses expireTime itself when highlighting is on.
 */
package com.brimelix.xhdproject.module.warning.model.response;

import java.io.Serializable;

public class ResponseAntiLightningStaticModel implements Serializable {

    private String checkName;
    private String checkOrgName;
    private String checkReportNo;
    /**
     * Stored as an int: the adapter treats 1 as a pass and every other value, including the
     * default 0 of an unset field, as a fail.
     */
    private int checkStatus;
    private String companyCode;
    private String companyName;
    private String createTime;
    /**
     * Expiry date as text. The adapter parses it through a DateUtil built with yyyy-MM-dd, and a
     * string it cannot parse leaves the date in the normal color.
     */
    private String expireTime;
    private String id;
    /**
     * Shown as-is in the last-check column; no parsing is applied.
     */
    private String lastCheckTime;
    private String memo;
    private String operateId;
    private String operateUsername;
    private String updateTime;

    @Override
    public String toString() {
        // Every value, including the int checkStatus, is wrapped in single quotes, so the output
        // does not distinguish numbers from strings; null fields print as null.
        return "ResponseAntiLightningStaticModel{" +
                "checkName='" + checkName + '\'' +
                ", checkOrgName='" + checkOrgName + '\'' +
                ", checkReportNo='" + checkReportNo + '\'' +
                ", checkStatus='" + checkStatus + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", id='" + id + '\'' +
                ", lastCheckTime='" + lastCheckTime + '\'' +
                ", memo='" + memo + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckOrgName() {
        return checkOrgName;
    }

    public void setCheckOrgName(String checkOrgName) {
        this.checkOrgName = checkOrgName;
    }

    public String getCheckReportNo() {
        return checkReportNo;
    }

    public void setCheckReportNo(String checkReportNo) {
        this.checkReportNo = checkReportNo;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    /**
     * No range check: any int is accepted, and the adapter maps anything but 1 to the fail label.
     */
    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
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

    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Accepts any string, including null; whether the date can be highlighted depends only on
     * DateUtil parsing it at bind time.
     */
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(String lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
