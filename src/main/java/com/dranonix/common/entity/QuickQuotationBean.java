/*
 * Summarises a quotation with customer, pricing and drawing data, and supports Java serialization.
 * Most fields are public and are read or written directly; readrecord, subtraction and discount
 * are private and go through accessors.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class QuickQuotationBean implements Serializable {
    public String id;
    public String customer_name;
    private String readrecord;
    public String plan_name;
    public String tel;
    /**
     * Has a getter only, so unlike discount and readrecord it cannot be changed through this
     * class.
     */
    private String subtraction;
    private String discount;
    public String price;
    public String service_price;
    public String update_time;
    public String realname;
    public String sell_user_id;
    public List<DrawingBean> drawing_list;
    public String customer_id;
    public String product_num;

    public String getReadrecord() {
        return readrecord;
    }

    public void setReadrecord(String readrecord) {
        this.readrecord = readrecord;
    }

    public String getSubtraction() {
        return subtraction;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<DrawingBean> getDrawing_list() {
        return drawing_list;
    }

    /**
     * Each drawing entry is one public string; the entry is Serializable so the outer drawing list
     * can be serialized with the quotation.
     */
    public static class DrawingBean implements Serializable {
        public String drawing;
    }
}
