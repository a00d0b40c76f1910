/*
 * Exam record whose numeric values arrive as strings: exam_time, time_cost and days_left are
 * turned into ints by NumberUtils.getInt, while tq_num, score and tq_correct_num stay as text.
 * hasScore treats a null or empty score as no score, and getTimeCostString turns a count of
 * seconds into display text.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;
import com.dranonix.common.utils.NumberUtils;

public class ExamBean {
    private String fin_type;
    private String exam_id;
    private String title;
    private String type;
    private String tq_num;
    private String comments;
    private String score;
    private String tq_correct_num;
    private String exam_time;
    private String time_cost;
    private String days_left;

    public String getFin_type() {
        return fin_type;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTq_num() {
        return tq_num;
    }

    public String getComments() {
        return comments;
    }

    public String getScore() {
        return score;
    }

    public String getTq_correct_num() {
        return tq_correct_num;
    }

    public int getExamTime() {
        return NumberUtils.getInt(exam_time);
    }

    public int getTimeCost() {
        return NumberUtils.getInt(time_cost);
    }

    public int getDaysLeft() {
        return NumberUtils.getInt(days_left);
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so either case makes this
     * return false.
     */
    public boolean hasScore() {
        return !TextUtils.isEmpty(score);
    }

    /**
     * Formats seconds as minutes and seconds, e.g. 125 becomes "2分钟5秒".
     */
    public String getTimeCostString(int seconds) {
        StringBuilder builder = new StringBuilder();
        // Values under 60, including 0 and negatives, skip the minutes part, so 45 yields only the
        // seconds and 0 yields zero seconds.
        if (seconds >= 60) {
            builder.append(seconds / 60).append("分钟");
            // Keeps only the seconds left over after whole minutes; hours are not split out, so
            // 3600 yields 60 minutes and 0 seconds.
            seconds = seconds % 60;
        }
        builder.append(seconds).append("秒");
        return builder.toString();
    }
}
