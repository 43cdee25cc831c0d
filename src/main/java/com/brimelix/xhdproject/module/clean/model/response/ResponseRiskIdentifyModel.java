/*
 * Holds one risk identification record as a serializable bean of thirty-four fields, each reached
 * through a plain getter and setter with no checks. Most fields are Strings that stay null until
 * set. cpwlhxdj, fxdjid, pgff and sbsslx are primitive ints that start at 0, so an unset value and
 * a real 0 cannot be told apart. Several fields come in pairs that differ only by an id suffix,
 * and each member of a pair is set on its own, so nothing here keeps the two consistent.
 */
package com.brimelix.xhdproject.module.clean.model.response;

import java.io.Serializable;

public class ResponseRiskIdentifyModel implements Serializable{
    private String companyCode;
    /**
     * An int here but a String in RequestRiskIdentifyModel, and the same split holds for fxdjid,
     * pgff and sbsslx. Copying a request value in needs parsing, e.g. "3" becomes 3 through
     * Integer.parseInt. Copying out needs String.valueOf, which turns an unset 0 into "0".
     */
    private int cpwlhxdj;
    /**
     * createTime, pgsj and updateTime are plain Strings, and no format is imposed or parsed here.
     */
    private String createTime;
    private String fxdj;
    /**
     * fxdjid is an int while its paired fxdj is a String. Each setter writes only its own field,
     * so updating one of the pair leaves the other as it was.
     */
    private int fxdjid;
    private String fxdy;
    private String fxdyid;
    private String fxfxdxbm;
    private String fxfxdymc;
    private String fxr;
    private String fxrid;
    private String fxsj;
    private String fxsjid;
    private String gkzt;
    private String gw;
    private String gwid;
    /**
     * No uniqueness or non-null rule is enforced for id. equals and hashCode are not overridden,
     * so two instances with the same id are still distinct objects in sets and map keys.
     */
    private String id;
    private String operateId;
    private String operateUsername;
    /**
     * pgff is stored as an int apart from pgffjson, a String. No code here derives one from the
     * other or checks that they agree.
     */
    private int pgff;
    private String pgffjson;
    private String pgsj;
    private String qztp;
    private int sbsslx;
    private String sczz;
    private String sczzid;
    /**
     * spzt and type are Strings here as in the request model, so they copy across without
     * conversion, unlike the four int fields.
     */
    private String spzt;
    private String type;
    private String updateTime;
    private String zrbm;
    private String zrbmid;
    private String zrr;
    private String zrrid;
    private String zyrs;

