/*
 * Read-only customer record with contact, assignment, channel, address, image and item history
 * data. Every field is private with a getter and no setter, so values stay null until filled from
 * outside, and callers should expect null for any field, both lists included. The address is split
 * into province_name, city_name, town_name and customer_adds, which callers join themselves when
 * they need one string. customer_img reuses ContentInfoBean.ImageBean, whose public isImage and
 * isCheck flags can be changed on the very objects the getter returns.
 */
package com.dranonix.common.entity;

import java.util.List;

public class CustomerNewBean {
    private String tel;
    private String is_public;
    private String sell_user_id;
    /**
     * design_user and design_user_id are separate values with separate getters, and nothing ties
     * one to the other.
     */
    private String design_user;
    private String design_user_id;
    private String design_headimg;
    private String customer_name;
    private String cutstomer_type;
    private String sex;
    private String channel_name;
    private String doc_user_realname;
    private String create_time;
    private String sell_user_realname;
    private String needinfo;
    private String remark;
    private String users_name;
    private String users_tel;
    private String company;
    private String mp_user_id;
    private String customer_channel;
    private String province_name;
    private String city_name;
    private String town_name;
    private String customer_adds;
    private List<ContentInfoBean.ImageBean> customer_img;
    /**
     * Item history entries of type CustomerItemV3; the getter hands back this same list object
     * rather than a copy.
     */
    private List<CustomerItemV3> customer_item_record;

    public String getTel() {
        return tel;
    }

    public String getIs_public() {
        return is_public;
    }

    public String getSell_user_id() {
        return sell_user_id;
    }

    public String getDesign_user() {
        return design_user;
    }

    public String getDesign_user_id() {
        return design_user_id;
    }

    public String getDesign_headimg() {
        return design_headimg;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCutstomer_type() {
        return cutstomer_type;
    }

    public String getSex() {
        return sex;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getDoc_user_realname() {
        return doc_user_realname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getSell_user_realname() {
        return sell_user_realname;
    }

    public String getNeedinfo() {
        return needinfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getUsers_name() {
        return users_name;
    }

    public String getUsers_tel() {
        return users_tel;
    }

    public String getCompany() {
        return company;
    }

    public String getMp_user_id() {
        return mp_user_id;
    }

    public String getCustomer_channel() {
        return customer_channel;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getTown_name() {
        return town_name;
    }

    public String getCustomer_adds() {
        return customer_adds;
    }

    public List<ContentInfoBean.ImageBean> getCustomer_img() {
        return customer_img;
    }

    public List<CustomerItemV3> getCustomer_item_record() {
        return customer_item_record;
    }
}
