/*
 * Holds a space name, a preview and a checked flag; both strings map null to an empty string on
 * write and on read.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class SpaceListItemBean implements Serializable {
    private String space_name; //空间名称
    private String preview;
    /**
     * Primitive, so a bean created without data starts unchecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSpace_name() {
        return space_name == null ? "" : space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name == null ? "" : space_name;
    }

    public String getPreview() {
        return preview == null ? "" : preview;
    }

    public void setPreview(String preview) {
        this.preview = preview == null ? "" : preview;
    }
}
