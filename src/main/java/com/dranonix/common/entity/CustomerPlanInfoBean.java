/*
 * Read-only plan record with customer, address, drawing and quotation data. Money values
 * (subtraction, discount, service_price, price) are strings, so callers parse them before any
 * arithmetic, and the address comes split into province, city, town, a town_code and adds.
 * sell_user_id is public with no getter, while every other field is private and only readable.
 */
package com.dranonix.common.entity;

import java.util.List;

public class CustomerPlanInfoBean {
    private String plan_name;
    private String customer_id;
    private String customer_name;
    public String sell_user_id;
    private String town_code;
    /**
     * Creation and update times are both kept as strings, so comparing them needs parsing first.
     */
    private String create_time;
    private String update_time;
    private List<DrawingBean> drawing_list;
    private String tel;
    private String province;
    private String city;
    private String town;
    private String adds;
    /**
     * Quotation levels as QuotationLevelItemBean entries, null unless filled from outside, like
     * drawing_list.
     */
    private List<QuotationLevelItemBean> level_list;
    private String subtraction;
    private String discount;
    private String service_price;
    private String price;

    public String getPlan_name() {
        return plan_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getTown_code() {
        return town_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public List<DrawingBean> getDrawing_list() {
        return drawing_list;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getTown() {
        return town;
    }

    public String getAdds() {
        return adds;
    }

    public List<QuotationLevelItemBean> getLevel_list() {
        return level_list;
    }

    public String getSubtraction() {
        return subtraction;
    }

    public String getDiscount() {
        return discount;
    }

    public String getService_price() {
        return service_price;
    }

    public String getPrice() {
        return price;
    }
}
