/*
 * Carries an order number and an id, with getters only and no setters.
 */
package com.dranonix.common.entity;

public class ExchangeBean {
    private String order_number;
    private String id;

    public String getOrder_number() {
        return order_number;
    }

    public String getId() {
        return id;
    }
}
