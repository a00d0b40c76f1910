/*
 * Serializable entry with a type name, background image, id and image path. It has only getters,
 * so it is filled by deserialization, and being Serializable it can be placed in a Bundle.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class BrandBean implements Serializable {
    private String type_name;
    private String bg_path;
    private String id;
    private String img_path;

    public String getType_name() {
        return type_name;
    }

    public String getBg_path() {
        return bg_path;
    }

    public String getId() {
        return id;
    }

    public String getImg_path() {
        return img_path;
    }
}
