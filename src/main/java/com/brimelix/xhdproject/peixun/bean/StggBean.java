package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * One system announcement of the list. msg_type 1 means content is a URL.
 */
public class StggBean implements Serializable {

    private String id;
    private String title;
    private String addtime;
    private int msg_type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getMsg_type() {
        return msg_type;
    }
}
