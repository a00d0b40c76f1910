/*
 * Describes one row inside a NewBean section. A row holds a label, number, url, value, hint, unit,
 * a hidden id and hidden text, plus switches for the red star, arrow, checked state and input
 * type. Setters return this, so a row can be built in a chain. clone gives a field-by-field copy.
 * Through MultiItemEntity, itemType picks the row's layout in the adapter.
 */
package com.dranonix.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class NewItemBean implements Serializable, MultiItemEntity, Cloneable {

    /**
     * Row type codes meant for setItemType. itemType starts at -1, which matches none of them
     * until it is set.
     */
    public static final int Type_1 = 1;  //普通
    public static final int Type_2 = 2;   //带图片
    public static final int Type_3 = 3;  //系统-

    private String name;
    private String num;
    private String url;
    private String value;  //与输入无关的值
    private String hintText;
    private String rightUnit; //尾部单位

    private String id;  //可能有用 类似item唯一隐藏值
    private String hideText;//可能有用 类似item唯一隐藏值  是否可编辑

    private int itemType = -1;
    /**
     * Starts at 1; this class only stores and returns the value and never interprets it.
     */
    private int inputType = 1;
    private boolean showRedStar = false; //是否显示红色*
    private boolean showArrow = true;  // 是否显示箭头
    private boolean isCheck; // 默认非选中


    public boolean isShowRedStar() {
        return showRedStar;
    }

    public NewItemBean setShowRedStar(boolean showRedStar) {
        this.showRedStar = showRedStar;
        return this;
    }

    public int getInputType() {
        return inputType;
    }

    public NewItemBean setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public String getId() {
        return id;
    }

    public NewItemBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getHideText() {
        return hideText;
    }

    public NewItemBean setHideText(String hideText) {
        this.hideText = hideText;
        return this;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public NewItemBean setCheck(boolean check) {
        isCheck = check;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getValue() {
        return value;
    }

    public NewItemBean setValue(String value) {
        this.value = value;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public NewItemBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getNum() {
        return num;
    }

    public NewItemBean setNum(String num) {
        this.num = num;
        return this;
    }

    public String getName() {
        return name;
    }

    public NewItemBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getHintText() {
        return hintText;
    }

    public NewItemBean setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public NewItemBean setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        return this;
    }

    public String getRightUnit() {
        return rightUnit;
    }

    public NewItemBean setRightUnit(String rightUnit) {
        this.rightUnit = rightUnit;
        return this;
    }

    public NewItemBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    @Override
    public NewItemBean clone() {
        try {
            NewItemBean bean = null;
            bean = (NewItemBean) super.clone();
            return bean;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }

    }
}
