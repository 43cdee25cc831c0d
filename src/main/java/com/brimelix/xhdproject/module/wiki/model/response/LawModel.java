/*
 * Node of a tree: children nests more nodes of this same type, and parentId holds the id of the
 * node above. The getter returns the stored list itself, not a copy.
 */
package com.brimelix.xhdproject.module.wiki.model.response;

import java.util.List;

/**
 * One node of the notice type tree.
 */
public class LawModel {

    private String id;
    private String parentId;
    private String name;
    private List<LawModel> children;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public List<LawModel> getChildren() {
        return children;
    }
}
