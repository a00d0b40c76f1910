/*
 * Serializable record of a title, two styled values, a list of key/value items and three
 * check-related strings, plus an arbitrary originalBean. Only setOriginalBean and the nested item
 * setters return this. The other setters return void.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class ConversionRecordBean implements Serializable {

    /**
     * Static nested class, so items can be created without an enclosing record. setKey and
     * setValue return the item for chaining.
     */
    public static class ConversionRecordItemBean implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public ConversionRecordItemBean setKey(String key) {
            this.key = key;
            return this;
        }

        public String getValue() {
            return value;
        }

        public ConversionRecordItemBean setValue(String value) {
            this.value = value;
            return this;
        }
    }

    private String title;
    private String value1;
    private String value2;
    /**
     * Style ints default to 0 when never set.
     */
    private int value1Style;
    private int value2Style;
    /**
     * Public as well as reachable through getList and setList, so callers may replace it directly.
     * It is null until assigned.
     */
    public List<ConversionRecordItemBean> list;

    /**
     * 校验相关
     */
    private String check_type;
    private String manager_check;
    private String check_txt;

    /**
     * Typed as Object, so readers must cast it back to whatever type was stored. Java
     * serialization of the record throws NotSerializableException if the stored object is not
     * Serializable.
     */
    private Object originalBean;


    public Object getOriginalBean() {
        return originalBean;
    }

    /**
     * Returns this so the source object can be attached inline while the record is built.
     */
    public ConversionRecordBean setOriginalBean(Object originalBean) {
        this.originalBean = originalBean;
        return this;
    }

    public String getCheck_type() {
        return check_type;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public String getManager_check() {
        return manager_check;
    }

    public void setManager_check(String manager_check) {
        this.manager_check = manager_check;
    }

    public String getCheck_txt() {
        return check_txt;
    }

    public void setCheck_txt(String check_txt) {
        this.check_txt = check_txt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public int getValue1Style() {
        return value1Style;
    }

    public void setValue1Style(int value1Style) {
        this.value1Style = value1Style;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public int getValue2Style() {
        return value2Style;
    }

    public void setValue2Style(int value2Style) {
        this.value2Style = value2Style;
    }

    public List<ConversionRecordItemBean> getList() {
        return list;
    }

    public void setList(List<ConversionRecordItemBean> list) {
        this.list = list;
    }

}
