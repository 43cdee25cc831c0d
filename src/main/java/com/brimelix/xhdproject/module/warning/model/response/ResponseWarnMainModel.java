package com.brimelix.xhdproject.module.warning.model.response;

/**
 * One warning category with its count. aClass is the screen it opens, set on the client.
 */
public class ResponseWarnMainModel {

    private String code;
    private String name;
    private int num;
    private transient Class<?> aClass;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public Class<?> getaClass() {
        return aClass;
    }

    public void setaClass(Class<?> aClass) {
        this.aClass = aClass;
    }
}
