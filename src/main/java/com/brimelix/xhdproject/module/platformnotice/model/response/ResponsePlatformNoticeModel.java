/*
 * Read-only record of one platform notice. It matches the received-notice record except that it
 * has source where that one has introduction. Being Serializable lets it be passed whole.
 */
package com.brimelix.xhdproject.module.platformnotice.model.response;

import java.io.Serializable;

/**
 * One platform notice.
 */
public class ResponsePlatformNoticeModel implements Serializable {

    private String title;
    private String source;
    private String content;
    private String fileName;
    private String filePath;
    /**
     * createTime and updateTime are kept as received text; no date handling happens here.
     */
    private String createTime;
    private String updateTime;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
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
