/*
 * Holds one result record as mutable fields with plain accessors; getTotal_score1 is the only
 * getter that alters what it returns, substituting "0" for a missing value so its callers never
 * receive null. Instances are collected in the list held by MyKaoshiListBean. user_id and uname
 * are typed Object, so their values must be type-checked before casting.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class MyKaoshiCjBean implements Serializable {

    private String user_exam_id;
    private Object user_id;
    private String user_exam_score;
    private String time_total;
    private String user_right_count;
    private String user_error_count;
    private String type_ks;
    private String kc_id;
    /**
     * The field itself may still hold null; only the getter masks it.
     */
    private String total_score1;
    private String user_total_date;
    private String exam_name;
    private Object uname;

    public String getUser_exam_id() {
        return user_exam_id;
    }

    public void setUser_exam_id(String user_exam_id) {
        this.user_exam_id = user_exam_id;
    }

    public Object getUser_id() {
        return user_id;
    }

    public void setUser_id(Object user_id) {
        this.user_id = user_id;
    }

    public String getUser_exam_score() {
        return user_exam_score;
    }

    public void setUser_exam_score(String user_exam_score) {
        this.user_exam_score = user_exam_score;
    }

    public String getTime_total() {
        return time_total;
    }

    public void setTime_total(String time_total) {
        this.time_total = time_total;
    }

    public String getUser_right_count() {
        return user_right_count;
    }

    public void setUser_right_count(String user_right_count) {
        this.user_right_count = user_right_count;
    }

    public String getUser_error_count() {
        return user_error_count;
    }

    public void setUser_error_count(String user_error_count) {
        this.user_error_count = user_error_count;
    }

    public String getType_ks() {
        return type_ks;
    }

    public void setType_ks(String type_ks) {
        this.type_ks = type_ks;
    }

    public String getKc_id() {
        return kc_id;
    }

    public void setKc_id(String kc_id) {
        this.kc_id = kc_id;
    }

    public String getTotal_score1() {
        // Example: after setTotal_score1(null), or when it was never set, this returns "0"; after
        // setTotal_score1("85") it returns "85", and any other non-null text passes through
        // unchanged, so parsing the result can still fail.
        return total_score1 == null ? "0" : total_score1;
    }

    /**
     * Stores null as given; the "0" default applies only on read, so a serialized copy keeps the
     * null.
     */
    public void setTotal_score1(String total_score1) {
        this.total_score1 = total_score1;
    }

    public String getUser_total_date() {
        return user_total_date;
    }

    public void setUser_total_date(String user_total_date) {
        this.user_total_date = user_total_date;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public Object getUname() {
        return uname;
    }

    public void setUname(Object uname) {
        this.uname = uname;
    }
}
