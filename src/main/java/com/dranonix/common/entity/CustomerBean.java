/*
 * Customer record that extends BasePinyinBean and implements Serializable. Some fields, such as
 * customer_id, customer_name, realname, customer_tel, id and customer_sex, have both getter and
 * setter; others, such as needinfo, remark, the channel and address values, company and the users_
 * fields, only have setters; the item group, record list, mp_user_id and jobtitle only have
 * getters. Serializing an instance also serializes both lists and their elements.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerBean extends BasePinyinBean implements Serializable {
    private String customer_id;
    private String customer_name;
    private String realname;
    private String customer_tel;
    private String id;
    private String needinfo;
    private String remark;
    /**
     * channelId and channelName are set separately, and nothing in this class keeps them
     * consistent with each other.
     */
    private String channelId;
    private String channelName;
    private String province;
    private String adds;
    private String users_name;
    private String users_tel;
    private String company;
    private String customer_sex;
    private String mp_user_id;
    /**
     * Both lists stay null unless assigned from outside, since no setter or constructor touches
     * them, so callers should null-check before iterating.
     */
    private List<CustomerItem> customer_item_group;
    private List<RecordBean> list;
    private String jobtitle;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeedinfo(String needinfo) {
        this.needinfo = needinfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }

    public void setUsers_name(String users_name) {
        this.users_name = users_name;
    }

    public void setUsers_tel(String users_tel) {
        this.users_tel = users_tel;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCustomer_sex() {
        return customer_sex;
    }

    public void setCustomer_sex(String customer_sex) {
        this.customer_sex = customer_sex;
    }

    public String getMp_user_id() {
        return mp_user_id;
    }

    public List<CustomerItem> getCustomer_item_group() {
        return customer_item_group;
    }

    public List<RecordBean> getList() {
        return list;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    /**
     * Empty Serializable type, so list elements expose no readable fields through this class.
     */
    public static class RecordBean implements Serializable {
    }
}
