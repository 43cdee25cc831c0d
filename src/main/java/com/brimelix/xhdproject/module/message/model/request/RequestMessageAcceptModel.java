/*
 * Write-only page request: pageNum and pageSize have setters only and both stay 0 until set.
 */
package com.brimelix.xhdproject.module.message.model.request;

/**
 * Paged query of received notices.
 */
public class RequestMessageAcceptModel {

    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
