/*
 * Holds one exam result: user_id, kc_id, the exam id and time, right and error counts, a total
 * score, a total time and two question lists. Counts and scores are kept as strings, so callers
 * must parse them before doing arithmetic. The class is Serializable, and so are its KaoshiBean
 * entries.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class KaoshiChengjiListBean implements Serializable {
    private String user_id;
    private String kc_id;
    /**
     * The 1 suffix is part of the name and the getter and setter keep it; the setter's parameter
     * name drops it without changing what is stored.
     */
    private List<KaoshiBean> shitiquestion_list1;
    /**
     * A second list, of AwQuestBean entries, kept apart from shitiquestion_list1; the two lists
     * are set and read independently.
     */
    private List<AwQuestBean> question_list;
    private String user_exam_time;
    /**
     * A count held as text, such as "18"; Integer.parseInt turns it into a number but throws on
     * null or non-numeric text, and the same holds for user_error_count.
     */
    private String user_right_count;
    private String user_error_count;
    private String total_score1;

    public String getTime_total() {
        return time_total;
    }

    public void setTime_total(String time_total) {
        this.time_total = time_total;
    }

    /**
     * Declared after its accessors and stored as text, like the other totals.
     */
    private String time_total;

    public String getTotal_score1() {
        return total_score1;
    }

    public void setTotal_score1(String total_score1) {
        this.total_score1 = total_score1;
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

    private String user_exam_id;

    public String getUser_exam_id() {
        return user_exam_id;
    }

    public void setUser_exam_id(String user_exam_id) {
        this.user_exam_id = user_exam_id;
    }

    public String getUser_exam_time() {
        return user_exam_time;
    }

    public void setUser_exam_time(String user_exam_time) {
        this.user_exam_time = user_exam_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getKc_id() {
        return kc_id;
    }

    public void setKc_id(String kc_id) {
        this.kc_id = kc_id;
    }

    public List<AwQuestBean> getQuestion_list() {
        return question_list;
    }

    public void setQuestion_list(List<AwQuestBean> question_list) {
        this.question_list = question_list;
    }

    public List<KaoshiBean> getShitiquestion_list1() {
        return shitiquestion_list1;
    }

    public void setShitiquestion_list1(List<KaoshiBean> shitiquestion_list) {
        this.shitiquestion_list1 = shitiquestion_list;
    }
}
