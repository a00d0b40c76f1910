package com.dranonix.common.entity;

import java.util.List;

/**
 * Attribute group with a name, id, image path, a checked flag and two option lists, sattr_data and
 * slist, which share the Slist type. All but img_path can also be set locally.
 */
public class AttrBean {
    private List<Slist> sattr_data;
    /**
     * setChecked lets a screen mark a group as selected. The Java boolean default is false when
     * the response omits the field.
     */
    private boolean isChecked;
    private String attr_name;
    private String id;
    private List<Slist> slist;
    private String img_path;

    public List<Slist> getSattr_data() {
        return sattr_data;
    }

    public void setSattr_data(List<Slist> sattr_data) {
        this.sattr_data = sattr_data;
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

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Slist> getSlist() {
        return slist;
    }

    public void setSlist(List<Slist> slist) {
        this.slist = slist;
    }

    public String getImg_path() {
        return img_path;
    }

    public static class Slist {
        /**
         * Each option's flag is set separately from the group's isChecked, and nothing keeps the
         * two in step.
         */
        private boolean isChecked;
        private String id;
        private String attr_name;
        /**
         * enable has only a getter, so it comes from the response; its values are not interpreted
         * in this class.
         */
        private int enable;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public int getEnable() {
            return enable;
        }
    }
}
