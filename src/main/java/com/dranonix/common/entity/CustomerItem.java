/*
 * Holds a named group of customer items, each Item carrying a name, type, value and a list of
 * selectable options. getValueString turns the group itself into a small JSON object with the
 * group name as the item name and the group id as its value.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerItem implements Serializable {

    private String id;
    private String customer_item_group_name;
    private List<Item> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomer_item_group_name() {
        return customer_item_group_name;
    }

    public void setCustomer_item_group_name(String customer_item_group_name) {
        this.customer_item_group_name = customer_item_group_name;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Must be Serializable because CustomerItem is Serializable and keeps a list of these; the
     * same holds for the CustomerRecodeOption elements in values.
     */
    public static class Item implements Serializable {
        private String id;
        private String customer_item_name;
        private String customer_item_type;
        private String pre_txt;
        private String customer_item_value;
        private List<CustomerRecodeOption> values;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomer_item_name() {
            return customer_item_name;
        }

        public void setCustomer_item_name(String customer_item_name) {
            this.customer_item_name = customer_item_name;
        }

        public String getCustomer_item_type() {
            return customer_item_type;
        }

        public void setCustomer_item_type(String customer_item_type) {
            this.customer_item_type = customer_item_type;
        }

        public String getCustomer_item_value() {
            return customer_item_value;
        }

        public void setCustomer_item_value(String customer_item_value) {
            this.customer_item_value = customer_item_value;
        }

        public List<CustomerRecodeOption> getValues() {
            return values;
        }

        public void setValues(List<CustomerRecodeOption> values) {
            this.values = values;
        }

        public String getPre_txt() {
            return pre_txt;
        }

        public void setPre_txt(String pre_txt) {
            this.pre_txt = pre_txt;
        }
    }

    /**
     * Example: id "5" and group name "Color" give
     * {"customer_item_name":"Color","customer_item_value":"5"}. With Android's org.json, put with
     * a null value removes the key, so a null name or id leaves that key out; a JSONException
     * yields an empty string rather than null.
     */
    public String getValueString(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customer_item_name", customer_item_group_name);
            jsonObject.put("customer_item_value", id);
            return jsonObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
