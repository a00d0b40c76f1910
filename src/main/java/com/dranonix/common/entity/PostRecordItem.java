/*
 * Pairs a customer item id with its value; both are set once in the constructor and no getter
 * exposes them.
 */
package com.dranonix.common.entity;

public class PostRecordItem {
    private String customer_item_id;
    private String customer_item_value;

    public PostRecordItem(String customer_item_id, String customer_item_value) {
        this.customer_item_id = customer_item_id;
        this.customer_item_value = customer_item_value;
    }
}
