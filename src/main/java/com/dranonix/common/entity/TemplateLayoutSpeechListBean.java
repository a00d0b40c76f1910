/*
 * Holds a list of TemplateLayoutSpeechItemBean entries; while unset, getList returns a new empty
 * ArrayList that is not stored, so additions to it are dropped.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class TemplateLayoutSpeechListBean {

    private List<TemplateLayoutSpeechItemBean> list;

    public List<TemplateLayoutSpeechItemBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<TemplateLayoutSpeechItemBean> list) {
        this.list = list;
    }
}
