/*
 * Wraps a list of TemplateSpaceItemBean; getList returns a new, unsaved empty list instead of null
 * when no list is stored.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateSpaceListBean implements Serializable {

    public List<TemplateSpaceItemBean> getList() {
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<TemplateSpaceItemBean> list) {
        this.list = list;
    }

    private List<TemplateSpaceItemBean> list;
}
