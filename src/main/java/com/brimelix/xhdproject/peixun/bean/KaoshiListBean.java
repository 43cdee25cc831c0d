/*
 * Wraps the question list of one exam; the getter returns the stored list itself, which is null
 * when the data held no question_list.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Questions of one exam.
 */
public class KaoshiListBean implements Serializable {

    private List<KaoshiBean> question_list;

    public List<KaoshiBean> getQuestion_list() {
        return question_list;
    }
}
