/*
 * Mutable record for one accessory entry, with an in-memory checked flag. Most string getters and
 * setters turn null into "", so callers read "" rather than null. model_number, category and the
 * plain material_code accessors store and return raw values. The quantity is kept as text and
 * parsed to an int only when read.
 */
package com.dranonix.common.entity;

public class AccessoriesBean {
    private String id;
    private String category;
    private String model_number;
    private String product_id;
    private String product_name;
    private String material_code;
    private String preview;
    private String attr_name;
    private String price;
    private String num;
    private String type_id;

    /**
     * Defaults to false until setChecked is called.
     */
    private boolean isChecked;

    /**
     * Returns the raw field, which can be null, although getSku reads this same field.
     */
    public String getMaterial_code() {
        return material_code;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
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

    public AccessoriesBean() {
    }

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

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;

    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id == null ? "" : product_id;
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

    /**
     * Alias of material_code: it reads the same field as getMaterial_code but returns "" in place
     * of null.
     */
    public String getSku() {
        return material_code == null ? "" : material_code;
    }

    /**
     * Writes material_code as well, so setSku and setMaterial_code overwrite each other. Only this
     * setter maps null to "".
     */
    public void setSku(String sku) {
        this.material_code = sku == null ? "" : sku;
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
     * Parses the stored text, so "3" gives 3. Null, "" (what setNum stores for null), non-numeric
     * text such as "2a" and text beyond the int range all land in the catch and give 0.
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
}
