/*
 * Exposes read-only strings for one popup entry: title, content id, type, link and event name; no
 * setter or constructor sets them, so they change only from outside this class.
 */
package com.dranonix.common.entity;

public class PopBean {
    private String title;
    private String content_id;
    private String type;
    private String link;
    private String events_name;

    public String getTitle() {
        return title;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getEvents_name() {
        return events_name;
    }
}
