/*
 * Records one follow-up entry that moves through three stages, contact, arrival and deal, each
 * kept as a flag string paired with a free-text content string. The deal stage also carries a
 * price and an image path, and the entry has its own id and creation time. Every value, including
 * the flags, price and time, is a plain String behind an unchecked getter and setter; nothing here
 * parses or validates them.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class FollowInfo implements Serializable{
    private String id;
    private String is_contact;//是否联系
    private String contact_content;
    private String is_arrive;//到店
    private String arrive_content;
    private String is_deal;//成交
    private String deal_content;
    /**
     * Kept as text; no numeric conversion or range check is made.
     */
    private String deal_price;
    private String deal_img_path;
    /**
     * Stored as received; no date format is imposed.
     */
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_contact() {
        return is_contact;
    }

    public void setIs_contact(String is_contact) {
        this.is_contact = is_contact;
    }

    public String getContact_content() {
        return contact_content;
    }

    public void setContact_content(String contact_content) {
        this.contact_content = contact_content;
    }

    public String getIs_arrive() {
        return is_arrive;
    }

    public void setIs_arrive(String is_arrive) {
        this.is_arrive = is_arrive;
    }

    public String getArrive_content() {
        return arrive_content;
    }

    public void setArrive_content(String arrive_content) {
        this.arrive_content = arrive_content;
    }

    public String getIs_deal() {
        return is_deal;
    }

    public void setIs_deal(String is_deal) {
        this.is_deal = is_deal;
    }

    public String getDeal_content() {
        return deal_content;
    }

    public void setDeal_content(String deal_content) {
        this.deal_content = deal_content;
    }

    public String getDeal_price() {
        return deal_price;
    }

    public void setDeal_price(String deal_price) {
        this.deal_price = deal_price;
    }

    public String getDeal_img_path() {
        return deal_img_path;
    }

    public void setDeal_img_path(String deal_img_path) {
        this.deal_img_path = deal_img_path;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
