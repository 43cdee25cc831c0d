/*
 * Holds one license record as plain fields with getters and setters, and is Serializable for
 * passing between screens. LicenseAdapter shows licenseCode, licenseType, issuedDate and
 * expireDate, turns licenseLevel into a label, and loads licenseImgUrl into an image view with
 * Glide. Dates and the image URL are strings and are not checked here; the adapter parses
 * expireDate when choosing the date color.
 */
package com.brimelix.xhdproject.module.warning.model.response;

import java.io.Serializable;

public class ResponseLicenseModel implements Serializable {

    private String companyCode;
    private String companyName;
    private String createTime;
    /**
     * Compared with today in the adapter: fewer than 7 months turns the date red, and text
     * DateUtil cannot parse keeps #111111.
     */
    private String expireDate;
    private String id;
    private String issuedDate;
    private String licenseCode;
    /**
     * Passed to Glide unchanged; no URL checking happens in this class.
     */
    private String licenseImgUrl;
    /**
     * An int, so an unset value reads as 0, which the adapter shows as the no-level label; only 0
     * to 4 receive a label there.
     */
    private int licenseLevel;
    private String licenseType;
    private String memo;
    private String operateId;
    private String operateUsername;
    private String updateTime;

    @Override
    public String toString() {
        // licenseLevel is printed in quotes like the string fields, and null strings print as
        // null.
        return "ResponseLicenseModel{" +
                "companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", id='" + id + '\'' +
                ", issuedDate='" + issuedDate + '\'' +
                ", licenseCode='" + licenseCode + '\'' +
                ", licenseImgUrl='" + licenseImgUrl + '\'' +
                ", licenseLevel='" + licenseLevel + '\'' +
                ", licenseType='" + licenseType + '\'' +
                ", memo='" + memo + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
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

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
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

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public String getLicenseImgUrl() {
        return licenseImgUrl;
    }

    /**
     * Stored as given; a null or empty value is handed straight to Glide at bind time.
     */
    public void setLicenseImgUrl(String licenseImgUrl) {
        this.licenseImgUrl = licenseImgUrl;
    }

    public int getLicenseLevel() {
        return licenseLevel;
    }

    /**
     * No bounds check: values outside 0 to 4 are stored but get no level text from the adapter.
     */
    public void setLicenseLevel(int licenseLevel) {
        this.licenseLevel = licenseLevel;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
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
