/*
 * Holds the event fields shown in a confirmation popup and builds its heading and body text from
 * them. getTitle picks a notice heading from events_type, and getContent joins the event name with
 * start and end times formatted through TimeUtils.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import com.dranonix.common.utils.TimeUtils;

/**
 * 弹窗确认的信息
 */
public class EventsPopConfirmedBean {

    private String events_id;
    private String events_name;
    private String events_start_time;
    private String events_end_time;
    private String events_type;

    private String events_formality;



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

    public String getTitle(){
        // Only "1" and "2" have their own headings. Any other value, including null or "3", falls
        // to the store notice heading.
        if (TextUtils.equals("1", events_type)){
            return "全国活动通知";
        }else if (TextUtils.equals("2", events_type)){
            return "区域活动通知";
        }else {
            return "门店活动通知";
        }
    }

    public String getContent(){
        // Built by plain string concatenation, so a null events_name appears as the text "null".
        // Both times go through the same formatter and are joined with a hyphen.
        return events_name + ",时间" + TimeUtils.stringTime2StringData2(events_start_time)
                + "-" + TimeUtils.stringTime2StringData2(events_end_time);
    }
}
