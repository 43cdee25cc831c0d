/*
 * Read-only record of one hidden danger as the server returns it. Every field has a getter and
 * none has a setter, so values are filled from outside the class, for example by a JSON mapper.
 */
package com.brimelix.xhdproject.module.hidden.model.response;

/**
 * One hidden danger with its governance. qualified 0 pending, 1 failed after governance, 2 governed.
 */
public class ResponseHiddenFinishedRecordModel {

    private String id;
    /**
     * qualified, source and level are primitive ints, so an absent value reads as 0; for qualified
     * that equals the pending state.
     */
    private int qualified;
    private int source;
    private int level;
    /**
     * operateTime, finishTime and fee stay as the text received, with no parsing or formatting
     * here, so callers must convert them before doing arithmetic or comparing dates.
     */
    private String operateTime;
    private String system;
    private String segment;
    private String content;
    private String desc;
    private String finishTime;
    private String fee;
    private String operateFileName;
    private String operateFilePath;
    private String filePath;

    public String getId() {
        return id;
    }

    public int getQualified() {
        return qualified;
    }

    public int getSource() {
        return source;
    }

    public int getLevel() {
        return level;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getSystem() {
        return system;
    }

    public String getSegment() {
        return segment;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getFee() {
        return fee;
    }

    public String getOperateFileName() {
        return operateFileName;
    }

    public String getOperateFilePath() {
        return operateFilePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
