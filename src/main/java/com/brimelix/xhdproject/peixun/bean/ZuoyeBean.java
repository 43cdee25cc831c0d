package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * One category entry (work item, post, field) of the registration forms.
 */
public class ZuoyeBean implements Serializable {

    private String id;
    private String title;
    private String no_bianma;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNo_bianma() {
        return no_bianma;
    }
}
