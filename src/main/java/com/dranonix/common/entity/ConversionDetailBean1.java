/*
 * Name plus two values, each with an int style. The setters return this so calls can be chained.
 */
package com.dranonix.common.entity;

public class ConversionDetailBean1 {
    private String name;
    private String value1;
    private String value2;
    /**
     * Style ints default to 0 when never set.
     */
    private int value1Style;
    private int value2Style;

    public String getName() {
        return name;
    }

    /**
     * Returning this allows chains such as new
     * ConversionDetailBean1().setName(n).setValue1(a).setValue1Style(s). Setters apply in call
     * order, and a repeated call overwrites the earlier value.
     */
    public ConversionDetailBean1 setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue1() {
        return value1;
    }

    public ConversionDetailBean1 setValue1(String value1) {
        this.value1 = value1;
        return this;
    }

    public String getValue2() {
        return value2;
    }

    public ConversionDetailBean1 setValue2(String value2) {
        this.value2 = value2;
        return this;
    }

    public int getValue1Style() {
        return value1Style;
    }

    public ConversionDetailBean1 setValue1Style(int value1Style) {
        this.value1Style = value1Style;
        return this;
    }

    public int getValue2Style() {
        return value2Style;
    }

    public ConversionDetailBean1 setValue2Style(int value2Style) {
        this.value2Style = value2Style;
        return this;
    }
}
