/*
 * Carries a single urlxd String, which stays null until setUrlxd stores one.
 */
package com.brimelix.xhdproject.peixun.bean;

public class PXImgUploadBean {
    String urlxd;

    public String getUrlxd() {
        return urlxd;
    }

    public void setUrlxd(String urlxd) {
        this.urlxd = urlxd;
    }
}
