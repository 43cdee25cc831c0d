/*
 * Carries one task through its stages as plain text. The plan part covers name, type, frequency,
 * standard, tool, method and planned time. The cleaning result covers cleaner, status, signature,
 * effect and completion time. The inspection covers inspector, signature, effect and url. There
 * are getters only, and every field is a String, so statuses and times arrive unparsed, and any
 * field the reply omits reads as null.
 */
package com.brimelix.xhdproject.module.clean.model.response;

/**
 * One dust-cleaning task.
 */
public class ResponseCleanModel {

    private String id;
    private String name;
    private String type;
    private String userName;
    private String frequency;
    private String cleanStandard;
    private String planTime;
    private String cleanTool;
    private String cleanMethod;
    private String cleanUserName;
    private String inspectUserName;
    /**
     * Text, like the request's cleanStatus filter: compare it with "1", not with the number 1.
     */
    private String cleanStatus;
    private String cleanSign;
    private String cleanEffect;
    private String completeTime;
    /**
     * Kept separately from cleanStatus; the two are read independently.
     */
    private String taskStatus;
    private String inspectSign;
    private String inspectEffect;
    private String inspectUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getCleanStandard() {
        return cleanStandard;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getCleanTool() {
        return cleanTool;
    }

    public String getCleanMethod() {
        return cleanMethod;
    }

    public String getCleanUserName() {
        return cleanUserName;
    }

    public String getInspectUserName() {
        return inspectUserName;
    }

    public String getCleanStatus() {
        return cleanStatus;
    }

    public String getCleanSign() {
        return cleanSign;
    }

    public String getCleanEffect() {
        return cleanEffect;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getInspectSign() {
        return inspectSign;
    }

    public String getInspectEffect() {
        return inspectEffect;
    }

    public String getInspectUrl() {
        return inspectUrl;
    }
}
