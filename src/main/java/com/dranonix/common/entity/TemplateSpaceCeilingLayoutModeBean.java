/*
 * Carries one mode of a ceiling layout: an int id, a mode name, five *_img strings, three int
 * color temperature settings, an int is_fav, an icon, content text, and creation and update times.
 * Every String accessor maps null to an empty string on both read and write, while the int fields
 * read as 0 when never set. The class is Serializable and holds only int and String fields.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class TemplateSpaceCeilingLayoutModeBean implements Serializable {

    /**
     * Primitive int, unlike the String id of TemplateSpaceDefaultModeBean; an unset id reads as 0.
     */
    private int id;
    private String mode_name;
    private String default_bg_img;
    private String hidesoft_bg_img;
    private String layout_img;
    private String control_img;
    private String color_map_img;
    /**
     * Held directly as an int, so a missing value reads as 0 with no parsing step;
     * TemplateSpaceDefaultModeBean stores the same field as a String and parses it on each read.
     */
    private int color_temperature;
    private int color_temperature_strength;
    private int color_temperature_mode;
    /**
     * An int rather than a boolean, so any value it holds is kept as given; nothing here limits it
     * to 0 or 1.
     */
    private int is_fav;
    private String icon;
    private String content;
    /**
     * Timestamps are raw strings and are not parsed or validated here.
     */
    private String create_time;
    private String update_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMode_name() {
        return mode_name == null ? "" : mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name == null ? "" : mode_name;
    }

    public String getDefault_bg_img() {
        return default_bg_img == null ? "" : default_bg_img;
    }

    /**
     * Null becomes "" here too, so writing null and then reading the field back returns an empty
     * string, never null.
     */
    public void setDefault_bg_img(String default_bg_img) {
        this.default_bg_img = default_bg_img == null ? "" : default_bg_img;
    }

    public String getHidesoft_bg_img() {
        return hidesoft_bg_img == null ? "" : hidesoft_bg_img;
    }

    public void setHidesoft_bg_img(String hidesoft_bg_img) {
        this.hidesoft_bg_img = hidesoft_bg_img == null ? "" : hidesoft_bg_img;
    }

    public String getLayout_img() {
        return layout_img == null ? "" : layout_img;
    }

    public void setLayout_img(String layout_img) {
        this.layout_img = layout_img == null ? "" : layout_img;
    }

    public String getControl_img() {
        return control_img == null ? "" : control_img;
    }

    public void setControl_img(String control_img) {
        this.control_img = control_img == null ? "" : control_img;
    }

    public String getColor_map_img() {
        return color_map_img == null ? "" : color_map_img;
    }

    public void setColor_map_img(String color_map_img) {
        this.color_map_img = color_map_img == null ? "" : color_map_img;
    }

    public int getColor_temperature() {
        return color_temperature;
    }

    /**
     * No range check: any int, including a negative one, is stored as given.
     */
    public void setColor_temperature(int color_temperature) {
        this.color_temperature = color_temperature;
    }

    public int getColor_temperature_strength() {
        return color_temperature_strength;
    }

    public void setColor_temperature_strength(int color_temperature_strength) {
        this.color_temperature_strength = color_temperature_strength;
    }

    public int getColor_temperature_mode() {
        return color_temperature_mode;
    }

    public void setColor_temperature_mode(int color_temperature_mode) {
        this.color_temperature_mode = color_temperature_mode;
    }

    public int getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon == null ? "" : icon;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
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
}
