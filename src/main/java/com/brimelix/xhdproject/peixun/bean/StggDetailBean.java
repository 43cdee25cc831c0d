package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * One system announcement: content is HTML, or a URL.
 */
public class StggDetailBean implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
