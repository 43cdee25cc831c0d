/*
 * Holds one company record as 34 plain properties: two ints and 32 strings, each with a getter and
 * setter that store and return the value unchanged with no checks. Because the class is
 * Serializable, a whole record can travel in a Bundle or Intent extra as one object. toString
 * lists every field in declaration order for logging.
 */
package com.brimelix.xhdproject.module.message.model.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and bytes written before such a change will not read
 * back into the new class.
 */
public class CompanyMainModel implements Serializable {

    private String address;
    /**
     * Unlike most fields this one is an int, so an unset value reads as 0 instead of null and
     * cannot express "absent".
     */
    private int adminType;
    /**
     * Also an int: it defaults to 0 and prints without quotes in toString.
     */
    private int branch;
    private String capitalType;
    private String adminUsername;
    private String cityCode;
    private String cityName;
    /**
     * The record's own code; parentCompanyCode holds a value of the same kind, which lets one
     * record point at another.
     */
    private String code;
    private String countyCode;
    private String countyName;
    private String createTime;
    private String id;
    /**
     * Kept as text even though its name reads like a flag, so comparisons must be string
     * comparisons.
     */
    private String independentOperate;
    private String industryCode;
    /**
     * The path fields are kept as single strings; nothing here splits or checks them.
     */
    private String industryCodePath;
    private String industryNames;
    private String keyEnterprise;
    private String name;
    private String operateId;
    private String operateUsername;
    private String orgCode;
    private String orgCodePath;
    private String orgNames;
    private String parentCompanyCode;
    private String riskLevel;
    /**
     * Stored as a String, so sorting by it compares text, not numbers: "10" orders before "9".
     */
    private String sort;
    private String supervisionIndustryDesc;
    private String supervisionIndustryPath;
    private String townCode;
    private String townName;
    private String updateTime;
    /**
     * Text again, not a boolean; callers decide which strings count as valid.
     */
    private String valid;
    private String villageCode;
    private String villageName;
    /**
     * Strings are wrapped in single quotes and ints are not, and a null string prints as the word
     * null inside the quotes; a freshly built object begins companyMainModel{address='null',
     * adminType=0, branch=0, capitalType='null'. The prefix keeps its lowercase first letter.
     */
    @Override
    public String toString() {
        return "companyMainModel{" +
                "address='" + address + '\'' +
                ", adminType=" + adminType +
                ", branch=" + branch +
                ", capitalType='" + capitalType + '\'' +
                ", adminUsername='" + adminUsername + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", code='" + code + '\'' +
                ", countyCode='" + countyCode + '\'' +
                ", countyName='" + countyName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", independentOperate='" + independentOperate + '\'' +
                ", industryCode='" + industryCode + '\'' +
                ", industryCodePath='" + industryCodePath + '\'' +
                ", industryNames='" + industryNames + '\'' +
                ", keyEnterprise='" + keyEnterprise + '\'' +
                ", name='" + name + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", orgCodePath='" + orgCodePath + '\'' +
                ", orgNames='" + orgNames + '\'' +
                ", parentCompanyCode='" + parentCompanyCode + '\'' +
                ", riskLevel='" + riskLevel + '\'' +
                ", sort='" + sort + '\'' +
                ", supervisionIndustryDesc='" + supervisionIndustryDesc + '\'' +
                ", supervisionIndustryPath='" + supervisionIndustryPath + '\'' +
                ", townCode='" + townCode + '\'' +
                ", townName='" + townName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", valid='" + valid + '\'' +
                ", villageCode='" + villageCode + '\'' +
                ", villageName='" + villageName + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    /**
     * Every setter stores exactly the reference given, including null or "", and leaves the other
     * fields untouched, so a record can be filled field by field in any order.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns 0 both for a stored 0 and for a record whose setter was never called; the two cannot
     * be told apart.
     */
    public int getAdminType() {
        return adminType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    public int getBranch() {
        return branch;
    }

    public void setBranch(int branch) {
        this.branch = branch;
    }

    public String getCapitalType() {
        return capitalType;
    }

    public void setCapitalType(String capitalType) {
        this.capitalType = capitalType;
    }

    public String getAdminUsername() {
        return adminUsername;
    }

    public void setAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * code and name, like the cityCode/cityName and similar pairs, are set independently; nothing
     * keeps a code and its name in step.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndependentOperate() {
        return independentOperate;
    }

    public void setIndependentOperate(String independentOperate) {
        this.independentOperate = independentOperate;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    /**
     * Returns the path string as stored, with no check that it matches industryCode.
     */
    public String getIndustryCodePath() {
        return industryCodePath;
    }

    public void setIndustryCodePath(String industryCodePath) {
        this.industryCodePath = industryCodePath;
    }

    public String getIndustryNames() {
        return industryNames;
    }

    public void setIndustryNames(String industryNames) {
        this.industryNames = industryNames;
    }

    public String getKeyEnterprise() {
        return keyEnterprise;
    }

    public void setKeyEnterprise(String keyEnterprise) {
        this.keyEnterprise = keyEnterprise;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgCodePath() {
        return orgCodePath;
    }

    public void setOrgCodePath(String orgCodePath) {
        this.orgCodePath = orgCodePath;
    }

    public String getOrgNames() {
        return orgNames;
    }

    public void setOrgNames(String orgNames) {
        this.orgNames = orgNames;
    }

    /**
     * May be null, and nothing here checks that the code it holds exists.
     */
    public String getParentCompanyCode() {
        return parentCompanyCode;
    }

    public void setParentCompanyCode(String parentCompanyCode) {
        this.parentCompanyCode = parentCompanyCode;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSupervisionIndustryDesc() {
        return supervisionIndustryDesc;
    }

    public void setSupervisionIndustryDesc(String supervisionIndustryDesc) {
        this.supervisionIndustryDesc = supervisionIndustryDesc;
    }

    public String getSupervisionIndustryPath() {
        return supervisionIndustryPath;
    }

    public void setSupervisionIndustryPath(String supervisionIndustryPath) {
        this.supervisionIndustryPath = supervisionIndustryPath;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getValid() {
        return valid;
    }

    /**
     * Any string is accepted; no value is rejected or normalised.
     */
    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }
}
