/*
 * Pairs an int resId with a name and an English name. All three are fixed at construction and read
 * through getters.
 */
package com.dranonix.common.entity;

public class MainBean {
    private int resId;
    private String name;
    private String enName;

    public MainBean(int resId, String name, String enName) {
        this.resId = resId;
        this.name = name;
        this.enName = enName;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public String getEnName() {
        return enName;
    }
}
