/*
 * Holds four update counters as raw strings; none are converted here, so callers must parse them
 * before comparing.
 */
package com.dranonix.common.entity;

public class CustomerInfoUpdateTipBean {

    /**
     * customer_record_update_num : 0
     * quotation_plan_update_num : 0
     * layout_update_num : 0
     * kujiale_plan_num : 0.0
     */

    public String customer_record_update_num;
    public String quotation_plan_update_num;
    public String layout_update_num;
    public String kujiale_plan_num;
}
