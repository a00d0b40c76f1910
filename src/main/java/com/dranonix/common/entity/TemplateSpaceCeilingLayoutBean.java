/*
 * Describes one ceiling layout: an id, a name, creation and update time strings, and its modes as
 * TemplateSpaceDefaultModeBean entries. Strings are mapped from null to empty on both get and set,
 * so reads never return null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateSpaceCeilingLayoutBean implements Serializable {

    private String id;
    private String layout_name;
    private String create_time;
    private String update_time;
    /**
     * The element type is TemplateSpaceDefaultModeBean, not TemplateSpaceCeilingLayoutModeBean;
     * the two classes type id and color_temperature differently.
     */
    private List<TemplateSpaceDefaultModeBean> mode_list;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getLayout_name() {
        return layout_name == null ? "" : layout_name;
    }

    public void setLayout_name(String layout_name) {
        this.layout_name = layout_name == null ? "" : layout_name;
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
     * Uses the same fallback as the other list getters: while the field is unset, each call
     * returns a fresh empty list, which is not kept.
     */
    public List<TemplateSpaceDefaultModeBean> getMode_list() {
        return mode_list == null ? new ArrayList<>() : mode_list;
    }

    public void setMode_list(List<TemplateSpaceDefaultModeBean> mode_list) {
        this.mode_list = mode_list;
    }
}
