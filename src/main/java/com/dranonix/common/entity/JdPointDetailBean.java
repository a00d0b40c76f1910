/*
 * Wraps a list of point detail rows. Each row is a point amount, a name and a creation time, all
 * strings read through getters; the list may be null.
 */
package com.dranonix.common.entity;

import java.util.List;

public class JdPointDetailBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String point;
        private String name;
        private String create_time;

        public String getPoint() {
            return point;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
