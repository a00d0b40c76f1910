/*
 * Serializable holder of a single read-only path string.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class EventPreviewBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }
}
