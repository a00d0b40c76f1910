/*
 * Holds a name and a selection flag; both fields are public, so a null written directly to name
 * still reads back as an empty string through getName.
 */
package com.dranonix.common.entity;

public class SpaceItemBean {

    public String name;
    public boolean isSelect;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
