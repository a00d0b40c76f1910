/*
 * Serializable wrapper for a list of attribute items. getList returns a new empty ArrayList when
 * no list is set, so callers can loop without a null check.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrestSpaceAttrListBean implements Serializable {

    private List<PrestSpaceAttrListItemBean> list;

    public List<PrestSpaceAttrListItemBean> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<PrestSpaceAttrListItemBean> list) {
        this.list = list;
    }
}
