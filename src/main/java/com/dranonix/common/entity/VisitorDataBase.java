/*
 * Holds six visitor totals as strings: three overall sums and three matching sums with a _week
 * suffix. Accessors pass values through unchanged, and like VisitorBase the class is not
 * Serializable.
 */
package com.dranonix.common.entity;

public class VisitorDataBase {

    private String sum_visitor_num;
    private String sum_visit_num;
    private String sum_counsel_num;

    /**
     * Each _week field pairs with the field of the same stem above, but nothing links or checks
     * them, so a weekly sum larger than its overall sum passes through as is.
     */
    private String sum_visitor_num_week;
    private String sum_visit_num_week;
    private String sum_counsel_num_week;


    public String getSum_visitor_num() {
        return sum_visitor_num;
    }

    public void setSum_visitor_num(String sum_visitor_num) {
        this.sum_visitor_num = sum_visitor_num;
    }

    public String getSum_visit_num() {
        return sum_visit_num;
    }

    public void setSum_visit_num(String sum_visit_num) {
        this.sum_visit_num = sum_visit_num;
    }

    public String getSum_counsel_num() {
        return sum_counsel_num;
    }

    public void setSum_counsel_num(String sum_counsel_num) {
        this.sum_counsel_num = sum_counsel_num;
    }

    public String getSum_visitor_num_week() {
        return sum_visitor_num_week;
    }

    public void setSum_visitor_num_week(String sum_visitor_num_week) {
        this.sum_visitor_num_week = sum_visitor_num_week;
    }

    public String getSum_visit_num_week() {
        return sum_visit_num_week;
    }

    public void setSum_visit_num_week(String sum_visit_num_week) {
        this.sum_visit_num_week = sum_visit_num_week;
    }

    public String getSum_counsel_num_week() {
        return sum_counsel_num_week;
    }

    public void setSum_counsel_num_week(String sum_counsel_num_week) {
        this.sum_counsel_num_week = sum_counsel_num_week;
    }
}
