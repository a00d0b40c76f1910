/*
 * Holds one card type's settings and progress as serializable data with plain accessors. Unlike
 * the defaulting beans, these setters store values unchanged, and the String getters return null
 * when a field is unset, while the two int fields start at 0. Code-valued fields are text, so
 * tests must compare against strings such as "1".
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class EventCardsBean implements Serializable{
    private String id;
    private String cards_name;
    private String cards_type;
    private String cards_formality; // 1 累计  2 每日  3 每日互斥
    private String system_type; // 手册类型 1 无 2 讲课本 3 课程本 4 通用电子手册
    private String cards_num;
    private String is_text; // 是否填写文字提示 1 是  2 否
    private String is_annex; // 是否添加附件 1 是  2 否
    private String annex_tips_path; // 附件提示图片地址
    /**
     * These counts are ints while cards_num is text, so any comparison between them needs
     * cards_num parsed first.
     */
    private int full_cards_num; // 满几张卡
    private int full_cards_num_day;
    /**
     * The percentage is stored exactly as supplied, with no parsing or range check.
     */
    private String progress; //  进度 百分比
    
    private String check_type; // 审核类型 1 大区汇报二级审核 2 大区  3 国内分公司  4 国际分公司

    /**
     * Returns null when no review type was set; no default applies.
     */
    public String getCheck_type() {
        return check_type;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public int getFull_cards_num_day() {
        return full_cards_num_day;
    }
    
    public void setFull_cards_num_day(int full_cards_num_day) {
        this.full_cards_num_day = full_cards_num_day;
    }
    
    public int getFull_cards_num() {
        return full_cards_num;
    }
    
    public void setFull_cards_num(int full_cards_num) {
        this.full_cards_num = full_cards_num;
    }
    
    public String getProgress() {
        return progress;
    }
    
    public void setProgress(String progress) {
        this.progress = progress;
    }
    
    /**
     * Leaves String fields null and int fields at 0.
     */
    public EventCardsBean() {
    
    }
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getCards_name() {
        return cards_name;
    }
    
    public void setCards_name(String cards_name) {
        this.cards_name = cards_name;
    }
    
    public String getCards_type() {
        return cards_type;
    }
    
    public void setCards_type(String cards_type) {
        this.cards_type = cards_type;
    }
    
    public String getCards_formality() {
        return cards_formality;
    }
    
    public void setCards_formality(String cards_formality) {
        this.cards_formality = cards_formality;
    }
    
    public String getSystem_type() {
        return system_type;
    }
    
    public void setSystem_type(String system_type) {
        this.system_type = system_type;
    }
    
    public String getCards_num() {
        return cards_num;
    }
    
    public void setCards_num(String cards_num) {
        this.cards_num = cards_num;
    }
    
    public String getIs_text() {
        return is_text;
    }
    
    /**
     * Holds a code as text; it is null when unset, matching neither code from the field comment.
     */
    public void setIs_text(String is_text) {
        this.is_text = is_text;
    }
    
    public String getIs_annex() {
        return is_annex;
    }
    
    public void setIs_annex(String is_annex) {
        this.is_annex = is_annex;
    }
    
    public String getAnnex_tips_path() {
        return annex_tips_path;
    }
    
    public void setAnnex_tips_path(String annex_tips_path) {
        this.annex_tips_path = annex_tips_path;
    }
}
