/*
 * Two-level list of order items: the outer class wraps ListBean entries, and each ListBean has a
 * name, tips, type, id and its own slist of SListBean choices. Only SListBean is Serializable and
 * mutable, with setters for id and sub_name, so a single choice can be serialized on its own while
 * the outer types cannot.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class EventGrandOrderItemBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String item_name;
        private String tips;
        private String type;
        private String id;
        private List<SListBean> slist;

        public String getItem_name() {
            return item_name;
        }

        public String getTips() {
            return tips;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public List<SListBean> getSlist() {
            return slist;
        }

        public static class SListBean implements Serializable {
            private String id;
            private String sub_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSub_name() {
                return sub_name;
            }

            public void setSub_name(String sub_name) {
                this.sub_name = sub_name;
            }
        }
    }
}
