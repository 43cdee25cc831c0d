/*
 * Wraps a list of LiuyanBean records, handing back the same list reference it was given, or null
 * before setList runs.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class LiuYanListBean implements Serializable {

    List<LiuyanBean> list;

    public List<LiuyanBean> getList() {
        return list;
    }

    public void setList(List<LiuyanBean> list) {
        this.list = list;
    }
}
