/*
 * Read-only record of seven string values, including two colour values and a count kept as text
 * rather than a number. Because it implements Serializable, every field must be serializable as
 * well; all are strings, so any added field needs a serializable type.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class CaseSubject implements Serializable {
    private String heading;
    private String id;
    private String phone_na_color;
    private String phone_button_color;
    private String path;
    private String preview;
    private String count;

    public String getHeading() {
        return heading;
    }

    public String getId() {
        return id;
    }

    public String getPhone_na_color() {
        return phone_na_color;
    }

    public String getPhone_button_color() {
        return phone_button_color;
    }

    public String getPath() {
        return path;
    }

    public String getPreview() {
        return preview;
    }

    public String getCount() {
        return count;
    }
}
