/*
 * Wraps a single MylessionBean under kcinfo, which reads null until setKcinfo supplies one.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class MyDetailLessionBean implements Serializable {

    MylessionBean kcinfo;

    public MylessionBean getKcinfo() {
        return kcinfo;
    }

    public void setKcinfo(MylessionBean kcinfo) {
        this.kcinfo = kcinfo;
    }
}
