/*
 * Bundles four String values, an id with the clean effect, sign and tool, into a serializable bean
 * whose setters store input unchecked. Its toString quotes each field and shows null for any field
 * left unset.
 */
package com.brimelix.xhdproject.module.clean.model.request;

import java.io.Serializable;

public class RequestcompleteDystTakModel implements Serializable{
    private String cleanEffect;
    private String id;

    @Override
    public String toString() {
        return "RequestcompleteDystTakModel{" +
                "cleanEffect='" + cleanEffect + '\'' +
                ", id='" + id + '\'' +
                ", cleanSign='" + cleanSign + '\'' +
                ", cleanTool='" + cleanTool + '\'' +
                '}';
    }

    public String getCleanEffect() {
        return cleanEffect;
    }

    public void setCleanEffect(String cleanEffect) {
        this.cleanEffect = cleanEffect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCleanSign() {
        return cleanSign;
    }

    public void setCleanSign(String cleanSign) {
        this.cleanSign = cleanSign;
    }

    public String getCleanTool() {
        return cleanTool;
    }

    public void setCleanTool(String cleanTool) {
        this.cleanTool = cleanTool;
    }

    /**
     * Declared after the accessors that use them, which Java allows for instance fields. toString
     * reads both, so they print as 'null' until set.
     */
    private String cleanSign;
    private String cleanTool;
}
