/*
 * Describes one posted entry with its author, content, media, topics, counters and comments.
 * Counters and flags are strings with setters, so callers can overwrite them in place, while
 * identity and content fields are read-only. Each nested TopicListBean holds a title, id and push
 * flag.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class WitnessBean {
    private String id;
    private String user_id;
    private String realname;
    private String is_mine;
    private String content;
    private String video_url;
    /**
     * Declared as a concrete ArrayList, and getImg_list returns that same list, so changes made
     * through the returned list show up in this bean.
     */
    private ArrayList<String> img_list;
    private String headimg;
    private String create_time;
    private List<TopicListBean> topic_list;
    /**
     * Flags such as is_giveup, is_mine and is_fav are strings, not booleans, and nothing here
     * interprets them.
     */
    private String is_giveup;
    /**
     * Counts are strings, so a caller changing one must parse, adjust and write back text: read
     * "3", compute 4, then pass "4" to setGiveup_count.
     */
    private String giveup_count;
    private String comment_count;
    private String share_count;
    private String fav_count;
    private String address;
    private String is_fav;
    /**
     * setComment_list swaps the whole list reference rather than merging entries.
     */
    private List<WitnessComment> comment_list;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getIs_mine() {
        return is_mine;
    }

    public String getContent() {
        return content;
    }

    public String getVideo_url() {
        return video_url;
    }

    public ArrayList<String> getImg_list() {
        return img_list;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<TopicListBean> getTopic_list() {
        return topic_list;
    }

    public String getIs_giveup() {
        return is_giveup;
    }

    public void setIs_giveup(String is_giveup) {
        this.is_giveup = is_giveup;
    }

    public String getGiveup_count() {
        return giveup_count;
    }

    public void setGiveup_count(String giveup_count) {
        this.giveup_count = giveup_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getFav_count() {
        return fav_count;
    }

    public void setFav_count(String fav_count) {
        this.fav_count = fav_count;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public List<WitnessComment> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<WitnessComment> comment_list) {
        this.comment_list = comment_list;
    }

    /**
     * Static, so topics exist without a WitnessBean instance; all three fields are read-only.
     */
    public static class TopicListBean {
        private String title;
        private String id;
        private String is_push;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getIs_push() {
            return is_push;
        }
    }
}
