/*
 * Groups the values of one exam request: mobile, exam id, right and error counts, the question
 * list as one string, a begin time, a total score and a source tag, each with a plain getter and
 * setter.
 */
package com.brimelix.xhdproject.peixun.bean;

/**
 * Not Serializable, unlike the other beans here, so it cannot be put into an Intent as a
 * Serializable extra.
 */
public class KaoshiRequestBean {
    String mobile;
    String exam_id;
    String rightcount;
    String errorcount;
    /**
     * A single string rather than a list; whatever text the caller builds is stored unchanged.
     */
    String question_list;
    String begin_time;

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getErrorcount() {
        return errorcount;
    }

    public void setErrorcount(String errorcount) {
        this.errorcount = errorcount;
    }

    public String getRightcount() {
        return rightcount;
    }

    public String getTotal_score1() {
        return total_score1;
    }

    public void setTotal_score1(String total_score1) {
        this.total_score1 = total_score1;
    }

    public String getComfrom() {
        return comfrom;
    }

    public void setComfrom(String comfrom) {
        this.comfrom = comfrom;
    }

    String total_score1;
    /**
     * Defaults to "PXAPP", so every new instance carries that value unless setComfrom replaces it.
     */
    String comfrom="PXAPP";

    public void setRightcount(String rightcount) {
        this.rightcount = rightcount;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQuestion_list() {
        return question_list;
    }

    public void setQuestion_list(String question_list) {
        this.question_list = question_list;
    }
}
