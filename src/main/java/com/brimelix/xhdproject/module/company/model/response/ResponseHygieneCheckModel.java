/*
 * Read-only hygiene-test row exposed through getters only. Its String fields read null when
 * absent.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One occupational hygiene check. checkResult 1 means passed.
 */
public class ResponseHygieneCheckModel {

    private String occupationalHazards;
    private String checkTime;
    private String expireTime;
    /**
     * This is the only int field. An absent value reads 0, not null, and 0 is not the passing
     * value 1, so a missing result looks the same as a failed one.
     */
    private int checkResult;
    private String checkOrgName;
    private String checkNo;
    private String onlineFilingStatus;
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

    public int getCheckResult() {
        return checkResult;
    }

    public String getCheckOrgName() {
        return checkOrgName;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public String getOnlineFilingStatus() {
        return onlineFilingStatus;
    }

    public String getMemo() {
        return memo;
    }
}
