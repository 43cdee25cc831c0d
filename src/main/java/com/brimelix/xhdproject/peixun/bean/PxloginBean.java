/*
 * Holds profile values together with account values and an access token string, as mutable fields
 * with plain accessors and no checks. It repeats the profile fields of PxUserBean and adds numeric
 * account fields and two Object-typed time fields. Unset String and Object fields read null while
 * the four int fields read 0, so a 0 from getRole or getAdminFlag may simply mean the value was
 * never set. Because the class is Serializable, any serialized copy includes accessToken along
 * with the other fields.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class PxloginBean implements Serializable {

    private String userId;
    private String userName;
    /**
     * realName and realname are two independent fields with separate accessors, getRealName and
     * getRealname; setting one leaves the other untouched, so code must read the same one it
     * writes.
     */
    private String realName;
    private String realname;
    private String phone;
    private String picsfzzm;
    private String picsfzfm;
    private String compname;
    private String type_hangyename;
    private String IdNum;
    /**
     * platform, platformUid, role and adminFlag are ints with no range enforced; each reads 0
     * until set.
     */
    private int platform;
    private int platformUid;
    private int role;
    private int adminFlag;
    private String accessToken;
    /**
     * tokenExpireTime and cacheTime are typed Object and accept any value type, so check the
     * runtime type before comparing or computing with them; nothing in this class relates them to
     * accessToken.
     */
    private Object tokenExpireTime;
    private Object cacheTime;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicsfzzm() {
        return picsfzzm;
    }

    public void setPicsfzzm(String picsfzzm) {
        this.picsfzzm = picsfzzm;
    }

    public String getPicsfzfm() {
        return picsfzfm;
    }

    public void setPicsfzfm(String picsfzfm) {
        this.picsfzfm = picsfzfm;
    }

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }

    public String getType_hangyename() {
        return type_hangyename;
    }

    public void setType_hangyename(String type_hangyename) {
        this.type_hangyename = type_hangyename;
    }

    public String getIdNum() {
        return IdNum;
    }

    /**
     * As in PxUserBean, this assigns IdNum without this. only because the parameter name differs
     * in case.
     */
    public void setIdNum(String idNum) {
        IdNum = idNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getPlatformUid() {
        return platformUid;
    }

    public void setPlatformUid(int platformUid) {
        this.platformUid = platformUid;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getAdminFlag() {
        return adminFlag;
    }

    public void setAdminFlag(int adminFlag) {
        this.adminFlag = adminFlag;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Object getTokenExpireTime() {
        return tokenExpireTime;
    }

    public void setTokenExpireTime(Object tokenExpireTime) {
        this.tokenExpireTime = tokenExpireTime;
    }

    public Object getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(Object cacheTime) {
        this.cacheTime = cacheTime;
    }
}
