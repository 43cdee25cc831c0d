package com.brimelix.xhdproject.peixun.bean;

/**
 * The fields of a message or a reply: where it comes from, the text, the poster's mobile, the
 * title, the message replied to and the user.
 */
public class ReplyRequestBean {
    private String comfrom;
    private String content;
    private String moble;
    private String title;
    private String zid;
    private String uid;

    public void setComfrom(String comfrom) {
        this.comfrom = comfrom;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMoble(String moble) {
        this.moble = moble;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
