/*
 * Names a group and holds its ProductBean list; both are read-only and null unless set from
 * outside this class.
 */
package com.dranonix.common.entity;

import java.util.List;

public class ProductFittingGroup {
    private String group_name;
    private List<ProductBean> slist;

    public String getGroup_name() {
        return group_name;
    }

    public List<ProductBean> getSlist() {
        return slist;
    }
}
