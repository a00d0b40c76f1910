/*
 * Holds one product entry of a QuotationSpaceItemBean: ids, series, type and product names, model
 * number, sku, attribute text, price, quantity, material code, category and accessory items.
 * Unlike QuotationSpaceProductBean, product name and model number are separate fields, the id is a
 * String, and the checked flag starts true. Most String setters store null as "", but id,
 * model_number and category keep null as given.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuotationSpaceProductItemBean implements Serializable {

    private String id;
    private String product_id;
    private String series_id;
    private String series_name;
    private String preview;
    private String model_number;
    private String type_name;
    private String type_id;
    private String sku;
    private String attr_name;
    private String price;
    private String num;
    private String product_name;

    public String getMaterial_code() {
        return material_code == null ? "" : material_code;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code == null ? "" : material_code;
    }

    private String material_code;
    private String category;

    private List<QuotationSpaceAccessoriesItemBean> accessories_list;

    public String getType_id() {
        return type_id == null ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id == null ? "" : type_id;
    }

    /**
     * Starts true, so a new entry counts as checked until setChecked(false) is called.
     */
    private boolean isChecked = true;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns the raw id, which may be null since setId applies no default.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id == null ? "" : product_id;
    }

    /**
     * model_number is independent of product_name here, and both it and category may be returned
     * as null.
     */
    public String getModel_number() {
        return model_number;
    }

    public void setModel_number(String model_number) {
        this.model_number = model_number;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSeries_id() {
        return series_id == null ? "" : series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id == null ? "" : series_id;
    }

    public String getSeries_name() {
        return series_name == null ? "" : series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name == null ? "" : series_name;
    }

    public String getPreview() {
        return preview == null ? "" : preview;
    }

    public void setPreview(String preview) {
        this.preview = preview == null ? "" : preview;
    }

    /**
     * Reads the product_name field, not model_number as the QuotationSpaceProductBean accessor of
     * the same name does.
     */
    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name == null ? "" : product_name;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name == null ? "" : type_name;
    }

    public String getSku() {
        return sku == null ? "" : sku;
    }

    public void setSku(String sku) {
        this.sku = sku == null ? "" : sku;
    }

    public String getAttr_name() {
        return attr_name == null ? "" : attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name == null ? "" : attr_name;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    /**
     * Parses num on every call: "4" gives 4, while "", an unset null, or non-integer text makes
     * parseInt throw and yields 0.
     */
    public int getNum() {
        try {
            return Integer.parseInt(num);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setNum(String num) {
        this.num = num == null ? "" : num;
    }

    /**
     * Returns a new, unstored empty list when none was set; setAccessories_list keeps null as
     * given.
     */
    public List<QuotationSpaceAccessoriesItemBean> getAccessories_list() {
        return accessories_list == null ? new ArrayList<>() : accessories_list;
    }

    public void setAccessories_list(List<QuotationSpaceAccessoriesItemBean> accessories_list) {
        this.accessories_list = accessories_list;
    }

}
