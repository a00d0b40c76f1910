/*
 * Describes a ceiling with an id, a name, creation and update time strings, and a list of
 * TemplateSpaceCeilingLayoutBean layouts, each of which holds a list of
 * TemplateSpaceDefaultModeBean modes. String fields stay non-null because both getter and setter
 * map null to an empty string.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateSpaceCeilingBean implements Serializable {

    private String id;
    private String ceiling_name;
    /**
     * Times are kept as raw strings; nothing here parses them or checks their format.
     */
    private String create_time;
    private String update_time;
    private List<TemplateSpaceCeilingLayoutBean> layout_list;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getCeiling_name() {
        return ceiling_name == null ? "" : ceiling_name;
    }

    public void setCeiling_name(String ceiling_name) {
        this.ceiling_name = ceiling_name == null ? "" : ceiling_name;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time == null ? "" : create_time;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time == null ? "" : update_time;
    }

    /**
     * Never returns null: when the field is unset, a new empty ArrayList is returned but not
     * stored, so anything added to it is lost.
     */
    public List<TemplateSpaceCeilingLayoutBean> getLayout_list() {
        return layout_list == null ? new ArrayList<>() : layout_list;
    }

    public void setLayout_list(List<TemplateSpaceCeilingLayoutBean> layout_list) {
        this.layout_list = layout_list;
    }
}
