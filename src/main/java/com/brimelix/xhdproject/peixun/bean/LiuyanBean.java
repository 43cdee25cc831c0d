/*
 * Id, title and posting time of one message, all read-only Strings; LiuyanAdapter joins title and
 * addtime into a row's text.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * One message of the message list.
 */
public class LiuyanBean implements Serializable {

    private String id;
    private String title;
    private String addtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddtime() {
        return addtime;
    }
}
