/*
 * Builds a tree of named nodes, each with an int state and child nodes of the same type; only
 * setters exist, so values are written here but not read back.
 */
package com.dranonix.common.entity;

import java.util.List;

public class ParSituBean {
    private String name;
    private int state;
    private List<ParSituBean> itemList;

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setItemList(List<ParSituBean> itemList) {
        this.itemList = itemList;
    }
}
