/*
 * Write-only body holding the current password and the new one. Nothing in this class checks them
 * or compares them with each other.
 */
package com.brimelix.xhdproject.module.user.model.request;

/**
 * Change-password request body.
 */
public class RequestUpdatePasswordModel {

    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
