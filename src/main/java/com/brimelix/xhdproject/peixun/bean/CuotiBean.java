/*
 * Holds one saved question record: its id, user_id, mobile, kc_id, the strings as, youas and
 * rightkey, qusid, type_ks, addtime and the full question as a nested CuotiDetailBean. Every field
 * is plain data with a getter and setter and no checks, so any of them may be null. The nested
 * question and its AnswerBean options are also Serializable, so the whole record can be written
 * out in one piece.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class CuotiBean implements Serializable {

    private String as;
    private String id;
    /**
     * Typed as Object, so whatever value the parser produces is kept as it is, and callers must
     * check its runtime type before use; optionid is handled the same way.
     */
    private Object user_id;
    private String mobile;
    private String kc_id;
    private String youas;
    private String rightkey;
    private Object optionid;
    private String qusid;
    private String type_ks;
    private String addtime;
    /**
     * Nested question carrying its content, guide text and AnswerBean options.
     */
    private CuotiDetailBean question;

    public String getAs() {
        return as;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getUser_id() {
        return user_id;
    }

    public void setUser_id(Object user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getKc_id() {
        return kc_id;
    }

    public void setKc_id(String kc_id) {
        this.kc_id = kc_id;
    }

    public String getYouas() {
        return youas;
    }

    public void setYouas(String youas) {
        this.youas = youas;
    }

    public String getRightkey() {
        return rightkey;
    }

    public void setRightkey(String rightkey) {
        this.rightkey = rightkey;
    }

    public Object getOptionid() {
        return optionid;
    }

    public void setOptionid(Object optionid) {
        this.optionid = optionid;
    }

    public String getQusid() {
        return qusid;
    }

    public void setQusid(String qusid) {
        this.qusid = qusid;
    }

    public String getType_ks() {
        return type_ks;
    }

    public void setType_ks(String type_ks) {
        this.type_ks = type_ks;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public CuotiDetailBean getQuestion() {
        return question;
    }

    public void setQuestion(CuotiDetailBean question) {
        this.question = question;
    }

}
