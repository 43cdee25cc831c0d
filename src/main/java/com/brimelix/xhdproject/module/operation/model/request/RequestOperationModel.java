/*
 * Write-only filter for one page of special-operation permits. Each field has only a setter. Any
 * field left unset stays null, or 0 for pageNum and pageSize, so callers set only the filters they
 * need.
 */
package com.brimelix.xhdproject.module.operation.model.request;

/**
 * Paged query of special-operation permits.
 */
public class RequestOperationModel {

    private int pageNum;
    private int pageSize;
    private String companyCode;
    private String userId;
    private String pipelineType;
    private String specialTypeId;
    /**
     * supplyBeginTime and supplyEndTime are plain Strings, so the caller must format them
     * beforehand; nothing here checks that the begin time comes before the end time.
     */
    private String supplyBeginTime;
    private String supplyEndTime;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPipelineType(String pipelineType) {
        this.pipelineType = pipelineType;
    }

    public void setSpecialTypeId(String specialTypeId) {
        this.specialTypeId = specialTypeId;
    }

    public void setSupplyBeginTime(String supplyBeginTime) {
        this.supplyBeginTime = supplyBeginTime;
    }

    public void setSupplyEndTime(String supplyEndTime) {
        this.supplyEndTime = supplyEndTime;
    }
}
