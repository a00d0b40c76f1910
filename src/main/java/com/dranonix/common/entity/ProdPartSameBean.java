/*
 * Groups two lists of ProductBean, one for accessories and one for products; both are read-only
 * and null unless set from outside this class.
 */
package com.dranonix.common.entity;

import java.util.List;

public class ProdPartSameBean {
    private List<ProductBean> nvc_accessories_list;
    private List<ProductBean> nvc_product_list;

    public List<ProductBean> getNvc_accessories_list() {
        return nvc_accessories_list;
    }

    public List<ProductBean> getNvc_product_list() {
        return nvc_product_list;
    }
}
