/*
 * Holds a teacher's profile with the same six string fields and accessors as CourseTeacherBean,
 * but as a separate type, so a value of one cannot be assigned to the other without copying each
 * field.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class CourseTeacherInfoBean implements Serializable{

    private String teacher_id;
    private String preview;
    private String teacher_name;
    private String jobtitle;
    private String intro;
    /**
     * All values, including this count, stay as strings; no accessor here converts or checks them,
     * so null passes straight through the getters.
     */
    private String course_num;

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCourse_num() {
        return course_num;
    }

    public void setCourse_num(String course_num) {
        this.course_num = course_num;
    }
}
