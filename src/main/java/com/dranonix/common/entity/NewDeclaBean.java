/*
 * Carries the fields of a declaration form as one Serializable object: order, event, customer and
 * conversion ids, prices, customer contact data, a plan id, and receipt, product and item lists.
 * The receipt list can be filled directly, or from plain path strings that setReceiptList wraps
 * into ReceiptBean objects. The class only has getters and setters, so it checks no field for
 * presence or format.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewDeclaBean implements Serializable {

    private String order_id;//售前 无
    private String events_id;// 售前 无
    private String customer_id; // 售后无
    private String quote_price;//售前 无
    private String sold_price; //售前无
    private String customer_name;// 售前 售后 0
    private String customer_phone;// 售前 售后 0
    private String customer_adds;// 售前 售后 0
    private String convert_id;//// 售后 0
    //预算位id
    private String plan_id;

    private String convert_order_number;//售后 订单编号 无

    /**
     * Declared as ArrayList, while getReceipt_list exposes it only as List.
     */
    private ArrayList<EventsOrderInfoBean.ReceiptBean> receipt_list;  //水单
    private ArrayList<QuotationSpaceProductBean> product_list;  //成本列表 换货用

    private ArrayList<EventsOrderInfoBean.ItemBean> item_list; // 商品项  换货用

    public String getConvert_order_number() {
        return convert_order_number;
    }

    public void setConvert_order_number(String convert_order_number) {
        this.convert_order_number = convert_order_number;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getEvents_id() {
        return events_id;
    }

    public void setEvents_id(String events_id) {
        this.events_id = events_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getQuote_price() {
        return quote_price;
    }

    public void setQuote_price(String quote_price) {
        this.quote_price = quote_price;
    }

    public String getSold_price() {
        return sold_price;
    }

    public void setSold_price(String sold_price) {
        this.sold_price = sold_price;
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

    public String getCustomer_adds() {
        return customer_adds;
    }

    public void setCustomer_adds(String customer_adds) {
        this.customer_adds = customer_adds;
    }

    public String getConvert_id() {
        return convert_id;
    }

    public void setConvert_id(String convert_id) {
        this.convert_id = convert_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    /**
     * Returns the stored list itself, which is null until one of the two receipt setters runs.
     */
    public List<EventsOrderInfoBean.ReceiptBean> getReceipt_list() {
        return receipt_list;
    }


    /**
     * Builds one new ReceiptBean per path in input order and replaces any existing receipt list.
     * For example, ["a.jpg", "b.jpg"] gives two beans whose path fields are "a.jpg" and "b.jpg".
     * An empty input leaves an empty receipt list, and a null input throws NullPointerException in
     * the loop.
     */
    public void setReceiptList(List<String> list) {
        ArrayList<EventsOrderInfoBean.ReceiptBean> receiptBeans = new ArrayList<>();
        for (String s : list) {
            EventsOrderInfoBean.ReceiptBean bean = new EventsOrderInfoBean.ReceiptBean();
            // Only path is set here; all other ReceiptBean fields keep what its no-argument
            // constructor gives them.
            bean.path = s;
            receiptBeans.add(bean);
        }
        this.receipt_list = receiptBeans;
    }

    /**
     * Stores the given list reference unchanged, replacing anything setReceiptList built earlier.
     */
    public void setReceipt_list(ArrayList<EventsOrderInfoBean.ReceiptBean> receipt_list) {
        this.receipt_list = receipt_list;
    }

    public ArrayList<QuotationSpaceProductBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(ArrayList<QuotationSpaceProductBean> product_list) {
        this.product_list = product_list;
    }

    public ArrayList<EventsOrderInfoBean.ItemBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(ArrayList<EventsOrderInfoBean.ItemBean> item_list) {
        this.item_list = item_list;
    }
}
