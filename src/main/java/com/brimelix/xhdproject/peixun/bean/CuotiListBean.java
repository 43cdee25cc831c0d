/*
 * Wraps a list of CuotiBean records in one Serializable object.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class CuotiListBean implements Serializable {
    List<CuotiBean> list;

    public List<CuotiBean> getList() {
        return list;
    }

    public void setList(List<CuotiBean> list) {
        this.list = list;
    }
}
