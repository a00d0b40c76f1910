/*
 * Holds the data for course-task screens. Each public request method sends a JSON body through
 * ApiService via RequestModel, and its DialogCallback publishes the parsed response into one or
 * more of the public LiveData fields the view observes. getTopList fills the top menu locally from
 * a stored preference, with no network call. The getTimeSb overloads and setDate build styled text
 * that highlights only the numbers of a duration and the two ends of a date range. Each request
 * passes the inherited mView to both RequestModel and its callback.
 */
package com.dranonix.ability.vm;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.ability.R;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.AbilityItem1Bean;
import com.dranonix.common.entity.CourseBean;
import com.dranonix.common.entity.CourseTaskFinBean;
import com.dranonix.common.entity.CourseTaskInfoBean;
import com.dranonix.common.entity.CourseTaskNoFinBean;
import com.dranonix.common.entity.CourseTaskResultBean;
import com.dranonix.common.entity.ExamBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CourseTaskViewModel extends BaseViewModel {

    /**
     * The four top-menu entries produced by getTopList.
     */
    public MutableLiveData<List<AbilityItem1Bean>> ability1List = new MutableLiveData<>();
    /**
     * Unfinished tasks from getCourseTaskNoFinList; set to null when the response body is null or
     * the request fails.
     */
    public MutableLiveData<List<CourseTaskNoFinBean>> abilitylList = new MutableLiveData<>();
    public MutableLiveData<CourseTaskFinBean> courseTaskFinBean = new MutableLiveData<>();
    /**
     * Course list of the task last loaded by getCourseTaskInfo, set just before
     * courseTaskInfoBean.
     */
    public MutableLiveData<List<CourseBean>> courseList = new MutableLiveData<>();
    public MutableLiveData<CourseTaskInfoBean> courseTaskInfoBean = new MutableLiveData<>();
    public MutableLiveData<CourseTaskResultBean> courseTaskResultBean = new MutableLiveData<>();
    /**
     * Exam rows from getCourseTaskResult, led by a synthesized practice row when the response
     * carries ex_data.
     */
    public MutableLiveData<List<CourseTaskResultBean.ExamBean>> courseTaskExamBeanList = new MutableLiveData<>();
    /**
     * Preview image given to every course built by getCourseTaskInfoBean.
     */
    String url = "https://img1.baidu.com/it/u=545631615,2886500862&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500";
    private ApiService apiService;

    /**
     * The ApiService is supplied by CourseTaskViewModel_AssistedFactory, which resolves its
     * provider on each create call.
     */
    public CourseTaskViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getTopList() {
        // A missing key yields the empty default, so the exam entry's flag is true only when the
        // stored value is exactly "1".
        String examUpdateTime = Preferences.getString("EXAM_UPDATE", "");

        List<AbilityItem1Bean> list = new ArrayList<>();
        list.add(new AbilityItem1Bean("课程目录", false, R.mipmap.icon_catalog));
        list.add(new AbilityItem1Bean("星辰学堂", false, R.mipmap.icon_school));
        list.add(new AbilityItem1Bean("考试中心", TextUtils.equals("1", examUpdateTime), R.mipmap.icon_exam));
        list.add(new AbilityItem1Bean("学习中心", false, R.mipmap.icon_learn));

        // LiveData.setValue must be called on the main thread and notifies active observers at
        // once, so this method has to run there.
        ability1List.setValue(list);
    }

    public void getCourseTaskNoFinList(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCourseTaskNoFinList(requestBody), this.mView, new DialogCallback<ListBean<CourseTaskNoFinBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseTaskNoFinBean> data) {
                // A null response body publishes null rather than leaving the previous list in
                // place.
                abilitylList.setValue(data == null ? null : data.getList());
            }

            @Override
            public void onFailure(ApiException e) {
                // Publishing null first clears the observed list before the base callback's own
                // failure handling runs.
                onResult(null);
                super.onFailure(e);
            }
        });
    }

    public void getCourseTaskFinList(String rankType) {
        Map<String, Object> map = new HashMap<>();
        map.put("rank_type", rankType);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCourseTaskFinList(requestBody), this.mView, new DialogCallback<CourseTaskFinBean>(mView) {
            // There is no onFailure override here, so a failed request leaves courseTaskFinBean at
            // its last value.
            @Override
            public void onResult(CourseTaskFinBean data) {
                courseTaskFinBean.setValue(data);
            }
        });
    }

    /**
     * Builds a fixed local list of four tasks: the first has type "1" and three generated courses,
     * and the other three have type "2" and share one two-course list object, so changing that
     * list changes all three.
     */
    private List<CourseTaskNoFinBean> getAllList() {
        List<CourseTaskNoFinBean> list = new ArrayList<>();

        ArrayList<CourseBean> course_list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CourseBean courseBean = new CourseBean();
            courseBean.title = "星辰筒射灯产品知识大讲堂" + i;
            courseBean.type_name_path = "产品价值 · 照明产品" + i;
            courseBean.course_time = i + "40分钟";
            courseBean.preview = "40分钟" + i;
            course_list.add(courseBean);
        }
        CourseTaskNoFinBean bean = new CourseTaskNoFinBean();
        bean.setTitle("6月导购产品学习任务");
        bean.setStart_date("2024-06-01");
        bean.setEnd_date("2024-06-30");
        bean.setType("1");
        bean.setCourse_list(course_list);
        list.add(bean);
        course_list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            CourseBean courseBean = new CourseBean();
            courseBean.title = "星辰筒射灯产品知识大讲堂" + i;
            courseBean.type_name_path = "产品价值 · 照明产品" + i;
            courseBean.course_time = i + "40分钟";
            courseBean.preview = "40分钟" + i;
            course_list.add(courseBean);
        }
        bean = new CourseTaskNoFinBean();
        bean.setTitle("5月导购产品学习任务");
        bean.setStart_date("2024-06-01");
        bean.setEnd_date("2024-06-30");
        bean.setType("2");
        bean.setCourse_list(course_list);
        list.add(bean);

        bean = new CourseTaskNoFinBean();
        bean.setTitle("5月导购产品学习任务");
        bean.setStart_date("2024-06-01");
        bean.setEnd_date("2024-06-30");
        bean.setType("2");
        bean.setCourse_list(course_list);
        list.add(bean);

        bean = new CourseTaskNoFinBean();
        bean.setTitle("5月导购产品学习任务");
        bean.setStart_date("2024-06-01");
        bean.setEnd_date("2024-06-30");
        bean.setType("2");
        bean.setCourse_list(course_list);
        list.add(bean);
        return list;
    }

    public void getCourseTaskInfo(String task_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("task_id", task_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCourseTaskInfo(requestBody), this.mView, new DialogCallback<CourseTaskInfoBean>(mView) {
            @Override
            public void onResult(CourseTaskInfoBean data) {
                // courseList is set before courseTaskInfoBean, so active observers of the task
                // info receive it after the course list has already been delivered.
                courseList.setValue(data.getCourse_list());
                courseTaskInfoBean.setValue(data);
            }
        });
    }

    /**
     * Builds a local task with exam flag "1", two default ExamBean entries and ten courses;
     * course_time adds before concatenating, so it runs "50" to "59", and progress is fixed at
     * "45".
     */
    private CourseTaskInfoBean getCourseTaskInfoBean() {
        CourseTaskInfoBean taskInfoBean = new CourseTaskInfoBean();
        taskInfoBean.setTitle("6月导购产品学习任务");
        taskInfoBean.setStart_date("2024-06-01");
        taskInfoBean.setEnd_date("2024-06-30");
        taskInfoBean.setIs_exam("1");
        ArrayList<ExamBean> examList = new ArrayList<>();
        examList.add(new ExamBean());
        examList.add(new ExamBean());
        taskInfoBean.setexam_list(examList);
        List<CourseBean> course_list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CourseBean courseBean = new CourseBean();
            courseBean.preview = url;
            courseBean.course_time = 50 + i + "";
            courseBean.title = "星辰筒射灯产品知识大讲堂" + i;
            courseBean.type_name_path = "门店运营 · 员工管理 · 组织配置" + i;
            courseBean.progress = "45";
            course_list.add(courseBean);
        }
        taskInfoBean.setCourse_list(course_list);
        return taskInfoBean;
    }

    public void getCourseTaskResult(String task_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("task_id", task_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCourseTaskResult(requestBody), this.mView, new DialogCallback<CourseTaskResultBean>(mView) {
            @Override
            public void onResult(CourseTaskResultBean data) {
                // The full response is published before the exam list is derived from it.
                courseTaskResultBean.setValue(data);
                List<CourseTaskResultBean.ExamBean> exam_list = data.getExam_list();
                // A missing exam list is replaced by an empty one so the practice row can still be
                // inserted and observers always receive a non-null list.
                if (exam_list == null) {
                    exam_list = new ArrayList<>();
                }
                CourseTaskResultBean.ExData ex_data = data.getEx_data();
                if (ex_data != null) {
                    // Practice results are folded into one row of type "1" holding the correct
                    // count, the summed time cost and the average score, inserted at index 0 so it
                    // leads the list.
                    CourseTaskResultBean.ExamBean examBean = new CourseTaskResultBean.ExamBean();
                    examBean.des = "随堂练习成绩";
                    examBean.type = "1";
                    examBean.tq_correct_num = ex_data.tq_correct_num;
                    examBean.time_cost = ex_data.sum_time_cost;
                    examBean.score = ex_data.avg_score;
                    exam_list.add(0, examBean);
                }
                courseTaskExamBeanList.setValue(exam_list);
            }
        });
    }

    /**
     * Formats a count of seconds as minutes and seconds with only the digits styled. Example: 125
     * gives minute 2 and seconds 5, text "2分5秒", with spans [0,1) on "2" and [2,3) on "5"; 120
     * gives "2分" with no seconds part; 0 gives an empty string and no span.
     */
    public SpannableStringBuilder getTimeSb(Context context, int time_cost) {
        StringBuilder timeTxt = new StringBuilder();
        int minute = 0;
        int seconds = 0;
        if (time_cost >= 60) {
            minute = time_cost / 60;
            seconds = time_cost - minute * 60;
            timeTxt.append(minute + "分");
        } else {
            seconds = time_cost;
        }
        if (seconds > 0) {
            timeTxt.append(seconds + "秒");
        }
        String s = timeTxt.toString();

        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        int start = 0;
        int end = 0;
        if (minute > 0) {
            end = String.valueOf(minute).length() + start;
            TextAppearanceSpan passSpan = new TextAppearanceSpan(context, R.style.examination_text_style);
            ssb.setSpan(passSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Adding one steps over the single character 分 that follows the minute digits.
            start = end + 1;
        }
        if (seconds > 0) {
            end = String.valueOf(seconds).length() + start;
            TextAppearanceSpan passSpan = new TextAppearanceSpan(context, R.style.examination_text_style);
            ssb.setSpan(passSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Same as the other overload, but with a caller-chosen style and a seconds part that is always
     * written: 120 gives "2分0秒" and 0 gives "0秒", each with the seconds digits styled.
     */
    public SpannableStringBuilder getTimeSb(Context context, int styleId, int time_cost) {
        StringBuilder timeTxt = new StringBuilder();
        int minute = 0;
        int seconds = 0;
        if (time_cost >= 60) {
            minute = time_cost / 60;
            seconds = time_cost - minute * 60;
            timeTxt.append(minute + "分");
        } else {
            seconds = time_cost;
        }
        timeTxt.append(seconds + "秒");
        String s = timeTxt.toString();

        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        int start = 0;
        int end = 0;
        if (minute > 0) {
            end = String.valueOf(minute).length() + start;
            TextAppearanceSpan passSpan = new TextAppearanceSpan(context, styleId);
            ssb.setSpan(passSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end + 1;
        }
        end = String.valueOf(seconds).length() + start;
        TextAppearanceSpan passSpan = new TextAppearanceSpan(context, styleId);
        ssb.setSpan(passSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Styles the start and end strings of a range joined by a separator, and sets the result on
     * tv.
     */
    public void setDate(Context context, TextView tv, String time, String end_time) {
        String timeText = time + " 至 " + end_time;
        SpannableStringBuilder ssb = new SpannableStringBuilder(timeText);
        int start = 0;
        int end = time.length();
        TextAppearanceSpan passSpan = new TextAppearanceSpan(context, R.style.text_style);
        ssb.setSpan(passSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The separator " 至 " is three characters long, so for a five-character time the second
        // span runs from 8 to 8 plus end_time's length.
        start = end + 3;
        end = end_time.length() + start;
        passSpan = new TextAppearanceSpan(context, R.style.text_style);
        ssb.setSpan(passSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(ssb, TextView.BufferType.SPANNABLE);

    }
}
