/*
 * Write-only page request for one company's emergency plans; unset fields stay null or 0.
 */
package com.brimelix.xhdproject.module.warning.model.request;

/**
 * Paged query of emergency plans.
 */
public class RequestEmergencyPlanModel {

    private int pageNum;
    private int pageSize;
    private String companyCode;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
