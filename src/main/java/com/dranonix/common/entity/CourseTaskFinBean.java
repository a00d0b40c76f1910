/*
 * Carries a summary of finished tasks: a count and an overall score, both kept as strings, plus
 * the task entries as CourseTaskNoFinBean objects. It implements Serializable, so the list's
 * elements must be Serializable too for the whole object to serialize, and CourseTaskNoFinBean is.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class CourseTaskFinBean implements Serializable {
    private String fin_task_count;
    private String overall_task_score;
    private List<CourseTaskNoFinBean> list;


    public String getFin_task_count() {
        return fin_task_count;
    }

    public void setFin_task_count(String fin_task_count) {
        this.fin_task_count = fin_task_count;
    }

    public String getOverall_task_score() {
        return overall_task_score;
    }

    public void setOverall_task_score(String overall_task_score) {
        this.overall_task_score = overall_task_score;
    }

    public List<CourseTaskNoFinBean> getList() {
        return list;
    }

    public void setList(List<CourseTaskNoFinBean> list) {
        this.list = list;
    }
}
