/*
 * Holds the editable form of an event as strings plus typed lists of nested serializable beans:
 * commodities, prize draws, preview images, PK times, order reward tiers, PK groups with their
 * levels, cards and levels. Setters store the caller's lists by reference and getters hand the
 * same objects back, so edits made through a returned list change this bean. Most of the is_*
 * switches and enable start as "2" rather than null. The two has* checks combine a text field with
 * the first entry of level_id_list.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventsEditInfoBean implements Serializable {
    // 活动信息
    private String events_id;
    private String events_formality;
    private String events_name;
    private String events_price; // 活动费用
    private String original_price; // 活动原价
    private String events_num; // 活动人数
    private String events_lump_num;
    private String commodity_id;
    /**
     * Nothing here keeps commodity_id and commodity_list in step; each has its own setter and may
     * be set alone.
     */
    private ArrayList<CommodityListBean> commodity_list;
    private String events_organization_start_time; // 筹备开始时间
    private String events_organization_end_time; // 筹备结束时间
    private String events_start_time; // 开始时间
    private String events_end_time; // 结束时间
    private String events_lottery_time; // 开奖时间
    /**
     * Stored as an ArrayList, but getLucky_draw_list exposes it only as a List, while the setter
     * still demands an ArrayList.
     */
    private ArrayList<LuckyDrawBean> lucky_draw_list; // 开奖信息
    private String events_phone;
    private String events_content;
    private String events_preview; // 活动预览
    private ArrayList<PreviewBean> preview_list;
    private ArrayList<PkTimeBean> pk_time_list;
    private ArrayList<OrderRewardsBean> order_rewards_list; // 订单价格配置
    private String order_rewards_preview; // 订单价格奖励
    private ArrayList<PkBean> pk_list;
    private ArrayList<CardsBean> cards_list;
    /**
     * The is_* flags and enable start as the string "2" instead of null, so a freshly built bean
     * already holds a value for each of them; is_sketch_box below starts as "1" instead.
     */
    private String is_convert = "2";
    private String convert_num; // 兑换奖励
    private String is_order_price = "2";
    private String order_price_num; // 订单价格达成数
    private String is_order_rewards = "2";
    private String is_order_check = "2";
    private String is_cards = "2";
    private String is_pk = "2";
    private String pk_system;
    private String enable = "2";
    /**
     * hasConvert and hasOrderPrice consult only the first element of this list; later entries
     * never affect them.
     */
    private ArrayList<EventLevelBean> level_id_list;
    private String is_sketch_box = "1";

    public ArrayList<CommodityListBean> getCommodity_list() {
        return commodity_list;
    }

    public void setCommodity_list(ArrayList<CommodityListBean> commodity_list) {
        this.commodity_list = commodity_list;
    }

    /**
     * Each entry carries only one commodity id, separate from the outer bean's own commodity_id
     * field.
     */
    public static class CommodityListBean implements Serializable {
        private String commodity_id;

        public String getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }
    }


    public ArrayList<OrderRewardsBean> getOrder_rewards_list() {
        return order_rewards_list;
    }

    /**
     * This and the following nested beans expose public fields with no accessors, so callers read
     * and write them directly.
     */
    public static class PkTimeBean implements Serializable {
        public String pk_time;
    }

    public static class PreviewBean implements Serializable {
        public String sort;
        public String path;
    }

    public static class OrderRewardsBean implements Serializable {
        public String name;
        /**
         * A new tier starts with an order range of "0" to "0", while its reward range fields start
         * as null until set.
         */
        public String order_price_start = "0";
        public String order_price_end = "0";
        public String rewards_price_start;
        public String rewards_price_end;
    }

    public static class PkBean implements Serializable {
        public String group_name;
        /**
         * Each PK group keeps its own list of levels, and each level is a type code paired with a
         * display name.
         */
        public ArrayList<PKLevel> pk_level_list;
    }

    public static class PKLevel implements Serializable {
        public String level_type;
        public String level_name;
    }

    public static class CardsBean implements Serializable {
        public String is_annex;
        public String id;
        public String enable;
        public String cards_type;
        public String is_text;
        public String system_type;
        public String annex_tips_path;
        public String cards_name;
        public String cards_num;
        public String cards_formality;
        /**
         * The only non-String field in CardsBean: a primitive boolean that starts false, whereas
         * the String fields start null.
         */
        public boolean isCheck;
    }

    public String getEvents_id() {
        return events_id;
    }

    public void setEvents_id(String events_id) {
        this.events_id = events_id;
    }

    public String getEvents_formality() {
        return events_formality;
    }

    public void setEvents_formality(String events_formality) {
        this.events_formality = events_formality;
    }

    public String getEvents_name() {
        return events_name;
    }

    public void setEvents_name(String events_name) {
        this.events_name = events_name;
    }

    public String getEvents_price() {
        return events_price;
    }

    public void setEvents_price(String events_price) {
        this.events_price = events_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getEvents_num() {
        return events_num;
    }

    public void setEvents_num(String events_num) {
        this.events_num = events_num;
    }

    public String getEvents_lump_num() {
        return events_lump_num;
    }

    public void setEvents_lump_num(String events_lump_num) {
        this.events_lump_num = events_lump_num;
    }

    public String getEvents_organization_start_time() {
        return events_organization_start_time;
    }

    public void setEvents_organization_start_time(String events_organization_start_time) {
        this.events_organization_start_time = events_organization_start_time;
    }

    public String getEvents_organization_end_time() {
        return events_organization_end_time;
    }

    public void setEvents_organization_end_time(String events_organization_end_time) {
        this.events_organization_end_time = events_organization_end_time;
    }

    public String getEvents_start_time() {
        return events_start_time;
    }

    public void setEvents_start_time(String events_start_time) {
        this.events_start_time = events_start_time;
    }

    public String getEvents_end_time() {
        return events_end_time;
    }

    public void setEvents_end_time(String events_end_time) {
        this.events_end_time = events_end_time;
    }

    public String getEvents_lottery_time() {
        return events_lottery_time;
    }

    public void setEvents_lottery_time(String events_lottery_time) {
        this.events_lottery_time = events_lottery_time;
    }

    public String getEvents_phone() {
        return events_phone;
    }

    public void setEvents_phone(String events_phone) {
        this.events_phone = events_phone;
    }

    public String getEvents_content() {
        return events_content;
    }

    public void setEvents_content(String events_content) {
        this.events_content = events_content;
    }

    public String getEvents_preview() {
        return events_preview;
    }

    public void setEvents_preview(String events_preview) {
        this.events_preview = events_preview;
    }

    public String getIs_convert() {
        return is_convert;
    }

    public void setIs_convert(String is_convert) {
        this.is_convert = is_convert;
    }

    public String getConvert_num() {
        return convert_num;
    }

    public void setConvert_num(String convert_num) {
        this.convert_num = convert_num;
    }

    public String getIs_order_price() {
        return is_order_price;
    }

    public void setIs_order_price(String is_order_price) {
        this.is_order_price = is_order_price;
    }

    public String getOrder_price_num() {
        return order_price_num;
    }

    public void setOrder_price_num(String order_price_num) {
        this.order_price_num = order_price_num;
    }

    public String getIs_order_rewards() {
        return is_order_rewards;
    }

    public void setIs_order_rewards(String is_order_rewards) {
        this.is_order_rewards = is_order_rewards;
    }

    public String getIs_order_check() {
        return is_order_check;
    }

    public void setIs_order_check(String is_order_check) {
        this.is_order_check = is_order_check;
    }

    public String getIs_cards() {
        return is_cards;
    }

    public void setIs_cards(String is_cards) {
        this.is_cards = is_cards;
    }

    public String getIs_pk() {
        return is_pk;
    }

    public void setIs_pk(String is_pk) {
        this.is_pk = is_pk;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getIs_sketch_box() {
        return is_sketch_box;
    }

    public void setIs_sketch_box(String is_sketch_box) {
        this.is_sketch_box = is_sketch_box;
    }

    public String getPk_system() {
        return pk_system;
    }

    public void setPk_system(String pk_system) {
        this.pk_system = pk_system;
    }

    public String getOrder_rewards_preview() {
        return order_rewards_preview;
    }

    public void setOrder_rewards_preview(String order_rewards_preview) {
        this.order_rewards_preview = order_rewards_preview;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public ArrayList<PkTimeBean> getPk_time_list() {
        return pk_time_list;
    }

    public void setPk_time_list(ArrayList<PkTimeBean> pk_time_list) {
        this.pk_time_list = pk_time_list;
    }

    /**
     * Declared to return List although the field and the setter both use ArrayList.
     */
    public List<PreviewBean> getPreview_list() {
        return preview_list;
    }

    public void setPreview_list(ArrayList<PreviewBean> preview_list) {
        this.preview_list = preview_list;
    }

    public void setOrder_rewards_list(ArrayList<OrderRewardsBean> order_rewards_list) {
        this.order_rewards_list = order_rewards_list;
    }

    public static class LuckyDrawBean implements Serializable {
        public String name;
        public String preview;
        public String num;
        public String commodity_id;
    }

    public List<LuckyDrawBean> getLucky_draw_list() {
        return lucky_draw_list;
    }

    public void setLucky_draw_list(ArrayList<LuckyDrawBean> lucky_draw_list) {
        this.lucky_draw_list = lucky_draw_list;
    }

    public ArrayList<EventLevelBean> getLevel_id_list() {
        return level_id_list;
    }

    public void setLevel_id_list(ArrayList<EventLevelBean> level_id_list) {
        this.level_id_list = level_id_list;
    }

    public ArrayList<CardsBean> getCards_list() {
        return cards_list;
    }

    public void setCards_list(ArrayList<CardsBean> cards_list) {
        this.cards_list = cards_list;
    }

    public ArrayList<PkBean> getPk_list() {
        return pk_list;
    }

    public void setPk_list(ArrayList<PkBean> pk_list) {
        this.pk_list = pk_list;
    }

    /**
     * True only if convert_num is non-empty and the first level reports getConvertNum() above
     * zero. For example, convert_num "5" with a null or empty level list gives false, and an empty
     * convert_num gives false whatever the levels hold. The value of convert_num itself is not
     * checked, so "0" passes the first test.
     */
    public boolean hasConvert() {
        if (TextUtils.isEmpty(convert_num))
            return false;
        // The null and size tests must come before get(0): && stops at the first false, and
        // without that order an empty list would throw IndexOutOfBoundsException.
        return level_id_list != null && level_id_list.size() != 0 &&
                level_id_list.get(0).getConvertNum() > 0;
    }

    /**
     * Same shape as hasConvert, but it requires order_price_num to be non-empty and uses the first
     * level's getOrderPriceNum.
     */
    public boolean hasOrderPrice() {
        if (TextUtils.isEmpty(order_price_num))
            return false;
        return level_id_list != null && level_id_list.size() != 0 &&
                level_id_list.get(0).getOrderPriceNum() > 0;
    }
}
