/*
 * Carries the page number and size, check status, source and company code for a list query. The
 * page fields are ints and read 0 when not set.
 */
package com.brimelix.xhdproject.module.hidden.model.request;

/**
 * Paged query of check lists. checkStatus stays null, and is left out, unless set.
 */
public class RequestHiddenSettingRecordModel {

    private int pageNum;
    private int pageSize;
    /**
     * A boxed Boolean rather than boolean, so that unset differs from false.
     */
    private Boolean checkStatus;
    private String source;
    private String companyCode;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCheckStatus(Boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
