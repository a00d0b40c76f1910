/*
 * Wraps a monthly ranking result: one entry for a store, one for a user, a total count and the
 * ranked list of MonthRankBean rows.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class MonthPersonRankBean implements Serializable {

    private MonthRankBean store_data;

    private MonthRankBean user_data;
    private int count;

    private List<MonthRankBean> list;

    /**
     * Prefers user_data and falls back to store_data only when user_data is null. If both are set,
     * the store entry is never returned here; if neither is set, the result is null.
     */
    public MonthRankBean getBean() {
        return user_data == null ? store_data : user_data;
    }

    public MonthRankBean getStore_data() {
        return store_data;
    }

    public void setStore_data(MonthRankBean store_data) {
        this.store_data = store_data;
    }

    public MonthRankBean getUser_data() {
        return user_data;
    }

    public void setUser_data(MonthRankBean user_data) {
        this.user_data = user_data;
    }

    public List<MonthRankBean> getList() {
        return list;
    }

    public void setList(List<MonthRankBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
