/*
 * Text and time of one reply, as read-only Strings; instances sit in LiuyanDetailBean's childlist.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * One reply to a message.
 */
public class LiuyanChildBean implements Serializable {

    private String content;
    private String addtime;

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }
}
