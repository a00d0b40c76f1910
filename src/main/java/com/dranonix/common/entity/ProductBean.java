/*
 * Describes one product with read-only display, price and type fields; only the favourite flag can
 * be changed, and the class supports Java serialization.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class ProductBean implements Serializable {
    private String preview;
    private String product_name;
    private String product_description;
    /**
     * Price is stored as text and is never parsed here.
     */
    private String price;
    private String model_number;
    /**
     * Kept as a string rather than a boolean, so callers must compare its text; setIs_fav lets
     * callers overwrite it.
     */
    private String is_fav;
    private String is_current;
    private String type;
    private String id;
    private String type_id;

    public String getPreview() {
        return preview;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_description() {
        return product_description;
    }

    public String getPrice() {
        return price;
    }

    public String getModel_number() {
        return model_number;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public String getIs_current() {
        return is_current;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getType_id() {
        return type_id;
    }
}
