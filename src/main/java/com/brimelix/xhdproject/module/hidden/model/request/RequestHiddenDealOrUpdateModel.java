/*
 * Carries the id of a hidden danger with its governance fee and an attached file's name and path.
 * The fee is text rather than a number, and unset fields stay null.
 */
package com.brimelix.xhdproject.module.hidden.model.request;

/**
 * Governance record of one hidden danger.
 */
public class RequestHiddenDealOrUpdateModel {

    private String id;
    private String fee;
    private String fileName;
    private String filePath;

    public void setId(String id) {
        this.id = id;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
