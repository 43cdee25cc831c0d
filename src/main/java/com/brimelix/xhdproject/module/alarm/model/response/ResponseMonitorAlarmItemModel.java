/*
 * Read-only equipment row. getSensors returns the stored list itself rather than a copy, and the
 * list is null when the reply carries no sensors.
 */
package com.brimelix.xhdproject.module.alarm.model.response;

import java.util.List;

/**
 * One monitored equipment with its sensors.
 */
public class ResponseMonitorAlarmItemModel {

    private String name;
    private String location;
    private List<MonitorAlarmItemSensorsModel> sensors;

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public List<MonitorAlarmItemSensorsModel> getSensors() {
        return sensors;
    }
}
