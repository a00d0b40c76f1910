/*
 * Wraps the top-level list of level entries; each entry can hold its own child list, so together
 * they form a tree.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class EventsConvertLevelBean implements Serializable {

    private List<EventsConvertLevelListBean> level_list;

    public List<EventsConvertLevelListBean> getLevel_list() {
        return level_list;
    }

    public void setLevel_list(List<EventsConvertLevelListBean> level_list) {
        this.level_list = level_list;
    }
}
