/*
 * Read-only health-check row; every field is a String and is null when absent.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One occupational health check.
 */
public class ResponseHealthCheckModel {

    private String occupationalHazards;
    private String checkTime;
    private String expireTime;
    /**
     * checkNum is text, so it must be parsed before it is used as a number.
     */
    private String checkNum;
    private String checkOrgName;
    private String memo;

    public String getOccupationalHazards() {
        return occupationalHazards;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getCheckNum() {
        return checkNum;
    }

    public String getCheckOrgName() {
        return checkOrgName;
    }

    public String getMemo() {
        return memo;
    }
}
