/*
 * Plan record for a customer, holding people, price and drawing data as strings. Price, discount,
 * subtraction and service_price are text, so any arithmetic needs parsing first. readrecord is the
 * one private field with a setter, letting callers update it in place, while sell_user_id and
 * design_user_id are public and have no getters.
 */
package com.dranonix.common.entity;

import java.util.List;

public class CustomerKujialePlanBean {
    private String plan_name;
    public String sell_user_id;
    public String design_user_id;
    private String id;
    private String readrecord;
    private String customer_name;
    private String tel;
    private String designer_realname;
    private String subtraction;
    private String discount;
    private String price;
    private String service_price;
    private String create_time;
    private String realname;
    private String customer_id;
    private List<DrawingBean> drawing_list;
    /**
     * design_realname sits beside designer_realname; each has its own getter and nothing links the
     * two.
     */
    private String design_realname;

    public String getPlan_name() {
        return plan_name;
    }

    public String getId() {
        return id;
    }

    public String getReadrecord() {
        return readrecord;
    }

    public void setReadrecord(String readrecord) {
        this.readrecord = readrecord;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getTel() {
        return tel;
    }

    public String getDesigner_realname() {
        return designer_realname;
    }

    public String getSubtraction() {
        return subtraction;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPrice() {
        return price;
    }

    public String getService_price() {
        return service_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRealname() {
        return realname;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public List<DrawingBean> getDrawing_list() {
        return drawing_list;
    }

    public String getDesign_realname() {
        return design_realname;
    }

    /**
     * Drawing entry with one public string field, drawing, which callers read directly.
     */
    public static class DrawingBean {
        public String drawing;
    }
}
