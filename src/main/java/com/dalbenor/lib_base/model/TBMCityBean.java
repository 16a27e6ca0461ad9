package com.dalbenor.lib_base.model;

import java.util.List;

/**
 * One node of the region tree read from the city JSON (province, city, county, town ...): its group
 * id and name, its children, and the group id of its parent, which the reader fills in after
 * parsing.
 */
public class TBMCityBean {

    private String groupid;

    private String groupname;

    /** The parent's group id; not in the JSON, set while the tree is linked. */
    private String parentId;

    private List<TBMCityBean> children;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<TBMCityBean> getChildren() {
        return children;
    }

    public void setChildren(List<TBMCityBean> children) {
        this.children = children;
    }
}
