/*
 * Describes an accessory in a quotation space, with setters so it can be built field by field, and
 * supports Java serialization. The quantity is stored as text and converted to an int on each
 * read.
 */
package com.dranonix.common.entity;

import com.dranonix.common.utils.NumberUtils;

import java.io.Serializable;

public class QuotationSpaceAccessoriesBean implements Serializable {
    private String product_id;
    private String id;
    private String price;
    private boolean isChecked;
    /**
     * Public with no accessor, so it is read and written directly, unlike the other fields.
     */
    public String type_id;
    /**
     * Can be set but has no getter in this class.
     */
    private String series_id;
    private String product_name;
    private String model_number;
    private String num;
    private String attr_name;
    private String preview;
    private String sku;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setModel_number(String model_number) {
        this.model_number = model_number;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public String getPreview() {
        return preview;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Converts num through NumberUtils.getInt on every call and caches nothing, so a later setNum
     * shows at once; what a null or non-numeric num gives depends on NumberUtils.getInt.
     */
    public int getNum() {
        return NumberUtils.getInt(num);
    }
}
