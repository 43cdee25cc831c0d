/*
 * Gathers one paged query through setters. type1 picks the category, expireTimeType optionally
 * narrows it, and companyCode names the company.
 */
package com.brimelix.xhdproject.module.company.model.request;

/**
 * Paged query by type1, optionally limited by expireTimeType.
 */
public class RequestEmergencyEquipmentModel {

    private int pageNum;
    private int pageSize;
    private String type1;
    private String expireTimeType;
    private String companyCode;

    /**
     * pageNum and pageSize are ints and read 0 until set. With pageSize 10 and a ListData total of
     * 23, the rows span 3 pages.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setExpireTimeType(String expireTimeType) {
        this.expireTimeType = expireTimeType;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
