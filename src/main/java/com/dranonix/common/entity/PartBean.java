/*
 * Describes one part with read-only identity, naming and price fields, plus a count and a checked
 * flag that callers may change; it supports Java serialization, which holds because every field is
 * a String, int or boolean.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class PartBean implements Serializable {
    private int count;
    private String id;
    private String preview;
    private String product_name;
    private String model_number;
    private String attr_name;
    /**
     * Price is held as text, so any arithmetic on it needs the caller to parse it first.
     */
    private String price;
    private String material_code;
    private String type_id;
    /**
     * Defaults to false and, with count, is the only state this class lets callers change.
     */
    private boolean isChecked;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getPreview() {
        return preview;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getModel_number() {
        return model_number;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getPrice() {
        return price;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public String getType_id() {
        return type_id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
