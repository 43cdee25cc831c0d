/*
 * Holds the alarm summary fetched for the monitoring screen: four integer counts and four boolean
 * flags, one pair per monitoring category. MonitoringAlarmActivity builds one tab for each flag
 * that is true.
 */
package com.brimelix.xhdproject.module.alarm.model.response;

public class ResponseMonitorAlarmModel {
    private int dust;
    private int storage;
    private int technology;
    private int workplace;
    /**
     * A flag that is never set stays false, so its category gets no tab.
     */
    private boolean isDust;
    private boolean isStorage;
    private boolean isTechnology;
    private boolean isWorkplace;

    @Override
    public String toString() {
        return "ResponseMonitorAlarmModel{" +
                "dust=" + dust +
                ", storage=" + storage +
                ", technology=" + technology +
                ", workplace=" + workplace +
                ", isDust=" + isDust +
                ", isStorage=" + isStorage +
                ", isTechnology=" + isTechnology +
                ", isWorkplace=" + isWorkplace +
                '}';
    }

    public int getDust() {
        return dust;
    }

    public void setDust(int dust) {
        this.dust = dust;
    }

    public int getStorage() {
        return storage;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public int getTechnology() {
        return technology;
    }

    public void setTechnology(int technology) {
        this.technology = technology;
    }

    public int getWorkplace() {
        return workplace;
    }

    public void setWorkplace(int workplace) {
        this.workplace = workplace;
    }

    public boolean isDust() {
        return isDust;
    }

    /**
     * Overloads setDust(int): the argument type picks the field, so setDust(3) writes the count
     * and setDust(true) writes the flag. The other three categories pair their setters the same
     * way.
     */
    public void setDust(boolean dust) {
        isDust = dust;
    }

    public boolean isStorage() {
        return isStorage;
    }

    public void setStorage(boolean storage) {
        isStorage = storage;
    }

    public boolean isTechnology() {
        return isTechnology;
    }

    public void setTechnology(boolean technology) {
        isTechnology = technology;
    }

    public boolean isWorkplace() {
        return isWorkplace;
    }

    public void setWorkplace(boolean workplace) {
        isWorkplace = workplace;
    }
}
