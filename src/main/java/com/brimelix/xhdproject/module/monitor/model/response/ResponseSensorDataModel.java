/*
 * Carries one reading: a sensor id, its value and the time it was created. All three are kept as
 * text exactly as received, so any numeric or date parsing is left to the caller.
 */
package com.brimelix.xhdproject.module.monitor.model.response;

public class ResponseSensorDataModel {
    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so an unset field prints as 'null'.
        return "ResponseSensorDataModel{" +
                "avalue='" + avalue + '\'' +
                ", createTime='" + createTime + '\'' +
                ", sensorId='" + sensorId + '\'' +
                '}';
    }

    /**
     * avalue : string
     * createTime : string
     * sensorId : string
     */

    private String avalue;
    /**
     * Time is kept as text with no format check.
     */
    private String createTime;
    private String sensorId;

    public String getAvalue() {
        return avalue;
    }

    public void setAvalue(String avalue) {
        this.avalue = avalue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSensorId() {
        return sensorId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }
}
