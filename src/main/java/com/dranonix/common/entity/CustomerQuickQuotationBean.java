/*
 * Quotation summary that mixes public fields read directly with three private money values,
 * subtraction, discount and service_price, which are only readable through getters; all are
 * strings.
 */
package com.dranonix.common.entity;

public class CustomerQuickQuotationBean {
    public String id;
    public String readrecord;
    public String plan_name;
    private String subtraction;
    private String discount;
    public String price;
    private String service_price;
    public String create_time;
    public String realname;
    public String customer_name;
    public String tel;

    public String getSubtraction() {
        return subtraction;
    }

    public String getDiscount() {
        return discount;
    }

    public String getService_price() {
        return service_price;
    }
}
