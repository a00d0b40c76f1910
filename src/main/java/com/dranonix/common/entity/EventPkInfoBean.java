/*
 * Serializable record of a level name and a float progress, which is 0.0 until set.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class EventPkInfoBean implements Serializable {
    private float progress;
    private String level_name;

    public float getProgress() {
        return progress;
    }

    public String getLevel_name() {
        return level_name;
    }
}
