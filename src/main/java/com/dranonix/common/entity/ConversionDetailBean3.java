/*
 * Name and des pair in which each setter stores its argument and returns this for chaining, with
 * no null handling.
 */
package com.dranonix.common.entity;

public class ConversionDetailBean3 {
    private String name;
    private String des;

    public String getName() {
        return name;
    }

    public ConversionDetailBean3 setName(String name) {
        this.name = name;
        return this;
    }

    public String getDes() {
        return des;
    }

    public ConversionDetailBean3 setDes(String des) {
        this.des = des;
        return this;
    }
}
