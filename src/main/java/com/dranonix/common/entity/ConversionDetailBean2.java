/*
 * Name and description pair whose setters return this, so an instance can be built in one chained
 * expression. Nothing is null-checked.
 */
package com.dranonix.common.entity;

public class ConversionDetailBean2 {
    private String name;
    private String des;

    public String getName() {
        return name;
    }

    public ConversionDetailBean2 setName(String name) {
        this.name = name;
        return this;
    }

    public String getDes() {
        return des;
    }

    public ConversionDetailBean2 setDes(String des) {
        this.des = des;
        return this;
    }
}
