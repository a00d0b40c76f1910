/*
 * Carries one record_id string, passed through unchanged by its getter and setter.
 */
package com.dranonix.common.entity;

public class RecordStart {
    private String record_id;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
