/*
 * One answer option of a question, with its correct and chosen flags stored as strings and read
 * through isCorrect and isChoose.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ExamTaBean implements Serializable {
    private String ta_id;
    private String ta_title;//答案
    private String answer;//答案解析
    private String is_correct;
    /**
     * Defaults to "2", so a new option reports isChoose false until this is set to "1".
     */
    private String is_choose = "2";

    public String getTa_id() {
        return ta_id;
    }

    public void setTa_id(String ta_id) {
        this.ta_id = ta_id;
    }

    public String getTa_title() {
        return ta_title;
    }

    public void setTa_title(String ta_title) {
        this.ta_title = ta_title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(String is_correct) {
        this.is_correct = is_correct;
    }

    /**
     * True only for exactly "1"; null, empty or any other text gives false.
     */
    public boolean isCorrect(){
        return TextUtils.equals("1",is_correct);
    }

    public String getIs_choose() {
        return is_choose;
    }

    public void setIs_choose(String is_choose) {
        this.is_choose = is_choose;
    }

    /**
     * The same "1" test as isCorrect, applied to the chosen flag.
     */
    public boolean isChoose(){
        return TextUtils.equals("1",is_choose);
    }
}
