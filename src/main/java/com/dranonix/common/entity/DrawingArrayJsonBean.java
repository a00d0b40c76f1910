/*
 * Carries one drawing entry with its speech id, speech text, remark, sort value and space name as
 * text; each getter and setter maps null to "", so no accessor returns null.
 */
package com.dranonix.common.entity;

public class DrawingArrayJsonBean {
    private String drawing; // 	图纸 文件地址 url 前缀 存在另拼
    private String speech_id; // 	语音ID，保存读取的时候唯一性
    private String speech;
    private String remark;
    private String sort;
    private String space_name;

    /**
     * All fields start null until set; the getters mask this.
     */
    public DrawingArrayJsonBean() {

    }

    public String getDrawing() {
        return drawing == null ? "" : drawing;
    }
    
    /**
     * Only null is replaced; any other drawing text is stored exactly as given.
     */
    public void setDrawing(String drawing) {
        this.drawing = drawing == null ? "" : drawing;
    }
    
    public String getSpeech_id() {
        return speech_id == null ? "" : speech_id;
    }
    
    public void setSpeech_id(String speech_id) {
        this.speech_id = speech_id == null ? "" : speech_id;
    }
    
    public String getSpeech() {
        return speech == null ? "" : speech;
    }
    
    public void setSpeech(String speech) {
        this.speech = speech == null ? "" : speech;
    }
    
    public String getRemark() {
        return remark == null ? "" : remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }
    
    /**
     * Sort order is kept as text; an unset value reads as "", so numeric use has to parse it and
     * handle that case.
     */
    public String getSort() {
        return sort == null ? "" : sort;
    }
    
    public void setSort(String sort) {
        this.sort = sort == null ? "" : sort;
    }
    
    public String getSpace_name() {
        return space_name == null ? "" : space_name;
    }
    
    public void setSpace_name(String space_name) {
        this.space_name = space_name == null ? "" : space_name;
    }
}
