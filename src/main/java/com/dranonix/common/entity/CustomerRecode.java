/*
 * Holds one customer record as serializable data, with three nested lists of CustomerRecodeCase,
 * CustomerRecodeProduct and CustomerRecodeTemplate items, each of which also implements
 * Serializable. Plain getters and setters are the only behaviour, and no method depends on another
 * or on call order. Null handling comes in three kinds: most strings default to "" in both getter
 * and setter, readrecord defaults to "1", and the list getters supply a fresh empty list without
 * storing it.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 顾客档案里面的实体
public class CustomerRecode implements Serializable {
    /**
     * Only the string fields whose getters and setters map null to a default are never null; id,
     * num, datetime, time, is_new_customer, platform_type and record_time_type may come back null.
     */
    private String id;
    private String num;
    private String datetime;
    private String realname;
    private String time;
    private String customer_id;
    private String customer_name;
    private String customer_sex;
    private String customer_tel;
    private String jobtitle;
    private List<CustomerRecodeCase> case_list; // 相关优秀案例
    private List<CustomerRecodeProduct> product_list; // 相关产品
    private List<CustomerRecodeTemplate> template_list; // 相关户型模板
    /**
     * A null read flag is stored and read back as "1" rather than "", so a record with no flag
     * falls under the first code of the field comment.
     */
    private String readrecord; // 1 未读 2 已读
    private String is_new_customer; // 是否是新客户 1 是  0 不是
    private String platform_type; // 平台来源顾客联系人 1 微信  2 抖音
    private String record_time_type; // 进店次数 1 一次 2 二次 3 多次
    
    /**
     * Leaves every field null, but the defaulting getters still return "", "1" or empty lists, so
     * a new instance shows null only through the pass-through accessors.
     */
    public CustomerRecode() {
    
    }

    public String getReadrecord() {
        return readrecord == null ? "1" : readrecord;
    }
    
    /**
     * Mapping null in the setter as well as the getter keeps the stored field non-null once set,
     * while the getter covers a field that was never assigned.
     */
    public void setReadrecord(String readrecord) {
        this.readrecord = readrecord == null ? "1" : readrecord;
    }
    
    public String getCustomer_sex() {
        return customer_sex == null ? "" : customer_sex;
    }
    
    public void setCustomer_sex(String customer_sex) {
        this.customer_sex = customer_sex == null ? "" : customer_sex;
    }
    
    public String getCustomer_name() {
        return customer_name == null ? "" : customer_name;
    }
    
    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name == null ? "" : customer_name;
    }
    
    public String getCustomer_id() {
        return customer_id == null ? "" : customer_id;
    }
    
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id == null ? "" : customer_id;
    }
    
    public String getCustomer_tel() {
        return customer_tel == null ? "" : customer_tel;
    }
    
    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel == null ? "" : customer_tel;
    }
    
    public String getJobtitle() {
        return jobtitle == null ? "" : jobtitle;
    }
    
    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle == null ? "" : jobtitle;
    }
    
    /**
     * A null field yields a new empty ArrayList on each call and that list is not written back, so
     * items added to it are lost unless passed to setCase_list; getProduct_list and
     * getTemplate_list behave the same way.
     */
    public List<CustomerRecodeCase> getCase_list() {
        return case_list == null ? new ArrayList<>() : case_list;
    }
    
    /**
     * Stores the reference as given, null included, so the caller's list and this field are the
     * same object.
     */
    public void setCase_list(List<CustomerRecodeCase> case_list) {
        this.case_list = case_list;
    }
    
    public List<CustomerRecodeProduct> getProduct_list() {
        return product_list == null ? new ArrayList<>() : product_list;
    }
    
    public void setProduct_list(List<CustomerRecodeProduct> product_list) {
        this.product_list = product_list;
    }
    
    public List<CustomerRecodeTemplate> getTemplate_list() {
        return template_list == null ? new ArrayList<>() : template_list;
    }
    
    public void setTemplate_list(List<CustomerRecodeTemplate> template_list) {
        this.template_list = template_list;
    }
    
    public String getRealname() {
        return realname == null ? "" : realname;
    }
    
    public void setRealname(String realname) {
        this.realname = realname == null ? "" : realname;
    }
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getNum() {
        return num;
    }
    
    public void setNum(String num) {
        this.num = num;
    }
    
    public String getTime() {
        return time;
    }
    
    public void setTime(String time) {
        this.time = time;
    }
    
    public String getDatetime() {
        return datetime;
    }
    
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
    
    /**
     * Kept as text, so tests must compare strings such as "1" and "0"; a null here equals neither.
     */
    public String getIs_new_customer() {
        return is_new_customer;
    }
    
    public void setIs_new_customer(String is_new_customer) {
        this.is_new_customer = is_new_customer;
    }
    
    public String getPlatform_type() {
        return platform_type;
    }
    
    public void setPlatform_type(String platform_type) {
        this.platform_type = platform_type;
    }
    
    public String getRecord_time_type() {
        return record_time_type;
    }
    
    public void setRecord_time_type(String record_time_type) {
        this.record_time_type = record_time_type;
    }
}
