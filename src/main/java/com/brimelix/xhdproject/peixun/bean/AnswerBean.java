/*
 * Holds one answer option of a question: its ids, its content, the is_right value as received and
 * a check flag. Being Serializable, it can travel inside the Serializable question beans that hold
 * lists of it.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class AnswerBean implements Serializable {
    private String option_id;
    private String option_question;
    private String option_item_id;
    private String option_content;
    /**
     * Kept as a string, so callers compare its text instead of testing a boolean.
     */
    private String is_right;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getOption_question() {
        return option_question;
    }

    public void setOption_question(String option_question) {
        this.option_question = option_question;
    }

    public String getOption_item_id() {
        return option_item_id;
    }

    public void setOption_item_id(String option_item_id) {
        this.option_item_id = option_item_id;
    }

    public String getOption_content() {
        return option_content;
    }

    public void setOption_content(String option_content) {
        this.option_content = option_content;
    }

    public String getIs_right() {
        return is_right;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }
}
