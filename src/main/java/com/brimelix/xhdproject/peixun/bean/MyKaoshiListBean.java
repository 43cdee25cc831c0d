/*
 * Wraps a list of MyKaoshiCjBean records, returning the same reference it was given, or null until
 * setList runs.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.util.List;

public class MyKaoshiListBean {

    List<MyKaoshiCjBean> list;

    public List<MyKaoshiCjBean> getList() {
        return list;
    }

    public void setList(List<MyKaoshiCjBean> list) {
        this.list = list;
    }
}
