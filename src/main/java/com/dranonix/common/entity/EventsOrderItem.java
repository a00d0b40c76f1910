package com.dranonix.common.entity;

import java.util.List;

/**
 * A package item with an optional list of sub-options in slist. No accessors are declared.
 */
public class EventsOrderItem {


    /**
     * id : 1
     * item_name : 洁面仪
     * type : 3
     * tips : 啊就是看见阿斯达啊大大的
     * tips_path : 202009140947062395731896.jpg
     */

    private String id;
    private String item_name;
    private String type;
    private String tips;
    private String tips_path;
    private List<SBean> slist;

    /**
     * One sub-option of the item, identified by id and shown by sub_name.
     */
    public static class SBean {
        /**
         * id : 4
         * sub_name : 365笔记本
         */

        public String id;
        public String sub_name;
    }
}
