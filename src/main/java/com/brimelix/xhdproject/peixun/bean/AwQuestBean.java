package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * One answer of the examinee: question id and the chosen option letters.
 */
public class AwQuestBean implements Serializable {

    private String id;
    private String as;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAs() {
        return as;
    }

    public void setAs(String as) {
        this.as = as;
    }
}
