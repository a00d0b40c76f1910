/*
 * Read-only banner record holding a preview, a type string, a course id, a link and a title, all
 * null until set from outside.
 */
package com.dranonix.common.entity;

public class CourseBannerBean {
    private String preview;
    private String type;
    private String course_id;
    private String link;
    private String title;

    public String getPreview() {
        return preview;
    }

    public String getType() {
        return type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
