/*
 * Carries a single int is_readed, which is 0 until set; no values are interpreted here.
 */
package com.dranonix.common.entity;

public class RecordCourseProgressBean {
    private int is_readed;

    public int getIs_readed() {
        return is_readed;
    }

    public void setIs_readed(int is_readed) {
        this.is_readed = is_readed;
    }
}
