/*
 * Holds page number, page size and monitor type for one list request. Values are set one by one;
 * the class itself reads none of them, and an unset monitorType stays null.
 */
package com.brimelix.xhdproject.module.alarm.model.request;

/**
 * Paged query of monitored equipment by monitor type.
 */
public class RequestMonitorAlarmModel {

    private int pageNum;
    private int pageSize;
    private String monitorType;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }
}
