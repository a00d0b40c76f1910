/*
 * Holds one course record from string-valued fields and feeds it to a multi-type list adapter: the
 * itemType set through setItemType picks which of the four ITEM_TYPE rows the adapter draws. The
 * field groups are marked with the item type they serve. Every setter returns the same instance,
 * so a row can be built in one chained expression. The nested SeriesListBean keeps per-section
 * flags as "1"/"2" strings, and isAllFin folds those flags over the whole series_list.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dranonix.common.utils.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseInfoBean implements Serializable, MultiItemEntity, Cloneable {

    private String course_id;//":"3",
    private String preview;
    private String title;// "直播与短视频",
    private String course_time;// "2196",
    private String content;// "1",
    private String type_name_path;// ""

    //ITEM_TYPE_1
    private String teacher_id;// ""
    private CourseTeacherBean teacher_data;// ""

    //ITEM_TYPE_3
    private String avg_score;// ""
    private String mine_score;//""

    //ITEM_TYPE_4
    private List<SeriesListBean> series_list;

    public CourseInfoBean(){

    }
    
    public static final int ITEM_TYPE_1=1;
    public static final int ITEM_TYPE_2=2;
    public static final int ITEM_TYPE_3=3;
    public static final int ITEM_TYPE_4=4;

    /**
     * Starts at -1, which matches none of the ITEM_TYPE constants, so a bean never passed to
     * setItemType reports no known row type to the adapter.
     */
    private int itemType=-1;

    @Override
    public int getItemType() {
        return itemType;
    }

    public CourseInfoBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public String getCourse_id() {
        return course_id;
    }

    public CourseInfoBean setCourse_id(String course_id) {
        this.course_id = course_id;
        return this;
    }

    public String getPreview() {
        return preview;
    }

    public CourseInfoBean setPreview(String preview) {
        this.preview = preview;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CourseInfoBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCourse_time() {
        return course_time;
    }

    public CourseInfoBean setCourse_time(String course_time) {
        this.course_time = course_time;
        return this;
    }

    public String getContent() {
        return content;
    }

    public CourseInfoBean setContent(String content) {
        this.content = content;
        return this;
    }

    public String getType_name_path() {
        return type_name_path;
    }

    public CourseInfoBean setType_name_path(String type_name_path) {
        this.type_name_path = type_name_path;
        return this;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public CourseInfoBean setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
    }

    public CourseTeacherBean getTeacher_data() {
        return teacher_data;
    }

    public CourseInfoBean setTeacher_data(CourseTeacherBean teacher_data) {
        this.teacher_data = teacher_data;
        return this;
    }

    public String getAvg_score() {
        return avg_score;
    }

    /**
     * Turns a numeric score into five star states: "1" for each whole point, then a single "2" if
     * the fraction is at least 0.5, and "3" for the rest. The score comes from the argument, not
     * from avg_score or mine_score. Example: "3.6" gives i=3 and aFloat≈0.6, so the list is
     * 1,1,1,2,3; "3.4" gives 1,1,1,3,3; a score of 5 or more gives five "1"s.
     */
    public List<String> getScoreList(String score) {
        float sc = NumberUtils.getFloat(score);
        int i = (int) sc;
        float aFloat = sc - i;
        List<String> strings = new ArrayList<>();
        for (int j = 0; j < 5; j++) {
            if (j < i) {
                strings.add("1");
            } else {
                if (aFloat >= 0.5) {//半个
                    strings.add("2");
                    // Clearing the fraction after its first use keeps the list to at most one "2";
                    // without it every remaining slot would also become "2".
                    aFloat = 0f;
                } else {
                    strings.add("3");
                }
            }
        }
        return strings;
    }

    public CourseInfoBean setAvg_score(String avg_score) {
        this.avg_score = avg_score;
        return this;
    }

    public String getMine_score() {
        return mine_score;
    }

    public CourseInfoBean setMine_score(String mine_score) {
        this.mine_score = mine_score;
        return this;
    }

    public List<SeriesListBean> getSeries_list() {
        return series_list;
    }

    public CourseInfoBean setSeries_list(List<SeriesListBean> series_list) {
        this.series_list = series_list;
        return this;
    }

    @Override
    public CourseInfoBean clone() {
        try {
            return (CourseInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * One section of a course. All fields stay raw strings; the boolean helpers compare them with
     * TextUtils.equals, so a null field reads as false.
     */
    public static class SeriesListBean implements Serializable{

        /**
         * series_id : 19
         * title : 第1节
         * number_name : 1.1
         * video_path :
         * video_time : 296
         * is_play : 1
         * is_lock : 2
         * is_fin : 1
         * is_ex : 1
         * is_stop : 2
         * ex_id : 6
         */

        public String series_id;
        public String title;
        public String number_name;
        public String video_path;
        public String video_time;
        public String pdf_path;
        public String is_play;
        public String is_lock;
        public String is_fin;
        public String is_ex;
        public String is_stop;
        public String ex_id;
        public String is_readed;

        public boolean isPlay() {
            return TextUtils.equals("1", is_play);
        }

        public boolean isStop() {
            return TextUtils.equals("2", is_play);
        }

        public boolean isLock() {
            return TextUtils.equals("1", is_lock);
        }

        public boolean isFin() {
            return TextUtils.equals("1", is_fin);
        }

        public boolean isReaded() {
            return TextUtils.equals("1", is_readed);
        }

        public boolean isEx() {
            return TextUtils.equals("1", is_ex);
        }

        /**
         * setRead and setFin make isReaded and isFin return true from then on; unLock writes "2",
         * so isLock then returns false.
         */
        public void setRead() {
            is_readed = "1";
        }

        public void setFin() {
            is_fin = "1";
        }

        public void unLock() {
            is_lock = "2";
        }
    }

    /**
     * True only when series_list has at least one entry and every entry's isFin is true; a null or
     * empty list counts as not finished, and the loop stops at the first unfinished section.
     */
    public boolean isAllFin() {
        if (series_list == null || series_list.size() == 0) {
            return false;
        }
        for (int i = 0; i < series_list.size(); i++) {
            if (!series_list.get(i).isFin()) {
                return false;
            }
        }
        return true;
    }

}
