/*
 * Holds one record as plain fields, with a getter and a setter for each. BaomingListActivity reads
 * id and odtype to pick and open an activity. BaomingListAdapter displays ordersn, IdNum, addtime
 * and odtypename.
 */
package com.brimelix.xhdproject.peixun.baoming;

public class BaomingListBean {
    /**
     * Sent as the "id" extra to whichever activity the row opens.
     */
    private String id;
    private String uid;
    /**
     * Compared with equals against five literal codes in BaomingListActivity; the match decides
     * which activity opens, and any other value leaves the row without an action.
     */
    private String odtype;
    /**
     * Capitalised, unlike the other fields, while its accessors are still named getIdNum and
     * setIdNum.
     */
    private String IdNum;
    /**
     * Kept as text and shown unchanged after the time label in each row.
     */
    private String addtime;

    private String type_zuoye;
    private String type_zuoyetext;
    private String type_zhuncaotext;
    private String kctypeid;
    /**
     * Shown in the first line of each row.
     */
    private String ordersn;
    private String status;
    /**
     * Declared as Object, so it takes a value of any type; whoever reads it has to check the type
     * before use.
     */
    private Object updatetime;
    private String is_del;
    private String pxjgid;
    private String compid;
    private String compname;
    private String uname;
    private String role;
    private String phone;
    /**
     * Also declared as Object, like updatetime and edu.
     */
    private Object note;
    private String type_px_text;
    private String pbid;
    private String ispaiban;
    private Object edu;
    /**
     * The text shown in the row, while odtype carries the code that is compared when a row is
     * tapped.
     */
    private String odtypename;
    private String type_zuoyename;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOdtype() {
        return odtype;
    }

    public void setOdtype(String odtype) {
        this.odtype = odtype;
    }

    public String getIdNum() {
        return IdNum;
    }

    public void setIdNum(String idNum) {
        // The parameter differs from the field only in case, so the plain assignment reaches the
        // field without this.
        IdNum = idNum;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getType_zuoye() {
        return type_zuoye;
    }

    public void setType_zuoye(String type_zuoye) {
        this.type_zuoye = type_zuoye;
    }

    public String getType_zuoyetext() {
        return type_zuoyetext;
    }

    public void setType_zuoyetext(String type_zuoyetext) {
        this.type_zuoyetext = type_zuoyetext;
    }

    public String getType_zhuncaotext() {
        return type_zhuncaotext;
    }

    public void setType_zhuncaotext(String type_zhuncaotext) {
        this.type_zhuncaotext = type_zhuncaotext;
    }

    public String getKctypeid() {
        return kctypeid;
    }

    public void setKctypeid(String kctypeid) {
        this.kctypeid = kctypeid;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Object updatetime) {
        this.updatetime = updatetime;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getPxjgid() {
        return pxjgid;
    }

    public void setPxjgid(String pxjgid) {
        this.pxjgid = pxjgid;
    }

    public String getCompid() {
        return compid;
    }

    public void setCompid(String compid) {
        this.compid = compid;
    }

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public String getType_px_text() {
        return type_px_text;
    }

    public void setType_px_text(String type_px_text) {
        this.type_px_text = type_px_text;
    }

    public String getPbid() {
        return pbid;
    }

    public void setPbid(String pbid) {
        this.pbid = pbid;
    }

    public String getIspaiban() {
        return ispaiban;
    }

    public void setIspaiban(String ispaiban) {
        this.ispaiban = ispaiban;
    }

    public Object getEdu() {
        return edu;
    }

    public void setEdu(Object edu) {
        this.edu = edu;
    }

    public String getOdtypename() {
        return odtypename;
    }

    public void setOdtypename(String odtypename) {
        this.odtypename = odtypename;
    }

    public String getType_zuoyename() {
        return type_zuoyename;
    }

    public void setType_zuoyename(String type_zuoyename) {
        this.type_zuoyename = type_zuoyename;
    }
}
