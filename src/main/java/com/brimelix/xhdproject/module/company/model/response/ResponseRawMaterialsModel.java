/*
 * Read-only raw-material row exposed through getters only. Every field is a String, and an absent
 * field reads null.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One main raw material.
 */
public class ResponseRawMaterialsModel {

    private String name;
    private String matterStateName;
    private String standard;
    private String unit;
    /**
     * annualConsumption and maxStorage are text quantities without their own unit. The unit field
     * gives the only unit, and both must be parsed before they are compared or added.
     */
    private String annualConsumption;
    private String maxStorage;
    private String storagePlace;
    private String storageMode;
    private String storage;
    private String memo;

    public String getName() {
        return name;
    }

    public String getMatterStateName() {
        return matterStateName;
    }

    public String getStandard() {
        return standard;
    }

    public String getUnit() {
        return unit;
    }

    public String getAnnualConsumption() {
        return annualConsumption;
    }

    public String getMaxStorage() {
        return maxStorage;
    }

    public String getStoragePlace() {
        return storagePlace;
    }

    public String getStorageMode() {
        return storageMode;
    }

    public String getStorage() {
        return storage;
    }

    public String getMemo() {
        return memo;
    }
}
