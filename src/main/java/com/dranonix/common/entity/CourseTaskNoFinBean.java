/*
 * Holds one task entry with its dates, courses and ability items, and maps the string type code to
 * a display label and a color string. Setters return this so a caller can build an entry in a
 * chain.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseTaskNoFinBean implements Serializable {
    private String task_id;
    private String title;
    private String start_date;
    private String end_date;
    private ArrayList<CourseBean> course_list;
    private ArrayList<AbilityItem1Bean> abilityItem1Beans;

    private String type;//1：未开始，2：进行中  3：已完成,

    public CourseTaskNoFinBean() {
    }

    public String getTask_id() {
        return task_id;
    }

    public CourseTaskNoFinBean setTask_id(String task_id) {
        this.task_id = task_id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CourseTaskNoFinBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getStart_date() {
        return start_date;
    }

    public CourseTaskNoFinBean setStart_date(String start_date) {
        this.start_date = start_date;
        return this;
    }

    public String getEnd_date() {
        return end_date;
    }

    public CourseTaskNoFinBean setEnd_date(String end_date) {
        this.end_date = end_date;
        return this;
    }

    public ArrayList<CourseBean> getCourse_list() {
        return course_list;
    }

    public CourseTaskNoFinBean setCourse_list(ArrayList<CourseBean> course_list) {
        this.course_list = course_list;
        return this;
    }

    public String getType() {
        return type;
    }

    public CourseTaskNoFinBean setType(String type) {
        this.type = type;
        return this;
    }

    public ArrayList<AbilityItem1Bean> getAbilityItem1Beans() {
        return abilityItem1Beans;
    }

    public CourseTaskNoFinBean setAbilityItem1Beans(ArrayList<AbilityItem1Bean> abilityItem1Beans) {
        this.abilityItem1Beans = abilityItem1Beans;
        return this;
    }

    /**
     * Maps type "1", "2" and "3" to three fixed labels and anything else to an empty string. A
     * null type throws NullPointerException, because a Java switch on a String dereferences it, so
     * type must be set before this or getLearnStatusColor is called.
     */
    public String getLearnStatusText() {
        switch (type) {
            case "1"://未开始
                return "未学习";
            case "2"://进行中
                return "学习中";
            case "3"://已完成
                return "已完成";
        }
        return "";
    }

    /**
     * Only type "1" gets the distinct color; every other non-null code, including "2" and "3",
     * falls through to white.
     */
    public String getLearnStatusColor() {
        switch (type) {
            case "1"://未开始
                return "#774700";
        }
        return "#FFFFFF";
    }

}
