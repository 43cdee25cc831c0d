/*
 * Serializable record for one monitoring video from the server. It holds the live stream path that
 * VideoDetailActivity plays and the MonitorVideoModel whose cover image and id the list screen
 * uses. toString prints both fields, and prints monitorVideo through its own toString.
 */
package com.brimelix.xhdproject.module.video.model;

import java.io.Serializable;

public class ResponseVideoModel implements Serializable {


    private String livePath;
    private MonitorVideoModel monitorVideo;

    public String getLivePath() {
        return livePath;
    }

    public void setLivePath(String livePath) {
        this.livePath = livePath;
    }

    public MonitorVideoModel getMonitorVideo() {
        return monitorVideo;
    }

    public void setMonitorVideo(MonitorVideoModel monitorVideo) {
        this.monitorVideo = monitorVideo;
    }

    @Override
    public String toString() {
        return "ResponseVideoModel{" +
                "livePath='" + livePath + '\'' +
                ", monitorVideo=" + monitorVideo +
                '}';
    }
}
