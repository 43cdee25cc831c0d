/*
 * Read-only id and title of one sub-category; with no setters, its fields are filled by
 * reflection.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * One course sub-category.
 */
public class LessionChildBean implements Serializable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
