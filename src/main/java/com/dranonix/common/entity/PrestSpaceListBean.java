/*
 * Serializable wrapper for a list of PrestSpaceListItenBean entries. getList returns a new empty
 * ArrayList instead of null when no list is set.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrestSpaceListBean implements Serializable {


    private List<PrestSpaceListItenBean> list;

    public List<PrestSpaceListItenBean> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<PrestSpaceListItenBean> list) {
        this.list = list;
    }
}
