/*
 * Wraps a list of goods bought with points. Each ListBean holds a name, a preview image, an id and
 * a point cost, all as strings.
 */
package com.dranonix.common.entity;

import java.util.List;

public class JDPointGoodBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String good_name;
        /**
         * The cost stays text, so parse it before comparing it with a balance.
         */
        private String cost_point;
        private String preview;
        private String id;

        public String getGood_name() {
            return good_name;
        }

        public String getCost_point() {
            return cost_point;
        }

        public String getPreview() {
            return preview;
        }

        public String getId() {
            return id;
        }
    }
}
