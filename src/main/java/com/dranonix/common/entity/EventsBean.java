/*
 * Holds one event record whose fields are the raw strings and one int status the server sends, and
 * turns the coded fields into display text. The date getters pass stored timestamps through
 * getShortTime, so reads return only the dotted date while setters keep the full value.
 * getEventLabelByType, getEventsFormalityLabel and getEventStatus map codes to labels, and
 * isManage and isJoin test flag strings against "1". clone gives a field-by-field copy; because
 * every field is a String or an int, changing a field on the copy leaves the original unchanged.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * {
 * "event_id" : "活动id",
 * "events_name" : "活动名称",
 * "events_start_time" : "活动开始时间",
 * "events_end_time" : "活动结束时间",
 * "events_type" : "活动类型  活动类型 1全国 、2区域 、3门店",
 * "events_formality" : "活动形式 1邀约 2秒杀 3拼团 4抽奖",
 * "events_organization_start_time" : "组织开始时间",
 * "events_organization_end_time" : "组织结束时间",
 * "events_preview" : "活动预览图片地址",
 * "create_time" : "活动创建时间",
 * "events_level_id" : "门店类型id",
 * "is_manage" : "是否是管理员审核（1是 2否）",
 * "is_join" : "是否参加活动（1是 2否）"
 * "events_status" : "活动状态 1待生效 2 准备中 3 报名中 4 生效中 5 已过期"
 * }
 */
public class EventsBean implements Serializable , Cloneable {
    /**
     * 活动id
     */
    private String event_id;

    /**
     * 活动名称
     */
    private String events_name;

    /**
     * 活动开始时间
     */
    private String events_start_time;

    /**
     * 活动结束时间
     */
    private String events_end_time;

    /**
     * 活动类型  活动类型 1全国、2区域、3门店
     */
    private String events_type;

    /**
     * 活动形式 1邀约 2秒杀 3拼团 4抽奖
     */
    private String events_formality;

    /**
     * 组织开始时间
     */
    private String events_organization_start_time;

    /**
     * 组织结束时间
     */
    private String events_organization_end_time;

    /**
     * 活动预览图片地址
     */
    private String events_preview;

    /**
     * 活动创建时间
     */
    private String create_time;

    /**
     * 门店类型id
     */
    private String events_level_id;

    /**
     * 是否是管理员审核（1是 2否）
     */
    private String is_manage;

    /**
     * 是否参加活动（1是 2否）
     */
    private String is_join;
    /**
     * 活动状态 1待生效 2 准备中 3 报名中 4 生效中 5 已过期
     */
    private int events_status;


    public String getEvents_level_id() {
        return events_level_id;
    }

    public void setEvents_level_id(String events_level_id) {
        this.events_level_id = events_level_id;
    }

    public String getIs_manage() {
        return is_manage;
    }

    /**
     * Unlike the string fields, the status is an int, so an unset value reads as 0, which
     * getEventStatus turns into an empty label.
     */
    public int getEvents_status() {
        return events_status;
    }

    public void setEvents_status(int events_status) {
        this.events_status = events_status;
    }

    @Override
    public String toString() {
        // Prints the raw stored times, not the shortened ones the getters return, so full
        // timestamps appear here.
        return "EventsInfoBean1{ " +
                "event_id='" + event_id + '\'' +
                ", events_name='" + events_name + '\'' +
                ", events_start_time='" + events_start_time + '\'' +
                ", events_end_time='" + events_end_time + '\'' +
                ", events_type='" + events_type + '\'' +
                ", events_formality='" + events_formality + '\'' +
                ", events_organization_start_time='" + events_organization_start_time + '\'' +
                ", events_organization_end_time='" + events_organization_end_time + '\'' +
                ", events_preview='" + events_preview + '\'' +
                ", create_time='" + create_time + '\'' +
                ", events_level_id='" + events_level_id + '\'' +
                ", is_manage='" + is_manage + '\'' +
                ", is_join='" + is_join + '\'' +
                ", events_status=" + events_status +
                '}';
    }

    /**
     * TextUtils.equals is null-safe, so a missing is_manage counts as false, as do "2" and any
     * other value except exactly "1".
     */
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
     * Same rule as isManage: only the exact string "1" is true; null, "2" or "" give false.
     */
    public boolean isJoin() {
        return TextUtils.equals("1", is_join);
    }


    /**
     * Keeps the text before the first space and swaps each '-' for '.', e.g. "2019-11-09 16:00:06"
     * becomes "2019.11.09"; a value with no space is kept whole with its dashes replaced, and null
     * gives "" instead of throwing.
     */
    private String getShortTime(String time) {
        if (time == null) {
            return "";
        }
        // A leading space makes the first split piece empty, so " 16:00" returns "".
        return time.split(" ")[0].replace("-", ".");
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public EventsBean clone() {
        // Object.clone copies each field into a new instance; Strings are immutable and
        // events_status is a primitive, so the copy and the original can be changed independently.
        EventsBean o = null;
        try {
            o = (EventsBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, super.clone does not throw here, so o is not
            // left null for this type.
            e.printStackTrace();
        }

        return o;
    }

    /**
     * Maps events_type "1", "2" and "3" to the national, regional and store labels and any other
     * code to ""; the field must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public String getEventLabelByType() {
        switch (events_type) {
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

    public String getEvents_name() {
        return events_name;
    }

    public void setEvents_name(String events_name) {
        this.events_name = events_name;
    }

    /**
     * Returns the shortened date, not the stored value: with "2019-11-09 16:00:06" stored this
     * gives "2019.11.09", so passing the result back into the setter drops the time part.
     */
    public String getEvents_start_time() {
        return getShortTime(events_start_time);
    }

    public void setEvents_start_time(String events_start_time) {
        this.events_start_time = events_start_time;
    }

    /**
     * Shortened the same way as the start time; null becomes "".
     */
    public String getEvents_end_time() {
        return getShortTime(events_end_time);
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

    /**
     * The organization window dates also go through getShortTime, so callers see only the date
     * part.
     */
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

    public String getEvents_preview() {
        return events_preview;
    }

    public void setEvents_preview(String events_preview) {
        this.events_preview = events_preview;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    /**
     * Maps codes "1" to "4" onto the four formality labels and anything else to ""; as in
     * getEventLabelByType, a null events_formality throws NullPointerException in the switch.
     */
    public String getEventsFormalityLabel() {
        switch (this.events_formality) {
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
     * Switches on the int status, so there is no null case; codes 1 to 5 give their labels, and 0
     * (never set) or any other number gives "".
     */
    public String getEventStatus() {
        switch (events_status) {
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
            default:
                return "";
        }
    }
}
