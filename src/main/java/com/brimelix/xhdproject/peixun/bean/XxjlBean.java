/*
 * Holds one study record as a mix of strings, ints and untyped values, each behind a plain getter
 * and setter. The int fields onlinetime and times_study default to 0 instead of null, so an unset
 * count cannot be told apart from a real zero. Some fields are declared below their accessors,
 * which does not change behaviour.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class XxjlBean implements Serializable {

    private String id;
    private String uname;
    private int onlinetime;//学习记时
    private String type_rukou;
    private String time_jhpx;
    /**
     * The moni_ and sj_ fields are typed Object, so any value fits; a reader that casts one to a
     * number or string throws ClassCastException if the stored value has another runtime type.
     */
    private Object moni_score;
    private Object moni_time;
    private Object sj_score;
    private Object sj_time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String uid;

    public String getKc_id() {
        return kc_id;
    }

    public void setKc_id(String kc_id) {
        this.kc_id = kc_id;
    }

    private String kc_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getOnlinetime() {
        return onlinetime;
    }

    public void setOnlinetime(int onlinetime) {
        this.onlinetime = onlinetime;
    }

    public String getType_rukou() {
        return type_rukou;
    }

    public void setType_rukou(String type_rukou) {
        this.type_rukou = type_rukou;
    }

    public String getTime_jhpx() {
        return time_jhpx;
    }

    public void setTime_jhpx(String time_jhpx) {
        this.time_jhpx = time_jhpx;
    }

    public Object getMoni_score() {
        return moni_score;
    }

    public void setMoni_score(Object moni_score) {
        this.moni_score = moni_score;
    }

    public Object getMoni_time() {
        return moni_time;
    }

    public void setMoni_time(Object moni_time) {
        this.moni_time = moni_time;
    }

    public Object getSj_score() {
        return sj_score;
    }

    public void setSj_score(Object sj_score) {
        this.sj_score = sj_score;
    }

    public Object getSj_time() {
        return sj_time;
    }

    public void setSj_time(Object sj_time) {
        this.sj_time = sj_time;
    }

    public String getKctitle() {
        return kctitle;
    }

    public void setKctitle(String kctitle) {
        this.kctitle = kctitle;
    }

    public int getTimes_study() {
        return times_study;
    }

    public void setTimes_study(int times_study) {
        this.times_study = times_study;
    }

    public String getOnlinetimereal() {
        return onlinetimereal;
    }

    public void setOnlinetimereal(String onlinetimereal) {
        this.onlinetimereal = onlinetimereal;
    }

    /**
     * onlinetimereal is a string while onlinetime is an int, so the two timing values cannot be
     * compared without parsing first.
     */
    private String onlinetimereal;//在线学习记时
    private String kctitle;//课程名
    private int times_study;//学习次数
}
