/*
 * Holds one record with ids, company and organisation fields, check and operation details, times,
 * counts, a signature image URL and the full list of item details. Every scalar value is a String,
 * so counts, flags and timestamps reach callers as raw text and any parsing or comparison happens
 * outside this class. The class is Serializable, so a whole instance, detail list included, can be
 * passed where serialized objects are accepted, and every accessor just reads or writes one field.
 */
package com.brimelix.xhdproject.module.hidden.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseHiddenDetailDModel implements Serializable {
    /**
     * The branch, department, team and post ids sit side by side here; each is stored as given,
     * and an unset one stays null.
     */
    private String branchId;
    private String checkBy;
    /**
     * checkCount and troubleCount hold text, so comparing them as strings orders "10" before "9";
     * parse them to numbers before any arithmetic or sorting.
     */
    private String checkCount;
    /**
     * checkCycle and checkType are free text as well; no set of allowed values is defined in this
     * class.
     */
    private String checkCycle;
    private String checkId;
    private String checkStatus;
    private String checkType;
    private String checkUsername;
    /**
     * companyCode and companyName are stored independently, so nothing here keeps them consistent
     * with each other.
     */
    private String companyCode;
    private String companyName;
    /**
     * createTime, finishedTime, operateTime, operateFinishedTime, reviewTime and updateTime are
     * all plain text with no format enforced in this class.
     */
    private String createTime;
    private String departmentId;
    private String finishedTime;
    private String governType;
    private String id;
    /**
     * isWarning is a String, not a boolean, so a test has to compare it with whatever text the
     * producer writes; nothing here maps it to true or false.
     */
    private String isWarning;
    private String levelPathName;
    private String monitorUsername;
    private String name;
    private String operateFinishedTime;
    /**
     * operateId, operateTime, operateUsername and operateFinishedTime form a group separate from
     * the check fields and are each set independently.
     */
    private String operateId;
    private String operateTime;
    private String operateUsername;
    private String postId;
    private String reviewTime;
    /**
     * seriousIds is a single string; splitting it into separate ids, if needed, happens in the
     * code that reads it.
     */
    private String seriousIds;
    private String source;
    private String teamId;
    private String troubleCount;
    private String updateTime;

    @Override
    public String toString() {
        // Lists the fields in declaration order, then signatureUrl and details last; string fields
        // are wrapped in single quotes while details is printed through the list's toString, so a
        // list that was never set shows as details=null.
        return "ResponseHiddenDetailDModel{" +
                "branchId='" + branchId + '\'' +
                ", checkBy='" + checkBy + '\'' +
                ", checkCount='" + checkCount + '\'' +
                ", checkCycle='" + checkCycle + '\'' +
                ", checkId='" + checkId + '\'' +
                ", checkStatus='" + checkStatus + '\'' +
                ", checkType='" + checkType + '\'' +
                ", checkUsername='" + checkUsername + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", finishedTime='" + finishedTime + '\'' +
                ", governType='" + governType + '\'' +
                ", id='" + id + '\'' +
                ", isWarning='" + isWarning + '\'' +
                ", levelPathName='" + levelPathName + '\'' +
                ", monitorUsername='" + monitorUsername + '\'' +
                ", name='" + name + '\'' +
                ", operateFinishedTime='" + operateFinishedTime + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateTime='" + operateTime + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
                ", postId='" + postId + '\'' +
                ", reviewTime='" + reviewTime + '\'' +
                ", seriousIds='" + seriousIds + '\'' +
                ", source='" + source + '\'' +
                ", teamId='" + teamId + '\'' +
                ", troubleCount='" + troubleCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", signatureUrl='" + signatureUrl + '\'' +
                ", details=" + details +
                '}';
    }

    // 隐患明细全部
    private List<ResponseHiddenItemDetailDModel> details;
    /**
     * 签名图片
     */
    private String signatureUrl;

    /**
     * The signature image URL is stored as given; this class neither loads nor checks it.
     */
    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public void setCheckBy(String checkBy) {
        this.checkBy = checkBy;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public String getCheckCycle() {
        return checkCycle;
    }

    public void setCheckCycle(String checkCycle) {
        this.checkCycle = checkCycle;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckUsername() {
        return checkUsername;
    }

    public void setCheckUsername(String checkUsername) {
        this.checkUsername = checkUsername;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public String getGovernType() {
        return governType;
    }

    public void setGovernType(String governType) {
        this.governType = governType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(String isWarning) {
        this.isWarning = isWarning;
    }

    public String getLevelPathName() {
        return levelPathName;
    }

    public void setLevelPathName(String levelPathName) {
        this.levelPathName = levelPathName;
    }

    public String getMonitorUsername() {
        return monitorUsername;
    }

    public void setMonitorUsername(String monitorUsername) {
        this.monitorUsername = monitorUsername;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperateFinishedTime() {
        return operateFinishedTime;
    }

    public void setOperateFinishedTime(String operateFinishedTime) {
        this.operateFinishedTime = operateFinishedTime;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperateUsername() {
        return operateUsername;
    }

    public void setOperateUsername(String operateUsername) {
        this.operateUsername = operateUsername;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTroubleCount() {
        return troubleCount;
    }

    public void setTroubleCount(String troubleCount) {
        this.troubleCount = troubleCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the held list itself rather than a copy, so adding or removing items through it
     * changes this object, and it is null until setDetails stores a list.
     */
    public List<ResponseHiddenItemDetailDModel> getDetails() {
        return details;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list also show here; when
     * the object is serialized the list and its items go with it, so every item class must be
     * serializable or writing the object fails.
     */
    public void setDetails(List<ResponseHiddenItemDetailDModel> details) {
        this.details = details;
    }
}