    /**
     * Every field is wrapped in single quotes, including the four ints, so cpwlhxdj 3 prints as
     * cpwlhxdj='3' and a null String prints as 'null'. The int fields never print null, only 0
     * when unset. Fields appear in declaration order.
     */
    @Override
    public String toString() {
        return "ResponseRiskIdentifyModel{" +
                "companyCode='" + companyCode + '\'' +
                ", cpwlhxdj='" + cpwlhxdj + '\'' +
                ", createTime='" + createTime + '\'' +
                ", fxdj='" + fxdj + '\'' +
                ", fxdjid='" + fxdjid + '\'' +
                ", fxdy='" + fxdy + '\'' +
                ", fxdyid='" + fxdyid + '\'' +
                ", fxfxdxbm='" + fxfxdxbm + '\'' +
                ", fxfxdymc='" + fxfxdymc + '\'' +
                ", fxr='" + fxr + '\'' +
                ", fxrid='" + fxrid + '\'' +
                ", fxsj='" + fxsj + '\'' +
                ", fxsjid='" + fxsjid + '\'' +
                ", gkzt='" + gkzt + '\'' +
                ", gw='" + gw + '\'' +
                ", gwid='" + gwid + '\'' +
                ", id='" + id + '\'' +
                ", operateId='" + operateId + '\'' +
                ", operateUsername='" + operateUsername + '\'' +
                ", pgff='" + pgff + '\'' +
                ", pgffjson='" + pgffjson + '\'' +
                ", pgsj='" + pgsj + '\'' +
                ", qztp='" + qztp + '\'' +
                ", sbsslx='" + sbsslx + '\'' +
                ", sczz='" + sczz + '\'' +
                ", sczzid='" + sczzid + '\'' +
                ", spzt='" + spzt + '\'' +
                ", type='" + type + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", zrbm='" + zrbm + '\'' +
                ", zrbmid='" + zrbmid + '\'' +
                ", zrr='" + zrr + '\'' +
                ", zrrid='" + zrrid + '\'' +
                ", zyrs='" + zyrs + '\'' +
                '}';
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public int getCpwlhxdj() {
        return cpwlhxdj;
    }

    public void setCpwlhxdj(int cpwlhxdj) {
        this.cpwlhxdj = cpwlhxdj;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFxdj() {
        return fxdj;
    }

    public void setFxdj(String fxdj) {
        this.fxdj = fxdj;
    }

    public int getFxdjid() {
        return fxdjid;
    }

    public void setFxdjid(int fxdjid) {
        this.fxdjid = fxdjid;
    }

    public String getFxdy() {
        return fxdy;
    }

    public void setFxdy(String fxdy) {
        this.fxdy = fxdy;
    }

    public String getFxdyid() {
        return fxdyid;
    }

    public void setFxdyid(String fxdyid) {
        this.fxdyid = fxdyid;
    }

    public String getFxfxdxbm() {
        return fxfxdxbm;
    }

    public void setFxfxdxbm(String fxfxdxbm) {
        this.fxfxdxbm = fxfxdxbm;
    }

    public String getFxfxdymc() {
        return fxfxdymc;
    }

    public void setFxfxdymc(String fxfxdymc) {
        this.fxfxdymc = fxfxdymc;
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

    public String getFxsj() {
        return fxsj;
    }

    public void setFxsj(String fxsj) {
        this.fxsj = fxsj;
    }

    public String getFxsjid() {
        return fxsjid;
    }

    public void setFxsjid(String fxsjid) {
        this.fxsjid = fxsjid;
    }

    public String getGkzt() {
        return gkzt;
    }

    public void setGkzt(String gkzt) {
        this.gkzt = gkzt;
    }

    public String getGw() {
        return gw;
    }

    public void setGw(String gw) {
        this.gw = gw;
    }

    public String getGwid() {
        return gwid;
    }

    public void setGwid(String gwid) {
        this.gwid = gwid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getOperateUsername() {
        return operateUsername;
    }

    public void setOperateUsername(String operateUsername) {
        this.operateUsername = operateUsername;
    }

    public int getPgff() {
        return pgff;
    }

    public void setPgff(int pgff) {
        this.pgff = pgff;
    }

    public String getPgffjson() {
        return pgffjson;
    }

    public void setPgffjson(String pgffjson) {
        this.pgffjson = pgffjson;
    }

    public String getPgsj() {
        return pgsj;
    }

    public void setPgsj(String pgsj) {
        this.pgsj = pgsj;
    }

    public String getQztp() {
        return qztp;
    }

    public void setQztp(String qztp) {
        this.qztp = qztp;
    }

    public int getSbsslx() {
        return sbsslx;
    }

    /**
     * Accepts any int, negatives included, since nothing limits sbsslx to a set of values.
     */
    public void setSbsslx(int sbsslx) {
        this.sbsslx = sbsslx;
    }

    public String getSczz() {
        return sczz;
    }

    public void setSczz(String sczz) {
        this.sczz = sczz;
    }

    public String getSczzid() {
        return sczzid;
    }

    public void setSczzid(String sczzid) {
        this.sczzid = sczzid;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getZrbm() {
        return zrbm;
    }

    public void setZrbm(String zrbm) {
        this.zrbm = zrbm;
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

    public String getZrrid() {
        return zrrid;
    }

    public void setZrrid(String zrrid) {
        this.zrrid = zrrid;
    }

    public String getZyrs() {
        return zyrs;
    }

    /**
     * Like every setter here, it overwrites without checks. Passing null simply stores null, which
     * toString later prints as 'null'.
     */
    public void setZyrs(String zyrs) {
        this.zyrs = zyrs;
    }
}
