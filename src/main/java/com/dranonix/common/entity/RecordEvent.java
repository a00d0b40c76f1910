/*
 * Carries one show/hide flag, fixed at construction and read through isShow.
 */
package com.dranonix.common.entity;

public class RecordEvent {
    private boolean isShow;

    public RecordEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
