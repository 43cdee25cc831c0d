/*
 * Carries a single picsfzzm String, which stays null until setPicsfzzm stores one.
 */
package com.brimelix.xhdproject.peixun.bean;

public class SFZUploadBean {
    String picsfzzm;

    public String getPicsfzzm() {
        return picsfzzm;
    }

    public void setPicsfzzm(String picsfzzm) {
        this.picsfzzm = picsfzzm;
    }
}
