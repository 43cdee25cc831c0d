/*
 * Wraps a list of PxCompanyBean records, returning the same list reference it was given, or null
 * until setList runs.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class PxCompanyListBean implements Serializable {

    List<PxCompanyBean> list;

    public List<PxCompanyBean> getList() {
        return list;
    }

    public void setList(List<PxCompanyBean> list) {
        this.list = list;
    }
}
