/*
 * Holds one sample room: mode id, default background image, and mode, layout, ceiling, space,
 * house type and type names, plus an is_fav int. Every String getter and setter replaces null with
 * "", so none of the eight text values reaches a caller as null. is_fav is passed through as given
 * and is 0 until set.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class SampleRoomBean implements Serializable {

    private String mode_id;
    private String default_bg_img;
    private String mode_name;
    private String layout_name;
    private String ceiling_name;
    private String space_name;
    private String housetype_name;
    private String type_name;

    /**
     * The getter check covers a field never set, which still holds null; the setter check keeps
     * null from being stored at all.
     */
    public String getMode_id() {
        return mode_id == null ? "" : mode_id;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id == null ? "" : mode_id;
    }

    public String getDefault_bg_img() {
        return default_bg_img == null ? "" : default_bg_img;
    }

    public void setDefault_bg_img(String default_bg_img) {
        this.default_bg_img = default_bg_img == null ? "" : default_bg_img;
    }

    public String getMode_name() {
        return mode_name == null ? "" : mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name == null ? "" : mode_name;
    }

    public String getLayout_name() {
        return layout_name == null ? "" : layout_name;
    }

    public void setLayout_name(String layout_name) {
        this.layout_name = layout_name == null ? "" : layout_name;
    }

    public String getCeiling_name() {
        return ceiling_name == null ? "" : ceiling_name;
    }

    public void setCeiling_name(String ceiling_name) {
        this.ceiling_name = ceiling_name == null ? "" : ceiling_name;
    }

    public String getSpace_name() {
        return space_name == null ? "" : space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name == null ? "" : space_name;
    }

    public String getHousetype_name() {
        return housetype_name == null ? "" : housetype_name;
    }

    public void setHousetype_name(String housetype_name) {
        this.housetype_name = housetype_name == null ? "" : housetype_name;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name == null ? "" : type_name;
    }

    /**
     * No meaning for its values is defined here, so callers decide what 0 or other numbers stand
     * for.
     */
    private int is_fav;

    public int getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }
}
