/*
 * Wraps a list of BaomingListBean records from the baoming package, returning the same reference
 * it was given, or null until setList runs.
 */
package com.brimelix.xhdproject.peixun.bean;

import com.brimelix.xhdproject.peixun.baoming.BaomingListBean;

import java.util.List;

public class NewBaomingListBean {

    List<BaomingListBean> list;

    public List<BaomingListBean> getList() {
        return list;
    }

    public void setList(List<BaomingListBean> list) {
        this.list = list;
    }
}
