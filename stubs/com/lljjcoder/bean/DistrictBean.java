/**
 * Part of the stand-in for the CityPicker library (not served here): a district, the third
 * level of the picker.
 */
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The picker wheels show this. */
    @Override
    public String toString() {
        return name;
    }
}
