/*
 * Carries the result of an exam attempt: score, time taken, comments, question counts, correct
 * rate, per-question records and image records. All values are kept as strings. Only getScore and
 * getTq_correct_num post-process them through NumberUtils.getInt; every other accessor returns the
 * stored value, including null.
 */
package com.dranonix.common.entity;

import com.dranonix.common.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class LastExamDataBean implements Serializable {

    private String score;
    private String time_cost;
    private String comments;
    private String tq_num;
    private String tq_correct_num;
    private String tq_error_num;
    private String tq_null_num;
    private String correct_rate;
    private List<ExamTqBean> tq_record_list;

    private List<RecordImgBean> record_img_list;

    /**
     * Nested holder for a single record image path; its field is public and has no accessors.
     */
    public static class RecordImgBean implements Serializable{
        public String img_path;

    }

    /**
     * When NumberUtils.getInt yields 0 for the stored text, the literal "0" is returned in its
     * place, so callers always get the same zero form. Any other result returns the original
     * string unchanged.
     */
    public String getScore() {
        return NumberUtils.getInt(score) == 0 ? "0" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTime_cost() {
        return time_cost;
    }

    public void setTime_cost(String time_cost) {
        this.time_cost = time_cost;
    }

    public String getTq_num() {
        return tq_num;
    }

    public void setTq_num(String tq_num) {
        this.tq_num = tq_num;
    }

    /**
     * A value is returned as stored only when getInt reads it as above zero; zero or negative
     * results fall back to "0". For example, a stored value that getInt reads as -2 comes back as
     * "0".
     */
    public String getTq_correct_num() {
        return NumberUtils.getInt(tq_correct_num) > 0 ? tq_correct_num : "0";
    }

    public void setTq_correct_num(String tq_correct_num) {
        this.tq_correct_num = tq_correct_num;
    }

    public String getTq_error_num() {
        return tq_error_num;
    }

    public void setTq_error_num(String tq_error_num) {
        this.tq_error_num = tq_error_num;
    }

    public String getTq_null_num() {
        return tq_null_num;
    }

    public void setTq_null_num(String tq_null_num) {
        this.tq_null_num = tq_null_num;
    }

    public String getCorrect_rate() {
        return correct_rate;
    }

    public void setCorrect_rate(String correct_rate) {
        this.correct_rate = correct_rate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<ExamTqBean> getTq_record_list() {
        return tq_record_list;
    }

    public void setTq_record_list(List<ExamTqBean> tq_record_list) {
        this.tq_record_list = tq_record_list;
    }

    public List<RecordImgBean> getRecord_img_list() {
        return record_img_list;
    }

    public void setRecord_img_list(List<RecordImgBean> record_img_list) {
        this.record_img_list = record_img_list;
    }
}
