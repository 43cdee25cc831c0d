/*
 * Write-only page request for licences, filtered by company and by the expireTimeType code. It has
 * the same fields as RequestAntiLightningStaticModel, each null or 0 until set.
 */
package com.brimelix.xhdproject.module.warning.model.request;

/**
 * Paged query of licences.
 */
public class RequestLicenseModel {

    private int pageNum;
    private int pageSize;
    private String expireTimeType;
    private String companyCode;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setExpireTimeType(String expireTimeType) {
        this.expireTimeType = expireTimeType;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
