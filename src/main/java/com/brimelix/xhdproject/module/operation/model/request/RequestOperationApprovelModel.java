/*
 * Write-only body of one approval decision. It carries the permit id, the acting user, a signature
 * address and the written opinion. Each field stays null until its setter runs.
 */
package com.brimelix.xhdproject.module.operation.model.request;

/**
 * Approval or rejection of one permit.
 */
public class RequestOperationApprovelModel {

    private String id;
    private String userId;
    private String signatureUrl;
    private String opinion;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
