/*
 * Gathers a name, an expiry filter and paging values for one request. It carries no company code.
 */
package com.brimelix.xhdproject.module.company.model.request;

/**
 * Paged query of special equipment filtered by name.
 */
public class RequestSpecialEquipmentModel {

    private String name;
    private String expireTimeType;
    private int pageNum;
    private int pageSize;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stays null when the query is not limited by expiry.
     */
    public void setExpireTimeType(String expireTimeType) {
        this.expireTimeType = expireTimeType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
