/*
 * Carries only the id of a point good as a string, read-only.
 */
package com.dranonix.common.entity;

public class ExchangePointGoodBean {
    private String id;

    public String getId() {
        return id;
    }
}
