/*
 * Holds the filter and paging values of a risk identification query as a plain mutable bean. Each
 * field is written by its setter, read back by its getter and printed by toString. Sixteen fields
 * are Strings that stay null until set, while pageNum and pageSize are primitive ints that start
 * at 0. No setter validates, trims or cross-checks its input, so no range or format check happens
 * inside this class.
 */
package com.brimelix.xhdproject.module.clean.model.request;

public class RequestRiskIdentifyModel {
    /**
     * Kept as a String, like endTime. Nothing here parses either value or checks that beginTime
     * comes before endTime, so any text is stored as given.
     */
    private String beginTime;
    private String companyCode;
    /**
     * cpwlhxdj, fxdjid, pgff and sbsslx are Strings here but ints in ResponseRiskIdentifyModel.
     * Moving a value between the two models needs a conversion, e.g. Integer.parseInt("2") gives
     * 2, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String cpwlhxdj;
    private String endTime;
    private String fxdjid;
    private String fxdyid;
    private String fxr;
    private String fxrid;
    private String fxsjid;
    private String gwid;
    private String pgff;
    private String sbsslx;
    private String spzt;
    private String type;
    private String zrbmid;
    private String zrr;
    /**
     * Because the field is primitive, an unset page number reads as 0 rather than null. No lower
     * bound is enforced, so 0 or a negative value passes through unchanged, and the same holds for
     * pageSize.
     */
    private int pageNum;
    private int pageSize;

    /**
     * Builds one line by concatenation in declaration order. String fields are wrapped in single
     * quotes and a null one prints as 'null', while the two ints are unquoted, e.g. pageNum 2 and
     * pageSize 10 end the text with pageNum=2, pageSize=10}.
     */
    @Override
    public String toString() {
        return "RequestRiskIdentifyModel{" +
                "beginTime='" + beginTime + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", cpwlhxdj='" + cpwlhxdj + '\'' +
                ", endTime='" + endTime + '\'' +
                ", fxdjid='" + fxdjid + '\'' +
                ", fxdyid='" + fxdyid + '\'' +
                ", fxr='" + fxr + '\'' +
                ", fxrid='" + fxrid + '\'' +
                ", fxsjid='" + fxsjid + '\'' +
                ", gwid='" + gwid + '\'' +
                ", pgff='" + pgff + '\'' +
                ", sbsslx='" + sbsslx + '\'' +
                ", spzt='" + spzt + '\'' +
                ", type='" + type + '\'' +
                ", zrbmid='" + zrbmid + '\'' +
                ", zrr='" + zrr + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCpwlhxdj() {
        return cpwlhxdj;
    }

    public void setCpwlhxdj(String cpwlhxdj) {
        this.cpwlhxdj = cpwlhxdj;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFxdjid() {
        return fxdjid;
    }

    public void setFxdjid(String fxdjid) {
        this.fxdjid = fxdjid;
    }

    public String getFxdyid() {
        return fxdyid;
    }

    public void setFxdyid(String fxdyid) {
        this.fxdyid = fxdyid;
    }

    public String getFxr() {
        return fxr;
    }

    public void setFxr(String fxr) {
        this.fxr = fxr;
    }

    public String getFxrid() {
        return fxrid;
    }

    public void setFxrid(String fxrid) {
        this.fxrid = fxrid;
    }

    public String getFxsjid() {
        return fxsjid;
    }

    public void setFxsjid(String fxsjid) {
        this.fxsjid = fxsjid;
    }

    public String getGwid() {
        return gwid;
    }

    public void setGwid(String gwid) {
        this.gwid = gwid;
    }

    public String getPgff() {
        return pgff;
    }

    public void setPgff(String pgff) {
        this.pgff = pgff;
    }

    public String getSbsslx() {
        return sbsslx;
    }

    public void setSbsslx(String sbsslx) {
        this.sbsslx = sbsslx;
    }

    public String getSpzt() {
        return spzt;
    }

    public void setSpzt(String spzt) {
        this.spzt = spzt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZrbmid() {
        return zrbmid;
    }

    public void setZrbmid(String zrbmid) {
        this.zrbmid = zrbmid;
    }

    public String getZrr() {
        return zrr;
    }

    public void setZrr(String zrr) {
        this.zrr = zrr;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
