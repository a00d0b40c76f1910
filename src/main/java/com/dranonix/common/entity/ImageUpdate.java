/*
 * Holds a path set through setPath. The class has no getter for it.
 */
package com.dranonix.common.entity;

public class ImageUpdate {
    private String path;

    public void setPath(String path) {
        this.path = path;
    }
}
