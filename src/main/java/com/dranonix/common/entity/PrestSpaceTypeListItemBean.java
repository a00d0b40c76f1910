/*
 * Models an expandable type group with a name, id and child list; only the expanded flag can be
 * changed by callers.
 */
package com.dranonix.common.entity;

import java.util.List;

public class PrestSpaceTypeListItemBean {
    private String type_name;
    private boolean isExpand;
    private String id;
    /**
     * Children keep their own checked flags, separate from this group's expanded state.
     */
    private List<PrestSpaceTypeListItemChildBean> slist;

    public String getType_name() {
        return type_name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getId() {
        return id;
    }

    public List<PrestSpaceTypeListItemChildBean> getSlist() {
        return slist;
    }
}
