/*
 * Wraps a list of TemplateModeCaseItemBean; while unset, getList returns a new empty ArrayList
 * that is not stored, so additions to it are dropped.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateModeCaseListBean implements Serializable {

    private List<TemplateModeCaseItemBean> list;

    public List<TemplateModeCaseItemBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<TemplateModeCaseItemBean> list) {
        this.list = list;
    }
}
