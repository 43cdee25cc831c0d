/*
 * Holds the full description of one sensor as 22 string fields, each with a plain getter and
 * setter and no checks, so a field keeps whatever value was last set, including null or empty.
 * ResponseMonitorSensorModel nests one of these. Type ids sit beside their display names, and
 * alarm bounds come in two high/low pairs. None of these relations is enforced here, so callers
 * must keep each pair consistent.
 */
package com.brimelix.xhdproject.module.monitor.model.response;

public class SensorModel {

    /**
     * companyCode : string
     * createTime : string
     * department : string
     * equipmentTypeId : string
     * equipmentTypeName : string
     * id : string
     * levelAlarmHigh : string
     * levelAlarmLow : string
     * location : string
     * monitorType : string
     * operateId : string
     * operateUsername : string
     * secondaryAlarmHigh : string
     * secondaryAlarmLow : string
     * sensorCode : string
     * sensorTypeId : string
     * sensorTypeName : string
     * storageMaterial : string
     * sysName : string
     * technologyTypeId : string
     * technologyTypeName : string
     * updateTime : string
     */

    private String companyCode;
    /**
     * Both timestamps are stored as text in whatever form they arrive, so sorting or comparing
     * them means parsing them first.
     */
    private String createTime;
    private String department;
    /**
     * The id and the name are set separately and nothing keeps them in step; the same holds for
     * the sensor-type, technology-type and operator pairs below.
     */
    private String equipmentTypeId;
    private String equipmentTypeName;
    /**
     * The class overrides neither equals nor hashCode, so two instances with the same id are still
     * different objects; compare ids with equals when matching sensors.
     */
    private String id;
    /**
     * Alarm bounds are strings and must be parsed before being compared with a reading. As text,
     * "10" sorts before "9", while as numbers 10 is the larger. Nothing checks that the low bound
     * is below the high one.
     */
    private String levelAlarmHigh;
    private String levelAlarmLow;
    private String location;
    private String monitorType;
    private String operateId;
    private String operateUsername;
    /**
     * This second pair of bounds is held the same way as the level pair and is just as unchecked.
     */
    private String secondaryAlarmHigh;
    private String secondaryAlarmLow;
    /**
     * Stored separately from id; this class does not tie the two together.
     */
    private String sensorCode;
    private String sensorTypeId;
    private String sensorTypeName;
    private String storageMaterial;
    private String sysName;
    private String technologyTypeId;
    private String technologyTypeName;
    private String updateTime;

    /**
     * Every field is listed in declaration order and wrapped in single quotes. An unset field
     * prints as 'null', which looks the same as a stored text "null".
     */
    @Override
    public String toString() {
        return "SensorModel{" +
                "companyCode='" + companyCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", department='" + department + '\'' +
                ", equipmentTypeId='" + equipmentTypeId + '\'' +
                ", equipmentTypeName='" + equipmentTypeName + '\'' +
                ", id='" + id + '\'' +
                ", levelAlarmHigh='" + levelAlarmHigh + '\'' +
                ", levelAlarmLow='" + levelAlarmLow + '\'' +
                ", location='" + location + '\'' +
                ", monitorType='" + monitorType + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
                ", secondaryAlarmHigh='" + secondaryAlarmHigh + '\'' +
                ", secondaryAlarmLow='" + secondaryAlarmLow + '\'' +
                ", sensorCode='" + sensorCode + '\'' +
                ", sensorTypeId='" + sensorTypeId + '\'' +
                ", sensorTypeName='" + sensorTypeName + '\'' +
                ", storageMaterial='" + storageMaterial + '\'' +
                ", sysName='" + sysName + '\'' +
                ", technologyTypeId='" + technologyTypeId + '\'' +
                ", technologyTypeName='" + technologyTypeName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * Setters store the argument as given, with no trimming or null check; the same is true of
     * every setter in this class.
     */
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEquipmentTypeId() {
        return equipmentTypeId;
    }

    public void setEquipmentTypeId(String equipmentTypeId) {
        this.equipmentTypeId = equipmentTypeId;
    }

    public String getEquipmentTypeName() {
        return equipmentTypeName;
    }

    public void setEquipmentTypeName(String equipmentTypeName) {
        this.equipmentTypeName = equipmentTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The raw text is returned; a caller comparing it with a reading has to parse it first.
     */
    public String getLevelAlarmHigh() {
        return levelAlarmHigh;
    }

    public void setLevelAlarmHigh(String levelAlarmHigh) {
        this.levelAlarmHigh = levelAlarmHigh;
    }

    public String getLevelAlarmLow() {
        return levelAlarmLow;
    }

    public void setLevelAlarmLow(String levelAlarmLow) {
        this.levelAlarmLow = levelAlarmLow;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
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

    public String getSecondaryAlarmHigh() {
        return secondaryAlarmHigh;
    }

    public void setSecondaryAlarmHigh(String secondaryAlarmHigh) {
        this.secondaryAlarmHigh = secondaryAlarmHigh;
    }

    public String getSecondaryAlarmLow() {
        return secondaryAlarmLow;
    }

    public void setSecondaryAlarmLow(String secondaryAlarmLow) {
        this.secondaryAlarmLow = secondaryAlarmLow;
    }

    public String getSensorCode() {
        return sensorCode;
    }

    public void setSensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }

    public String getSensorTypeId() {
        return sensorTypeId;
    }

    public void setSensorTypeId(String sensorTypeId) {
        this.sensorTypeId = sensorTypeId;
    }

    public String getSensorTypeName() {
        return sensorTypeName;
    }

    public void setSensorTypeName(String sensorTypeName) {
        this.sensorTypeName = sensorTypeName;
    }

    public String getStorageMaterial() {
        return storageMaterial;
    }

    public void setStorageMaterial(String storageMaterial) {
        this.storageMaterial = storageMaterial;
    }

    public String getSysName() {
        return sysName;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public String getTechnologyTypeId() {
        return technologyTypeId;
    }

    public void setTechnologyTypeId(String technologyTypeId) {
        this.technologyTypeId = technologyTypeId;
    }

    public String getTechnologyTypeName() {
        return technologyTypeName;
    }

    public void setTechnologyTypeName(String technologyTypeName) {
        this.technologyTypeName = technologyTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
