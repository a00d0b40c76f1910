/*
 * Holds a speech item with id, name and content strings, each mapped from null to an empty string
 * on write and read, plus three int counters.
 */
package com.dranonix.common.entity;

public class TemplateLayoutSpeechItemBean {

    /**
     * The id is a String here, unlike the int id of TemplateHouseTypeBean.
     */
    private String id;
    private String speech_name;
    private String speech_content;
    /**
     * The counts and is_helpful are plain ints with no range checks; the setters store any value,
     * negatives included.
     */
    private int is_helpful_num;
    private int is_unhelpful_num;
    /**
     * Primitive, so it reads 0 when no value was supplied.
     */
    private int is_helpful;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getSpeech_name() {
        return speech_name == null ? "" : speech_name;
    }

    public void setSpeech_name(String speech_name) {
        this.speech_name = speech_name == null ? "" : speech_name;
    }

    public String getSpeech_content() {
        return speech_content == null ? "" : speech_content;
    }

    public void setSpeech_content(String speech_content) {
        this.speech_content = speech_content == null ? "" : speech_content;
    }

    public int getIs_helpful_num() {
        return is_helpful_num;
    }

    public void setIs_helpful_num(int is_helpful_num) {
        this.is_helpful_num = is_helpful_num;
    }

    public int getIs_unhelpful_num() {
        return is_unhelpful_num;
    }

    public void setIs_unhelpful_num(int is_unhelpful_num) {
        this.is_unhelpful_num = is_unhelpful_num;
    }

    public int getIs_helpful() {
        return is_helpful;
    }

    public void setIs_helpful(int is_helpful) {
        this.is_helpful = is_helpful;
    }
}
