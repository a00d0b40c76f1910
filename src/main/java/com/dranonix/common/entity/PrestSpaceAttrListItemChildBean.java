/*
 * Holds a read-only attribute name and a mutable checked flag, and supports Java serialization
 * because both fields are serializable.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class PrestSpaceAttrListItemChildBean implements Serializable {
    private String attr_name;
    private boolean isChecked;

    public String getAttr_name() {
        return attr_name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
