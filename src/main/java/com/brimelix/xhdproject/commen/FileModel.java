package com.brimelix.xhdproject.commen;

/**
 * Reply of the upload endpoint: the stored file's url and its file name.
 */
public class FileModel {

    private String url;
    private String filename;

    public String getUrl() {
        return url;
    }

    public String getFilename() {
        return filename;
    }
}
