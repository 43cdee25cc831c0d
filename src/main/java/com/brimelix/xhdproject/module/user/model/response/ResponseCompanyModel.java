package com.brimelix.xhdproject.module.user.model.response;

/**
 * Position of the logged-in user's company.
 */
public class ResponseCompanyModel {

    private double lng;
    private double lat;

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}
