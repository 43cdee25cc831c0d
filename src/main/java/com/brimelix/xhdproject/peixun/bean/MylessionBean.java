/*
 * Holds one record as mutable fields whose getter and setter pairs store and return values
 * unchanged, with no parsing or defaults. It is the value carried under kcinfo by
 * MyDetailLessionBean. The field types are mixed: most are String, several are Object and accept a
 * value of any type, fullcategorypathx1 is a list, and peryanzheng and onlinetime are int. Unset
 * reference fields read null while the two int fields read 0, so callers cannot tell an unset int
 * from an explicit zero. The class is Serializable with no custom form, so its serialized shape
 * follows field names and types.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;
import java.util.List;

public class MylessionBean implements Serializable {

    private String id;
    private String video_title;
    private String video_category;
    private String type_hangye;
    /**
     * type_gz is typed Object; since the class is Serializable, any non-null object stored here or
     * in the other Object fields must itself be serializable, or writing the bean throws
     * NotSerializableException.
     */
    private Object type_gz;
    private String fullcategorypath;
    /**
     * fullcategorypathx1 holds a list while fullcategorypathx1_show holds a String; each is set on
     * its own, so nothing here keeps them consistent, and the list implementation must be
     * serializable for the bean to be written.
     */
    private List<String> fullcategorypathx1;
    private String videofile_ids;
    /**
     * video_address, video_address_f1 and the Object-typed video_address_wai are separate fields
     * with no precedence logic here; choosing among them and checking their values is left to
     * callers.
     */
    private String video_address;
    private String video_address_f1;
    private Object video_address_wai;
    private String coverfile;
    private String file_uptp;
    private Object kj_address;
    private String apiversion;
    private String uid;
    private String chutinum_sj;
    private String cover;
    /**
     * peryanzheng is an int here but a String in LessionDetailBean; reading it when it was never
     * set gives 0.
     */
    private int peryanzheng;
    private String times_study;
    private String chutinum_moni;
    private String t_price;
    private String qiniu_key;
    private String sortid;
    private String sortiddiv;
    private String is_activity;
    private String is_del;
    private String typef;
    private String kjowner;
    private String uctime;
    private String ctime;
    private String utime;
    /**
     * pcate1 to pcate3, pxjgid, note, uid_own and compname_own are all typed Object, so reading
     * any of them as a specific type needs an instanceof check before the cast.
     */
    private Object pcate1;
    private Object pcate2;
    private Object pcate3;
    private Object pxjgid;
    private Object note;
    private String istop;
    private String imgnotice;
    private Object uid_own;
    private Object compname_own;
    private String totaltime_kjself;
    private String fullcategorypathx1_show;
    /**
     * onlinetime is an int, so an unset value reads 0, and setOnlinetime accepts any value,
     * negatives included, without a check.
     */
    private int onlinetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getVideo_category() {
        return video_category;
    }

    public void setVideo_category(String video_category) {
        this.video_category = video_category;
    }

    public String getType_hangye() {
        return type_hangye;
    }

    public void setType_hangye(String type_hangye) {
        this.type_hangye = type_hangye;
    }

    public Object getType_gz() {
        return type_gz;
    }

    public void setType_gz(Object type_gz) {
        this.type_gz = type_gz;
    }

    public String getFullcategorypath() {
        return fullcategorypath;
    }

    public void setFullcategorypath(String fullcategorypath) {
        this.fullcategorypath = fullcategorypath;
    }

    public List<String> getFullcategorypathx1() {
        // Returns the stored list itself, so a caller that adds to or removes from it changes this
        // bean's state.
        return fullcategorypathx1;
    }

    public void setFullcategorypathx1(List<String> fullcategorypathx1) {
        // Keeps the caller's list reference instead of copying it, so later changes to that list
        // show through this bean.
        this.fullcategorypathx1 = fullcategorypathx1;
    }

    public String getVideofile_ids() {
        return videofile_ids;
    }

    public void setVideofile_ids(String videofile_ids) {
        this.videofile_ids = videofile_ids;
    }

    public String getVideo_address() {
        return video_address;
    }

    public void setVideo_address(String video_address) {
        this.video_address = video_address;
    }

    public String getVideo_address_f1() {
        return video_address_f1;
    }

    public void setVideo_address_f1(String video_address_f1) {
        this.video_address_f1 = video_address_f1;
    }

    public Object getVideo_address_wai() {
        return video_address_wai;
    }

    public void setVideo_address_wai(Object video_address_wai) {
        this.video_address_wai = video_address_wai;
    }

    public String getCoverfile() {
        return coverfile;
    }

    public void setCoverfile(String coverfile) {
        this.coverfile = coverfile;
    }

    public String getFile_uptp() {
        return file_uptp;
    }

    public void setFile_uptp(String file_uptp) {
        this.file_uptp = file_uptp;
    }

    public Object getKj_address() {
        return kj_address;
    }

    public void setKj_address(Object kj_address) {
        this.kj_address = kj_address;
    }

    public String getApiversion() {
        return apiversion;
    }

    public void setApiversion(String apiversion) {
        this.apiversion = apiversion;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChutinum_sj() {
        return chutinum_sj;
    }

    public void setChutinum_sj(String chutinum_sj) {
        this.chutinum_sj = chutinum_sj;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPeryanzheng() {
        return peryanzheng;
    }

    public void setPeryanzheng(int peryanzheng) {
        this.peryanzheng = peryanzheng;
    }

    public String getTimes_study() {
        return times_study;
    }

    public void setTimes_study(String times_study) {
        this.times_study = times_study;
    }

    public String getChutinum_moni() {
        return chutinum_moni;
    }

    public void setChutinum_moni(String chutinum_moni) {
        this.chutinum_moni = chutinum_moni;
    }

    public String getT_price() {
        return t_price;
    }

    public void setT_price(String t_price) {
        this.t_price = t_price;
    }

    public String getQiniu_key() {
        return qiniu_key;
    }

    public void setQiniu_key(String qiniu_key) {
        this.qiniu_key = qiniu_key;
    }

    public String getSortid() {
        return sortid;
    }

    public void setSortid(String sortid) {
        this.sortid = sortid;
    }

    public String getSortiddiv() {
        return sortiddiv;
    }

    public void setSortiddiv(String sortiddiv) {
        this.sortiddiv = sortiddiv;
    }

    public String getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getTypef() {
        return typef;
    }

    public void setTypef(String typef) {
        this.typef = typef;
    }

    public String getKjowner() {
        return kjowner;
    }

    public void setKjowner(String kjowner) {
        this.kjowner = kjowner;
    }

    public String getUctime() {
        return uctime;
    }

    public void setUctime(String uctime) {
        this.uctime = uctime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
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

    public Object getPxjgid() {
        return pxjgid;
    }

    public void setPxjgid(Object pxjgid) {
        this.pxjgid = pxjgid;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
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

    public Object getUid_own() {
        return uid_own;
    }

    public void setUid_own(Object uid_own) {
        this.uid_own = uid_own;
    }

    public Object getCompname_own() {
        return compname_own;
    }

    public void setCompname_own(Object compname_own) {
        this.compname_own = compname_own;
    }

    public String getTotaltime_kjself() {
        return totaltime_kjself;
    }

    public void setTotaltime_kjself(String totaltime_kjself) {
        this.totaltime_kjself = totaltime_kjself;
    }

    public String getFullcategorypathx1_show() {
        return fullcategorypathx1_show;
    }

    public void setFullcategorypathx1_show(String fullcategorypathx1_show) {
        this.fullcategorypathx1_show = fullcategorypathx1_show;
    }

    public int getOnlinetime() {
        return onlinetime;
    }

    public void setOnlinetime(int onlinetime) {
        this.onlinetime = onlinetime;
    }
}
