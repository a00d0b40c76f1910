/*
 * Holds a name and a check flag that starts false; both setters return this so calls can be
 * chained.
 */
package com.dranonix.common.entity;

public class RecordStoreBean {
    private String name;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public RecordStoreBean setCheck(boolean check) {
        isCheck = check;
        return this;
    }

    public String getName() {
        return name;
    }

    public RecordStoreBean setName(String name) {
        this.name = name;
        return this;
    }
}
