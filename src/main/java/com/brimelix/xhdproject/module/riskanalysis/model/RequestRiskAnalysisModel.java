/*
 * Carries one risk-analysis submission: six device or work amounts held as text, three yes/no
 * flags held as ints, the signature image URL, the company code and a promise date.
 * RiskAnalysisActivity fills it through the setters and passes it to the request service. toString
 * lists every field on one line.
 */
package com.brimelix.xhdproject.module.riskanalysis.model;

import java.io.Serializable;

public class RequestRiskAnalysisModel implements Serializable {

    /**
     * Not typed on the form: RiskAnalysisActivity sets it at submit time from the org code of the
     * user object saved under "USER".
     */
    private String companyCode;//公司code

    private String docName;//文件名称

    /**
     * Holds the signature image URL that the signer screen returns. The activity copies it in just
     * before sending.
     */
    private String docUrl;//文件URL

    /**
     * The three status ints default to 0, so a flag whose switch was never touched goes out as
     * "no". The activity only ever writes 1 or 0 here.
     */
    private int driveParkStatus;//动火作业施工车辆停放符合公司安全管理要求 1是0否

    private int sourceSafetyStatus;//动火作业现场火源、可燃气洞预防措施到位 1是0否

    private int trialProduceStatus;//试生产期间安全技术措施（施工方案）已审批 1是0否

    /**
     * The amount fields are Strings, not numbers. The activity copies the raw EditText text
     * without parsing, so any non-empty text, such as "abc", is stored as it is.
     */
    private String fireSafetyAmount;//动火作业

    private String modifyDeviceAmount;//设备检修

    private String produceDeviceAmount;//生产装置

    private String spaceSafetyAmount;//受限空间

    /**
     * RiskAnalysisActivity does not set this field, so models built there carry null here.
     */
    private String promiseDay;//承诺日期

    private String stopDeviceAmount; //停运装置

    private String workDeviceAmount; //运行装置

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public int getDriveParkStatus() {
        return driveParkStatus;
    }

    public void setDriveParkStatus(int driveParkStatus) {
        this.driveParkStatus = driveParkStatus;
    }

    public int getSourceSafetyStatus() {
        return sourceSafetyStatus;
    }

    public void setSourceSafetyStatus(int sourceSafetyStatus) {
        this.sourceSafetyStatus = sourceSafetyStatus;
    }

    public int getTrialProduceStatus() {
        return trialProduceStatus;
    }

    public void setTrialProduceStatus(int trialProduceStatus) {
        this.trialProduceStatus = trialProduceStatus;
    }

    public String getFireSafetyAmount() {
        return fireSafetyAmount;
    }

    public void setFireSafetyAmount(String fireSafetyAmount) {
        this.fireSafetyAmount = fireSafetyAmount;
    }

    public String getModifyDeviceAmount() {
        return modifyDeviceAmount;
    }

    public void setModifyDeviceAmount(String modifyDeviceAmount) {
        this.modifyDeviceAmount = modifyDeviceAmount;
    }

    public String getProduceDeviceAmount() {
        return produceDeviceAmount;
    }

    public void setProduceDeviceAmount(String produceDeviceAmount) {
        this.produceDeviceAmount = produceDeviceAmount;
    }

    public String getSpaceSafetyAmount() {
        return spaceSafetyAmount;
    }

    public void setSpaceSafetyAmount(String spaceSafetyAmount) {
        this.spaceSafetyAmount = spaceSafetyAmount;
    }

    public String getPromiseDay() {
        return promiseDay;
    }

    public void setPromiseDay(String promiseDay) {
        this.promiseDay = promiseDay;
    }

    public String getStopDeviceAmount() {
        return stopDeviceAmount;
    }

    public void setStopDeviceAmount(String stopDeviceAmount) {
        this.stopDeviceAmount = stopDeviceAmount;
    }

    public String getWorkDeviceAmount() {
        return workDeviceAmount;
    }

    public void setWorkDeviceAmount(String workDeviceAmount) {
        this.workDeviceAmount = workDeviceAmount;
    }

    /**
     * String fields are wrapped in single quotes and ints are printed bare. A null String prints
     * as 'null' rather than throwing, so this is usable for logging a half-filled model.
     */
    @Override
    public String toString() {
        return "RequestRiskAnalysisModel{" +
                "companyCode='" + companyCode + '\'' +
                ", docName='" + docName + '\'' +
                ", docUrl='" + docUrl + '\'' +
                ", driveParkStatus=" + driveParkStatus +
                ", sourceSafetyStatus=" + sourceSafetyStatus +
                ", trialProduceStatus=" + trialProduceStatus +
                ", fireSafetyAmount='" + fireSafetyAmount + '\'' +
                ", modifyDeviceAmount='" + modifyDeviceAmount + '\'' +
                ", produceDeviceAmount='" + produceDeviceAmount + '\'' +
                ", spaceSafetyAmount='" + spaceSafetyAmount + '\'' +
                ", promiseDay='" + promiseDay + '\'' +
                ", stopDeviceAmount='" + stopDeviceAmount + '\'' +
                ", workDeviceAmount='" + workDeviceAmount + '\'' +
                '}';
    }
}
