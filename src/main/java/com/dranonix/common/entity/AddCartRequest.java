/*
 * Mutable request body with five string fields that the caller sets before sending. If it is
 * serialized by field name, these names are the wire keys, so renaming a field changes the
 * request.
 */
package com.dranonix.common.entity;

public class AddCartRequest {
    private String nvc_product_id;
    private String product_id;
    /**
     * num is a string, so callers convert counts themselves; nothing here checks that it is
     * numeric or positive.
     */
    private String num;
    /**
     * The accessory id and accessory count are separate fields with nothing tying them together,
     * so one can be set without the other.
     */
    private String accessories_product_id;
    private String accessories_product_num;

    public String getNvc_product_id() {
        return nvc_product_id;
    }

    public void setNvc_product_id(String nvc_product_id) {
        this.nvc_product_id = nvc_product_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAccessories_product_id() {
        return accessories_product_id;
    }

    public void setAccessories_product_id(String accessories_product_id) {
        this.accessories_product_id = accessories_product_id;
    }

    public String getAccessories_product_num() {
        return accessories_product_num;
    }

    public void setAccessories_product_num(String accessories_product_num) {
        this.accessories_product_num = accessories_product_num;
    }
}
