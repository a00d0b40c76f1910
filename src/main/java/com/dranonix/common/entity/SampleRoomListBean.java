/*
 * Wraps a list of SampleRoomBean entries; getList never returns null, answering an unstored empty
 * list when none was set.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class SampleRoomListBean {
    private List<SampleRoomBean> list;

    public List<SampleRoomBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<SampleRoomBean> list) {
        this.list = list;
    }
}
