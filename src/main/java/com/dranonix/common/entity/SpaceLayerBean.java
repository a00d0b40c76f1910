/*
 * Groups a layer name, a total price string and its products; both strings read as empty when
 * null.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class SpaceLayerBean {
    private String layer_name;
    private String count_price;
    private List<ProductListBean> product_list;

    public String getLayer_name() {
        return layer_name == null ? "" : layer_name;
    }

    public void setLayer_name(String layer_name) {
        this.layer_name = layer_name == null ? "" : layer_name;
    }

    public String getCount_price() {
        return count_price == null ? "" : count_price;
    }

    public void setCount_price(String count_price) {
        this.count_price = count_price == null ? "" : count_price;
    }

    public List<ProductListBean> getProduct_list() {
        // When the field is null, a new empty list is returned on each call and not stored, so
        // items added to it are lost.
        return product_list == null ? new ArrayList<>() : product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }
}
