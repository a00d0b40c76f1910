/*
 * Wraps one path string and never hands out null, because both the setter and the getter turn null
 * into an empty string.
 */
package com.dranonix.common.entity;

public class PathBean {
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
