/*
 * Groups five String values, an id plus the inspection effect, sign, URL and task status, into a
 * serializable bean. Its getters and setters do no checks, and its toString prints every field in
 * single quotes.
 */
package com.brimelix.xhdproject.module.clean.model.request;

import java.io.Serializable;

public class RequestcompleteCheckModel implements Serializable{
    private String inspectEffect;
    private String id;
    private String inspectSign;

    /**
     * Reads inspectUrl and taskStatus, which are declared below the accessors. Java lets methods
     * use instance fields declared later in the class, so both print as 'null' until their setters
     * run.
     */
    @Override
    public String toString() {
        return "RequestcompleteCheckModel{" +
                "inspectEffect='" + inspectEffect + '\'' +
                ", id='" + id + '\'' +
                ", inspectSign='" + inspectSign + '\'' +
                ", inspectUrl='" + inspectUrl + '\'' +
                ", taskStatus='" + taskStatus + '\'' +
                '}';
    }

    public String getInspectEffect() {
        return inspectEffect;
    }

    public void setInspectEffect(String inspectEffect) {
        this.inspectEffect = inspectEffect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInspectSign() {
        return inspectSign;
    }

    public void setInspectSign(String inspectSign) {
        this.inspectSign = inspectSign;
    }

    public String getInspectUrl() {
        return inspectUrl;
    }

    public void setInspectUrl(String inspectUrl) {
        this.inspectUrl = inspectUrl;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * These are ordinary instance fields despite sitting after the methods, and moving the
     * declarations would not change behaviour.
     */
    private String inspectUrl;
    private String taskStatus;
}
