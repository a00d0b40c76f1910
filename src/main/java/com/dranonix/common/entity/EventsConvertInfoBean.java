/*
 * Holds an order's detail view: customer and order fields as strings, plus three nested lists for
 * sub-items, lump_list entries and a log of steps. Each coded field has a label method and a
 * *Style method that return text and an integer for the same code. The event-formality and
 * order-status mappers switch on the raw string and need it non-null. The is_fin and
 * write_off_status mappers use TextUtils.equals and treat null as "not 1". The nested types expose
 * public fields directly.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EventsConvertInfoBean implements Serializable {

    /**
     * id :
     * order_number :
     * commodity_name :
     * customer_name :
     * customer_phone :
     * customer_adds :
     * customer_area :
     * remarks : 无法到店备注
     * service_remarks : 客服备注
     * level_name : 门店类型
     * is_fin : 是否已中奖（1是 2否）
     * create_time : 2019-10-31 18:13:05
     * order_price : 0.00
     * order_time : 2019-11-09 16:00:06
     * order_status : 1 1待付款，2已下单，3已取消，4退款申请中，5退款审核不通过，6 退款审核通过，7已退款，8已使用
     * sub_commodity_list : [{"sub_commodity_name":"子商品名称","sub_commodity_preview":"子商品预览","valid_date":"有效期","is_fin":"是否已中奖（1是 2否）","qrcode_value":"二维码值","qrcode_path":"二维码地址"}]
     * lump_list : [{"customer_name":"","customer_phone":"","customer_area":"","customer_adds":""}]
     * log_list : [{"log_title":"提交","log_text":"操作了\u201c提交\u201d","create_time":"2019-10-31 18:13:05"}]
     */

    private String id;
    private String order_number;
    private String commodity_name;
    private String customer_name;
    private String customer_phone;
    private String customer_area;
    private String customer_adds;
    private String remarks;
    private String service_remarks;
    private String level_name;
    private String is_fin;
    private String create_time;
    private String order_price;
    private String order_time;
    private String order_status;
    private String write_off_status;
    private List<SubCommodityBean> sub_commodity_list;
    private List<LumpBean> lump_list;
    private List<LogBean> log_list;
    private String events_formality;//1 邀约 2秒杀 3拼团 4抽奖

    /**
     * Same four-code mapping as EventsBean.getEventsFormalityLabel; codes other than "1" to "4"
     * give "", and a null events_formality throws NullPointerException.
     */
    public String getEventsFormality() {
        switch (events_formality) {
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

    /**
     * Only "2" and "4" are singled out: "2" gives 4 and "4" gives 2, while "1", "3" and anything
     * else give 1.
     */
    public int getEventsFormalityStyle() {
        switch (events_formality) {
            case "2":
                return 4;
            case "4":
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Codes "1" to "8" map to labels and any other code to ""; order_status must be non-null.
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
                return "退款审核中";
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
     * Here "2" gives 2, "5" gives 4 and everything else gives 1;
     * EventsConvertBean.getOrderStatusStyle returns 3 for "5", so the two methods are not
     * interchangeable.
     */
    public int getOrderStatusStyle() {
        switch (order_status) {
            case "2":

                return 2;
            case "5":
                return 4;
            default:
                return 1;
        }
    }


    /**
     * Two-way label: exactly "1" reads as won, and null, "2" or any other value reads as not won.
     */
    public String getFin() {
        return TextUtils.equals("1", is_fin) ? "已中奖" : "未中奖";
    }


    /**
     * Integer companion of getFin: 2 when is_fin is "1", otherwise 1.
     */
    public int getFinStyle() {
        return TextUtils.equals("1", is_fin) ? 2 : 1;
    }

    /**
     * Only "1" gives the not-written-off label; every other value, null included, gives
     * written-off, so unlike EventsConvertBean this never returns "".
     */
    public String getWriteOffStatus() {
        return TextUtils.equals("1", write_off_status) ? "未核销" : "已核销";
    }

    /**
     * Returns 1 for "1" and 2 otherwise, matching the branch getWriteOffStatus takes.
     */
    public int getWriteOffStatusStyle() {
        return TextUtils.equals("1", write_off_status) ? 1 : 2;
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

    public String getCustomer_area() {
        return customer_area;
    }

    public void setCustomer_area(String customer_area) {
        this.customer_area = customer_area;
    }

    public String getCustomer_adds() {
        return customer_adds;
    }

    public void setCustomer_adds(String customer_adds) {
        this.customer_adds = customer_adds;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getService_remarks() {
        return service_remarks;
    }

    public void setService_remarks(String service_remarks) {
        this.service_remarks = service_remarks;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getIs_fin() {
        return is_fin;
    }

    public boolean isFin() {
        return TextUtils.equals("1", is_fin);
    }


    public void setIs_fin(String is_fin) {
        this.is_fin = is_fin;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getEvents_formality() {
        return events_formality;
    }

    public void setEvents_formality(String events_formality) {
        this.events_formality = events_formality;
    }

    /**
     * Returns the stored list itself, which stays null until set; the lump and log list getters
     * below behave the same way.
     */
    public List<SubCommodityBean> getSub_commodity_list() {
        return sub_commodity_list;
    }

    public void setSub_commodity_list(List<SubCommodityBean> sub_commodity_list) {
        this.sub_commodity_list = sub_commodity_list;
    }

    public List<LumpBean> getLump_list() {
        return lump_list;
    }

    public void setLump_list(List<LumpBean> lump_list) {
        this.lump_list = lump_list;
    }

    public List<LogBean> getLog_list() {
        return log_list;
    }

    public void setLog_list(List<LogBean> log_list) {
        this.log_list = log_list;
    }

    /**
     * One sub-item of the order, read through public fields rather than accessors.
     */
    public static class SubCommodityBean implements Serializable {
        /**
         * sub_commodity_name : 子商品名称
         * sub_commodity_preview : 子商品预览
         * valid_date : 有效期
         * is_fin : 是否已中奖（1是 2否）
         * qrcode_value : 二维码值
         * qrcode_path : 二维码地址
         */

        public String sub_commodity_name;
        public String sub_commodity_preview;
        public String valid_date;
        public String is_fin;
        public String qrcode_value;
        public String qrcode_path;

        /**
         * Returns 2 when is_fin is "1" and 1 otherwise, the same numbers the outer getFinStyle
         * uses.
         */
        public int getFinStyle() {
            return TextUtils.equals("1", is_fin) ? 2 : 1;
        }

        /**
         * Tests the same is_fin field as the outer getFin but returns the write-off wording: "1"
         * gives written-off, anything else gives not-written-off.
         */
        public String getFin() {
            return TextUtils.equals("1", is_fin) ? "已核销" : "未核销";
        }
    }

    /**
     * Customer contact fields for one entry of lump_list; plain data with no logic.
     */
    public static class LumpBean implements Serializable {
        public String customer_name;
        public String customer_phone;
        public String customer_area;
        public String customer_adds;
    }

    /**
     * One entry of log_list: a title, a text and a timestamp string, plus is_check.
     */
    public static class LogBean implements Serializable {
        /**
         * log_title : 提交
         * log_text : 操作了“提交”
         * create_time : 2019-10-31 18:13:05
         */

        public String log_title;
        public String log_text;
        public String create_time;
        public String is_check;
    }
}
