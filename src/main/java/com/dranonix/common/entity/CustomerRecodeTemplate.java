/*
 * Carries one template entry as serializable text fields, including a background image reference
 * and several name fields; each getter and setter maps null to "", so no accessor returns null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class CustomerRecodeTemplate implements Serializable {
    private String id;
    private String default_bg_img;
    private String type_name;
    private String housetype_name;
    private String space_name;
    private String ceiling_name;
    private String layout_name;
    
    /**
     * Fields start null, masked by the getters until a setter stores a value.
     */
    public CustomerRecodeTemplate() {
    
    }

    public String getId() {
        return id == null ? "" : id;
    }
    
    public void setId(String id) {
        // Normalising on store as well as on read keeps the field itself non-null once any setter
        // has run.
        this.id = id == null ? "" : id;
    }
    
    /**
     * The image reference is returned exactly as stored, with no path handling; callers get ""
     * rather than null when none is set.
     */
    public String getDefault_bg_img() {
        return default_bg_img == null ? "" : default_bg_img;
    }
    
    public void setDefault_bg_img(String default_bg_img) {
        this.default_bg_img = default_bg_img == null ? "" : default_bg_img;
    }
    
    public String getType_name() {
        return type_name == null ? "" : type_name;
    }
    
    public void setType_name(String type_name) {
        this.type_name = type_name == null ? "" : type_name;
    }
    
    public String getHousetype_name() {
        return housetype_name == null ? "" : housetype_name;
    }
    
    public void setHousetype_name(String housetype_name) {
        this.housetype_name = housetype_name == null ? "" : housetype_name;
    }
    
    public String getSpace_name() {
        return space_name == null ? "" : space_name;
    }
    
    public void setSpace_name(String space_name) {
        this.space_name = space_name == null ? "" : space_name;
    }
    
    public String getCeiling_name() {
        return ceiling_name == null ? "" : ceiling_name;
    }
    
    public void setCeiling_name(String ceiling_name) {
        this.ceiling_name = ceiling_name == null ? "" : ceiling_name;
    }
    
    public String getLayout_name() {
        return layout_name == null ? "" : layout_name;
    }
    
    public void setLayout_name(String layout_name) {
        this.layout_name = layout_name == null ? "" : layout_name;
    }
}
