/*
 * Wraps a list of QuotationSpaceProductBean entries; getList answers a new unstored empty list
 * when none was set, so it never returns null.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuotationSpaceProductList implements Serializable {
    private List<QuotationSpaceProductBean> list;

    public List<QuotationSpaceProductBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<QuotationSpaceProductBean> list) {
        this.list = list;
    }
}
