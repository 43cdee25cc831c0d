/*
 * Read-only permit row with getters only, filled from the server reply.
 */
package com.brimelix.xhdproject.module.operation.model.response;

/**
 * One special-operation permit. pipelineContent is the form as JSON text.
 */
public class ResponseOperationModel {

    private String id;
    private String specialTypeName;
    private String createTime;
    /**
     * isOwner and applyStatus are Strings, so test them with equals rather than ==.
     */
    private String isOwner;
    private String applyStatus;
    /**
     * The form arrives as raw JSON text. A caller must parse it, for example into ItemModel cells,
     * before using it.
     */
    private String pipelineContent;

    public String getId() {
        return id;
    }

    public String getSpecialTypeName() {
        return specialTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getPipelineContent() {
        return pipelineContent;
    }
}
