/*
 * Wraps a list of ranked rows. Each ListBean carries a rank, a level name and address, a count,
 * money and points, all as strings read through getters.
 */
package com.dranonix.common.entity;

import java.util.List;

public class GrandOrderNumBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The rank is a string: compared as text, "10" sorts before "9", so parse it before
         * ordering.
         */
        private String rank;
        private String level_name;
        private String num;
        private String level_address;
        private String money;
        private String point;

        public String getRank() {
            return rank;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getNum() {
            return num;
        }

        public String getLevel_address() {
            return level_address;
        }

        public String getMoney() {
            return money;
        }

        public String getPoint() {
            return point;
        }
    }
}
