/*
 * Describes one level node whose counts are kept as strings, with an slist of child nodes of the
 * same type, so levels nest to any depth. isShop is the only derived value, a null-safe test of
 * the is_shop flag.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EventsConvertLevelListBean implements Serializable {


    /**
     * level_id : 门店级别id
     * level_name : 门店级别名称
     * slist : [{"level_id":"门店级别id","level_name":"门店级别名称","convert_num":"兑换数"},{"level_id":"门店级别id","level_name":"门店级别名称","convert_num":"兑换数"}]
     * convert_num : 兑换数
     * is_shop : 是否有下级（1是 2否）
     * fin_convert_num : 核销数
     */

    private String level_id;
    private String level_name;
    /**
     * Child nodes of this level; it stays null if never set, and each child can carry its own
     * slist.
     */
    private List<EventsConvertLevelListBean> slist;
    private String convert_num;
    private String is_shop;
    private String fin_convert_num;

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

    public List<EventsConvertLevelListBean> getSlist() {
        return slist;
    }

    public void setSlist(List<EventsConvertLevelListBean> slist) {
        this.slist = slist;
    }

    public String getConvert_num() {
        return convert_num;
    }

    public void setConvert_num(String convert_num) {
        this.convert_num = convert_num;
    }

    public String getFin_convert_num() {
        return fin_convert_num;
    }

    public void setFin_convert_num(String fin_convert_num) {
        this.fin_convert_num = fin_convert_num;
    }

    public String getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(String is_shop) {
        this.is_shop = is_shop;
    }


    /**
     * True only when is_shop is exactly "1"; null or "2" give false.
     */
    public boolean isShop() {
        return TextUtils.equals("1", is_shop);
    }
}
