/*
 * Carries one case entry as serializable text fields; every getter and setter turns null into "",
 * so no accessor returns null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class CustomerRecodeCase implements Serializable {
    private String id;
    private String case_name;
    private String preview;
    private String is_fav; //  本人是否是收藏 1 收藏 2 不是
    private String create_time;
    private String province_name;
    private String city_name;
    private String star;
    
    /**
     * Fields start null, which the getters mask, so a new instance reads as all empty strings.
     */
    public CustomerRecodeCase() {
    
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }
    
    public void setCreate_time(String create_time) {
        // Normalising in the setter too keeps the field itself non-null after any assignment, so
        // serialization also sees "" rather than null.
        this.create_time = create_time == null ? "" : create_time;
    }
    
    public String getId() {
        return id == null ? "" : id;
    }
    
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }
    
    public String getCase_name() {
        return case_name == null ? "" : case_name;
    }
    
    public void setCase_name(String case_name) {
        this.case_name = case_name == null ? "" : case_name;
    }
    
    public String getPreview() {
        return preview == null ? "" : preview;
    }
    
    public void setPreview(String preview) {
        this.preview = preview == null ? "" : preview;
    }
    
    /**
     * An unset flag reads as "", which matches neither code in the field comment, so a test for
     * "1" treats it as not a favourite.
     */
    public String getIs_fav() {
        return is_fav == null ? "" : is_fav;
    }
    
    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav == null ? "" : is_fav;
    }


    public String getProvince_name() {
        return province_name == null ? "" : province_name;
    }
    
    public void setProvince_name(String province_name) {
        this.province_name = province_name == null ? "" : province_name;
    }
    
    public String getCity_name() {
        return city_name == null ? "" : city_name;
    }
    
    public void setCity_name(String city_name) {
        this.city_name = city_name == null ? "" : city_name;
    }
    
    /**
     * Stored as text; an unset value reads as "", which Integer.parseInt rejects, so numeric use
     * has to handle that case.
     */
    public String getStar() {
        return star == null ? "" : star;
    }
    
    public void setStar(String star) {
        this.star = star == null ? "" : star;
    }
}
