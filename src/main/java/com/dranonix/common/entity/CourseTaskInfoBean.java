/*
 * Describes one task with its date range, course and exam lists, and string flags that the boolean
 * helpers compare with "1" or "2". The showDetail state is derived, not parsed: setIsDetails must
 * run after exam_list is filled, and isDetail only reports what that call last computed.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseTaskInfoBean {

    /**
     * title : 任务一
     * course_list : [{"course_id":"1","is_fin":"1","title":"课程一","is_lock":"1"}]
     * exam_list : [{"title":"考试一","type":"1","is_fin":"1","is_lock":"1"}]
     */

    private String is_exam;
    
    private String is_unlock_fin;
    private String title;
    private String start_date;
    private String end_date;
    private List<CourseBean> course_list;
    private ArrayList<ExamBean> exam_list;

    public String getTitle() {
        return title;
    }

    public String getIs_unlock_fin() {
        return is_unlock_fin;
    }

    public void setIs_unlock_fin(String is_unlock_fin) {
        this.is_unlock_fin = is_unlock_fin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getIs_exam() {
        return is_exam;
    }

    public void setIs_exam(String is_exam) {
        this.is_exam = is_exam;
    }

    public List<CourseBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseBean> course_list) {
        this.course_list = course_list;
    }

    public ArrayList<ExamBean> getExam_list() {
        return exam_list;
    }

    public void setexam_list(ArrayList<ExamBean> exam_list) {
        this.exam_list = exam_list;
    }

    /**
     * Both this method and toExam return true only when is_exam and is_unlock_fin are both exactly
     * "1"; a null or any other value in either field gives false.
     */
    public boolean isUnlockFin() {
        return TextUtils.equals("1", is_exam) && TextUtils.equals("1", is_unlock_fin);
    }

    public boolean isLock(){
        return TextUtils.equals("2", is_exam);
    }

    public boolean toExam(){
        return TextUtils.equals("1", is_unlock_fin) && TextUtils.equals("1", is_exam);
    }

    public boolean hasE() {
        return exam_list != null && exam_list.size() > 0;
    }

    /**
     * Stays false until setIsDetails is called, since nothing fills it from the parsed fields.
     */
    private boolean showDetail;

    public boolean isDetail() {
        return showDetail;
    }

    /**
     * Sets showDetail to true only when exam_list is non-empty and no exam has a fin type of "1";
     * the scan returns at the first such exam. Example: fin types "2","2" give true, "2","1" give
     * false, and a null or empty list gives false.
     */
    public void setIsDetails() {
        if (!hasE()) {
            showDetail = false;
            return;
        }

        for (int i = 0; i < exam_list.size(); i++) {
            if (TextUtils.equals("1", exam_list.get(i).getFin_type())) {
                showDetail = false;
                return;
            }
        }
        showDetail = true;
    }
}
