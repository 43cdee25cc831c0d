package com.brimelix.xhdproject.module.wiki.model.response;

/**
 * One row of the major-hazard-source threshold table: type 2 is a substance row (index, name,
 * critical quantity), type 1 a blue section header and type 0 a red one (name is the header text).
 */
public class IdentificationModel {

    private final int type;
    private final int index;
    private final String name;
    private final String critical;

    public IdentificationModel(int type, int index, String name, String critical) {
        this.type = type;
        this.index = index;
        this.name = name;
        this.critical = critical;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getCritical() {
        return critical;
    }
}
