/*
 * Wraps a list of XxjlBean records behind one accessor pair; the list is null until set, and the
 * setter keeps the caller's reference.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class XxjlListBean implements Serializable {
    List<XxjlBean> list;

    public List<XxjlBean> getList() {
        return list;
    }

    public void setList(List<XxjlBean> list) {
        this.list = list;
    }
}
