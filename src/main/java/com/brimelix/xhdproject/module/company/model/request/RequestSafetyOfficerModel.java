/*
 * Gathers an officer name, paging values and a company code for one list request.
 */
package com.brimelix.xhdproject.module.company.model.request;

/**
 * Paged query of on-duty staff filtered by name.
 */
public class RequestSafetyOfficerModel {

    /**
     * Filters by officerName rather than a field called name; it stays null when unset.
     */
    private String officerName;
    private int pageNum;
    private int pageSize;
    private String companyCode;

    public void setOfficerName(String officerName) {
        this.officerName = officerName;
    }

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
