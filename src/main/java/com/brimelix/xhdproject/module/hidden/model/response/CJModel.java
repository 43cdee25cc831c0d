package com.brimelix.xhdproject.module.hidden.model.response;

import java.io.Serializable;

/**
 * A place in the organisation tree picked level by level: branch (机构), department (部门), team
 * (班组) and post (岗位) ids. A null id means that level was not chosen.
 */
public class CJModel implements Serializable {
    private String branchId;
    private String departmentId;
    private String teamId;
    private String postId;

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
