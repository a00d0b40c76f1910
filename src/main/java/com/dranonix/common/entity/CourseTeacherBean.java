/*
 * Holds a teacher's profile as parsed strings and is the type of CourseInfoBean.teacher_data.
 * Because CourseInfoBean is Serializable, this class must be Serializable as well, or Java
 * serialization of a course with teacher data fails with NotSerializableException.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class CourseTeacherBean implements Serializable {

    private String teacher_id;// "20",
    private String preview;
    private String teacher_name;
    private String jobtitle;// "",
    private String intro;
    /**
     * Kept as text like the other fields; callers must parse it to use it as a count.
     */
    private String course_num;//":"3"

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
