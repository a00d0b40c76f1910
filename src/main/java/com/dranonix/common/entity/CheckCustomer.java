/*
 * Read-only record of a customer's id, name and sex, plus an is_new flag held as a string rather
 * than a boolean, so callers compare its text.
 */
package com.dranonix.common.entity;

public class CheckCustomer {
    private String is_new;
    private String customer_name;
    private String customer_sex;
    private String customer_id;

    public String getIs_new() {
        return is_new;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_sex() {
        return customer_sex;
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
