/*
 * Lists a read-only accessory line with quantity, text price, preview, model number, category,
 * material code and attribute name, and supports Java serialization.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class QuotationSpaceAccessoriesItemBean implements Serializable {
    /**
     * Stored as an int here, unlike the string num in QuotationSpaceAccessoriesBean, so reading it
     * needs no conversion.
     */
    private int num;
    private String price;
    private String preview;
    private String model_number;
    private String category;
    private String material_code;
    private String attr_name;

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getPreview() {
        return preview;
    }

    public String getModel_number() {
        return model_number;
    }

    public String getCategory() {
        return category;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public String getAttr_name() {
        return attr_name;
    }
}
