/*
 * Holds bg, width and height strings with a list of ObjectListBean entries. Each entry describes
 * one object by title, x, y, width, height, front size, front color and type. Every value,
 * numeric-looking ones included, is kept as a raw string with no parsing or null defaults, so
 * conversion and null checks fall to callers.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class ShareOrderBean implements Serializable{

    private String bg;
    private String width;
    private String height;
    private List<ObjectListBean> object_list;

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * May return null when no list was set, unlike the list wrappers elsewhere that answer an
     * empty list.
     */
    public List<ObjectListBean> getObject_list() {
        return object_list;
    }

    public void setObject_list(List<ObjectListBean> object_list) {
        this.object_list = object_list;
    }

    /**
     * Static nested, so entries can be built without a ShareOrderBean instance; its accessors
     * return whatever was set, including null.
     */
    public static class ObjectListBean {

        private String object_title;
        private String object_x;
        private String object_y;
        private String object_width;
        private String object_height;
        private String object_front_size;
        private String object_front_color;
        private String type;

        public String getObject_title() {
            return object_title;
        }

        public void setObject_title(String object_title) {
            this.object_title = object_title;
        }

        /**
         * object_x and object_y are strings; a caller needing numbers must parse them and handle
         * null or non-numeric text itself.
         */
        public String getObject_x() {
            return object_x;
        }

        public void setObject_x(String object_x) {
            this.object_x = object_x;
        }

        public String getObject_y() {
            return object_y;
        }

        public void setObject_y(String object_y) {
            this.object_y = object_y;
        }

        public String getObject_width() {
            return object_width;
        }

        public void setObject_width(String object_width) {
            this.object_width = object_width;
        }

        public String getObject_height() {
            return object_height;
        }

        public void setObject_height(String object_height) {
            this.object_height = object_height;
        }

        public String getObject_front_size() {
            return object_front_size;
        }

        public void setObject_front_size(String object_front_size) {
            this.object_front_size = object_front_size;
        }

        public String getObject_front_color() {
            return object_front_color;
        }

        public void setObject_front_color(String object_front_color) {
            this.object_front_color = object_front_color;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
