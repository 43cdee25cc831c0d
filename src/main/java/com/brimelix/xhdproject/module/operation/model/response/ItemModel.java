package com.brimelix.xhdproject.module.operation.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * One cell of a permit form (pipelineContent): its text, or the texts of tList, or the words of arr.
 */
public class ItemModel implements Serializable {

    private String text;
    private List<ItemModel> tList;
    private List<String> arr;

    public String getText() {
        return text;
    }

    public List<ItemModel> gettList() {
        return tList;
    }

    public List<String> getArr() {
        return arr;
    }
}
