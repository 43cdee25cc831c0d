/*
 * Holds a company management record as plain fields, each with a getter and a setter, plus a
 * toString that prints them all. Almost every value, including dates, counts, codes and phone
 * numbers, is kept as String and is never parsed, checked or converted here, so its format is
 * whatever the setter received. longitude and latitude are the only numeric fields; they are
 * doubles that start at 0.0 rather than null.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * Has only the implicit no-argument constructor, so a new instance has every String field null and
 * both coordinates at 0.0 until setters run.
 */
public class ResponseManagerInfoModel {

    /**
     * buildingArea : string
     * buildingFootPrint : string
     * buildingNum : string
     * companyCode : string
     * createTime : string
     * dangerMatterName : string
     * dangerProcessCode : string
     * dangerProcessNames : string
     * dutyPhone : string
     * email : string
     * hazardExpireDate : string
     * hazardMatterStocks : string
     * hazardRecordDate : string
     * id : string
     * keyPersonName : string
     * keyPersonPhone : string
     * lastYearSales : string
     * majorHazard : string
     * majorHazardLevel : string
     * metSelfControl : string
     * metSelfControlProcess : string
     * operateId : string
     * operateUsername : string
     * processRecordDate : string
     * safetyDepartKeyPersonName : string
     * safetyDepartKeyPersonPhone : string
     * safetyLicenseExpireDate : string
     * safetyLicenseNo : string
     * safetyOfficerName : string
     * safetyOfficerPhone : string
     * scaleType : string
     * specialControlChemical : string
     * specialControlMatterName : string
     * specialWork : string
     * specialWorkCode : string
     * staffNum : string
     * supervisedDangerChemical : string
     * supervisedDangerChemicalProcess : string
     * supervisionIndustryId : string
     * supervisionIndustryIdDesc : string
     * supervisionIndustryPath : string
     * updateTime : string
     */

    private String buildingArea;
    /**
     * Building figures are text, so a caller doing arithmetic must parse them and handle null or
     * non-numeric values itself.
     */
    private String buildingFootPrint;
    private String buildingNum;
    /**
     * companyCode and id are separate values. Nothing here links one to the other or requires
     * either to be set.
     */
    private String companyCode;
    /**
     * createTime, updateTime and every other date field are stored as text with no pattern
     * enforced, so ordering or comparing them needs parsing by the caller.
     */
    private String createTime;
    private String dangerMatterName;
    private String dangerProcessCode;
    private String dangerProcessNames;
    /**
     * The duty phone and email are stored verbatim with no format check.
     */
    private String dutyPhone;
    private String email;
    /**
     * The hazard dates are plain text. An expiry check like the adapters' month-difference test
     * would have to parse hazardExpireDate first.
     */
    private String hazardExpireDate;
    private String hazardMatterStocks;
    private String hazardRecordDate;
    private String id;
    private String keyPersonName;
    private String keyPersonPhone;
    private String lastYearSales;
    /**
     * The hazard level is a String, so a level such as "2" is text, not a number, and a missing
     * level is null rather than 0.
     */
    private String majorHazard;
    private String majorHazardLevel;
    private String metSelfControl;
    private String metSelfControlProcess;
    /**
     * The operator id and username are independent fields. Setting one never updates the other.
     */
    private String operateId;
    private String operateUsername;
    private String processRecordDate;
    /**
     * The safety department contact name and phone are kept apart from the key person and safety
     * officer contacts. Each pair is set and read separately.
     */
    private String safetyDepartKeyPersonName;
    private String safetyDepartKeyPersonPhone;
    /**
     * The licence expiry is text and is never compared with the current date in this class.
     */
    private String safetyLicenseExpireDate;
    private String safetyLicenseNo;
    private String safetyOfficerName;
    private String safetyOfficerPhone;
    private String scaleType;
    private String specialControlChemical;
    private String specialControlMatterName;
    /**
     * specialWork and specialWorkCode are set independently, so a description and its code can
     * disagree if only one is changed.
     */
    private String specialWork;
    private String specialWorkCode;
    /**
     * staffNum is text, so "120" must be parsed before any counting.
     */
    private String staffNum;
    private String supervisedDangerChemical;
    private String supervisedDangerChemicalProcess;
    /**
     * The supervision industry id, its description and its path are three independent Strings.
     * Changing the id leaves the other two as they were unless they are set as well.
     */
    private String supervisionIndustryId;
    private String supervisionIndustryIdDesc;
    private String supervisionIndustryPath;
    private String updateTime;
    /**
     * Unlike the String fields, a double cannot be null. An unset coordinate therefore reads 0.0
     * and cannot be told apart from a real zero, so a record whose setters never ran reports 0.0,
     * 0.0.
     */
    private double longitude;
    private double latitude;

