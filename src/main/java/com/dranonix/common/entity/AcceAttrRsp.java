/*
 * Serializable wrapper that carries one ListBean of CartAttrBean entries through a plain getter
 * and setter.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class AcceAttrRsp implements Serializable {

    private ListBean<CartAttrBean> list;

    public ListBean<CartAttrBean> getList() {
        return list;
    }

    public void setList(ListBean<CartAttrBean> list) {
        this.list = list;
    }
}
