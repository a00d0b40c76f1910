/*
 * Holds one question record: an id, title, preview text, two flag strings and a list of ExamTaBean
 * answer entries. Accessors store and return values unchanged, so any field left unset reads as
 * null rather than the empty string the template beans substitute.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class TqRecordBean implements Serializable {
    
    /**
     * tq_id : 1
     * title : ?为什么龙猫与老鼠相恋
     * preview : 以逗号分隔的图片地址
     * is_correct : 0
     * is_reply : 0
     * ta_list : [{"ta_id":"1","ta_title":"因为老鼠偷了关系","ta_preview":"...","have_video":"1"},{"ta_id":"2","ta_title":"老鼠与龙猫老公远行","ta_preview":"...","have_video":"0"},{"ta_id":"3","ta_title":"别人的老公","ta_preview":"...","have_video":"0"}]
     */

    private String tq_id;
    private String title;
    private String preview;
    /**
     * is_correct and is_reply are strings such as "0" in the sample, so checks on them compare
     * text, not numbers.
     */
    private String is_correct;
    private String is_reply;
    private List<ExamTaBean> ta_list;

    public String getTq_id() {
        return tq_id;
    }

    public void setTq_id(String tq_id) {
        this.tq_id = tq_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(String is_correct) {
        this.is_correct = is_correct;
    }

    public String getIs_reply() {
        return is_reply;
    }

    public void setIs_reply(String is_reply) {
        this.is_reply = is_reply;
    }

    public List<ExamTaBean> getTa_list() {
        // Returns null when no list was set, so loops over it need a null check first.
        return ta_list;
    }

    public void setTa_list(List<ExamTaBean> ta_list) {
        this.ta_list = ta_list;
    }


}
