/*
 * Bundles a course number and title, two ids and an ExamInfoBean, plus a type code that tells an
 * exam from a practice.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 考试/练习 返回去的答案的bean，
 * */
public class ExamPraBean implements Serializable {

    public final static String TYPE_EXAM = "1";
    public final static String TYPE_PRACTICE = "2";

    public String courseNum;//课程序号
    public String courseTitle;//课程名称
    public String id1;//课程id
    public String id2;//最后执行id
    /**
     * Neither constructor sets this, so isExam and isPra both return false until it is given
     * TYPE_EXAM or TYPE_PRACTICE.
     */
    public String type;
    public ExamInfoBean bean;

    public ExamPraBean(String courseNum, String courseTitle, String id1, String id2, ExamInfoBean bean) {
        this.courseNum = courseNum;
        this.courseTitle = courseTitle;
        this.id1 = id1;
        this.id2 = id2;
        this.bean = bean;
    }

    /**
     * Leaves courseNum, courseTitle and type null.
     */
    public ExamPraBean(String id1, String id2, ExamInfoBean bean) {
        this.id1 = id1;
        this.id2 = id2;
        this.bean = bean;
    }

    public boolean isExam(){
        return TextUtils.equals(TYPE_EXAM,type);
    }

    public boolean isPra(){
        return TextUtils.equals(TYPE_PRACTICE,type);
    }
}
