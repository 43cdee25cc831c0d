/*
 * Groups check-type detail entries under one type string, as a mutable holder with no validation.
 */
package com.brimelix.xhdproject.module.hidden.model.response;

import java.util.List;

public class ResponseCheckTypeModel {
    private String type;
    private List<CheckTypeDetailModel> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the held list itself; it stays null until setList is called.
     */
    public List<CheckTypeDetailModel> getList() {
        return list;
    }

    public void setList(List<CheckTypeDetailModel> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ResponseCheckTypeModel{" +
                "type=" + type +
                ", list=" + list +
                '}';
    }
}
