/*
 * Describes a space entry with two names, a text price, a checked flag and a list of attribute
 * beans; every field is read-only here.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class PrestSpaceListItenBean implements Serializable {
    private String attr_space_name;
    private String space_name;
    private String price;
    /**
     * Has a getter but no setter, so it stays false unless set from outside this class.
     */
    private boolean isChecked;
    private List<PrestSpaceListItenSttrBean> attr_list;

    public String getAttr_space_name() {
        return attr_space_name;
    }

    public String getSpace_name() {
        return space_name;
    }

    public String getPrice() {
        return price;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public List<PrestSpaceListItenSttrBean> getAttr_list() {
        return attr_list;
    }
}
