/*
 * Describes one attribute with an id, a name, a list of child entries and an expand flag. The
 * string getters and setters turn null into "". The child list getter returns a new empty
 * ArrayList while none is set.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrestSpaceAttrListItemBean implements Serializable {
    private boolean isExpand = false; // 是否打开 主要UI控制个刷新用
    private String id;
    private String attr_name;
    private List<PrestSpaceAttrListItemChildBean> slist;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getId() {
        if (id == null) return "";
        return id;
    }

    public void setId(String id) {
        if (id == null) {
            id = "";
        }
        this.id = id;
    }

    public String getAttr_name() {
        if (attr_name == null) return "";
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        if (attr_name == null) {
            attr_name = "";
        }
        this.attr_name = attr_name;
    }

    public List<PrestSpaceAttrListItemChildBean> getSlist() {
        // While slist is null, each call returns a new list, so children added to the result are
        // lost; use setSlist to store a list.
        if (slist == null) return new ArrayList<>();
        return slist;
    }

    public void setSlist(List<PrestSpaceAttrListItemChildBean> slist) {
        this.slist = slist;
    }
}
