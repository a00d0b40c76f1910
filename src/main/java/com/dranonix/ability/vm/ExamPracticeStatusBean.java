/*
 * Holds one exam or practice item's score, two ids, type and status. Its setters return this, so
 * several values can be set in one chained expression.
 */
package com.dranonix.ability.vm;

import android.text.TextUtils;

public class ExamPracticeStatusBean {
    //常规
    public static final String TYPE_CHANGGUI = "1";
    //练习题
    public static final String TYPE_LIANXI = "2";
    //学习题
    public static final String TYPE_XUEXI = "3";
    //操作
    public static final String TYPE_CAOZUO = "4";

    private String score;//科目分数
    //科目id
    private String id1;
    //专业id
    private String id2;
    //常规 练习题 学习题 操作
    private String type;
    //考试状态
    private String status;

    public String getScore() {
        return score;
    }

    public ExamPracticeStatusBean setScore(String score) {
        this.score = score;
        return this;
    }

    public String getId1() {
        return id1;
    }

    public ExamPracticeStatusBean setId1(String id1) {
        this.id1 = id1;
        return this;
    }

    public String getId2() {
        return id2;
    }

    public ExamPracticeStatusBean setId2(String id2) {
        this.id2 = id2;
        return this;
    }

    public String getType() {
        return type;
    }

    public ExamPracticeStatusBean setType(String type) {
        this.type = type;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public ExamPracticeStatusBean setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * True only when type equals "1" or "4". TextUtils.equals accepts null, so an unset type gives
     * false, and types "2" and "3" also give false.
     */
    public boolean isExamFinish(){
        return TextUtils.equals(TYPE_CHANGGUI, type)||TextUtils.equals(TYPE_CAOZUO, type);
    }
}
