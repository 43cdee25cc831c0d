/*
 * Holds a question's point value, content text, guide text and answer options as AnswerBean
 * entries; CuotiBean holds one of these as its nested question.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class CuotiDetailBean implements Serializable {

    /**
     * Kept as a string here, while KaoshiBean stores its point value as an int, so moving a value
     * between the two needs parsing.
     */
    private String question_point;
    private String question_content;
    private String question_qsn_guide;
    /**
     * Null until set, so code that iterates it must handle a missing list.
     */
    private List<AnswerBean> options;

    public String getQuestion_point() {
        return question_point;
    }

    public void setQuestion_point(String question_point) {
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

    public List<AnswerBean> getOptions() {
        return options;
    }

    public void setOptions(List<AnswerBean> options) {
        this.options = options;
    }

}
