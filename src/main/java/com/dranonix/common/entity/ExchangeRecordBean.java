/*
 * Wraps a list of exchange records, reached through getList. Each ListBean entry holds one
 * record's fields as strings. The list starts null until something fills it, so callers check it
 * before iterating.
 */
package com.dranonix.common.entity;

import java.util.List;

public class ExchangeRecordBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String create_time;
        private String good_name;
        private String point;
        private String type;
        private String preview;
        private String id;
        /**
         * Kept apart from type. Both are strings, and nothing here fixes their possible values.
         */
        private String exchange_type;

        public String getCreate_time() {
            return create_time;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getPoint() {
            return point;
        }

        public String getType() {
            return type;
        }

        public String getPreview() {
            return preview;
        }

        public String getId() {
            return id;
        }

        public String getExchange_type() {
            return exchange_type;
        }
    }
}