    /**
     * Builds one line with the class name and every field in declaration order. String values are
     * wrapped in single quotes and the two doubles are not, so buildingArea "1200" prints as
     * buildingArea='1200' and an unset longitude as longitude=0.0. A null String prints as 'null'
     * through string concatenation, so the output cannot tell null from the literal text "null".
     */
    @Override
    public String toString() {
        return "ResponseManagerInfoModel{" +
                "buildingArea='" + buildingArea + '\'' +
                ", buildingFootPrint='" + buildingFootPrint + '\'' +
                ", buildingNum='" + buildingNum + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", dangerMatterName='" + dangerMatterName + '\'' +
                ", dangerProcessCode='" + dangerProcessCode + '\'' +
                ", dangerProcessNames='" + dangerProcessNames + '\'' +
                ", dutyPhone='" + dutyPhone + '\'' +
                ", email='" + email + '\'' +
                ", hazardExpireDate='" + hazardExpireDate + '\'' +
                ", hazardMatterStocks='" + hazardMatterStocks + '\'' +
                ", hazardRecordDate='" + hazardRecordDate + '\'' +
                ", id='" + id + '\'' +
                ", keyPersonName='" + keyPersonName + '\'' +
                ", keyPersonPhone='" + keyPersonPhone + '\'' +
                ", lastYearSales='" + lastYearSales + '\'' +
                ", majorHazard='" + majorHazard + '\'' +
                ", majorHazardLevel='" + majorHazardLevel + '\'' +
                ", metSelfControl='" + metSelfControl + '\'' +
                ", metSelfControlProcess='" + metSelfControlProcess + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
                ", processRecordDate='" + processRecordDate + '\'' +
                ", safetyDepartKeyPersonName='" + safetyDepartKeyPersonName + '\'' +
                ", safetyDepartKeyPersonPhone='" + safetyDepartKeyPersonPhone + '\'' +
                ", safetyLicenseExpireDate='" + safetyLicenseExpireDate + '\'' +
                ", safetyLicenseNo='" + safetyLicenseNo + '\'' +
                ", safetyOfficerName='" + safetyOfficerName + '\'' +
                ", safetyOfficerPhone='" + safetyOfficerPhone + '\'' +
                ", scaleType='" + scaleType + '\'' +

                ", specialControlChemical='" + specialControlChemical + '\'' +
                ", specialControlMatterName='" + specialControlMatterName + '\'' +
                ", specialWork='" + specialWork + '\'' +
                ", specialWorkCode='" + specialWorkCode + '\'' +
                ", staffNum='" + staffNum + '\'' +
                ", supervisedDangerChemical='" + supervisedDangerChemical + '\'' +
                ", supervisedDangerChemicalProcess='" + supervisedDangerChemicalProcess + '\'' +
                ", supervisionIndustryId='" + supervisionIndustryId + '\'' +
                ", supervisionIndustryIdDesc='" + supervisionIndustryIdDesc + '\'' +
                ", supervisionIndustryPath='" + supervisionIndustryPath + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }

