/*
 * Holds one record as mutable fields, each read and replaced through a plain getter and setter
 * pair with no validation, conversion or defaulting, so every getter returns exactly what was last
 * set, or null when nothing was. Instances are carried in the list held by LessionListDetailBean.
 * Many field names also appear in MylessionBean, but no code here links the two types. The class
 * is Serializable and declares no custom form, so Java serialization writes each field by name and
 * type, and renaming or retyping a field changes that serialized form.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class LessionDetailBean implements Serializable {

    /**
     * Every value is kept as given; no String field is parsed, trimmed or checked, so a caller
     * that needs a number from one must parse it and handle null itself.
     */
    private String id;
    private String title;
    private String video_category;
    private String fullcategorypath;
    /**
     * pcate1 through pcate3, like pxjgid and kj_address, are typed Object and accept a value of
     * any type, so a reader must check the runtime type before casting or risk a
     * ClassCastException.
     */
    private Object pcate1;
    private Object pcate2;
    private Object pcate3;
    private String is_del;
    private Object pxjgid;
    private String file_uptp;
    private String video_address;
    private Object kj_address;
    private String ctime;
    private String cover;
    private String coverfile;
    private String apiversion;

    /**
     * peryanzheng is a String here while MylessionBean declares the same name as an int, so moving
     * a value between the two needs explicit conversion, and an unset value there reads 0 rather
     * than null.
     */
    private String peryanzheng;
    private String istop;
    private String imgnotice;
    private String sortid;

    private String catename;
    /**
     * watch_progress is stored as text with no range or format enforced, so any arithmetic on it
     * must parse it first.
     */
    private String watch_progress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo_category() {
        return video_category;
    }

    public void setVideo_category(String video_category) {
        this.video_category = video_category;
    }

    public String getFullcategorypath() {
        return fullcategorypath;
    }

    public void setFullcategorypath(String fullcategorypath) {
        this.fullcategorypath = fullcategorypath;
    }

    public Object getPcate1() {
        return pcate1;
    }

    public void setPcate1(Object pcate1) {
        this.pcate1 = pcate1;
    }

    public Object getPcate2() {
        return pcate2;
    }

    public void setPcate2(Object pcate2) {
        this.pcate2 = pcate2;
    }

    public Object getPcate3() {
        return pcate3;
    }

    public void setPcate3(Object pcate3) {
        this.pcate3 = pcate3;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public Object getPxjgid() {
        return pxjgid;
    }

    public void setPxjgid(Object pxjgid) {
        this.pxjgid = pxjgid;
    }

    public String getFile_uptp() {
        return file_uptp;
    }

    public void setFile_uptp(String file_uptp) {
        this.file_uptp = file_uptp;
    }

    public String getVideo_address() {
        return video_address;
    }

    public void setVideo_address(String video_address) {
        this.video_address = video_address;
    }

    public Object getKj_address() {
        return kj_address;
    }

    public void setKj_address(Object kj_address) {
        this.kj_address = kj_address;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverfile() {
        return coverfile;
    }

    public void setCoverfile(String coverfile) {
        this.coverfile = coverfile;
    }

    public String getApiversion() {
        return apiversion;
    }

    public void setApiversion(String apiversion) {
        this.apiversion = apiversion;
    }

    public String getPeryanzheng() {
        return peryanzheng;
    }

    public void setPeryanzheng(String peryanzheng) {
        this.peryanzheng = peryanzheng;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getImgnotice() {
        return imgnotice;
    }

    public void setImgnotice(String imgnotice) {
        this.imgnotice = imgnotice;
    }

    public String getSortid() {
        return sortid;
    }

    public void setSortid(String sortid) {
        this.sortid = sortid;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public String getWatch_progress() {
        return watch_progress;
    }

    public void setWatch_progress(String watch_progress) {
        this.watch_progress = watch_progress;
    }
}
