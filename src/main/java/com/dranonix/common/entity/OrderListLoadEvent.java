/*
 * Carries an order-list load request: page, type and tab are fixed by the constructor, while two
 * optional string settings can be changed afterwards through their setters.
 */
package com.dranonix.common.entity;

public class OrderListLoadEvent {
    /**
     * The constructor does not set this field, so getIscheck_sub returns null until setIscheck_sub
     * has run; arrangement behaves the same way.
     */
    private String ischeck_sub;
    private String arrangement;
    private int type;
    private int page;
    private int tab;

    public OrderListLoadEvent(int page, int type, int tab) {
        this.page = page;
        this.type = type;
        this.tab = tab;
    }

    public String getIscheck_sub() {
        return ischeck_sub;
    }

    public void setIscheck_sub(String ischeck_sub) {
        this.ischeck_sub = ischeck_sub;
    }

    public String getArrangement() {
        return arrangement;
    }

    public void setArrangement(String arrangement) {
        this.arrangement = arrangement;
    }

    public int getType() {
        return type;
    }

    public int getPage() {
        return page;
    }
}
