/*
 * Holds a flat set of string fields for one submission record, each behind a plain getter and
 * setter with no checks, conversion or defaults. Every field starts as null, and a setter stores
 * the given reference as is, null or empty included, so callers must fill what they need before
 * passing the object on. The class is Serializable with no declared serialVersionUID, so the
 * runtime derives one from the class shape; adding, removing or retyping a field changes it and
 * makes earlier serialized copies unreadable.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class TezhongCommitBean implements Serializable {
    /**
     * The fields have no access modifier, so code in the same package can read and write them
     * directly and bypass the setters. Address data sits in two parallel groups of four, the _comp
     * set and the _line set, each split into province, city, area and address; keep both groups in
     * step when adding a part.
     */
    String zid,IdNum,type_zhuncao,id_shxy,company_person,company_tel,selcompname,
            province_comp,city_comp,area_comp,address_comp,
            province_line,city_line,area_line,address_line,
            time_getfirst,id_zuoye,cardno_zj,type_zuoye,step;

    /**
     * Values such as age and workyear are stored as strings, so any arithmetic or comparison needs
     * an explicit parse that can fail on empty or non-numeric text.
     */
    String mobile,name_before,age,edu,type_px,areacode,workyear,specialty,
            national,workjli,status_body,picsfzzm,picsfzfm,uname,
            type_company,pxdx;

    public String getStatus_body() {
        return status_body;
    }

    public void setStatus_body(String status_body) {
        this.status_body = status_body;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getId_shxy() {
        return id_shxy;
    }

    public void setId_shxy(String id_shxy) {
        this.id_shxy = id_shxy;
    }

    public String getPxdx() {
        return pxdx;
    }

    public void setPxdx(String pxdx) {
        this.pxdx = pxdx;
    }

    public String getType_company() {
        return type_company;
    }

    public void setType_company(String type_company) {
        this.type_company = type_company;
    }


    public String getWorkjli() {
        return workjli;
    }

    public void setWorkjli(String workjli) {
        this.workjli = workjli;
    }

    public String getType_zhuncao() {
        return type_zhuncao;
    }

    public void setType_zhuncao(String type_zhuncao) {
        this.type_zhuncao = type_zhuncao;
    }

    public String getWorkyear() {
        return workyear;
    }

    public void setWorkyear(String workyear) {
        this.workyear = workyear;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPicsfzzm() {
        return picsfzzm;
    }

    public void setPicsfzzm(String picsfzzm) {
        this.picsfzzm = picsfzzm;
    }

    public String getPicsfzfm() {
        return picsfzfm;
    }

    public void setPicsfzfm(String picsfzfm) {
        this.picsfzfm = picsfzfm;
    }

    public String getSelcompname() {
        return selcompname;
    }

    public void setSelcompname(String selcompname) {
        this.selcompname = selcompname;
    }

    /**
     * The accessors are spelled getIdNum/setIdNum while the field is IdNum with a capital first
     * letter, so anything that works by field name sees a different spelling than anything that
     * works by accessor name.
     */
    public String getIdNum() {
        return IdNum;
    }

    /**
     * No this. prefix is needed because the parameter idNum differs in case from the field IdNum;
     * naming the parameter IdNum would make this line assign the parameter to itself and leave the
     * field unchanged.
     */
    public void setIdNum(String idNum) {
        IdNum = idNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName_before() {
        return name_before;
    }

    public void setName_before(String name_before) {
        this.name_before = name_before;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getType_px() {
        return type_px;
    }

    public void setType_px(String type_px) {
        this.type_px = type_px;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getProvince_comp() {
        return province_comp;
    }

    public void setProvince_comp(String province_comp) {
        this.province_comp = province_comp;
    }

    public String getCity_comp() {
        return city_comp;
    }

    public void setCity_comp(String city_comp) {
        this.city_comp = city_comp;
    }

    public String getArea_comp() {
        return area_comp;
    }

    public void setArea_comp(String area_comp) {
        this.area_comp = area_comp;
    }

    public String getAddress_comp() {
        return address_comp;
    }

    public void setAddress_comp(String address_comp) {
        this.address_comp = address_comp;
    }

    public String getProvince_line() {
        return province_line;
    }

    public void setProvince_line(String province_line) {
        this.province_line = province_line;
    }

    public String getCity_line() {
        return city_line;
    }

    public void setCity_line(String city_line) {
        this.city_line = city_line;
    }

    public String getArea_line() {
        return area_line;
    }

    public void setArea_line(String area_line) {
        this.area_line = area_line;
    }

    public String getAddress_line() {
        return address_line;
    }

    public void setAddress_line(String address_line) {
        this.address_line = address_line;
    }

    public String getType_zuoye() {
        return type_zuoye;
    }

    public void setType_zuoye(String type_zuoye) {
        this.type_zuoye = type_zuoye;
    }

    public String getId_zuoye() {
        return id_zuoye;
    }

    public void setId_zuoye(String id_zuoye) {
        this.id_zuoye = id_zuoye;
    }

    public String getCardno_zj() {
        return cardno_zj;
    }

    public void setCardno_zj(String cardno_zj) {
        this.cardno_zj = cardno_zj;
    }

    /**
     * Kept as plain text; the class does no date parsing or format checking, so the format is
     * whatever the caller supplies.
     */
    public String getTime_getfirst() {
        return time_getfirst;
    }

    public void setTime_getfirst(String time_getfirst) {
        this.time_getfirst = time_getfirst;
    }

    public String getCompany_person() {
        return company_person;
    }

    public void setCompany_person(String company_person) {
        this.company_person = company_person;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    /**
     * step is text, so comparing two values orders them as strings: "10" sorts before "2" unless
     * both are parsed first.
     */
    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
    public String getPiczj() {
        return piczj;
    }

    public void setPiczj(String piczj) {
        this.piczj = piczj;
    }

    /**
     * piczj is the only field declared outside the two groups at the top; placement has no effect
     * in Java, but it is easy to miss when copying or extending the field list.
     */
    String piczj;
}
