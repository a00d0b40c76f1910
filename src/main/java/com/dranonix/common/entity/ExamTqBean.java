/*
 * One exam question, with its answer options in ta_list and the option picked in chooseBean. The
 * correct and replied flags are strings, exposed both raw and as booleans that are true only for
 * "1"; is_multiple has no boolean helper. Because the class is Serializable, as ExamTaBean is, the
 * chosen option travels with the question.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ExamTqBean implements Serializable {

    private String tq_id;//题目id
    private String title;//题目
    private String preview;//图片
    private String is_correct;
    private String is_reply;//是否回复了
    private String is_multiple;//是否是多选题
    private List<ExamTaBean> ta_list;
    //选择了的答案
    private ExamTaBean chooseBean;

    public ExamTaBean getChooseBean() {
        return chooseBean;
    }

    public void setChooseBean(ExamTaBean chooseBean) {
        this.chooseBean = chooseBean;
    }

    public boolean isCorrect(){
        return TextUtils.equals("1",is_correct);
    }

    /**
     * Null or any value other than "1" counts as not replied.
     */
    public boolean isReply(){
        return TextUtils.equals("1",is_reply);
    }

    public String getTq_id() {
        return tq_id;
    }

    public void setTq_id(String tq_id) {
        this.tq_id = tq_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public List<ExamTaBean> getTa_list() {
        return ta_list;
    }

    public void setTa_list(List<ExamTaBean> ta_list) {
        this.ta_list = ta_list;
    }

    public String getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(String is_correct) {
        this.is_correct = is_correct;
    }

    public String getIs_reply() {
        return is_reply;
    }

    public void setIs_reply(String is_reply) {
        this.is_reply = is_reply;
    }

    public String getIs_multiple() {
        return is_multiple;
    }

    public void setIs_multiple(String is_multiple) {
        this.is_multiple = is_multiple;
    }
}
