/*
 * Name, cardurl and expiry of one certificate, all read-only Strings; expire_time is kept as text,
 * so ordering certificates by it needs parsing first.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

/**
 * One certificate of the user.
 */
public class ZhengshuBean implements Serializable {

    private String cardname;
    private String cardurl;
    private String expire_time;

    public String getCardname() {
        return cardname;
    }

    public String getCardurl() {
        return cardurl;
    }

    public String getExpire_time() {
        return expire_time;
    }
}
