/*
 * Carries a single public plan_id string, with no accessors and no null handling.
 */
package com.dranonix.common.entity;

public class CopyCustomerPlanBean {

    public String plan_id;

}
