/*
 * Serializable image-path holder whose path can also be set after creation.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class ImgPath implements Serializable {
    private String img_path;

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
