/*
 * Holds one member's profile and organisation flags as plain string fields, read and written
 * through matching getters and setters. No setter converts or checks its value. Because the class
 * is Serializable, any field added later must also be serializable for the object to serialize.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class MemberBean implements Serializable {

    private String id;   //用户ID
    private String name;   //用户姓名
    private String headimg;   //头像
    private String jobtitle;   //职位名称
    /**
     * Kept as a String code, so callers compare against "1", "2" or "3" as text; nothing here
     * checks that the value is one of them.
     */
    private String types;  // 1=公司，2=商家门店，3=厂家
    /**
     * level_id and plevel_id are stored and returned unchanged; this class gives them no meaning
     * of its own.
     */
    private String level_id;
    private String plevel_id;
    /**
     * Each of these four flags is a text code, and the setters accept any string including null. A
     * flag that was never sent therefore reads back as null, not as "2".
     */
    private String is_big_area;  //是否是大区 1是 2否
    private String is_sales_area;  //是否是销售区域 1是 2否
    private String is_area;  //是否是区域 1是 2否
    private String is_shop;  //是否是门店 1是 2否

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getPlevel_id() {
        return plevel_id;
    }

    public void setPlevel_id(String plevel_id) {
        this.plevel_id = plevel_id;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getIs_big_area() {
        return is_big_area;
    }

    public void setIs_big_area(String is_big_area) {
        this.is_big_area = is_big_area;
    }

    public String getIs_sales_area() {
        return is_sales_area;
    }

    public void setIs_sales_area(String is_sales_area) {
        this.is_sales_area = is_sales_area;
    }

    public String getIs_area() {
        return is_area;
    }

    public void setIs_area(String is_area) {
        this.is_area = is_area;
    }

    public String getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(String is_shop) {
        this.is_shop = is_shop;
    }
}
