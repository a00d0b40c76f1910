/*
 * Bundles a record's customer item groups, count, product and case lists, name, new-customer flag
 * and templates, and supports Java serialization. Only the customer item groups and the count can
 * be replaced by callers.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class RecordBean implements Serializable {
    private List<CustomerItem> customer_item_group;
    /**
     * Count is kept as text and is not parsed here.
     */
    private String num;
    private List<ProductBean> product_list;
    private List<CaseBean> case_list;
    private String realname;
    /**
     * A string flag; nothing here interprets its value.
     */
    private String is_new_customer;
    private List<RecordTemplate> template_list;

    public List<CustomerItem> getCustomer_item_group() {
        return customer_item_group;
    }

    public void setCustomer_item_group(List<CustomerItem> customer_item_group) {
        this.customer_item_group = customer_item_group;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<ProductBean> getProduct_list() {
        return product_list;
    }

    public List<CaseBean> getCase_list() {
        return case_list;
    }

    public String getRealname() {
        return realname;
    }

    public String getIs_new_customer() {
        return is_new_customer;
    }

    public List<RecordTemplate> getTemplate_list() {
        return template_list;
    }
}
