/*
 * Exposes a product type tag's name, icon and id as read-only strings, with no setter or
 * constructor.
 */
package com.dranonix.common.entity;

public class ProductTypeTagBean {
    private String type_tag_name;
    private String type_tag_icon;
    private String id;

    public String getType_tag_name() {
        return type_tag_name;
    }

    public String getType_tag_icon() {
        return type_tag_icon;
    }

    public String getId() {
        return id;
    }
}
