/*
 * Read-only pairing of a style id with its background image path.
 */
package com.dranonix.common.entity;

public class BusinessCardStyle {
    private String id;
    private String bg_img;

    public String getId() {
        return id;
    }

    public String getBg_img() {
        return bg_img;
    }
}
