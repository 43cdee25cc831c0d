/*
 * Read-only record of one received notice, filled from outside because no field has a setter.
 * Being Serializable lets a notice be handed whole to another component.
 */
package com.brimelix.xhdproject.module.message.model.response;

import java.io.Serializable;

/**
 * One received notice.
 */
public class ResponseMessageAcceptModel implements Serializable {

    private String title;
    private String introduction;
    private String content;
    private String fileName;
    private String filePath;
    /**
     * createTime and updateTime stay as the text received; callers do any date parsing or sorting.
     */
    private String createTime;
    private String updateTime;

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getContent() {
        return content;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
