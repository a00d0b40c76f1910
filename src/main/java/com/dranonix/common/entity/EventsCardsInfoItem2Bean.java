/*
 * Serializable card record with requester, log and check details plus remarks, a remarks path and
 * an image list. img_list is declared as ArrayList and its ImageBean elements are Serializable, so
 * the whole object graph can go through Java serialization. ImageBean is also used by
 * EventInstructionBean for its image list, so a change to it affects both classes.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EventsCardsInfoItem2Bean implements Serializable {
    private String cards_name;
    private String realname;
    private String tel;
    private String create_time;
    private String log_number;
    private String check_txt;
    private String id;
    private String remarks;
    private String remarks_path;
    private ArrayList<ImageBean> img_list;
    private String cards_tips;

    public String getCards_name() {
        return cards_name;
    }

    public String getRealname() {
        return realname;
    }

    public String getTel() {
        return tel;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getLog_number() {
        return log_number;
    }

    public String getCheck_txt() {
        return check_txt;
    }

    public String getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRemarks_path() {
        return remarks_path;
    }

    public ArrayList<ImageBean> getImg_list() {
        return img_list;
    }

    public String getCards_tips() {
        return cards_tips;
    }

    public static class ImageBean implements Serializable {
        public String path;
    }
}
