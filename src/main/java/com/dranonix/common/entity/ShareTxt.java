/*
 * Wraps one read-only text string with no setter.
 */
package com.dranonix.common.entity;

public class ShareTxt {
    private String txt;

    public String getTxt() {
        return txt;
    }
}
