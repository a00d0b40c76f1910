/*
 * Serializable read-only card with a name, job title, phone, weixin handle, head and background
 * images, level, like count and distance, all as strings. It also holds a tag list and a list of
 * users with head images.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class BusinessCard implements Serializable {
    /**
     * The nested TagList and SawUser types are Serializable too, so the whole card can be written
     * into an Intent extra.
     */
    private List<TagList> tag_list;
    private String weixin;
    private String business_card_content;
    private String level_name;
    private String realname;
    private String headimg;
    private List<SawUser> saw_user_list;
    private String bg_img;
    private String jobtitle;
    private String tel;
    /**
     * like_num and distance stay strings as received, so sorting or arithmetic needs the caller to
     * parse them first.
     */
    private String like_num;
    private String level_address;
    private String distance;

    public List<TagList> getTag_list() {
        return tag_list;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getBusiness_card_content() {
        return business_card_content;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getRealname() {
        return realname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public List<SawUser> getSaw_user_list() {
        return saw_user_list;
    }

    public String getBg_img() {
        return bg_img;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public String getTel() {
        return tel;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getLevel_address() {
        return level_address;
    }

    public String getDistance() {
        return distance;
    }

    public static class TagList implements Serializable {
        private String id;
        private String tag_value;
        private String tag_name;

        public String getId() {
            return id;
        }

        public String getTag_value() {
            return tag_value;
        }

        public String getTag_name() {
            return tag_name;
        }
    }

    public static class SawUser implements Serializable {
        /**
         * A SawUser carries nothing but a head image path.
         */
        private String headimg;

        public String getHeadimg() {
            return headimg;
        }
    }
}
