/*
 * A floor group in an expandable list. isExpand records whether its rows are shown, and space_list
 * holds the SpaceItemBean rows under the level.
 */
package com.dranonix.common.entity;

import java.util.List;

public class LevelItemBean {
    private boolean isExpand;
    private List<SpaceItemBean> space_list;
    private String level;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<SpaceItemBean> getSpace_list() {
        return space_list;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setSpace_list(List<SpaceItemBean> space_list) {
        this.space_list = space_list;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
