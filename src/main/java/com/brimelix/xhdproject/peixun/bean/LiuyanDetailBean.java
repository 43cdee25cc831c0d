/*
 * One message with its reply list: the message's own fields plus childlist of LiuyanChildBean
 * entries, all read-only. Serializable extends to the replies, whose type is also Serializable.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One message with its replies.
 */
public class LiuyanDetailBean implements Serializable {

    private String id;
    private String title;
    private String content;
    private String addtime;
    private List<LiuyanChildBean> childlist;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public List<LiuyanChildBean> getChildlist() {
        return childlist;
    }
}
