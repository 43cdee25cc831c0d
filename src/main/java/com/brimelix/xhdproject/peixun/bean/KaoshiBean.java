/*
 * Holds one exam question with its metadata and answer options, plus two extra fields, as and
 * isRight. Most values are strings, but question_option_count and question_point are ints, so
 * absent values read as 0 rather than null. as starts as an empty string and isRight starts false;
 * only setAs and setRight change them. The class is Serializable together with its AnswerBean
 * options, so a complete question can be passed as one object.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class KaoshiBean implements Serializable {
    private String question_id;
    private String question_category;
    private String kc_id;
    private String question_status;
    private String question_type;
    private String type_hangye;
    /**
     * A primitive int, so an absent value reads as 0 and a real count of 0 cannot be told apart
     * from a missing one.
     */
    private int question_option_count;
    /**
     * Also a primitive. A total built by summing points counts a missing value as 0, so questions
     * worth 2, absent and 3 sum to 5.
     */
    private int question_point;
    private String question_content;
    private String question_qsn_guide;
    private String question_admin;
    private String question_update_date;
    private String question_insert_date;
    private String question_is_del;
    private String note;
    private String paper_content_point;
    /**
     * Unlike the other strings, it starts as an empty string, so reading it before setAs returns
     * "" instead of null.
     */
    private String as="";
    /**
     * Null until set; each AnswerBean in it carries its own check flag.
     */
    private List<AnswerBean> option_list;
    /**
     * Starts false. Its accessors are isRight and setRight, so the setter name drops the is
     * prefix: setRight, not setIsRight.
     */
    private boolean isRight;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_category() {
        return question_category;
    }

    public void setQuestion_category(String question_category) {
        this.question_category = question_category;
    }

    public String getKc_id() {
        return kc_id;
    }

    public void setKc_id(String kc_id) {
        this.kc_id = kc_id;
    }

    public String getQuestion_status() {
        return question_status;
    }

    public void setQuestion_status(String question_status) {
        this.question_status = question_status;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getType_hangye() {
        return type_hangye;
    }

    public void setType_hangye(String type_hangye) {
        this.type_hangye = type_hangye;
    }

    public int getQuestion_option_count() {
        return question_option_count;
    }

    public void setQuestion_option_count(int question_option_count) {
        this.question_option_count = question_option_count;
    }

    public int getQuestion_point() {
        return question_point;
    }

    public void setQuestion_point(int question_point) {
        this.question_point = question_point;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public String getQuestion_qsn_guide() {
        return question_qsn_guide;
    }

    public void setQuestion_qsn_guide(String question_qsn_guide) {
        this.question_qsn_guide = question_qsn_guide;
    }

    public String getQuestion_admin() {
        return question_admin;
    }

    public void setQuestion_admin(String question_admin) {
        this.question_admin = question_admin;
    }

    public String getQuestion_update_date() {
        return question_update_date;
    }

    public void setQuestion_update_date(String question_update_date) {
        this.question_update_date = question_update_date;
    }

    public String getQuestion_insert_date() {
        return question_insert_date;
    }

    public void setQuestion_insert_date(String question_insert_date) {
        this.question_insert_date = question_insert_date;
    }

    public String getQuestion_is_del() {
        return question_is_del;
    }

    public void setQuestion_is_del(String question_is_del) {
        this.question_is_del = question_is_del;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPaper_content_point() {
        return paper_content_point;
    }

    public void setPaper_content_point(String paper_content_point) {
        this.paper_content_point = paper_content_point;
    }

    /**
     * Declared among the methods instead of with the other fields; where it sits has no effect on
     * behaviour.
     */
    private String question_answer;

    public String getQuestion_answer() {
        return question_answer;
    }

    public void setQuestion_answer(String question_answer) {
        this.question_answer = question_answer;
    }

    public List<AnswerBean> getOption_list() {
        return option_list;
    }

    public void setOption_list(List<AnswerBean> option_list) {
        this.option_list = option_list;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public String getAs() {
        return as;
    }

    public void setAs(String as) {
        this.as = as;
    }
}
