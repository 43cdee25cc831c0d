/*
 * Read-only emergency-equipment row; every field is a String and reads null when absent.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One emergency equipment entry.
 */
public class ResponseEmergencyEquipmentModel {

    private String equipmentName;
    /**
     * Both num and expireTime are text, so counting or comparing dates requires parsing first.
     */
    private String num;
    private String location;
    private String expireTime;
    private String desc;

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getNum() {
        return num;
    }

    public String getLocation() {
        return location;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getDesc() {
        return desc;
    }
}
