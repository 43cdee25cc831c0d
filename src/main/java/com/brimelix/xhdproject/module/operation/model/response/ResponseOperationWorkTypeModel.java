/*
 * Read-only work type with an id and a display name.
 */
package com.brimelix.xhdproject.module.operation.model.response;

/**
 * One special-operation work type.
 */
public class ResponseOperationWorkTypeModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returning name lets list widgets that call toString, such as ArrayAdapter, show the name; if
     * name is null it returns null.
     */
    @Override
    public String toString() {
        return name;
    }
}
