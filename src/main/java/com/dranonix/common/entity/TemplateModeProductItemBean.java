/*
 * Carries one product entry: text fields for id, preview, name and model number, two int positions
 * bg_x and bg_y, and a logo direction. String setters and getters turn null into an empty string,
 * except for logo_direction, which falls back to "1" instead.
 */
package com.dranonix.common.entity;

public class TemplateModeProductItemBean {

    private String id;
    private String preview;
    private String product_name;
    private String model_number;
    /**
     * Primitive ints, so unset positions read as 0.
     */
    private int bg_x;
    private int bg_y;
    private String logo_direction;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getPreview() {
        return preview == null ? "" : preview;
    }

    public void setPreview(String preview) {
        this.preview = preview == null ? "" : preview;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name == null ? "" : product_name;
    }

    public String getModel_number() {
        return model_number == null ? "" : model_number;
    }

    public void setModel_number(String model_number) {
        this.model_number = model_number == null ? "" : model_number;
    }

    public int getBg_x() {
        return bg_x;
    }

    public void setBg_x(int bg_x) {
        this.bg_x = bg_x;
    }

    public int getBg_y() {
        return bg_y;
    }

    public void setBg_y(int bg_y) {
        this.bg_y = bg_y;
    }

    /**
     * The "1" default applies both when the field was never set and when null is passed to the
     * setter, so the result is never null and is empty only if "" was set explicitly.
     */
    public String getLogo_direction() {
        return logo_direction == null ? "1" : logo_direction;
    }

    public void setLogo_direction(String logo_direction) {
        this.logo_direction = logo_direction == null ? "1" : logo_direction;
    }
}
