/*
 * Describes one product row with its accessories, quantity, price and SKU, and supports Java
 * serialization. Callers may replace the accessory list, change the choose-all flag and toggle the
 * checked state; every other field is read-only.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class ProductListBean implements Serializable {
    private String id;
    /**
     * Serializing this bean also serializes this list, so its elements have to be serializable
     * too.
     */
    private List<AccessoriesBean> accessories_list;
    /**
     * have_accessories, is_chosse_all_accessories and is_accessories are strings, not booleans,
     * and nothing here interprets them.
     */
    private String have_accessories;
    private String is_chosse_all_accessories;
    /**
     * Quantity is a plain int that defaults to 0 and has no setter.
     */
    private int num;
    private String price;
    private String preview;
    private String product_name;
    private String model_number;
    private String sku;
    private String attr_name;
    private String is_accessories;
    private boolean isChecked;
    private String product_id;

    public String getId() {
        return id;
    }

    public List<AccessoriesBean> getAccessories_list() {
        return accessories_list;
    }

    /**
     * Replaces the list reference itself; the old list is neither copied nor cleared.
     */
    public void setAccessories_list(List<AccessoriesBean> accessories_list) {
        this.accessories_list = accessories_list;
    }

    public String getHave_accessories() {
        return have_accessories;
    }

    public String getIs_chosse_all_accessories() {
        return is_chosse_all_accessories;
    }

    public void setIs_chosse_all_accessories(String is_chosse_all_accessories) {
        this.is_chosse_all_accessories = is_chosse_all_accessories;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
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

    public String getSku() {
        return sku;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getIs_accessories() {
        return is_accessories;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getProduct_id() {
        return product_id;
    }
}
