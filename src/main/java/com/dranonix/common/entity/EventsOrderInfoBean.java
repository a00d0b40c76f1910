/*
 * Carries one event order as string fields plus four lists: package items, products, log entries
 * and receipt images. Besides plain accessors, a few methods turn coded string fields into display
 * text or small integer style codes for the order status, the event form and each log entry's
 * title. Those switch-based helpers read their field directly, so a null code throws
 * NullPointerException instead of reaching the default branch, whereas isRewards accepts null.
 * Codes are compared as exact strings, so "01" or " 1" matches no case.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable. The nested ItemBean, ReceiptBean and LogBean implement it too, because
 * Java serialization of the lists they fill needs each element to be serializable.
 */
public class EventsOrderInfoBean implements Serializable {

/**
 * id : 4
 * order_number : 202011101736253610166096
 * level_name : 员工
 * jobtitle : BD
 * customer_name : 12222222
 * quote_price : 3000
 * create_time : 2020-11-10 17:36:25
 * order_status : 1
 * is_rewards : 0
 * rewards_path : null
 * rewards_price : null
 * events_name : 9.1~11促 10.17~27促 导购激励专项2
 * convert_order_number : 202009220935200687985000
 * events_formality : 3
 * receipt_list : [{"path":"202011101700155756959394.png"},{"path":"202011101700155756959393.png"}]
 * item_list : [{"item_id":"1","sub_item_id":"1","item_name":"洁面仪","item_value":"1"},{"item_id":"1","sub_item_id":"2","item_name":"电动牙刷","item_value":"2"}]
 * product_list : []
 * log_list : []
 */


    private String id;
    private String order_number;
    private String realname;
    private String level_name;
    private String jobtitle;
    private String customer_name;
    private String customer_phone;
    private String quote_price;
    private String sold_price;
    private String create_time;
    /**
     * Status code string read by getOrderStatus and getOrderStatusStyle. Neither checks it for
     * null.
     */
    private String order_status;
    private String is_rewards;
    private String rewards_path;
    private String rewards_price;
    private String customer_id;/*收货人ID*/
    private String customer_adds;/*选择收货地址*/
    private String convert_id;/*兑换ID*/

    /*活动实时信息*/
    private String events_name;
    private String convert_order_number;
    private String events_formality;
    private String product_num;
    private String plan_id;
    private String tel;/*客服*/


    private ArrayList<ItemBean> item_list;/*套餐类型*/
    /**
     * Each list stays null until set. The sample data shows product_list and log_list arriving as
     * empty arrays, so callers should handle both null and empty lists.
     */
    private ArrayList<QuotationSpaceProductBean> product_list;

    private ArrayList<LogBean> log_list;
    private ArrayList<ReceiptBean> receipt_list;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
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

    /**
     * TextUtils.equals accepts null, so a missing is_rewards yields false. Only the exact string
     * "1" yields true; "0", "true" or anything else yields false.
     */
    public boolean isRewards(){
        return TextUtils.equals("1", is_rewards);
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getIs_rewards() {
        return is_rewards;
    }

    public void setIs_rewards(String is_rewards) {
        this.is_rewards = is_rewards;
    }

    public String getRewards_path() {
        return rewards_path;
    }

    public void setRewards_path(String rewards_path) {
        this.rewards_path = rewards_path;
    }

    public String getRewards_price() {
        return rewards_price;
    }

    public void setRewards_price(String rewards_price) {
        this.rewards_price = rewards_price;
    }

    public String getEvents_name() {
        return events_name;
    }

    public void setEvents_name(String events_name) {
        this.events_name = events_name;
    }

    public String getConvert_order_number() {
        return convert_order_number;
    }

    public void setConvert_order_number(String convert_order_number) {
        this.convert_order_number = convert_order_number;
    }

    public String getEvents_formality() {
        return events_formality;
    }

    public void setEvents_formality(String events_formality) {
        this.events_formality = events_formality;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean.
     */
    public ArrayList<ReceiptBean> getReceipt_list() {
        return receipt_list;
    }

    public void setReceipt_list(ArrayList<ReceiptBean> receipt_list) {
        this.receipt_list = receipt_list;
    }

    public ArrayList<ItemBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(ArrayList<ItemBean> item_list) {
        this.item_list = item_list;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public ArrayList<QuotationSpaceProductBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(ArrayList<QuotationSpaceProductBean> product_list) {
        this.product_list = product_list;
    }

    public ArrayList<LogBean> getLog_list() {
        return log_list;
    }

    public void setLog_list(ArrayList<LogBean> log_list) {
        this.log_list = log_list;
    }

    /**状态：1=待审核，2=审核通过，3=审核不通过*/
    public String getOrderStatus(){
        // Any code outside 1 to 3 returns an empty string. order_status must be non-null first,
        // because a switch on a null String throws NullPointerException.
        switch (order_status){
            case "1":
                return "待审核";
            case "2":
                return "审核通过";
            case "3":
                return "审核不通过";
            default:
                return "";
        }
    }

    public int getOrderStatusStyle(){
        // Style codes differ from the status codes: "2" gives 2, "3" gives 4, and "1" or any other
        // non-null code falls through to 1. A null order_status throws NullPointerException here
        // as well.
        switch (order_status){
            case "2":
                return 2;
            case "3":
                return 4;
            default:
                return 1;
        }
    }

    /**活动形式：1=邀约，2=秒杀，3=拼团（阶梯团），4=抽奖*/
    public String getEventsFormality(){
        // Unlike EventsPopInfoBean.getEventsFormalityLabel, this does not turn null into an empty
        // string first, so a null events_formality throws NullPointerException. Unknown non-null
        // codes give an empty string.
        switch (events_formality){
            case "1":
                return "邀约";
            case "2":
                return "秒杀";
            case "3":
                return "拼团";
            case "4":
                return "抽奖";
            default:
                return "";
        }
    }

    public int getEventsFormalityStyle(){
        // "2" gives 4, "4" gives 2, and "1", "3" or any other non-null code gives 1. For example,
        // events_formality "3" gets the group-buy label from getEventsFormality but style 1 here.
        switch (events_formality){
            case "2":
                return 4;
            case "4":
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Package item entry with public string fields and no accessors. In the sample, two entries
     * share item_id "1" and differ only by sub_item_id, so item_id alone does not tell entries
     * apart.
     */
    public static class ItemBean implements Serializable{
        /**
         * item_id : 1
         * sub_item_id : 1
         * item_name : 洁面仪
         * item_value : 1
         */

        public String item_id;
        public String sub_item_id;
        public String item_name;
        public String item_value;

    }

    /**
     * Receipt image entry. In the sample, path holds only a file name, with no directory or host
     * part.
     */
    public static class ReceiptBean implements Serializable{
        /**
         * path : 202011101700155756959394.png
         */

        public String path;
    }

    /**
     * Log entry. type is a code string that getTitle turns into a heading, and create_time is kept
     * as text, not parsed.
     */
    public static class LogBean implements Serializable{

        /**
         * type : 1
         * log_text : 申请兑奖
         * create_time : 2020-11-10 17:36:25
         */

        public String type;
        public String log_text;
        public String create_time;

        public String getTitle(){
            // Types 1 to 3 reuse the order status labels and type 4 adds its own. Other codes give
            // an empty string, and a null type throws NullPointerException because there is no
            // null guard.
            switch (type){
                case "1":
                    return "待审核";
                case "2":
                    return "审核通过";
                case "3":
                    return "审核不通过";
                case "4":
                    return "操作兑奖";
                default:
                    return "";
            }
        }
    }
}
