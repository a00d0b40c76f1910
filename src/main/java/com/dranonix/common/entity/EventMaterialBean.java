/*
 * Serializable, read-only pair of a material name and a material path, both null until filled from
 * outside.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class EventMaterialBean implements Serializable {
    private String material_name;
    private String material_path;

    public String getMaterial_name() {
        return material_name;
    }

    public String getMaterial_path() {
        return material_path;
    }
}
