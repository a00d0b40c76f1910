/*
 * Holds an id, key and checked flag for one filter option. Each setter returns this so calls
 * chain, as in new RecordFilterBean().setId("1").setKey("k").setChecked(true). The getters return
 * fields as stored, null included.
 */
package com.dranonix.common.entity;

public class RecordFilterBean {

    private String id;
    private String key;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public RecordFilterBean setId(String id) {
        this.id = id;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public RecordFilterBean setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }

    public String getKey() {
        return key;
    }

    public RecordFilterBean setKey(String key) {
        this.key = key;
        return this;
    }
}
