/*
 * Read-only camera record holding its id and a cover image address; being Serializable lets it be
 * passed whole.
 */
package com.brimelix.xhdproject.module.video.model;

import java.io.Serializable;

/**
 * One camera of the company.
 */
public class MonitorVideoModel implements Serializable {

    private String id;
    private String coverImg;

    public String getId() {
        return id;
    }

    public String getCoverImg() {
        return coverImg;
    }
}
