/*
 * Holds one editable customer item with its parsed value, the user's typed inputContent, and the
 * options list of nested Item objects. The getters favor what the user typed: getInputContent
 * prefers inputContent and falls back to the stored value, so a form can show and save one string
 * without checking both fields.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CustomerItemV3 implements Serializable {

    private String id;
    private String customer_item_name;
    private String customer_item_type;
    private String customer_item_value;
    private String inputContent;
    private String customer_item_id;
    private List<Item> values;

    public String getInputContent() {
        // Returns the first non-empty of inputContent and customer_item_value, else an empty
        // string, so the result is never null. Example: inputContent "" with value "12" returns
        // "12"; inputContent "8" returns "8" whatever the value.
        return !TextUtils.isEmpty(inputContent)?inputContent:(!TextUtils.isEmpty(customer_item_value)?customer_item_value:"");
    }

    public String getCustomer_item_value() {
        // Maps null to an empty string so callers can use the result directly; an empty value is
        // returned as is.
        return customer_item_value==null?"":customer_item_value;
    }

    public void setCustomer_item_value(String customer_item_value) {
        this.customer_item_value = customer_item_value;
    }

    /**
     * Leaves customer_item_value untouched, so setting inputContent back to null or empty makes
     * getInputContent fall back to the stored value again.
     */
    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public String getCustomer_item_id() {
        return customer_item_id;
    }

    public void setCustomer_item_id(String customer_item_id) {
        this.customer_item_id = customer_item_id;
    }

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

    public List<Item> getValues() {
        return values;
    }

    public void setValues(List<Item> values) {
        this.values = values;
    }

    /**
     * One option of the item; it keeps its own customer_item_id alongside the parent's, and
     * is_show and sort stay as unparsed strings.
     */
    public static class Item implements Serializable {
        private String id;
        private String customer_item_id;
        private String customer_item_value;
        private String is_show;
        private String sort;

        public String getCustomer_item_id() {
            return customer_item_id;
        }

        public void setCustomer_item_id(String customer_item_id) {
            this.customer_item_id = customer_item_id;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomer_item_value() {
            return customer_item_value;
        }

        public void setCustomer_item_value(String customer_item_value) {
            this.customer_item_value = customer_item_value;
        }

    }
}
