/*
 * Gives read access to a company's registration details, all as Strings, through getters only. Any
 * field the reply leaves out reads as null.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * Basic information of a company.
 */
public class ResponseBasicInfoModel {

    private String companyName;
    private String creditCode;
    private String legalPerson;
    private String legalPersonPhone;
    /**
     * Capital and establishDate arrive as text exactly as sent, so they need parsing before any
     * sum or date comparison.
     */
    private String registeredCapital;
    private String establishDate;
    private String address;
    private String businessScope;

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessScope() {
        return businessScope;
    }
}
