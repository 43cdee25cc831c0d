/*
 * Carries one page of a name search for explosive precursors; there are no getters, so a
 * reflective serializer reads its fields, and unset page numbers stay 0 and unset strings null.
 */
package com.brimelix.xhdproject.module.wiki.model.request;

/**
 * Paged query of explosive precursor chemicals by name.
 */
public class RequestExplosiveDangerChemicalModel {

    private String name;
    private int pageNum;
    private int pageSize;
    private String companyCode;

    public void setName(String name) {
        this.name = name;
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
