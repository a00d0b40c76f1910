/*
 * A named group of menu entries. group_name is fixed at construction, and slist holds Slist items,
 * each with a menu name, an image int, a path and a guid set afterwards.
 */
package com.dranonix.common.entity;

import java.util.List;

public class MineItemBean {
    private List<Slist> slist;
    private String group_name;

    public MineItemBean(String group_name) {
        this.group_name = group_name;
    }

    public List<Slist> getSlist() {
        return slist;
    }

    /**
     * Stores the given list itself. slist stays null until this is called.
     */
    public void setSlist(List<Slist> slist) {
        this.slist = slist;
    }

    public String getGroup_name() {
        return group_name;
    }

    public static class Slist {
        private String guid;
        private int img;
        private String menu_name;
        private String path;

        /**
         * guid is not a constructor argument, so it stays null until setGuid is called.
         */
        public Slist(String menu_name, int img, String path) {
            this.menu_name = menu_name;
            this.img = img;
            this.path = path;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public int getImg() {
            return img;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public String getPath() {
            return path;
        }
    }
}
