/*
 * Holds a person's profile fields as Strings with plain accessors and no validation, so every
 * value, the two picsfz fields included, is stored and returned exactly as set. The same seven
 * field names, including the lowercase realname, also appear in PxloginBean.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class PxUserBean implements Serializable {

    private String realname;// 真实姓名
    private String IdNum;// 证件号
    private String phone;//电话
    private String picsfzzm;
    private String picsfzfm;
    private String compname;//公司名称
    private String type_hangyename;//行业

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdNum() {
        return IdNum;
    }

    public void setIdNum(String idNum) {
        // The assignment needs no this. only because the parameter idNum differs from the field
        // IdNum in case; if the parameter were renamed to IdNum, the line would assign the
        // parameter to itself and the field would stay unchanged.
        IdNum = idNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicsfzzm() {
        return picsfzzm;
    }

    public void setPicsfzzm(String picsfzzm) {
        this.picsfzzm = picsfzzm;
    }

    public String getPicsfzfm() {
        return picsfzfm;
    }

    public void setPicsfzfm(String picsfzfm) {
        this.picsfzfm = picsfzfm;
    }

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }

    public String getType_hangyename() {
        return type_hangyename;
    }

    public void setType_hangyename(String type_hangyename) {
        this.type_hangyename = type_hangyename;
    }
}
