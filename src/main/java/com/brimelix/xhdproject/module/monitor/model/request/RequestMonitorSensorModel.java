/*
 * Write-only page request for sensors. monitorType is a String code, and
 * MonitorSensorFragmentAdapter's tabs are built for "1", "2" and "0". A field left unset stays
 * null, or 0 for the two ints.
 */
package com.brimelix.xhdproject.module.monitor.model.request;

/**
 * Paged query of sensors by monitor type.
 */
public class RequestMonitorSensorModel {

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
