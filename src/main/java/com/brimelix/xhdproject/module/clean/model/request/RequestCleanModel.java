/*
 * Collects paging values and filters for a task-list query through setters only. Any filter left
 * unset stays null, and an unset page number or size stays 0.
 */
package com.brimelix.xhdproject.module.clean.model.request;

/**
 * Paged query of dust-cleaning tasks.
 */
public class RequestCleanModel {

    private int pageNum;
    private int pageSize;
    /**
     * Both status filters are Strings, so a value such as 1 is passed as "1".
     */
    private String planStatus;
    private String cleanStatus;
    private String cleanUserId;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public void setCleanUserId(String cleanUserId) {
        this.cleanUserId = cleanUserId;
    }
}
