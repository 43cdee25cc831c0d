package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One course category with its sub-categories. checked is the selection state of the picker.
 */
public class QyLessionBean implements Serializable {

    private String id;
    private String title;
    private boolean checked;
    private List<LessionChildBean> child;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<LessionChildBean> getChild() {
        return child;
    }
}
