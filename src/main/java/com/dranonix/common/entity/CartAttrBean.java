/*
 * Serializable attribute group with the same shape as AttrBean, minus the id and image. It has two
 * Slist option lists and checked flags on both the group and each option.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class CartAttrBean implements Serializable {
    private List<Slist> sattr_data;
    private boolean isChecked;
    private String attr_name;
    private List<Slist> slist;

    public List<Slist> getSattr_data() {
        return sattr_data;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public List<Slist> getSlist() {
        return slist;
    }

    /**
     * Slist must stay Serializable, because the group's lists are serialized along with it.
     */
    public static class Slist implements Serializable {
        private String id;
        private int enable;
        private boolean isChecked;
        private String attr_name;

        public String getId() {
            return id;
        }

        public int getEnable() {
            return enable;
        }

        /**
         * Unlike AttrBean.Slist, enable has a setter here, so callers can change an option's
         * enable value after it has been parsed.
         */
        public void setEnable(int enable) {
            this.enable = enable;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getAttr_name() {
            return attr_name;
        }
    }
}
