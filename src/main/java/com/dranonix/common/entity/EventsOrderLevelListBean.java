/*
 * Describes one node in a tree of levels. Each node has an id, a name, two count strings and a
 * shop flag, and holds its children in slist, a list of the same type. In the sample, count and
 * shop values appear only on the leaf nodes, so those fields can be null on upper levels. isShop
 * gives a null-safe boolean view of is_shop.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EventsOrderLevelListBean  implements Serializable {

    /**
     * level_id : 1
     * level_name : 员工
     * slist : [{"level_id":"17","level_name":"导购","slist":[{"level_id":"18","level_name":"P1-10名","order_price_num":0,"fin_order_price_num":0,"is_shop":1},{"level_id":"19","level_name":"P2-11-60名","order_price_num":0,"fin_order_price_num":0,"is_shop":1},{"level_id":"20","level_name":"P3-61-100名","order_price_num":0,"fin_order_price_num":0,"is_shop":1}]},{"level_id":"10","level_name":"店经理","slist":[{"level_id":"14","level_name":"S1-1名","order_price_num":25,"fin_order_price_num":0,"is_shop":1},{"level_id":"15","level_name":"S2-2-10名","order_price_num":15,"fin_order_price_num":0,"is_shop":1},{"level_id":"16","level_name":"S3-11-30名","order_price_num":15,"fin_order_price_num":0,"is_shop":1}]},{"level_id":"4","level_name":"AD","slist":[{"level_id":"5","level_name":"A1-冠军","order_price_num":0,"fin_order_price_num":0,"is_shop":1},{"level_id":"6","level_name":"A2-亚军","order_price_num":0,"fin_order_price_num":0,"is_shop":1},{"level_id":"7","level_name":"A3-季军","order_price_num":0,"fin_order_price_num":0,"is_shop":1}]},{"level_id":"8","level_name":"高级AD","slist":[{"level_id":"9","level_name":"H1-5名","order_price_num":10,"fin_order_price_num":0,"is_shop":1}]}]
     */


        private String level_id;
        private String level_name;
        /**
         * Counts are kept as strings even though the sample carries them as JSON numbers, so parse
         * them before doing arithmetic.
         */
        private String order_price_num;//活动成交总数
        private String fin_order_price_num;//已完成成交单数
        private String is_shop;
        /**
         * Self-referencing child list. Leaves in the sample omit it, so it stays null there, and
         * recursive walks must stop on null as well as on empty.
         */
        private List<EventsOrderLevelListBean> slist;

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public List<EventsOrderLevelListBean> getSlist() {
        return slist;
    }

    public void setSlist(List<EventsOrderLevelListBean> slist) {
        this.slist = slist;
    }

    public String getOrder_price_num() {
        return order_price_num;
    }

    public void setOrder_price_num(String order_price_num) {
        this.order_price_num = order_price_num;
    }

    public String getFin_order_price_num() {
        return fin_order_price_num;
    }

    public void setFin_order_price_num(String fin_order_price_num) {
        this.fin_order_price_num = fin_order_price_num;
    }

    public String getIs_shop() {
        return is_shop;
    }

    /**
     * True only when is_shop is exactly "1". Null, "0" or any other value gives false, since
     * TextUtils.equals accepts null.
     */
    public boolean isShop() {
        return TextUtils.equals("1", is_shop);
    }

    public void setIs_shop(String is_shop) {
        this.is_shop = is_shop;
    }
}
