/*
 * Holds one staff member's name, mobile phone, position, department, post and gender as read-only
 * values. Nothing in the class assigns a field, so every value comes from outside it. A field that
 * is never filled stays null, or 0 for gender.
 */
package com.brimelix.xhdproject.module.company.model.response;

/**
 * One on-duty staff member. gender 0 is female.
 */
public class ResponseSafetyOfficerModel {

    private String realname;
    private String mobilephone;
    private String position;
    private String departmentName;
    private String postName;
    private int gender;

    public String getRealname() {
        return realname;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getPosition() {
        return position;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPostName() {
        return postName;
    }

    public int getGender() {
        return gender;
    }
}
