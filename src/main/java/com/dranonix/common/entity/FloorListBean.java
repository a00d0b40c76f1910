/*
 * Wraps one list of FloorBean items behind a getter that never returns null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FloorListBean implements Serializable {
    private List<FloorBean> list;

    /**
     * A null list yields a new empty ArrayList, so items added to it are not stored in the bean.
     */
    public List<FloorBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<FloorBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "FloorListBean{" +
                "list=" + list +
                '}';
    }
}
