/*
 * Holds a drawing's id, file reference and type code as serializable text, mapping null to "" in
 * each getter and setter.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class DrawingBean implements Serializable {
    private String id; //	    图纸ID
    private String drawing; //	图纸
    private String type; //	    图纸类型 1 全景图 2 比例图
    
    public DrawingBean() {
    
    }
    
    public String getId() {
        return id == null ? "" : id;
    }
    
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }
    
    public String getDrawing() {
        return drawing == null ? "" : drawing;
    }
    
    public void setDrawing(String drawing) {
        this.drawing = drawing == null ? "" : drawing;
    }
    
    /**
     * An unset type reads as "", matching neither listed code, so checks for "1" and "2" both
     * fail.
     */
    public String getType() {
        return type == null ? "" : type;
    }
    
    public void setType(String type) {
        this.type = type == null ? "" : type;
    }
}
