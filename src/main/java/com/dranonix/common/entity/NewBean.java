/*
 * Describes one section of a multi-type list: a title, description, url, red-star flag and the
 * child NewItemBean rows shown under it. Through the adapter library's MultiItemEntity,
 * getItemType tells the adapter which layout to use for the section. Each setter returns this, so
 * a section can be built in one chained expression.
 */
package com.dranonix.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewBean implements MultiItemEntity {

    /**
     * Type codes meant for setItemType. new_Type_default is -1, but the itemType field starts at 0
     * until a setter call changes it.
     */
    public static final int new_Type_1 = 1;
    public static final int new_Type_2 = 2;
    public static final int new_Type_3 = 3;
    public static final int new_Type_4 = 4;
    public static final int new_Type_5 = 5;
    public static final int new_Type_6 = 6;
    public static final int new_Type_7 = 7;
    public static final int new_Type_default = -1;

    private String des;
    private String url;
    private String title;
    private List<NewItemBean> itemBeanList;
    private int itemType;

    private boolean showRedStar = false; //是否显示红色*

    public boolean isShowRedStar() {
        return showRedStar;
    }

    public NewBean setShowRedStar(boolean showRedStar) {
        this.showRedStar = showRedStar;
        return this;
    }

    public String getDes() {
        return des;
    }

    public NewBean setDes(String des) {
        this.des = des;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public NewBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NewBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public List<NewItemBean> getItemBeanList() {
        return itemBeanList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list also show in this section.
     */
    public NewBean setItemBeanList(List<NewItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public NewBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }
}
