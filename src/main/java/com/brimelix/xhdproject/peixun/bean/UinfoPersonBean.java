package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * Photos of a registered person: ID card front (picsfzzm), back (picsfzfm) and certificate (piczj).
 */
public class UinfoPersonBean implements Serializable {

    private String picsfzzm;
    private String picsfzfm;
    private String piczj;

    public String getPicsfzzm() {
        return picsfzzm;
    }

    public String getPicsfzfm() {
        return picsfzfm;
    }

    public String getPiczj() {
        return piczj;
    }
}
