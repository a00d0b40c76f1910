/*
 * Holds one design plan's data: customer, address codes and names, designer, pricing figures,
 * timestamps, attached drawings and service levels. Every String getter and setter turns null into
 * the empty string, so callers reading through the accessors never see null text. The two list
 * getters instead return a new empty ArrayList when the field is null. The two public user-id
 * fields bypass all of this and are read and written directly.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KujialePlanInfoBean implements Serializable {

    /**
     * These two are public and have no accessors, so unlike the private fields they can still be
     * null when read.
     */
    public String sell_user_id;
    public String design_user_id;
    private String province_name;
    private String city_name;
    private String town_name;
    private String designer_realname;
    private String subtraction;//减项金额
    private String discount;//折扣
    private String id;
    private String plan_name;//名称
    private String customer_id;//客户Id
    private String customer_name;//客户姓名
    private String tel;//手机
    private String province_code;//省
    private String city_code;//市
    private String town_code;//地区
    private String adds;//详细地址
    /**
     * The total is kept as text, not as a number, so callers must parse it themselves. A missing
     * value reads back as an empty string rather than zero.
     */
    private String price;//总预算
    private String service_price;//服务报价
    private String update_time;//更新时间
    private String create_time;//创建时间
    /**
     * This is a second set of province, city and town ids next to the *_code fields. Both sets are
     * stored independently, and nothing here keeps them consistent.
     */
    private String province;//省id
    private String town;//县id
    private String city;//市id
    private List<DrawingBean> drawing_list;
    /**
     * This field is exposed as getLevel_list and setLevel_list even though it is named level, so
     * the accessor names and the field name differ.
     */
    private List<KujialeLevelItemBean> level;//服务等级

    /**
     * Every String accessor below uses the same null-to-empty pattern. The getter guards reads of
     * a field that was never set, and the setter normalizes on write, so setProvince_name(null)
     * stores "" and getProvince_name() then returns "".
     */
    public String getProvince_name() {
        return province_name == null ? "" : province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name == null ? "" : province_name;
    }

    public String getCity_name() {
        return city_name == null ? "" : city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name == null ? "" : city_name;
    }

    public String getTown_name() {
        return town_name == null ? "" : town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name == null ? "" : town_name;
    }

    public String getDesigner_realname() {
        return designer_realname == null ? "" : designer_realname;
    }

    public void setDesigner_realname(String designer_realname) {
        this.designer_realname = designer_realname == null ? "" : designer_realname;
    }

    public String getSubtraction() {
        return subtraction == null ? "" : subtraction;
    }

    public void setSubtraction(String subtraction) {
        this.subtraction = subtraction == null ? "" : subtraction;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount == null ? "" : discount;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getPlan_name() {
        return plan_name == null ? "" : plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name == null ? "" : plan_name;
    }

    public String getCustomer_id() {
        return customer_id == null ? "" : customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id == null ? "" : customer_id;
    }

    public String getCustomer_name() {
        return customer_name == null ? "" : customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name == null ? "" : customer_name;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public void setTel(String tel) {
        this.tel = tel == null ? "" : tel;
    }

    public String getProvince_code() {
        return province_code == null ? "" : province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code == null ? "" : province_code;
    }

    public String getCity_code() {
        return city_code == null ? "" : city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code == null ? "" : city_code;
    }

    public String getTown_code() {
        return town_code == null ? "" : town_code;
    }

    public void setTown_code(String town_code) {
        this.town_code = town_code == null ? "" : town_code;
    }

    public String getAdds() {
        return adds == null ? "" : adds;
    }

    public void setAdds(String adds) {
        this.adds = adds == null ? "" : adds;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getService_price() {
        return service_price == null ? "" : service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price == null ? "" : service_price;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time == null ? "" : update_time;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time == null ? "" : create_time;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    public String getTown() {
        return town == null ? "" : town;
    }

    public void setTown(String town) {
        this.town = town == null ? "" : town;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    /**
     * When no list is stored, each call returns a fresh empty ArrayList that is not kept. Adding
     * items to it therefore changes nothing on this bean; build a list and pass it to
     * setDrawing_list instead.
     */
    public List<DrawingBean> getDrawing_list() {
        return drawing_list == null ? new ArrayList<>() : drawing_list;
    }

    /**
     * Stores the given list reference as is, including null; a later getDrawing_list call then
     * yields a new empty list for the null case.
     */
    public void setDrawing_list(List<DrawingBean> drawing_list) {
        this.drawing_list = drawing_list;
    }

    /**
     * Follows the same pattern as the drawing list: a null level field gives a new, unstored empty
     * list on each call.
     */
    public List<KujialeLevelItemBean> getLevel_list() {
        return level == null ? new ArrayList<>() : level;
    }

    public void setLevel_list(List<KujialeLevelItemBean> level) {
        this.level = level;
    }
}
