/*
 * Holds the values of a carry-out request as plain mutable strings plus a list of item detail
 * models, with no checks on any of them. Times and serious ids are kept as text, so their format
 * is decided wherever the object is filled or read, and each setter stores exactly what it is
 * given, null included.
 */
package com.brimelix.xhdproject.module.hidden.model.request;

import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenItemDetailDModel;

import java.util.List;

public class RequestCarryOutModel {
    private String checkUsername;
    private String finishedTime;
    private String monitorUsername;
    private String reviewTime;
    private String seriousIds;

    public String getCheckUsername() {
        return checkUsername;
    }

    public void setCheckUsername(String checkUsername) {
        this.checkUsername = checkUsername;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public String getMonitorUsername() {
        return monitorUsername;
    }

    public void setMonitorUsername(String monitorUsername) {
        this.monitorUsername = monitorUsername;
    }

    @Override
    public String toString() {
        // Prints all seven fields, including signatureUrl and detail declared further down; null
        // fields appear as the word null, and detail is rendered through the list's own toString,
        // so each item's toString shows up inside the brackets.
        return "RequestCarryOutModel{" +
                "checkUsername='" + checkUsername + '\'' +
                ", finishedTime='" + finishedTime + '\'' +
                ", monitorUsername='" + monitorUsername + '\'' +
                ", reviewTime='" + reviewTime + '\'' +
                ", seriousIds='" + seriousIds + '\'' +
                ", signatureUrl='" + signatureUrl + '\'' +
                ", detail=" + detail +
                '}';
    }

    /**
     * 签名图片
     */
    private String signatureUrl;

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getSeriousIds() {
        return seriousIds;
    }

    public void setSeriousIds(String seriousIds) {
        this.seriousIds = seriousIds;
    }

    /**
     * Returns the stored list itself, not a copy, so items added through it change this request.
     */
    public List<ResponseHiddenItemDetailDModel> getDetails() {
        return detail;
    }

    public void setDetail(List<ResponseHiddenItemDetailDModel> detail) {
        this.detail = detail;
    }

    /**
     * 隐患明细
     */
    private List<ResponseHiddenItemDetailDModel> detail;
}
