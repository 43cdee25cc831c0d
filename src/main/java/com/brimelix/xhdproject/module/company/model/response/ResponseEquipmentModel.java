/*
 * Read-only equipment row, exposed through getters only; absent fields read as null.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One main equipment entry.
 */
public class ResponseEquipmentModel {

    private String equipmentName;
    private String model;
    private String process;
    private String num;
    private String location;

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getModel() {
        return model;
    }

    public String getProcess() {
        return process;
    }

    /**
     * The count is a String, so it must be parsed before any arithmetic.
     */
    public String getNum() {
        return num;
    }

    public String getLocation() {
        return location;
    }
}
