/*
 * Wraps a list of QuotationSpaceBean entries; getList gives a new empty list when none was set,
 * and toString prints the stored list as is.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuotationSpaceList implements Serializable {
    private List<QuotationSpaceBean> list;

    public List<QuotationSpaceBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<QuotationSpaceBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "QuotationSpaceList{" +
                "list=" + list +
                '}';
    }
}
