/*
 * Wraps a list of TemplateModeProductItemBean; while unset, getList returns a new empty ArrayList
 * that is not stored, so additions to it are dropped.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class TemplateModeProductListBean {

    private List<TemplateModeProductItemBean> list;

    public List<TemplateModeProductItemBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<TemplateModeProductItemBean> list) {
        this.list = list;
    }
}
