package com.brimelix.xhdproject.module.wiki.model.response;

/**
 * One occupational hazard factor. index is the row number, set on the client.
 */
public class ResponseOccupationalHazardModel {

    private String index;
    private String name;
    private String casNo;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public String getCasNo() {
        return casNo;
    }
}
