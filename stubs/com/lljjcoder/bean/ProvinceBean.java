/**
 * Part of the stand-in for the CityPicker library (not served here): a province with its cities.
 */
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {

    private final String name;
    private final List<CityBean> cityList;

    public ProvinceBean(String name, List<CityBean> cityList) {
        this.name = name;
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /** The picker wheels show this. */
    @Override
    public String toString() {
        return name;
    }
}
