/*
 * Carries one piece of special equipment with its name, model, file code, last check time, expiry
 * time and memo. Only getters exist, so the values are set from outside the class and stay null
 * when absent. The times are plain strings, so no date is parsed or checked here.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One special equipment inspection.
 */
public class ResponseSpecialEquipmentModel {

    private String equipmentName;
    private String model;
    private String equipmentFileCode;
    private String lastCheckTime;
    private String expireTime;
    private String memo;

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getModel() {
        return model;
    }

    public String getEquipmentFileCode() {
        return equipmentFileCode;
    }

    public String getLastCheckTime() {
        return lastCheckTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getMemo() {
        return memo;
    }
}
