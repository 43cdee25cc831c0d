/*
 * Bundles one SensorModel with four integer counts that the field names call level, online,
 * secondary and warning, all 0 until set. Unlike LineModel it does not implement Serializable, so
 * it cannot be passed as a Serializable extra.
 */
package com.brimelix.xhdproject.module.monitor.model.response;

public class ResponseMonitorSensorModel {
    @Override
    public String toString() {
        // The nested sensor is printed through its own toString, or as null when unset.
        return "ResponseMonitorSensorModel{" +
                "levelCount=" + levelCount +
                ", online=" + online +
                ", secondaryCount=" + secondaryCount +
                ", warningCount=" + warningCount +
                ", sensor=" + sensor +
                '}';
    }

    private int levelCount;
    private int online;
    private int secondaryCount;
    private int warningCount;
    private SensorModel sensor;

    public int getLevelCount() {
        return levelCount;
    }

    /**
     * Setters take any int; nothing rejects negative values.
     */
    public void setLevelCount(int levelCount) {
        this.levelCount = levelCount;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getSecondaryCount() {
        return secondaryCount;
    }

    public void setSecondaryCount(int secondaryCount) {
        this.secondaryCount = secondaryCount;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }

    public SensorModel getSensor() {
        return sensor;
    }

    public void setSensor(SensorModel sensor) {
        this.sensor = sensor;
    }
}
