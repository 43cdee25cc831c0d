/*
 * Plain data holder for organisation info from a response: a code, a name, two int fields and two
 * string ids, each with a getter and setter pair. toString prints every field for logging.
 */
package com.brimelix.xhdproject.module.user.model.response;

public class OrgInfoModel {

    /**
     * When a response leaves them out, the primitive int fields stay 0 while the string fields
     * stay null.
     */
    private int majorHazard;
    private String orgCode;
    private String orgName;
    private int specialWork;
    private String specialWorkId;
    private String supervisionIndustryId;

    @Override
    public String toString() {
        // Strings are quoted in the output and ints are not, so a null string prints as 'null'
        // inside quotes.
        return "OrgInfoModel{" +
                "majorHazard=" + majorHazard +
                ", orgCode='" + orgCode + '\'' +
                ", orgName='" + orgName + '\'' +
                ", specialWork=" + specialWork +
                ", specialWorkId='" + specialWorkId + '\'' +
                ", supervisionIndustryId='" + supervisionIndustryId + '\'' +
                '}';
    }

    public int getMajorHazard() {
        return majorHazard;
    }

    public void setMajorHazard(int majorHazard) {
        this.majorHazard = majorHazard;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public int getSpecialWork() {
        return specialWork;
    }

    public void setSpecialWork(int specialWork) {
        this.specialWork = specialWork;
    }

    public String getSpecialWorkId() {
        return specialWorkId;
    }

    public void setSpecialWorkId(String specialWorkId) {
        this.specialWorkId = specialWorkId;
    }

    public String getSupervisionIndustryId() {
        return supervisionIndustryId;
    }

    public void setSupervisionIndustryId(String supervisionIndustryId) {
        this.supervisionIndustryId = supervisionIndustryId;
    }
}
