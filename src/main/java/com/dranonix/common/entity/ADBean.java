/*
 * Serializable record of equipment_type, type and path strings. It has only getters, so its fields
 * are set by a deserializer.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class ADBean implements Serializable {
    private String equipment_type;
    private String type;
    private String path;

    public String getEquipment_type() {
        return equipment_type;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
