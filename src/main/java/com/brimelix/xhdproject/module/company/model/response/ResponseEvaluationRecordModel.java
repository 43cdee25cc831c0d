/*
 * Read-only evaluation row: who edited it and when, its expiry, a memo, and a report file.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One evaluation record with its report file.
 */
public class ResponseEvaluationRecordModel {

    private String evaluationTypeDesc;
    private String editOrgName;
    private String editTime;
    private String expireTime;
    /**
     * The report is described by two Strings, fileName and filePath. Both read null when the reply
     * omits them.
     */
    private String fileName;
    private String filePath;
    private String memo;

    public String getEvaluationTypeDesc() {
        return evaluationTypeDesc;
    }

    public String getEditOrgName() {
        return editOrgName;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMemo() {
        return memo;
    }
}
