/*
 * Read-only record of one chemical, its CAS code and its explosive classification; with no
 * setters, its fields can only be filled by reflection, such as JSON deserialization.
 */
package com.brimelix.xhdproject.module.wiki.model.response;

/**
 * One explosive precursor chemical.
 */
public class ResponseExplosiveDangerChemicalModel {

    private String name;
    private String casCode;
    private String explosiveDangerClassify;

    public String getName() {
        return name;
    }

    public String getCasCode() {
        return casCode;
    }

    public String getExplosiveDangerClassify() {
        return explosiveDangerClassify;
    }
}
