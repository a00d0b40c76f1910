/*
 * Wraps a list of house types; getList returns a new, unstored empty list when the field is null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateHouseTypeListBean implements Serializable {
    private List<TemplateHouseTypeBean> list;

    public List<TemplateHouseTypeBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<TemplateHouseTypeBean> list) {
        this.list = list;
    }
}
