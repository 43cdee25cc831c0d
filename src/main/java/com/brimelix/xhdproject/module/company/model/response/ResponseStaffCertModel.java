/*
 * Carries one certificate as strings read through getters only: holder name, work type
 * description, certificate code, issue date and expiry time. The dates are not parsed, and an
 * absent field stays null.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One staff certificate.
 */
public class ResponseStaffCertModel {

    private String certHolderName;
    private String workTypeDesc;
    private String certCode;
    private String issuedDate;
    private String expireTime;

    public String getCertHolderName() {
        return certHolderName;
    }

    public String getWorkTypeDesc() {
        return workTypeDesc;
    }

    public String getCertCode() {
        return certCode;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
