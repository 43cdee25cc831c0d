/*
 * Holds one zid string behind plain accessors and, unlike the neighbouring beans, does not
 * implement Serializable.
 */
package com.brimelix.xhdproject.peixun.bean;

public class ZidBean {
    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    String zid;
}
