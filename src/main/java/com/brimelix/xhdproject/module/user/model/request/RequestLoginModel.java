/*
 * Write-only login body: each field has a setter only and nothing here validates it.
 */
package com.brimelix.xhdproject.module.user.model.request;

/**
 * Login request body.
 */
public class RequestLoginModel {

    private String account;
    private String password;
    private String source;
    /**
     * tenantId is a primitive int, so it holds 0 when never set, never null.
     */
    private int tenantId;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }
}
