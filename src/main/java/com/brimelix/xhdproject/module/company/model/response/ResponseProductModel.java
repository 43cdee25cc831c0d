/*
 * Read-only product row exposed through getters only. Every field is a String, so quantities and
 * names alike arrive as text, and an absent field reads null.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One main product.
 */
public class ResponseProductModel {

    private String name;
    private String matterStateName;
    private String standard;
    private String unit;
    /**
     * Quantities such as productionCapacity, lastYearOutput and maxStorage are Strings with no
     * unit of their own. The separate unit field is the only unit the row carries, and the text
     * must be parsed before any sum or comparison.
     */
    private String productionCapacity;
    private String lastYearOutput;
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

    public String getProductionCapacity() {
        return productionCapacity;
    }

    public String getLastYearOutput() {
        return lastYearOutput;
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
