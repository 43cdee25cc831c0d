/**
 * Part of the stand-in for the CityPicker library (not served here): a city with its districts.
 */
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {

    private final String name;
    private final List<DistrictBean> districtList;

    public CityBean(String name, List<DistrictBean> districtList) {
        this.name = name;
        this.districtList = districtList;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    /** The picker wheels show this. */
    @Override
    public String toString() {
        return name;
    }
}
