/*
 * Carries one sensor record of a monitoring alarm as a plain bean. Every value is held as a String
 * with a plain getter and setter, including thresholds, alarm counts, times and the monitored
 * reading, and toString lists all fields in declaration order. Nothing is parsed or checked here,
 * so a field that is never set stays null. Any caller that compares a reading with its thresholds
 * must convert both strings itself.
 */
package com.brimelix.xhdproject.module.alarm.model.response;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization can write the whole object without custom code;
 * there is no serialVersionUID, so the JVM derives one from the class shape, and adding or
 * removing a field changes it.
 */
public class MonitorAlarmItemSensorsModel implements Serializable {
    //告警等级
    private String alarmLevel;
    //企业编码
    private String companyCode;
    //创建时间
    private String createTime;
    //设备ID
    private String equipmentId;
    //一级告警次数
    private String firstLevelCount;
    //处理时间
    private String handleTime;
    /**
     * Record identifier, kept as text like every other field; nothing here enforces uniqueness or
     * a format.
     */
    private String id;
    //一级告警高阈值
    private String levelAlarmHigh;
    //一级告警低阈值
    private String levelAlarmLow;
    //位置信息
    private String location;
    //计量单位
    private String measuringUnit;
    //监测时间
    private String monitorTime;
    //在线状态
    private String online;
    //操作ID
    private String operateId;
    //操作人
    private String operateUsername;
    //类型
    private String pointerType;
    //二级告警次数
    private String secondLevelCount;
    //二级告警高阈值
    private String secondaryAlarmHigh;
    //二级告警低阈值
    private String secondaryAlarmLow;
    //编号
    private String sensorCode;
    //更新时间
    private String updateTime;
    /**
     * Validity marker stored as raw text; the class gives its values no meaning, so readers decide
     * how to interpret it.
     */
    private String valid;
    //监测值
    private String value;

    /**
     * None of the accessors convert or validate: each getter returns the stored reference and each
     * setter replaces it, null included.
     */
    public String getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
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

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    /**
     * Counts are strings too, so adding them needs parsing first; concatenating "3" and "2" gives
     * "32", not 5.
     */
    public String getFirstLevelCount() {
        return firstLevelCount;
    }

    public void setFirstLevelCount(String firstLevelCount) {
        this.firstLevelCount = firstLevelCount;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The high and low thresholds are independent strings; nothing checks that low is below high
     * or that either is numeric.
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

    public String getMeasuringUnit() {
        return measuringUnit;
    }

    public void setMeasuringUnit(String measuringUnit) {
        this.measuringUnit = measuringUnit;
    }

    public String getMonitorTime() {
        return monitorTime;
    }

    public void setMonitorTime(String monitorTime) {
        this.monitorTime = monitorTime;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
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

    public String getPointerType() {
        return pointerType;
    }

    public void setPointerType(String pointerType) {
        this.pointerType = pointerType;
    }

    public String getSecondLevelCount() {
        return secondLevelCount;
    }

    public void setSecondLevelCount(String secondLevelCount) {
        this.secondLevelCount = secondLevelCount;
    }

    /**
     * The secondary thresholds follow the same rule: they are stored as given, with no ordering or
     * numeric check against each other or against the first-level pair.
     */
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    /**
     * Monitored reading as text; compare it with the thresholds only after parsing, since string
     * order puts "10" before "9".
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Builds a debug string with every field quoted, e.g. alarmLevel='1'; a null field prints
        // as 'null' in quotes, so it can't be told apart from the literal text null.
        return "MonitorAlarmItemSensorsModel{" +
                "alarmLevel='" + alarmLevel + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", firstLevelCount='" + firstLevelCount + '\'' +
                ", handleTime='" + handleTime + '\'' +
                ", id='" + id + '\'' +
                ", levelAlarmHigh='" + levelAlarmHigh + '\'' +
                ", levelAlarmLow='" + levelAlarmLow + '\'' +
                ", location='" + location + '\'' +
                ", measuringUnit='" + measuringUnit + '\'' +
                ", monitorTime='" + monitorTime + '\'' +
                ", online='" + online + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
                ", pointerType='" + pointerType + '\'' +
                ", secondLevelCount='" + secondLevelCount + '\'' +
                ", secondaryAlarmHigh='" + secondaryAlarmHigh + '\'' +
                ", secondaryAlarmLow='" + secondaryAlarmLow + '\'' +
                ", sensorCode='" + sensorCode + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", valid='" + valid + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
