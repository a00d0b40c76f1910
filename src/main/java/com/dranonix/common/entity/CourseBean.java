/*
 * Serializable course record with public string fields; only progress gets a numeric view, parsed
 * by NumberUtils.getInt.
 */
package com.dranonix.common.entity;

import com.dranonix.common.utils.NumberUtils;

import java.io.Serializable;

public class CourseBean implements Serializable {
    public String title;
    public String type_name_path;
    public String course_time;
    public String preview;
    public String progress;
    public String course_id;

    public int getProgressInt() {
        return NumberUtils.getInt(progress);
    }
}
