/*
 * Read-only record of one registration as Gson parses it: every field is a String except the
 * nested uinfo_person, and there are only getters, so values arrive by reflection. Being
 * Serializable, it can be written whole, including uinfo_person, whose type is also Serializable.
 */
package com.brimelix.xhdproject.peixun.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Detail of one registration, read back to prefill the registration forms. The ID-card and
 * certificate photos are in uinfo_person.
 */
public class BaomingDetailBean implements Serializable {

    private String compname;
    /**
     * IdNum keeps its capital I, so under Gson's default naming the JSON key must be spelled
     * exactly IdNum; renaming the field would leave it null after parsing.
     */
    private String IdNum;
    /**
     * Accepts the key Sex or sex; if both appear, the value read last wins, and an absent key
     * leaves the field null.
     */
    @SerializedName(value = "Sex", alternate = {"sex"})
    private String sex;
    private String phone;
    private String edu;
    private String area;
    private String areacode;
    private String name_before;
    private String type_px;
    private String type_zuoye;
    private String type_zhuncao;
    private String id_zuoye;
    /**
     * Addresses come in sets of province, city, area and address, told apart by the suffix _comp,
     * _line or _ems; address_line is declared before its province, city and area but belongs to
     * the same set.
     */
    private String province_comp;
    private String city_comp;
    private String area_comp;
    private String address_comp;
    private String address_line;
    private String province_line;
    private String city_line;
    private String area_line;
    private String province_ems;
    private String city_ems;
    private String area_ems;
    private String address_ems;
    private String cardno_zj;
    private String time_getfirst;
    private String company_person;
    private String company_tel;
    private String yearfollow_tzsb;
    private String workjli;
    private String workyear;
    private String specialty;
    private String status_body;
    /**
     * Flags such as iswtqz and issendems are Strings, not booleans, so reading one means comparing
     * text, and a missing key gives null rather than false.
     */
    private String iswtqz;
    private String issendems;
    private String note_pxun;
    private String pxdx;
    private String type_company;
    private String id_shxy;
    /**
     * Same two-key rule as sex: either Addresssfz or addresssfz fills this field.
     */
    @SerializedName(value = "Addresssfz", alternate = {"addresssfz"})
    private String addresssfz;
    /**
     * Nested object with the photo fields; it is null when the JSON has no uinfo_person, so check
     * it before reading.
     */
    private UinfoPersonBean uinfo_person;

    public String getCompname() {
        return compname;
    }

    public String getIdNum() {
        return IdNum;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getEdu() {
        return edu;
    }

    public String getArea() {
        return area;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getName_before() {
        return name_before;
    }

    public String getType_px() {
        return type_px;
    }

    public String getType_zuoye() {
        return type_zuoye;
    }

    public String getType_zhuncao() {
        return type_zhuncao;
    }

    public String getId_zuoye() {
        return id_zuoye;
    }

    public String getProvince_comp() {
        return province_comp;
    }

    public String getCity_comp() {
        return city_comp;
    }

    public String getArea_comp() {
        return area_comp;
    }

    public String getAddress_comp() {
        return address_comp;
    }

    public String getAddress_line() {
        return address_line;
    }

    public String getProvince_line() {
        return province_line;
    }

    public String getCity_line() {
        return city_line;
    }

    public String getArea_line() {
        return area_line;
    }

    public String getProvince_ems() {
        return province_ems;
    }

    public String getCity_ems() {
        return city_ems;
    }

    public String getArea_ems() {
        return area_ems;
    }

    public String getAddress_ems() {
        return address_ems;
    }

    public String getCardno_zj() {
        return cardno_zj;
    }

    public String getTime_getfirst() {
        return time_getfirst;
    }

    public String getCompany_person() {
        return company_person;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public String getYearfollow_tzsb() {
        return yearfollow_tzsb;
    }

    public String getWorkjli() {
        return workjli;
    }

    public String getWorkyear() {
        return workyear;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getStatus_body() {
        return status_body;
    }

    public String getIswtqz() {
        return iswtqz;
    }

    public String getIssendems() {
        return issendems;
    }

    public String getNote_pxun() {
        return note_pxun;
    }

    public String getPxdx() {
        return pxdx;
    }

    public String getType_company() {
        return type_company;
    }

    public String getId_shxy() {
        return id_shxy;
    }

    public String getAddresssfz() {
        return addresssfz;
    }

    /**
     * Returns the nested object itself, not a copy.
     */
    public UinfoPersonBean getUinfo_person() {
        return uinfo_person;
    }
}
