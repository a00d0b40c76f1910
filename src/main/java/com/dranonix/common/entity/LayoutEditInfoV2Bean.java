/*
 * Read-only snapshot of one layout for editing. It holds its layer list, name, background image
 * and price, the customer's id, name and phone, the user id, and the location as province, city,
 * town and town code.
 */
package com.dranonix.common.entity;

import java.util.List;

public class LayoutEditInfoV2Bean {
    /**
     * Layers arrive as LayerBean items. The list may be null, so check it before use.
     */
    private List<LayerBean> layer_list;
    private String layout_name;
    private String customer_id;
    private String customer_name;
    private String user_id;
    private String town_code;
    private String create_time;
    private String update_time;
    private String bg_img;
    private String customer_tel;
    private String province;
    private String city;
    private String town;
    private String adds;
    /**
     * The price is a string, so parse it before any arithmetic.
     */
    private String price;

    public List<LayerBean> getLayer_list() {
        return layer_list;
    }

    public String getLayout_name() {
        return layout_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTown_code() {
        return town_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getBg_img() {
        return bg_img;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getTown() {
        return town;
    }

    public String getAdds() {
        return adds;
    }

    public String getPrice() {
        return price;
    }
}
