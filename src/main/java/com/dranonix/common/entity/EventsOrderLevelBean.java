/*
 * Wraps the top-level list of EventsOrderLevelListBean nodes, each of which may nest further
 * levels through its own slist.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class EventsOrderLevelBean implements Serializable {

    private List<EventsOrderLevelListBean> level_list;

    public List<EventsOrderLevelListBean> getLevel_list() {
        return level_list;
    }

    public void setLevel_list(List<EventsOrderLevelListBean> level_list) {
        this.level_list = level_list;
    }

}
