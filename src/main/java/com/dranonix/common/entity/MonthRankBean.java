/*
 * Holds one row of a monthly ranking and turns some missing values into display text. The rank and
 * level address getters substitute placeholders, while every other getter returns the stored
 * string as is, including null.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import com.dranonix.common.utils.NumberUtils;

public class MonthRankBean {
    private String rank;
    private String month_integration;
    private String realname;
    private String headimg;
    private String jobtitle;
    private String level_name;
    /**
     * 店铺荣誉 id
     */
    private String level_id;


    /**
     * 店铺荣誉 地址
     */
    private String level_address;

    public String getRank() {
        // NumberUtils.getInt parses the stored text, and a row whose rank does not parse to a
        // value above zero shows "-". For example, "3" returns "3", while "0" returns "-".
        if (NumberUtils.getInt(rank) > 0) {
            return rank;
        }
        return "-";
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getMonth_integration() {
        return month_integration;
    }

    public void setMonth_integration(String month_integration) {
        this.month_integration = month_integration;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getLevel_address() {
        // TextUtils.isEmpty treats both null and "" as empty, so either case yields the fixed
        // placeholder text instead of a blank address.
        if (TextUtils.isEmpty(level_address)) return "暂无地址";
        return level_address;
    }

    public void setLevel_address(String level_address) {
        this.level_address = level_address;
    }
}
