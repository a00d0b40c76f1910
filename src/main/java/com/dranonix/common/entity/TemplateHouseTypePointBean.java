/*
 * Wraps one read-only point string and supports Java serialization.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class TemplateHouseTypePointBean implements Serializable {
    private String point;

    public String getPoint() {
        return point;
    }
}
