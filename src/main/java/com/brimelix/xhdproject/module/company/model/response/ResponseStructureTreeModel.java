/*
 * Describes one node of an organisation tree whose children are nodes of the same type, so a whole
 * tree nests through the children lists. Name, level and children can be replaced, while id only
 * has a getter.
 */
package com.brimelix.xhdproject.module.company.model.response;

import java.util.ArrayList;

/**
 * One node of the organisation tree. children is null for a leaf.
 */
public class ResponseStructureTreeModel {

    private String id;
    private String name;
    private String level;
    private ArrayList<ResponseStructureTreeModel> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public ArrayList<ResponseStructureTreeModel> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ResponseStructureTreeModel> children) {
        this.children = children;
    }

    /**
     * Returns the same text as toString, so a picker row and a plain string view of the node show
     * the same name.
     */
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
