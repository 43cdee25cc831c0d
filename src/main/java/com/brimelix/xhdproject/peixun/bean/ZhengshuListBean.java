/*
 * Wraps a list of ZhengshuBean items behind one accessor pair; the list stays null until set, and
 * the setter keeps the caller's reference.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class ZhengshuListBean  implements Serializable {
    public List<ZhengshuBean> getList() {
        return list;
    }

    public void setList(List<ZhengshuBean> list) {
        this.list = list;
    }

    List<ZhengshuBean> list;
}
