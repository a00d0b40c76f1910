/*
 * Read-only holder for one exchange order. Every field is a string with only a getter, so nothing
 * in this class changes the values once they are filled.
 */
package com.dranonix.common.entity;

public class ExchangeOrderBean {
    private String preview;
    private String good_name;
    /**
     * The cost is a string, so any sum or comparison must parse it first.
     */
    private String cost_jifen;
    private String type;
    private String create_time;
    private String order_number;
    private String create_date;

    public String getPreview() {
        return preview;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getCost_jifen() {
        return cost_jifen;
    }

    public String getType() {
        return type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getCreate_date() {
        return create_date;
    }
}
