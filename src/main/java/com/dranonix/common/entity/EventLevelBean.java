/*
 * Models a tree of levels, where each node has children in slist, a check flag, and a join code
 * derived from that flag and is_shop. is_join is recomputed only when isCheck or setCheck runs, so
 * setAllCheck and the child counters keep it in step as a side effect. The numeric getters parse
 * text counts and fall back to 0.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class EventLevelBean implements Serializable {

    private String plevel_id;
    private String level_id;
    private String level_name;
    private ArrayList<EventLevelBean> slist;
    /**
     * Starts at "3" even though isCheck starts true; the two come into line the first time isCheck
     * or setCheck runs.
     */
    private String is_join = "3";
    private String is_shop = "";
    private String convert_num = "0";
    private String order_price_num = "0";

    private boolean isCheck = true;
    private boolean isExpand;

    public String getConvert_num() {
        return convert_num;
    }

    /**
     * Returns 0 for null, non-numeric or out-of-range text: "12" gives 12, while "1.5" and "" give
     * 0 after printing the stack trace.
     */
    public int getConvertNum() {
        int num = 0;
        try {
             num = Integer.parseInt(convert_num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }

    public void setConvert_num(String convert_num) {
        this.convert_num = convert_num;
    }

    public String getOrder_price_num() {
        return order_price_num;
    }

    public void setOrder_price_num(String order_price_num) {
        this.order_price_num = order_price_num;
    }

    public int getOrderPriceNum() {
        int num = 0;
        try {
            num = Integer.parseInt(order_price_num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }

    // 同步 is_join：未选中为 3，选中时门店为 2，否则为 1
    public boolean isCheck() {
        // Reading the flag overwrites is_join, including any value set through setIs_join: when
        // checked, is_shop "1" gives "2" and the default "" gives "1".
        is_join = !isCheck ? "3" : (TextUtils.equals("1", is_shop) ? "2" : "1");
        return isCheck;
    }

    public void setCheck(boolean check) {
        // setIs_shop called afterwards does not recompute is_join; only the next isCheck or
        // setCheck does.
        is_join = !check ? "3" : (TextUtils.equals("1", is_shop) ? "2" : "1");
        isCheck = check;
    }

    public String getPlevel_id() {
        return plevel_id;
    }

    public void setPlevel_id(String plevel_id) {
        this.plevel_id = plevel_id;
    }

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

    public ArrayList<EventLevelBean> getSlist() {
        return slist;
    }

    public void setSlist(ArrayList<EventLevelBean> slist) {
        this.slist = slist;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public String getIs_shop() {
        return is_shop;
    }

    public boolean isShop() {
        return TextUtils.equals("1", is_shop);
    }

    public void setIs_shop(String is_shop) {
        this.is_shop = is_shop;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Recurses depth-first through all descendants, setting each child's subtree before the node
     * itself, so every is_join below is refreshed too.
     */
    public void setAllCheck(boolean check) {
        if (slist != null && slist.size() > 0) {
            for (int i = 0; i < slist.size(); i++) {
                slist.get(i).setAllCheck(check);
            }
        }
        setCheck(check);
    }

    /**
     * Looks only at direct children and returns true when slist is null or empty; each isCheck
     * call also refreshes that child's is_join.
     */
    public boolean isSListAllUnCheck() {
        if (slist != null && slist.size() > 0) {
            for (EventLevelBean bean : slist) {
                if (bean.isCheck()) return false;
            }
        }

        return true;
    }

    private int checkChildNum = 0;

    /**
     * The count is recomputed on each call.
     */
    public int getCheckChildNum() {
        // Counts only direct children, not deeper descendants, and refreshes each child's is_join
        // while counting.
        checkChildNum = 0;

        if (slist != null && slist.size() > 0) {
            for (EventLevelBean bean : slist) {
                if (bean.isCheck()) checkChildNum++;
            }
        }
        return checkChildNum;
    }
}
