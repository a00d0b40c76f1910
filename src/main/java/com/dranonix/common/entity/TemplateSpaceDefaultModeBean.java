/*
 * Describes a mode within a layout: an id, a name, five *_img strings, a color temperature held as
 * text but read as an int, two int color temperature settings, an int is_fav, an icon, content, a
 * layout_id, and a selection flag. String accessors map null to an empty string, while
 * getColor_temperature instead parses its text and returns 0 whenever parsing fails.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class TemplateSpaceDefaultModeBean implements Serializable {

    private String id;
    private String mode_name;
    private String default_bg_img;
    private String hidesoft_bg_img;
    private String layout_img;
    private String control_img;
    private String color_map_img;
    /**
     * Stored as text but exposed only as an int through getColor_temperature, even though the
     * setter takes a String.
     */
    private String color_temperature;
    /**
     * Primitive ints, so these read as 0 when not set.
     */
    private int color_temperature_strength;
    private int color_temperature_mode;
    private int is_fav;
    private String icon;
    private String content;
    private String layout_id;

    /**
     * Unlike the snake_case data fields, it starts false and changes only through setSelect.
     */
    private boolean isSelect;

    /**
     * Plain text like the other strings; nothing here links it to a TemplateSpaceCeilingLayoutBean
     * id.
     */
    public String getLayout_id() {
        return layout_id == null ? "" : layout_id;
    }

    public void setLayout_id(String layout_id) {
        this.layout_id = layout_id == null ? "" : layout_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Parses the stored text on each call: "4000" gives 4000, while "4000K", "" or a never-set
     * null field make Integer.parseInt throw, and the catch then returns 0.
     */
    public int getColor_temperature() {
        try {
            return Integer.parseInt(color_temperature);
        } catch (Exception e) {
            // A value beyond the int range, such as "3000000000", also ends here, so a result of 0
            // cannot tell a real zero from unparsable text.
            return 0;
        }
    }

    public void setColor_temperature(String color_temperature) {
        // Null is stored as "0" rather than "", so it reads back as 0 without going through the
        // catch.
        this.color_temperature = color_temperature == null ? "0" : color_temperature;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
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
}
