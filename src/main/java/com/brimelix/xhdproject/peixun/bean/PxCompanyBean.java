package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * One company found by name.
 */
public class PxCompanyBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
