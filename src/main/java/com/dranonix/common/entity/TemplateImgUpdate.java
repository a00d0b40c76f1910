/*
 * Pairs an image path with its update time, both read-only strings.
 */
package com.dranonix.common.entity;

public class TemplateImgUpdate {
    private String path;
    private String updatetime;

    public String getPath() {
        return path;
    }

    public String getUpdatetime() {
        return updatetime;
    }
}
