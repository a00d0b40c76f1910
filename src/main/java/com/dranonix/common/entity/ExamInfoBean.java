/*
 * Holds one exam's text fields, scoring, timing, question list and two earlier-run records, and
 * keeps every scalar value as a String. Numbers are parsed only when asked for, through
 * NumberUtils.getInt: getFull_score and getExamTime read the stored text, and getExamTimeString
 * builds on getExamTime to show a duration. Each ExamTqBean in tq_list carries its own answer
 * options, so the whole tree travels together when the bean is serialized.
 */
package com.dranonix.common.entity;

import com.dranonix.common.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class ExamInfoBean implements Serializable {

    private String require;
    private String intro;
    private String title;
    private String type;
    private String full_score;
    private String exam_time;//考试时间，单位秒
    private String tq_num;
    private String end_date;
    private String answer_sheet;
    private String exam_id;
    private List<ExamTqBean> tq_list;

    private LastExamDataBean last_exam_data;//上次练习数据
    private LastExamDataBean last_ex_data;//最后执行数据

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the literal "0" whenever NumberUtils.getInt reads the stored text as 0, and
     * otherwise returns the raw string unchanged.
     */
    public String getFull_score() {
        return NumberUtils.getInt(full_score) == 0 ? "0" : full_score;
    }

    public void setFull_score(String full_score) {
        this.full_score = full_score;
    }

    public String getExam_time() {
        return exam_time;
    }

    /**
     * Integer seconds parsed from exam_time, which getExamTimeString uses as its input.
     */
    public int getExamTime(){
        return NumberUtils.getInt(exam_time);
    }

    public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
    }

    public String getTq_num() {
        return tq_num;
    }

    public void setTq_num(String tq_num) {
        this.tq_num = tq_num;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getAnswer_sheet() {
        return answer_sheet;
    }

    public void setAnswer_sheet(String answer_sheet) {
        this.answer_sheet = answer_sheet;
    }

    public List<ExamTqBean> getTq_list() {
        return tq_list;
    }

    public void setTq_list(List<ExamTqBean> tq_list) {
        this.tq_list = tq_list;
    }

    public LastExamDataBean getLast_exam_data() {
        return last_exam_data;
    }

    public void setLast_exam_data(LastExamDataBean last_exam_data) {
        this.last_exam_data = last_exam_data;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public LastExamDataBean getLast_ex_data() {
        return last_ex_data;
    }

    public void setLast_ex_data(LastExamDataBean last_ex_data) {
        this.last_ex_data = last_ex_data;
    }

    /**
     * Splits the seconds into hours, minutes and seconds, and appends each of the first two units
     * only when it is reached; the seconds are always appended. Example: 3725 gives 1 hour (125
     * left) and 2 minutes (5 left), so 1小时2分钟5秒, while 3600 gives 1小时0秒.
     */
    public String getExamTimeString(){
        int examTime = getExamTime();
        // Zero returns early; a negative value passes this check, skips every branch below and
        // yields an empty string.
        if(examTime == 0){
            return "0秒";
        }
        StringBuilder builder = new StringBuilder();
        if(examTime >= 3600){
            int h = examTime / 3600;
            examTime = examTime - h * 60 * 60;
            builder.append(h+"小时");
        }
        if(examTime >= 60){
            int min = examTime / 60;
            examTime = examTime - min * 60;
            builder.append(min+"分钟");
        }
        if(examTime >= 0){
            builder.append(examTime + "秒");
        }
        return builder.toString();
    }

}
