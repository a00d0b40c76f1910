/*
 * Carries one unread count, kept as a string per the sample key below and passed through
 * unchanged, null included.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class UnreadCountBean implements Serializable {
    //"unread_count":0

    public String getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(String unread_count) {
        this.unread_count = unread_count;
    }

    private String unread_count;
}
