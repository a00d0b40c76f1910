/*
 * Read-side model of an event for display. It turns raw server strings into what a screen shows:
 * coded fields become Chinese labels, "1" flags become booleans, timestamps shrink to dotted
 * dates, and progress strings parse to floats that fall back to 0. As a MultiItemEntity it reports
 * detailType as its item type, so one event can fill several row kinds. clone() gives a shallow
 * copy and setDetailType returns this, so copies can each get their own type in one expression;
 * all copies share the original's lists.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class EventsInfoBean implements Serializable, MultiItemEntity, Cloneable {

    /**
     * is_manage has no getter; isManage reads it, and it is true only for exactly "1", with
     * TextUtils.equals giving false for null.
     */
    private String is_manage;

    // 活动信息
    private String event_id;
    private String events_id;
    private String events_name;
    private String events_formality; // 1:邀约, 2:秒杀, 3:拼团, 4:抽奖
    private String events_type; // 1:全国, 2:区域, 3:门店
    private String events_preview; // 活动预览
    private String then_convert_num;
    private String then_convert_progress;
    // 奖励活动类型
    private String is_convert;
    private String convert_num; // 兑换奖励
    private String is_order_price;
    private String order_price_num; // 需达成数
    private String then_order_price_num;
    private String then_order_price_progress;
    private String create_time;
    private String events_start_time; // 开始时间
    private String events_end_time; // 结束时间
    private String events_organization_start_time; // 筹备开始时间
    private String events_organization_end_time; // 筹备结束时间
    private String order_rewards_preview; // 订单价格奖励
    private String cards_progress;

    /**
     * A primitive int, so it is 0 until set, and getEventDStatus maps 0 to the empty string.
     */
    private int event_status; // 活动状态

    private String is_cards;
    private String is_pk;
    private ArrayList<EventLuckyDrawBean> luckyDrawList; // 奖品信息

    /**
     * Exposed only through getEventPkList and setEventPkList, not under the field's own name.
     */
    private ArrayList<EventPkInfoBean> pk_info;

    private ArrayList<EventCardsBean> cards_list; // 卡券
    private ArrayList<EventPreviewBean> preview_list;
    private ArrayList<EventMaterialBean> material_list; // 材料借用清单
    private ArrayList<EventInstructionBean> instruction_list; // 注意事项
    private ArrayList<EventLevelBean> level_list;  // 达成目标
    private String pk_group_id;
    private String is_join;

    // 列表展示类型
    private int detailType = -1;

    /**
     * Returns this so a call can chain, e.g. bean.clone().setDetailType(DetailType2) yields a
     * typed copy in one expression.
     */
    public EventsInfoBean setDetailType(int detailType) {
        this.detailType = detailType;
        return this;
    }

    public int getDetailType() {
        return detailType;
    }

    public String getPk_group_id() {
        return pk_group_id;
    }

    public void setPk_group_id(String pk_group_id) {
        this.pk_group_id = pk_group_id;
    }

    public boolean isManage() {
        return TextUtils.equals("1", is_manage);
    }

    public void setIs_manage(String is_manage) {
        this.is_manage = is_manage;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    /**
     * Values 0 through 9 intended for detailType; setDetailType accepts any int and does not check
     * it against them.
     */
    public static final int DetailType0 = 0;
    public static final int DetailType1 = 1;
    public static final int DetailType2 = 2;
    public static final int DetailType3 = 3;
    public static final int DetailType4 = 4;
    public static final int DetailType5 = 5;
    public static final int DetailType6 = 6;
    public static final int DetailType7 = 7;
    public static final int DetailType8 = 8;
    public static final int DetailType9 = 9;

    public boolean isJoin() {
        return TextUtils.equals("1", is_join);
    }

    /**
     * Maps codes "1" to "4" to labels and any other non-null code to ""; a String switch on a null
     * events_formality throws NullPointerException.
     */
    public String getEventsFormalityLabel() {
        switch (events_formality) {
            case "1":
                return "邀约";
            case "2":
                return "秒杀";
            case "3":
                return "拼团";
            case "4":
                return "抽奖";
        }
        return "";
    }

    /**
     * Codes 1 to 5 map to labels; anything else, including the default 0, returns "".
     */
    public String getEventDStatus() {
        switch (event_status) {
            case 1:
                return "待生效";
            case 2:
                return "准备中";
            case 3:
                return "报名中";
            case 4:
                return "生效中";
            case 5:
                return "已过期";
        }
        return "";
    }

    // 取日期部分，"-" 换成 "."
    private String getShortTime(String time) {
        if (time == null)
            return "";
        return time.split(" ")[0].replace("-", ".");
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean isConvert() {
        return TextUtils.equals("1", is_convert);
    }

    public boolean isPk() {
        return TextUtils.equals("1", is_pk);
    }

    public String getOrder_rewards_preview() {
        return order_rewards_preview;
    }

    public void setOrder_rewards_preview(String order_rewards_preview) {
        this.order_rewards_preview = order_rewards_preview;
    }

    public ArrayList<EventLuckyDrawBean> getLuckyDrawList() {
        return luckyDrawList;
    }

    public void setLuckyDrawList(ArrayList<EventLuckyDrawBean> luckyDrawList) {
        this.luckyDrawList = luckyDrawList;
    }

    /**
     * Object.clone copies fields one level deep, so the copy shares every ArrayList with the
     * original, and adding to a list through one is seen by the other.
     */
    @Override
    public EventsInfoBean clone() {
        try {
            return (EventsInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isCards() {
        return TextUtils.equals("1", is_cards);
    }

    @Override
    public int getItemType() {
        return detailType;
    }

    /**
     * Same pattern as getEventsFormalityLabel: "1" to "3" map to scope labels, other codes give
     * "", and a null events_type throws NullPointerException.
     */
    public String getEventLabelByType() {
        switch (events_type) {
            case "1":
                return "全国";
            case "2":
                return "区域";
            case "3":
                return "门店";
        }
        return "";
    }

    public boolean isOrderPrice() {
        return TextUtils.equals("1", is_order_price);
    }

    public String getEvents_id() {
        return events_id;
    }

    public void setEvents_id(String events_id) {
        this.events_id = events_id;
    }

    public String getEvents_name() {
        return events_name;
    }

    public void setEvents_name(String events_name) {
        this.events_name = events_name;
    }

    public String getEvents_type() {
        return events_type;
    }

    public void setEvents_type(String events_type) {
        this.events_type = events_type;
    }

    public String getEvents_formality() {
        return events_formality;
    }

    public void setEvents_formality(String events_formality) {
        this.events_formality = events_formality;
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

    /**
     * Returns "0" for null or empty, so callers always get a string; hasConvertNum reads the raw
     * field instead of this defaulted value.
     */
    public String getConvert_num() {
        return TextUtils.isEmpty(convert_num) ? "0" : convert_num;
    }

    public boolean hasConvertNum() {
        return NumberUtils.getInt(convert_num) > 0;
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

    /**
     * Returns only the shortened date, not what the setter stored, so a full timestamp passed in
     * comes back without its time of day.
     */
    public String getEvents_start_time() {
        return getShortTime(events_start_time);
    }

    public void setEvents_start_time(String events_start_time) {
        this.events_start_time = events_start_time;
    }

    public String getEvents_end_time() {
        return getShortTime(events_end_time);
    }

    public void setEvents_end_time(String events_end_time) {
        this.events_end_time = events_end_time;
    }

    /**
     * Passes the full stored string to TimeUtils.string2Millis rather than the shortened form the
     * plain getter returns, so the time of day is kept for the conversion.
     */
    public long getEventsOrganizationEndTime() {
        return TimeUtils.string2Millis(events_organization_end_time);
    }

    public String getEvents_organization_start_time() {
        return getShortTime(events_organization_start_time);
    }

    public void setEvents_organization_start_time(String events_organization_start_time) {
        this.events_organization_start_time = events_organization_start_time;
    }

    public String getEvents_organization_end_time() {
        return getShortTime(events_organization_end_time);
    }

    public void setEvents_organization_end_time(String events_organization_end_time) {
        this.events_organization_end_time = events_organization_end_time;
    }

    public int getEvent_status() {
        return event_status;
    }

    /**
     * The setter name differs from the getter's, but it writes the same event_status field that
     * getEvent_status reads.
     */
    public void setEvent_d_status(int event_status) {
        this.event_status = event_status;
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

    public ArrayList<EventPkInfoBean> getEventPkList() {
        return pk_info;
    }

    public void setEventPkList(ArrayList<EventPkInfoBean> pk_info) {
        this.pk_info = pk_info;
    }

    public ArrayList<EventCardsBean> getCardsList() {
        return cards_list;
    }

    public void setCardsList(ArrayList<EventCardsBean> cards_list) {
        this.cards_list = cards_list;
    }

    public ArrayList<EventPreviewBean> getPreviewList() {
        return preview_list;
    }

    public void setPreviewList(ArrayList<EventPreviewBean> preview_list) {
        this.preview_list = preview_list;
    }

    public ArrayList<EventMaterialBean> getMaterialList() {
        return material_list;
    }

    public boolean hasMaterial() {
        // The null check comes first so that size() is never called on a null list.
        return material_list != null && material_list.size() > 0;
    }

    public void setMaterialList(ArrayList<EventMaterialBean> material_list) {
        this.material_list = material_list;
    }

    public ArrayList<EventInstructionBean> getInstructionList() {
        return instruction_list;
    }

    public void setInstructionList(ArrayList<EventInstructionBean> instruction_list) {
        this.instruction_list = instruction_list;
    }

    public ArrayList<EventLevelBean> getLevelList() {
        return level_list;
    }

    public void setLevelList(ArrayList<EventLevelBean> level_list) {
        this.level_list = level_list;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public String getThen_convert_num() {
        return then_convert_num;
    }

    public void setThen_convert_num(String then_convert_num) {
        this.then_convert_num = then_convert_num;
    }

    public String getThen_convert_progress() {
        return then_convert_progress;
    }

    /**
     * null, "nan" and "inf" in any case return 0 without parsing. Text that Float.parseFloat
     * rejects, such as "" or "abc", throws NumberFormatException; it is caught and logged, and
     * result stays 0. "45.5" gives 45.5f, while "NaN", which parseFloat would accept, is caught
     * first and gives 0.
     */
    public float getThenConvertProgress() {
        float result = 0;
        try {
            if (getEmptyNum(then_convert_progress))
                return 0;
            result = Float.parseFloat(then_convert_progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // null、"nan"、"inf" 视为无效数值
    private boolean getEmptyNum(String num) {
        if (num == null)
            return true;
        return TextUtils.equals("nan", num.toLowerCase()) ||
                TextUtils.equals("inf", num.toLowerCase());
    }

    public void setThen_convert_progress(String then_convert_progress) {
        this.then_convert_progress = then_convert_progress;
    }

    public String getThen_order_price_num() {
        // Like getConvert_num, it swaps null or empty for "0" so the displayed count is never
        // blank.
        return TextUtils.isEmpty(then_order_price_num) ? "0" : then_order_price_num;
    }

    /**
     * Tests order_price_num, the target count, not then_order_price_num, the amount reached so
     * far.
     */
    public boolean hasOrderPriceNum() {
        return NumberUtils.getInt(order_price_num) > 0;
    }

    public void setThen_order_price_num(String then_order_price_num) {
        this.then_order_price_num = then_order_price_num;
    }

    public String getThen_order_price_progress() {
        return then_order_price_progress;
    }

    /**
     * Same parsing and fallbacks as getThenConvertProgress, applied to then_order_price_progress.
     */
    public float getThenOrderPriceProgress() {
        float result = 0;
        try {
            if (getEmptyNum(then_order_price_progress))
                return 0;
            result = Float.parseFloat(then_order_price_progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setThen_order_price_progress(String then_order_price_progress) {
        this.then_order_price_progress = then_order_price_progress;
    }

    public String getCards_progress() {
        return cards_progress;
    }

    /**
     * Same parsing and fallbacks as getThenConvertProgress, applied to cards_progress.
     */
    public float getCardsProgress() {
        float result = 0;
        try {
            if (getEmptyNum(cards_progress))
                return 0;
            result = Float.parseFloat(cards_progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setCards_progress(String cards_progress) {
        this.cards_progress = cards_progress;
    }
}
