/*
 * Holds a space id in two string fields, each with accessors that swap null for "". space_id_str
 * is also public, so direct writes to it skip that mapping.
 */
package com.dranonix.common.entity;

public class AddSpaceBean {
    private String space_id;

    public String getSpace_id() {
        return space_id == null ? "" : space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id == null ? "" : space_id;
    }

    public String space_id_str;

    public String getSpace_id_str() {
        return space_id_str == null ? "" : space_id_str;
    }

    public void setSpace_id_str(String space_id_str) {
        this.space_id_str = space_id_str == null ? "" : space_id_str;
    }
}
