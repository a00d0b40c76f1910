/*
 * Holds a child type's read-only name and id, plus a checked flag that callers set to mark it as
 * selected.
 */
package com.dranonix.common.entity;

public class PrestSpaceTypeListItemChildBean {
    private String type_name;
    private boolean isChecked;
    private String id;

    public String getType_name() {
        return type_name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getId() {
        return id;
    }
}
