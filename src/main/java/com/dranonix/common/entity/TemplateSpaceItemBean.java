/*
 * Carries one template space record whose field names follow the keys of the sample record
 * commented below, together with a nested default mode object, a list of ceiling entries and a
 * local selection flag. Each String getter and setter maps null to an empty string, so display or
 * comparison code never meets null text from these accessors. The list getter substitutes a new
 * empty list when none is stored, but the default mode getter returns whatever is stored, null
 * included.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateSpaceItemBean implements Serializable {


    /**
     * id : 1
     * space_name : 吊顶导购
     * create_time : 2018-02-11 17:16:39
     * update_time : 2018-02-11 17:16:39
     * default_ceiling_id : 1
     * default_layout_id : 0
     * default_mode : {"id":"14","type_name":"极简风格（平铺）","info":"将竖向的吊顶优化为平铺","pic_url":"/d/file/content/2018/06/5b2c322c78b64.jpg","sort_order":"1","icon_pic":"","linkurl":"/adminsubphpwind_softwallstyle_base.html?parent=32","first_style_id":"32","long_txt":"","icon_pic2":"","is_pro":"1"}
     * ceiling_list : [{"id":"1","name":"平面图"},{"id":"2","name":"轴侧图"},{"id":"3","name":"尺寸图"}]
     * default_mode_id : 14
     */

    private String id;
    private String space_name;
    private String create_time;
    private String update_time;
    private String default_ceiling_id;
    private String default_layout_id;
    private String default_mode_id;

    public String getDefault_mode_id() {
        // The getter repeats the null check the setter already does because a field filled
        // directly, without going through the setter, can still hold null.
        return default_mode_id==null?"":default_mode_id;
    }

    public void setDefault_mode_id(String default_mode_id) {
        this.default_mode_id = default_mode_id==null?"":default_mode_id;
    }

    /**
     * 模块选中状态 默认false 没选中
     */
    private boolean isSelect;

    /**
     * Not part of the sample record; it starts false, the Java default, and only setSelect changes
     * it.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id==null?"":id;
    }

    public String getSpace_name() {
        return space_name==null?"":space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name==null?"":space_name;
    }

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time==null?"":create_time;
    }

    public String getUpdate_time() {
        return update_time==null?"":update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time==null?"":update_time;
    }

    public String getDefault_ceiling_id() {
        return default_ceiling_id==null?"":default_ceiling_id;
    }

    public void setDefault_ceiling_id(String default_ceiling_id) {
        this.default_ceiling_id = default_ceiling_id==null?"":default_ceiling_id;
    }

    public String getDefault_layout_id() {
        return default_layout_id==null?"":default_layout_id;
    }

    public void setDefault_layout_id(String default_layout_id) {
        this.default_layout_id = default_layout_id==null?"":default_layout_id;
    }

    /**
     * id : 14
     * type_name : 极简风格（平铺）
     * info : 将竖向的吊顶优化为平铺
     * pic_url : /d/file/content/2018/06/5b2c322c78b64.jpg
     * sort_order : 1
     * icon_pic :
     * linkurl : /adminsubphpwind_softwallstyle_base.html?parent=32
     * first_style_id : 32
     * long_txt :
     * icon_pic2 :
     * is_pro : 1
     */

    private TemplateSpaceDefaultModeBean default_mode;
    private List<TemplateSpaceCeilingBean> ceiling_list;

    public TemplateSpaceDefaultModeBean getDefault_mode() {
        // Unlike the String getters this returns null when no default mode has been set, so
        // callers must check before reading its fields.
        return default_mode;
    }

    public void setDefault_mode(TemplateSpaceDefaultModeBean default_mode) {
        this.default_mode = default_mode;
    }

    public List<TemplateSpaceCeilingBean> getCeiling_list() {
        // When ceiling_list is null a new empty ArrayList is built on each call, so items added to
        // the returned list are not kept in the bean; the setter also stores null as is.
        return ceiling_list==null?new ArrayList<>():ceiling_list;
    }

    public void setCeiling_list(List<TemplateSpaceCeilingBean> ceiling_list) {
        this.ceiling_list = ceiling_list;
    }


}
