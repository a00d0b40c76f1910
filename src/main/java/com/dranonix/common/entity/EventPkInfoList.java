/*
 * Holds an id and a list of EventPkInfoBean; getsList and setsList pass the slist reference
 * through unchanged, null when unset.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class EventPkInfoList implements Serializable{
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private List<EventPkInfoBean> slist;

    public List<EventPkInfoBean> getsList() {
        return slist;
    }

    public void setsList(List<EventPkInfoBean> list) {
        this.slist = list;
    }
}
