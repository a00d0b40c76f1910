/*
 * Read-only follow-up record: the date and time it was recorded, the deal price as a string and a
 * path to the deal image.
 */
package com.dranonix.common.entity;

public class FollowOrder {
    private String record_date;
    private String record_time;
    private String deal_price;
    private String deal_img_path;

    public String getRecord_date() {
        return record_date;
    }

    public String getRecord_time() {
        return record_time;
    }

    public String getDeal_price() {
        return deal_price;
    }

    public String getDeal_img_path() {
        return deal_img_path;
    }
}
