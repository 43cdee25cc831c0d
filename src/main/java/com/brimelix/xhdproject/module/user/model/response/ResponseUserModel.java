/*
 * Read-only user profile: every field has a getter only and is filled from the server reply.
 */
package com.brimelix.xhdproject.module.user.model.response;

/**
 * Profile of the logged-in user, kept in the preferences under "USER".
 */
public class ResponseUserModel {

    private String id;
    private String username;
    private String realname;
    private String mobilephone;
    private String orgCode;
    /**
     * orgInfo is a nested object. It is null when the reply has none, so callers should check it
     * before reading its fields.
     */
    private OrgInfoModel orgInfo;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public OrgInfoModel getOrgInfo() {
        return orgInfo;
    }
}
