package com.brimelix.xhdproject.module.hidden.model.response;

/**
 * One entry of a check-type group: a type, method or level (id and label code), or a check content
 * (system, segment, content, level). checked and levelName are set on the client.
 */
public class CheckTypeDetailModel {

    private int id;
    private String code;
    private String system;
    private String segment;
    private String content;
    private String level;
    private String levelName;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return code;
    }
}
