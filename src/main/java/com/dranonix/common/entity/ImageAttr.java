/*
 * Serializable, read-only holder for a single image path string.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class ImageAttr implements Serializable {
    private String img_path;

    public String getImg_path() {
        return img_path;
    }
}
