/*
 * Event object whose int type is fixed at construction. Setters fill the other fields as needed: a
 * refusal text, order and customer ids, the customer's name and phone, a balance payment price,
 * and a second receipt list that reuses OrderInfoBean.ReceiptList.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;

public class OrderDetailEvent {
    private int type;
    private String refuse;
    private String order_id;
    private String customer_name;
    private String customer_phone;
    private ArrayList<OrderInfoBean.ReceiptList> secondReceiptList;
    private String balance_payment_price;
    private String customer_id;

    /**
     * Only type is required. Every other field stays null until its setter runs.
     */
    public OrderDetailEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public ArrayList<OrderInfoBean.ReceiptList> getSecondReceiptList() {
        return secondReceiptList;
    }

    /**
     * Keeps the caller's ArrayList itself, so later edits to that list are seen here.
     */
    public void setSecondReceiptList(ArrayList<OrderInfoBean.ReceiptList> secondReceiptList) {
        this.secondReceiptList = secondReceiptList;
    }

    public String getBalance_payment_price() {
        return balance_payment_price;
    }

    public void setBalance_payment_price(String balance_payment_price) {
        this.balance_payment_price = balance_payment_price;
    }

    /**
     * customer_id has a setter but no getter in this class.
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
