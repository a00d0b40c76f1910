/*
 * One jifen change: the amount as a string, the event name tied to it and when it was created.
 */
package com.dranonix.common.entity;

public class JifenRecordBean {
    private String jifen;
    private String event_name;
    private String create_time;

    public String getJifen() {
        return jifen;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
