/*
 * Holds one check item with a first result and a repeat result, each made of a verdict, a
 * description, a file path and a file name. The result fields have setters, so the client can
 * change them on a received item. The identity fields from id through identify have getters only.
 * fileName and repeatFileName are write-only in Java.
 */
package com.brimelix.xhdproject.module.hidden.model.response;

import java.io.Serializable;

/**
 * One check item of a check record. qualified and repeatQualified are "1" failed, "2" passed.
 * num (display number) and cecked (flagged as serious) are set on the client.
 */
public class ResponseHiddenItemDetailDModel implements Serializable {

    private String id;
    private String riskFactorId;
    private String system;
    private String segment;
    private String content;
    private String identify;
    private String level;
    /**
     * qualified and repeatQualified are Strings, so test them with equals("1") or equals("2");
     * comparing with == checks object identity, not text.
     */
    private String qualified;
    private String desc;
    private String filePath;
    /**
     * fileName has a setter but no getter, so it cannot be read back through this class.
     */
    private String fileName;
    private String repeatQualified;
    private String repeatDesc;
    private String repeatFilePath;
    /**
     * repeatFileName is write-only, like fileName.
     */
    private String repeatFileName;
    /**
     * On a freshly parsed item, num is 0 and cecked is false unless the payload carries them,
     * because these are the Java defaults for int and boolean.
     */
    private int num;
    private boolean cecked;

    public String getId() {
        return id;
    }

    public String getRiskFactorId() {
        return riskFactorId;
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

    public String getIdentify() {
        return identify;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getQualified() {
        return qualified;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRepeatQualified() {
        return repeatQualified;
    }

    public void setRepeatQualified(String repeatQualified) {
        this.repeatQualified = repeatQualified;
    }

    public String getRepeatDesc() {
        return repeatDesc;
    }

    public void setRepeatDesc(String repeatDesc) {
        this.repeatDesc = repeatDesc;
    }

    public String getRepeatFilePath() {
        return repeatFilePath;
    }

    public void setRepeatFilePath(String repeatFilePath) {
        this.repeatFilePath = repeatFilePath;
    }

    public void setRepeatFileName(String repeatFileName) {
        this.repeatFileName = repeatFileName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isCecked() {
        return cecked;
    }

    public void setCecked(boolean cecked) {
        this.cecked = cecked;
    }
}