    /**
     * Returns the stored value as is. There is no range check for -180 to 180 on longitude or for
     * -90 to 90 on latitude.
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Accepts any double, including NaN or out-of-range values, and stores it unchanged.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Like setLongitude, this stores whatever double is passed.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Each getter from here down returns the stored value unchanged, and each setter overwrites
     * it, null included. No accessor validates or trims.
     */
    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getBuildingFootPrint() {
        return buildingFootPrint;
    }

    public void setBuildingFootPrint(String buildingFootPrint) {
        this.buildingFootPrint = buildingFootPrint;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDangerMatterName() {
        return dangerMatterName;
    }

    public void setDangerMatterName(String dangerMatterName) {
        this.dangerMatterName = dangerMatterName;
    }

    /**
     * The process code and process names are separate Strings. Nothing keeps the names in step
     * when the code changes.
     */
    public String getDangerProcessCode() {
        return dangerProcessCode;
    }

    public void setDangerProcessCode(String dangerProcessCode) {
        this.dangerProcessCode = dangerProcessCode;
    }

    public String getDangerProcessNames() {
        return dangerProcessNames;
    }

    public void setDangerProcessNames(String dangerProcessNames) {
        this.dangerProcessNames = dangerProcessNames;
    }

    public String getDutyPhone() {
        return dutyPhone;
    }

    public void setDutyPhone(String dutyPhone) {
        this.dutyPhone = dutyPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the date text exactly as set, so any pattern check or comparison with today is left
     * to the caller.
     */
    public String getHazardExpireDate() {
        return hazardExpireDate;
    }

    public void setHazardExpireDate(String hazardExpireDate) {
        this.hazardExpireDate = hazardExpireDate;
    }

    public String getHazardMatterStocks() {
        return hazardMatterStocks;
    }

    public void setHazardMatterStocks(String hazardMatterStocks) {
        this.hazardMatterStocks = hazardMatterStocks;
    }

    public String getHazardRecordDate() {
        return hazardRecordDate;
    }

    public void setHazardRecordDate(String hazardRecordDate) {
        this.hazardRecordDate = hazardRecordDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyPersonName() {
        return keyPersonName;
    }

    public void setKeyPersonName(String keyPersonName) {
        this.keyPersonName = keyPersonName;
    }

    public String getKeyPersonPhone() {
        return keyPersonPhone;
    }

    public void setKeyPersonPhone(String keyPersonPhone) {
        this.keyPersonPhone = keyPersonPhone;
    }

    public String getLastYearSales() {
        return lastYearSales;
    }

    public void setLastYearSales(String lastYearSales) {
        this.lastYearSales = lastYearSales;
    }

    public String getMajorHazard() {
        return majorHazard;
    }

    public void setMajorHazard(String majorHazard) {
        this.majorHazard = majorHazard;
    }

    /**
     * Returns the level as text. Integer.parseInt on it throws NumberFormatException for null or
     * non-numeric values.
     */
    public String getMajorHazardLevel() {
        return majorHazardLevel;
    }

    public void setMajorHazardLevel(String majorHazardLevel) {
        this.majorHazardLevel = majorHazardLevel;
    }

    public String getMetSelfControl() {
        return metSelfControl;
    }

    public void setMetSelfControl(String metSelfControl) {
        this.metSelfControl = metSelfControl;
    }

    public String getMetSelfControlProcess() {
        return metSelfControlProcess;
    }

    public void setMetSelfControlProcess(String metSelfControlProcess) {
        this.metSelfControlProcess = metSelfControlProcess;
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

    public String getProcessRecordDate() {
        return processRecordDate;
    }

    public void setProcessRecordDate(String processRecordDate) {
        this.processRecordDate = processRecordDate;
    }

    public String getSafetyDepartKeyPersonName() {
        return safetyDepartKeyPersonName;
    }

    public void setSafetyDepartKeyPersonName(String safetyDepartKeyPersonName) {
        this.safetyDepartKeyPersonName = safetyDepartKeyPersonName;
    }

    public String getSafetyDepartKeyPersonPhone() {
        return safetyDepartKeyPersonPhone;
    }

    public void setSafetyDepartKeyPersonPhone(String safetyDepartKeyPersonPhone) {
        this.safetyDepartKeyPersonPhone = safetyDepartKeyPersonPhone;
    }

    /**
     * Returns the expiry as stored text. Nothing in this class flags a licence as expired.
     */
    public String getSafetyLicenseExpireDate() {
        return safetyLicenseExpireDate;
    }

    public void setSafetyLicenseExpireDate(String safetyLicenseExpireDate) {
        this.safetyLicenseExpireDate = safetyLicenseExpireDate;
    }

    public String getSafetyLicenseNo() {
        return safetyLicenseNo;
    }

    public void setSafetyLicenseNo(String safetyLicenseNo) {
        this.safetyLicenseNo = safetyLicenseNo;
    }

    public String getSafetyOfficerName() {
        return safetyOfficerName;
    }

    public void setSafetyOfficerName(String safetyOfficerName) {
        this.safetyOfficerName = safetyOfficerName;
    }

    public String getSafetyOfficerPhone() {
        return safetyOfficerPhone;
    }

    public void setSafetyOfficerPhone(String safetyOfficerPhone) {
        this.safetyOfficerPhone = safetyOfficerPhone;
    }

    /**
     * The scale type is opaque text here, and no set of allowed values is enforced.
     */
    public String getScaleType() {
        return scaleType;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }



    public String getSpecialControlChemical() {
        return specialControlChemical;
    }

    public void setSpecialControlChemical(String specialControlChemical) {
        this.specialControlChemical = specialControlChemical;
    }

    public String getSpecialControlMatterName() {
        return specialControlMatterName;
    }

    public void setSpecialControlMatterName(String specialControlMatterName) {
        this.specialControlMatterName = specialControlMatterName;
    }

    public String getSpecialWork() {
        return specialWork;
    }

    public void setSpecialWork(String specialWork) {
        this.specialWork = specialWork;
    }

    public String getSpecialWorkCode() {
        return specialWorkCode;
    }

    public void setSpecialWorkCode(String specialWorkCode) {
        this.specialWorkCode = specialWorkCode;
    }

    /**
     * Returns text such as "120". Integer.parseInt on a null or non-numeric value throws
     * NumberFormatException, so callers must guard the parse.
     */
    public String getStaffNum() {
        return staffNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public String getSupervisedDangerChemical() {
        return supervisedDangerChemical;
    }

    public void setSupervisedDangerChemical(String supervisedDangerChemical) {
        this.supervisedDangerChemical = supervisedDangerChemical;
    }

    public String getSupervisedDangerChemicalProcess() {
        return supervisedDangerChemicalProcess;
    }

    public void setSupervisedDangerChemicalProcess(String supervisedDangerChemicalProcess) {
        this.supervisedDangerChemicalProcess = supervisedDangerChemicalProcess;
    }

    public String getSupervisionIndustryId() {
        return supervisionIndustryId;
    }

    public void setSupervisionIndustryId(String supervisionIndustryId) {
        this.supervisionIndustryId = supervisionIndustryId;
    }

    public String getSupervisionIndustryIdDesc() {
        return supervisionIndustryIdDesc;
    }

    public void setSupervisionIndustryIdDesc(String supervisionIndustryIdDesc) {
        this.supervisionIndustryIdDesc = supervisionIndustryIdDesc;
    }

    /**
     * The path is stored independently of the id it relates to and is not rebuilt when
     * setSupervisionIndustryId is called.
     */
    public String getSupervisionIndustryPath() {
        return supervisionIndustryPath;
    }

    public void setSupervisionIndustryPath(String supervisionIndustryPath) {
        this.supervisionIndustryPath = supervisionIndustryPath;
    }



    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Stored without any check. Nothing here requires updateTime to be later than createTime.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
