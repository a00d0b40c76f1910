/*
 * Pairs a level string with its list of space items, both read-only through getters.
 */
package com.dranonix.common.entity;

import java.util.List;

public class QuotationLevelItemBean {
    private List<QuotationSpaceItemBean> space_list;
    private String level;

    public List<QuotationSpaceItemBean> getSpace_list() {
        return space_list;
    }

    public String getLevel() {
        return level;
    }
}
