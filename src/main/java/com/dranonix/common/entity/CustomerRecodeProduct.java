/*
 * Carries one product entry as serializable text fields; each getter and setter maps null to "",
 * so reads never return null and a set field is never null afterwards.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class CustomerRecodeProduct implements Serializable {
    private String id;
    private String product_name;
    private String type_name;
    private String category;
    private String preview;
    private String is_fav;
    private String create_time;
    
    /**
     * Fields start null until set; the getters mask this.
     */
    public CustomerRecodeProduct() {
    }
    
    public String getId() {
        return id == null ? "" : id;
    }
    
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }
    
    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }
    
    public void setProduct_name(String product_name) {
        this.product_name = product_name == null ? "" : product_name;
    }
    
    public String getType_name() {
        return type_name == null ? "" : type_name;
    }
    
    public void setType_name(String type_name) {
        this.type_name = type_name == null ? "" : type_name;
    }
    
    public String getCategory() {
        return category == null ? "" : category;
    }
    
    public void setCategory(String category) {
        this.category = category == null ? "" : category;
    }
    
    public String getPreview() {
        return preview == null ? "" : preview;
    }
    
    public void setPreview(String preview) {
        this.preview = preview == null ? "" : preview;
    }
    
    /**
     * An unset favourite flag reads as "", so callers comparing it with any specific code get
     * false.
     */
    public String getIs_fav() {
        return is_fav == null ? "" : is_fav;
    }
    
    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav == null ? "" : is_fav;
    }
    
    /**
     * Kept as the raw text received, with no date parsing or formatting here; an unset time reads
     * as "".
     */
    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }
    
    public void setCreate_time(String create_time) {
        this.create_time = create_time == null ? "" : create_time;
    }
}
