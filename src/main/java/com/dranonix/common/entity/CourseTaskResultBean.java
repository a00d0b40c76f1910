/*
 * Holds a task's result page: the title and dates, three small summary objects for task, course
 * and exam totals, and the per-exam list. The nested beans keep the parsed strings as public
 * fields and expose numeric getters that convert on demand; CourseData and ExData use
 * Integer.parseInt and return 0 when the text does not parse.
 */
package com.dranonix.common.entity;

import com.dranonix.common.utils.NumberUtils;

import java.util.List;

public class CourseTaskResultBean {
    

    /**
     * title : 任务
     * start_date : 2017-07-30
     * end_date : 2017-07-31
     * task_data : {"task_score":"0.0","rank_rate":"100%"}  1
     * course_data : {"fin_course_num":"0","sum_read_seconds":"0"}   1
     * ex_data : {"avg_score":"0.00","sum_time_cost":"0:20:0","tq_correct_num":"0"} 2
     * exam_list : [{"exam_id":"1","title":"随堂考试","type":"1","des":"描述1","score":"0.0","tq_correct_num":"0","time_cost":"0"},{"exam_id":"2","title":"随堂考试","type":"1","des":"描述1","score":"0.0","tq_correct_num":"0","time_cost":"0"}]
     */

    private String title;
    private String start_date;
    private String end_date;
    private TaskData task_data;
    private CourseData course_data;
    private ExData ex_data;
    private List<ExamBean> exam_list;

    public String getTitle() {
        return title;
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

    public TaskData getTask_data() {
        return task_data;
    }

    public void setTask_data(TaskData task_data) {
        this.task_data = task_data;
    }

    public CourseData getCourse_data() {
        return course_data;
    }

    public void setCourse_data(CourseData course_data) {
        this.course_data = course_data;
    }

    public ExData getEx_data() {
        return ex_data;
    }

    public void setEx_data(ExData ex_data) {
        this.ex_data = ex_data;
    }

    public List<ExamBean> getExam_list() {
        return exam_list;
    }

    public void setExem_list(List<ExamBean> exam_list) {
        this.exam_list = exam_list;
    }

    public static class CourseData {

        public String fin_course_num;
        public String sum_read_seconds;

        /**
         * A null or non-numeric sum_read_seconds makes parseInt throw NumberFormatException, which
         * is caught, so the method returns 0; "125" returns 125.
         */
        public int getSumReadSeconds() {
            int fin = 0;
            try {
                fin = Integer.parseInt(sum_read_seconds);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return fin;
        }
    }

    public static class TaskData {
        public String rank_rate;
        public String task_score;
        public String update_time;

    }

    public static class ExData {
        public String sum_time_cost;
        public String tq_correct_num;
        public String avg_score;

        /**
         * Same 0 fallback as getSumReadSeconds. A value like "0:20:0" is read as
         * hours:minutes:seconds and returned in seconds.
         */
        public int getSumTimeCost() {
            int fin = 0;
            try {
                // Without a colon, including a null value, the else branch parses the whole
                // string, and null then lands in the catch and yields 0.
                if (sum_time_cost != null && sum_time_cost.contains(":")) {
                    for (String part : sum_time_cost.split(":")) {
                        // Each part shifts the total by one base-60 place: "0:20:0" goes 0, then
                        // 0*60+20=20, then 20*60+0=1200. A two-part "1:30" gives 90. Totals beyond
                        // the int range wrap without an error, since only parse errors are caught.
                        fin = fin * 60 + Integer.parseInt(part.trim());
                    }
                } else {
                    fin = Integer.parseInt(sum_time_cost);
                }
            } catch (NumberFormatException e) {
                // Resetting here drops any total already built from earlier parts; for "1:x:5" the
                // loop holds 1 when "x" fails, and the method still returns 0.
                fin = 0;
                e.printStackTrace();
            }
            return fin;
        }
    }

    public static class ExamBean {

        public String exam_id;
        public String title;
        public String type;
        public String des;
        public String score;
        public String tq_correct_num;
        public String time_cost;
        public boolean isUpdate;

        /**
         * Both getters convert the raw strings through NumberUtils on every call, so the stored
         * score and time_cost text stay unchanged.
         */
        public double getScore(){
            return NumberUtils.getDouble(score);
        }

        public int getTime_cost() {
            return NumberUtils.getInt(time_cost);
        }
    }
    
}
