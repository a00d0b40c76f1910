/*
 * Holds one order row with every field as a server string and turns the status codes into labels
 * and small style numbers. getWriteOffStatus and getOrderStatus map codes to text, and the
 * matching *Style methods map the same fields to integers. All four switch on the raw string, so
 * order_status and write_off_status must be non-null, because a switch on a null String throws
 * NullPointerException.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class EventsConvertBean implements Serializable {


    /**
     * id :
     * order_number :
     * commodity_name :
     * customer_name :
     * customer_phone :
     * customer_adds :
     * customer_area :
     * order_price : 0.00
     * order_time : 2019-11-09 16:00:06
     * order_status : 1 1待付款，2已下单，3已取消，4退款审核中，5退款审核不通过，6退款审核通过，7已退款，8已使用
     * write_off_status : 1 1未核销，2已核销
     */

    private String id;
    private String order_number;
    private String commodity_name;
    private String customer_name;
    private String customer_phone;
    private String customer_area;
    private String customer_adds;
    private String order_price;
    private String order_time;
    private String order_status;
    private String write_off_status;

    public String getCustomer_adds() {
        return customer_adds;
    }

    public void setCustomer_adds(String customer_adds) {
        this.customer_adds = customer_adds;
    }

    public String getCustomer_area() {
        return customer_area;
    }

    public void setCustomer_area(String customer_area) {
        this.customer_area = customer_area;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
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


    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getWrite_off_status() {
        return write_off_status;
    }

    public void setWrite_off_status(String write_off_status) {
        this.write_off_status = write_off_status;
    }


    /**
     * Maps "0", "1" and "2" to the all, not-written-off and written-off labels; any other code
     * gives "", and null throws.
     */
    public String getWriteOffStatus() {
        switch (write_off_status) {
            case "0":
                return "全部";
            case "1":
                return "未核销";
            case "2":
                return "已核销";
            default:
                return "";
        }
    }

    /**
     * Only "1" yields 1; every other non-null code, including "0" and "2", yields 2, so this is
     * coarser than getWriteOffStatus.
     */
    public int getWriteOffStatusStyle() {
        switch (write_off_status) {
            case "1":
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Codes "1" through "8" each have a label and anything else gives ""; order_status must be
     * non-null.
     */
    public String getOrderStatus() {
        switch (order_status) {
            case "1":
                return "待付款";
            case "2":
                return "已下单";
            case "3":
                return "已取消";
            case "4":
                return "退款中";
            case "5":
                return "退款不通过";
            case "6":
                return "退款审核通过";
            case "7":
                return "已退款";
            case "8":
                return "已使用";
            default:
                return "";
        }
    }


    /**
     * Only "2" and "5" get their own numbers (2 and 3); every other code, including "8", falls
     * back to 1.
     */
    public int getOrderStatusStyle() {
        switch (order_status) {
            case "2":
                return 2;
            case "5":
                return 3;
            default:
                return 1;
        }
    }

}
