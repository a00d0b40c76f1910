/*
 * Represents one event entry for popups and detail lists, with codes and flags kept as strings
 * plus lists of detail sub-beans. It implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so getItemType returns detailType and a multi-type adapter
 * chooses the row layout from it. detailType starts at -1 until setDetailType is called. Label
 * methods turn type, form and registration status codes into text and treat null as an unknown
 * code. getCurrentNum combines the convert or deal count with the PK progress, and clone makes
 * shallow copies that can each carry their own detailType.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class EventsPopInfoBean implements Serializable, MultiItemEntity, Cloneable {

    /**
     * Row type values returned through getItemType. The default detailType of -1 equals none of
     * them.
     */
    public static final int DetailType1 = 1;
    public static final int DetailType2 = 2;
    public static final int DetailType3 = 3;
    public static final int DetailType4 = 4;
    public static final int DetailType5 = 5;
    public static final int DetailType6 = 6;
    public static final int DetailType7 = 7;
    public static final int DetailType0 = 0;
    private int detailType = -1;

    public int getDetailType() {
        return detailType;
    }

    /**
     * Returns this so the call can be chained, for example clone().setDetailType(DetailType2) to
     * add the same event as a row of another type.
     */
    public EventsPopInfoBean setDetailType(int detailType) {
        this.detailType = detailType;
        return this;
    }

    /**
     * events_id : 4
     * events_name : 拼团助手
     * events_start_time : 9:15
     * events_end_time : 9:18
     * events_type : 1
     */

    private String events_id; //活动ID
    private String events_name; //活动名称
    private String events_start_time; //活动开始时间（时分秒）
    private String events_end_time;  //活动结束时间（时分秒）
    private String events_type; //活动类型：1=全国，2=区域，3=门店
    private String events_formality; //活动形式：1=邀约,2=秒杀,3=拼团,4=抽奖
    private String events_organization_start_time; //整体活动开始时间（年月日 时分秒）
    private String events_organization_end_time; //整体活动结束时间（年月日 时分秒）
    private String events_preview;

    private String is_convert; // 是否兑奖：0=否，1=是
    private String convert_num; //兑奖数量
    private String is_order_price; //是否成交：0=否，1=是
    private String order_price_num;//成交数量
    private String is_cards; //是否BD累计（活动期间累计）：0=否，1=是
    private String is_pk; //是否PK：0=否，1=是
    /**
     * Stays null when there are no PK details. In that case getProgress returns 0, which makes
     * getCurrentNum return 0 too.
     */
    private EventPkInfoBean eventPkInfoBean;
    private String event_d_status;


    private List<EventCardsBean> cardsList;
    private List<EventPreviewBean> previewList;
    private List<EventMaterialBean> materialList;
    private List<EventInstructionBean> instructionList;
    private List<EventLevelBean> levelList; // 详情
    private List<EventLuckyDrawBean> luckyDrawList; // 详情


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

    /**
     * Returns the raw event_d_status code; getEventDStatus gives the label form.
     */
    public String getEvent_status() {
        return event_d_status;
    }

    public void setEvent_d_status(String event_d_status) {
        this.event_d_status = event_d_status;
    }

    public EventPkInfoBean getEventPkInfoBean() {
        return eventPkInfoBean;
    }

    public void setEventPkInfoBean(EventPkInfoBean eventPkInfoBean) {
        this.eventPkInfoBean = eventPkInfoBean;
    }

    public List<EventCardsBean> getCardsList() {
        return cardsList;
    }

    public void setCardsList(List<EventCardsBean> cardsList) {
        this.cardsList = cardsList;
    }

    public List<EventPreviewBean> getPreviewList() {
        return previewList;
    }

    public void setPreviewList(List<EventPreviewBean> previewList) {
        this.previewList = previewList;
    }

    public List<EventMaterialBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<EventMaterialBean> materialList) {
        this.materialList = materialList;
    }

    public List<EventInstructionBean> getInstructionList() {
        return instructionList;
    }

    public void setInstructionList(List<EventInstructionBean> instructionList) {
        this.instructionList = instructionList;
    }

    public List<EventLevelBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<EventLevelBean> levelList) {
        this.levelList = levelList;
    }

    public List<EventLuckyDrawBean> getLuckyDrawList() {
        return luckyDrawList;
    }

    public void setLuckyDrawList(List<EventLuckyDrawBean> luckyDrawList) {
        this.luckyDrawList = luckyDrawList;
    }

    /**
     * Adapter hook that returns detailType unchanged, or -1 if it was never set.
     */
    @Override
    public int getItemType() {
        return detailType;
    }

    /**活动类型：1=全国，2=区域，3=门店*/
    public String getEventLabelByType(){
        // Null is mapped to an empty string before the switch, because switching on a null String
        // throws NullPointerException. Null and unknown codes both give an empty label.
        switch (events_type == null ? "" : events_type){
            case "1":
                return "全国";
            case "2":
                return "区域";
            case "3":
                return "门店";
            default:
                return "";
        }
    }

    /**活动形式：1=邀约,2=秒杀,3=拼团,4=抽奖*/
    public String getEventsFormalityLabel(){
        // Same null guard as getEventLabelByType, so a null events_formality returns an empty
        // string instead of throwing.
        switch (events_formality == null ? "" : events_formality){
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

    /**报名状态：1=报名中，2=已截止*/
    public String getEventDStatus() {
        // Null and any code other than 1 or 2 give an empty string.
        switch (event_d_status == null ? "" : event_d_status) {
            case "1":
                return "报名中";
            case "2":
                return "已截止";
            default:
                return "";
        }
    }

    public boolean isConvert() {
        // Null-safe: only the exact string "1" counts as converted.
        return TextUtils.equals("1", is_convert);
    }

    public boolean isPk() {
        return TextUtils.equals("1", is_pk);
    }

    public int getProgress(){
        // Delegates to the PK bean and casts its progress to int. Without PK info the progress is
        // 0.
        if (eventPkInfoBean != null){
            return (int) eventPkInfoBean.getProgress();
        }else {
            return 0;
        }
    }

    public int getCurrentNum() {
        int num = 0;
        // num stays 0 if the chosen count is null or not an integer, because parseInt throws and
        // the exception is only printed.
        try {
            // Uses the convert count when isConvert is true, otherwise the deal count. With
            // is_convert "1", convert_num "5" and progress 3 the result is 15. With is_convert
            // "0", order_price_num "8" and no PK bean it is 8 × 0 = 0.
            num = Integer.parseInt(isConvert() ? getConvert_num() : getOrder_price_num());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num * getProgress();
    }

    @Override
    public EventsPopInfoBean clone() {
        EventsPopInfoBean eventsPopInfoBean = null;
        try {
            // Object.clone copies fields shallowly, so the copy shares eventPkInfoBean and every
            // list with the original, and a list changed through one shows in the other.
            // setDetailType on the copy leaves the original's int untouched. Because the class
            // implements Cloneable, the catch branch and its null result are not reached.
            eventsPopInfoBean = (EventsPopInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return eventsPopInfoBean;
    }

    public boolean isCards() {
        return TextUtils.equals("1", is_cards);
    }
}
