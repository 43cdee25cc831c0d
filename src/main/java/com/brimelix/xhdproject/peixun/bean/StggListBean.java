/*
 * Wraps a list of StggBean records, returning the same reference it was given, or null until
 * setList runs.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class StggListBean implements Serializable {

    List<StggBean> list;

    public List<StggBean> getList() {
        return list;
    }

    public void setList(List<StggBean> list) {
        this.list = list;
    }
}
