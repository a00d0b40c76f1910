/*
 * Holds a single path that is turned into an empty string on write and on read, so getPath never
 * returns null.
 */
package com.dranonix.common.entity;

public class PlanBookBean {

    private String path;

    public String getPath() {
        if (path == null) return "";
        return path;
    }

    public void setPath(String path) {
        if (path == null) {
            path = "";
        }
        this.path = path;
    }
}
