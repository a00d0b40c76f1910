/*
 * Holds one product line of a quotation space: ids, series and type names, preview, sku, attribute
 * text, price, quantity, an accessories list and a checked flag. Most String setters store null as
 * "", and getNum parses the stored quantity text. Accessory state is read from have_accessories,
 * which setIs_accessories writes. Two accessor pairs touch differently named fields: product name
 * maps to model_number, and attribute name maps to attr_str.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuotationSpaceProductBean implements Serializable {
    private int id;
    private String product_id;
    private String series_id;
    private String series_name;
    private String preview;
    private String model_number;
    private String type_name;
    private String type_id;
    private String sku;
    private String attr_str;
    private String price;
    private String num;
    private String is_accessories;
    private String is_chosse_all_accessories;

    private List<QuotationSpaceAccessoriesBean> accessories_list;
    private boolean isChecked;

    /**
     * Starts as "2", so both accessory checks answer false until setIs_accessories stores a value.
     */
    private String have_accessories = "2";

    public String getIs_chosse_all_accessories() {
        return is_chosse_all_accessories;
    }

    public void setIs_chosse_all_accessories(String is_chosse_all_accessories) {
        this.is_chosse_all_accessories = is_chosse_all_accessories;
    }

    /**
     * Same test as is_accessories below: true only when have_accessories is exactly "1".
     */
    public boolean isHave_accessories() {
        return have_accessories.equals("1");
    }

    public boolean is_accessories() {
        return have_accessories.equals("1");
    }

    /**
     * Writes have_accessories, not the is_accessories field. Null is stored as "1", so passing
     * null makes both checks true, while "0" or "2" makes them false.
     */
    public void setIs_accessories(String is_accessories) {
        this.have_accessories = is_accessories == null ? "1" : is_accessories ;
    }

    public String getType_id() {
        return type_id == null ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id == null ? "" : type_id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id == null ? "" : product_id;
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
     * Reads model_number; setProduct_name writes the same field, and toString labels it
     * product_name.
     */
    public String getProduct_name() {
        return model_number == null ? "" : model_number;
    }

    public void setProduct_name(String product_name) {
        this.model_number = product_name == null ? "" : product_name;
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

    /**
     * Backed by attr_str, which toString prints under the attr_name label.
     */
    public String getAttr_name() {
        return attr_str == null ? "" : attr_str;
    }

    public void setAttr_name(String attr_name) {
        this.attr_str = attr_name == null ? "" : attr_name;
    }

    /**
     * A missing price comes back as "" here, not "0" as in QuotationSpaceBean, so callers parsing
     * it must handle the empty string.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    /**
     * Parses num on each call: "3" gives 3, while "", a never-set null, or text like "2.5" all
     * throw inside parseInt and give 0.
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

    public List<QuotationSpaceAccessoriesBean> getAccessories_list() {
        return accessories_list == null ? new ArrayList<>() : accessories_list;
    }

    public void setAccessories_list(List<QuotationSpaceAccessoriesBean> accessories_list) {
        this.accessories_list = accessories_list;
    }

    /**
     * Omits have_accessories and is_chosse_all_accessories from the printed text.
     */
    @Override
    public String toString() {
        return "QuotationSpaceProductBean{" +
                "id=" + id +
                ", product_id='" + product_id + '\'' +
                ", series_id='" + series_id + '\'' +
                ", series_name='" + series_name + '\'' +
                ", preview='" + preview + '\'' +
                ", product_name='" + model_number + '\'' +
                ", type_name='" + type_name + '\'' +
                ", type_id='" + type_id + '\'' +
                ", sku='" + sku + '\'' +
                ", attr_name='" + attr_str + '\'' +
                ", price='" + price + '\'' +
                ", num='" + num + '\'' +
                ", accessories_list=" + accessories_list +
                ", isChecked=" + isChecked +
                '}';
    }
}
