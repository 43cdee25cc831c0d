/*
 * Write-only page request for platform notices. type1 and companyCode stay null until set, and the
 * page fields stay 0.
 */
package com.brimelix.xhdproject.module.platformnotice.model.request;

/**
 * Paged query of platform notices of one type path.
 */
public class RequestPlatformNoticeModel {

    private int pageNum;
    private int pageSize;
    /**
     * type1 is held as a String code, not a number.
     */
    private String type1;
    private String companyCode;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
