/*
 * Wraps a list of LessionDetailBean records, storing and returning the same list reference, which
 * stays null until setList is called.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class LessionListDetailBean implements Serializable {

    List<LessionDetailBean> list;

    public List<LessionDetailBean> getList() {
        return list;
    }

    public void setList(List<LessionDetailBean> list) {
        this.list = list;
    }
}
