/*
 * One message: a title, time, content, type, image, a linked id and a read flag kept as a string.
 */
package com.dranonix.common.entity;

public class MessageBean {
    private String title;
    private String time;
    private String content;
    private String isreaded;
    private String msg_type;
    private String img;
    private String link_id;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getIsreaded() {
        return isreaded;
    }

    /**
     * The only setter here, so the read state can be changed in place.
     */
    public void setIsreaded(String isreaded) {
        this.isreaded = isreaded;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getImg() {
        return img;
    }

    public String getLink_id() {
        return link_id;
    }

    public String getId() {
        return id;
    }
}
