/*
 * Fetches course data from ApiService and publishes most results through public MutableLiveData
 * fields that views observe. Most request methods put their arguments in a map and turn it into a
 * JSON body with RequestModel.jsonBody. They then hand the service call, mView and a callback to
 * RequestModel, and that callback's onResult writes the response into the matching field. The
 * category tree load is the one stateful path: it recurses into each returned category, shares a
 * pending-request counter and a root list, and publishes once the counter reaches zero. Two public
 * helpers turn course info into display rows and check for PDF entries without sending any
 * request.
 */
package com.dranonix.ability.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.entity.CourseBannerBean;
import com.dranonix.common.entity.CourseBean;
import com.dranonix.common.entity.CourseCommentBean;
import com.dranonix.common.entity.CourseInfoBean;
import com.dranonix.common.entity.CourseTeacherBean;
import com.dranonix.common.entity.CourseTeacherInfoBean;
import com.dranonix.common.entity.CourseTypeBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.RecordCourseProgressBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.net.BaseResponse;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CourseViewModel extends BaseViewModel {
    public MutableLiveData<List<CourseBannerBean>> courseBannerList = new MutableLiveData<>();
    public MutableLiveData<List<CourseTypeBean>> courseTypeList = new MutableLiveData<>();
    /**
     * Receives the whole category tree built by getCourseTypeList2, set only when no tree request
     * is still pending.
     */
    public MutableLiveData<List<CourseTypeBean>> courseTypeID2 = new MutableLiveData<>();
    public MutableLiveData<List<CourseTypeBean>> courseTypeSearchList = new MutableLiveData<>();
    public MutableLiveData<List<CourseBean>> courseList = new MutableLiveData<>();
    public MutableLiveData<List<CourseBean>> courseSearchKeywordList = new MutableLiveData<>();
    public MutableLiveData<List<CourseBean>> courseSearchList = new MutableLiveData<>();
    public MutableLiveData<List<CourseTeacherBean>> courseTeacherList = new MutableLiveData<>();
    public MutableLiveData<List<CourseTeacherBean>> searchCourseTeacherList = new MutableLiveData<>();
    public MutableLiveData<CourseInfoBean> courseInfoBean = new MutableLiveData<>();
    /**
     * Filled only by getCourseInfoAfterScore, so observers of courseInfoBean do not fire for that
     * load.
     */
    public MutableLiveData<CourseInfoBean> courseInfoBean2 = new MutableLiveData<>();
    public MutableLiveData<RecordCourseProgressBean> recordCourseProgressBean = new MutableLiveData<>();
    public MutableLiveData<List<CourseCommentBean>> courseCommentBeanList = new MutableLiveData<>();
    //课程评论数量
    public MutableLiveData<String> courseCommentCount = new MutableLiveData<>();
    /**
     * Root level of the category tree; child levels are attached to these beans through setsList,
     * so this reference ends up holding the full tree.
     */
    List<CourseTypeBean> courseTypeList2 = new ArrayList<>();
    /**
     * Number of category requests still awaiting a response; raised before each request and
     * lowered in both onResult and onFailure.
     */
    int getCourseTypeListTime = 0;

    String url = "https://img1.baidu.com/it/u=545631615,2886500862&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500";

    private ApiService apiService;

    /**
     * The ApiService is supplied by CourseViewModel_AssistedFactory when it creates this view
     * model.
     */
    public CourseViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取banner图
     *
     */
    public void getCourseBannerList() {
        // Whatever getList returns, including null, is passed to observers unchanged.
        RequestModel.request(apiService.getCourseBannerList(), mView, new DialogCallback<ListBean<CourseBannerBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseBannerBean> result) {
                courseBannerList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取课程分类接口
     *
     */
    public void getCourseTypeList(String pid) {
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        RequestBody requestBody = RequestModel.jsonBody(params);
        // Fetches only the direct children of pid; getCourseTypeList2 builds the nested tree.
        RequestModel.request(apiService.getCourseTypeList(requestBody), mView, new DialogCallback<ListBean<CourseTypeBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseTypeBean> result) {
                courseTypeList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取课程分类接口
     * 左边分类加载，使用递归
     *
     */
    public void getCourseTypeList2(CourseTypeBean courseTypeBean2, String pid, int num) {
        // Counting the request before it is sent keeps the counter above zero until this response
        // arrives. Example: the root returns A and B, so the counter goes from 1 to 0 and then up
        // to 2; A and B each return an empty list, taking it to 1 and then 0, and only then is the
        // tree published.
        getCourseTypeListTime++;
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseTypeList(requestBody), mView, new DialogCallback2<ListBean<CourseTypeBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseTypeBean> result) {
                getCourseTypeListTime--;
                List<CourseTypeBean> courseTypeBeans = result.getList();
                // num 0 marks the root call, whose list becomes courseTypeList2, and
                // courseTypeBean2 is not read there. Any other num attaches the list to the parent
                // bean.
                if (num == 0) {
                    courseTypeList2 = courseTypeBeans;
                } else {
                    courseTypeBean2.setsList(courseTypeBeans);
                }

                // Child requests are issued before the zero check below, so the counter cannot
                // reach zero while deeper levels are outstanding. A null or empty list ends this
                // branch.
                if (courseTypeBeans != null)
                    for (int i = 0; i < courseTypeBeans.size(); i++) {
                        CourseTypeBean typeBean = courseTypeBeans.get(i);
                        getCourseTypeList2(typeBean, typeBean.getType_id(), 1);
                    }

                // The counter belongs to the whole instance, so two tree loads started before
                // either finishes are published once, after both complete.
                if (getCourseTypeListTime == 0)
                    courseTypeID2.setValue(courseTypeList2);
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed branch still counts as finished, so the tree built so far is published
                // instead of waiting indefinitely; the base failure handling runs afterwards.
                getCourseTypeListTime--;
                if (getCourseTypeListTime == 0)
                    courseTypeID2.setValue(courseTypeList2);
                super.onFailure(e);
            }
        });
    }

    /**
     * 获取课程列表
     *
     */
    public void getCourseList(String keyword, String type_id, String rankType, String teacherId, int page) {
        // Every argument goes into the map even when null, so how nulls reach the server depends
        // on RequestModel.jsonBody; the page size is fixed at 20.
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type_id", type_id);//课程类型id
        params.put("rank_type", rankType);//排名类型
        params.put("teacher_id", teacherId);//教师id
        params.put("page", page);//页码
        params.put("limit", 20);//每页条数
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseList(requestBody), mView, new DialogCallback<ListBean<CourseBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseBean> result) {
                courseList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取课程列表
     * 顶部搜索框，下拉出现关键词
     *
     */
    public void getCourseKeywordList(String keyword) {
        List<CourseBean> list = new ArrayList<>();
        // A null or empty keyword clears the suggestion list without sending a request.
        if (TextUtils.isEmpty(keyword)) {
            courseSearchKeywordList.setValue(list);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", 1);
        // Only the first five matches are requested for the drop-down.
        params.put("limit", 5);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseList(requestBody), mView, new DialogCallback2<ListBean<CourseBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseBean> result) {
                courseSearchKeywordList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取课程分类
     * 搜索条件
     *
     */
    public void getCourseTypeSearchList(String pid, String keyword) {
        // Same endpoint as getCourseTypeList, narrowed by keyword, with results kept in their own
        // field.
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("keyword", keyword);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseTypeList(requestBody), mView, new DialogCallback<ListBean<CourseTypeBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseTypeBean> result) {
                courseTypeSearchList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取课程列表
     * 搜索结果
     *
     */
    public void getCourseSearchList(String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", 1);//页码
        // Page 1 with a limit of 999 fetches the search results in one request instead of paging.
        params.put("limit", 999);//每页条数
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseList(requestBody), mView, new DialogCallback<ListBean<CourseBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseBean> result) {
                courseSearchList.setValue(result.getList());
            }
        });
    }

    private List<CourseBean> getCoureList() {
        List<CourseBean> courseBeanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CourseBean courseBean = new CourseBean();
            courseBean.course_id = 1 + "" + i;
            courseBean.preview = url;
            courseBean.title = "标题" + i;
            courseBean.course_time = "34" + i;
            courseBean.type_name_path = "type_name_path" + i;
            courseBean.progress = "22" + i;
            courseBeanList.add(courseBean);
        }
        return courseBeanList;
    }

    /**
     * 获取教师列表
     *
     */
    public void getCourseTeacherList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseTeacherList(requestBody), mView, new DialogCallback<ListBean<CourseTeacherBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseTeacherBean> result) {
                courseTeacherList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取课程老师分类
     * 搜索结果
     *
     */
    public void getSearchCourseTeacherList(String keyword, int page) {
        // An empty keyword publishes null rather than an empty list, so observers must handle a
        // null value.
        if (TextUtils.isEmpty(keyword)) {
            searchCourseTeacherList.setValue(null);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);//页码
        params.put("limit", 20);//每页条数
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseTeacherList(requestBody), mView, new DialogCallback<ListBean<CourseTeacherBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseTeacherBean> result) {
                searchCourseTeacherList.setValue(result.getList());
            }
        });
    }

    /**
     * 获取课程信息
     *
     */
    public void getCourseInfo(String course_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", course_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseInfo(requestBody), mView, new DialogCallback<CourseInfoBean>(mView) {
            @Override
            public void onResult(CourseInfoBean result) {
                // getCourseInfoAfterScore sends the same request but publishes to courseInfoBean2.
                courseInfoBean.setValue(result);
            }
        });

    }

    /**
     * 记录播放事件
     *
     */
    public void recordPlayEvent(String series_id, String event_name, String timestamp, String from, String to, String rate) {
        Map<String, Object> params = new HashMap<>();
        params.put("series_id", series_id);//子课程id
        params.put("event_name", event_name);//事件名
        params.put("timestamp", timestamp);//时间戳
        params.put("from", from);
        params.put("to", to);//拖动事件的起点和终点
        params.put("rate", rate);//播放倍速
        RequestBody requestBody = RequestModel.jsonBody(params);
        // Sent through requestAll rather than request; the response is ignored and nothing is
        // published.
        RequestModel.requestAll(apiService.recordPlayEvent(requestBody), mView, new DialogCallback<BaseResponse>(mView) {
            @Override
            public void onResult(BaseResponse result) {

            }
        });
    }
    /**
     * 获取课程信息
     *
     * */
    public void getCourseInfoAfterScore(String course_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", course_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseInfo(requestBody), mView, new DialogCallback<CourseInfoBean>(mView) {
            @Override
            public void onResult(CourseInfoBean result) {
                courseInfoBean2.setValue(result);
            }
        });

    }
    /**
     * 记录课程进度
     * @param sec 播放时长(秒)
     * */
    public void recordCourseProgress(String series_id,String progress,String sec){
        // Nothing is sent when series_id is empty or when progress or sec, read through
        // NumberUtils.getInt, is zero or negative; for example, progress "0" or sec "-5" returns
        // at once.
        if(TextUtils.isEmpty(series_id)||NumberUtils.getInt(progress)<=0||NumberUtils.getInt(sec)<=0)
            return;

        Map<String, Object> params = new HashMap<>();
        params.put("series_id", series_id);
        params.put("progress", progress);
        params.put("read_seconds", sec);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.recordCourseProgress(requestBody), mView, new DialogCallback<RecordCourseProgressBean>(mView) {

            @Override
            public void onResult(RecordCourseProgressBean result) {
                recordCourseProgressBean.setValue(result);
            }
        });
    }

    /**
     * 获取课程评论列表
     *
     */
    public void getCourseCommentList( String course_id,int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", course_id);
        params.put("page", page);//页码
        // Comments are fetched ten per page.
        params.put("limit", 10);//每页条数
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCourseCommentList(requestBody), mView, new DialogCallback<ListBean<CourseCommentBean>>(mView) {
            @Override
            public void onResult(ListBean<CourseCommentBean> result) {
                // Counts above 99 are capped for display: 120 becomes "99+" and 42 stays "42". The
                // count is set before the list, so observers of the count are notified first.
                courseCommentCount.setValue(result.getCount()>99?"99+":result.getCount()+"");
                courseCommentBeanList.setValue(result.getList());
            }
        });
    }

    /**
     * 发表课程评论
     *
     *@param comment_id 评论id
     * @param user_id 用户id
     * */
    public void sendComment(String course_id, String comment,String comment_id,String user_id,DialogCallback dialogCallback) {
        // comment_id and user_id are sent as given, even when null. Only the caller's
        // dialogCallback sees the outcome; no field here is updated.
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", course_id);
        params.put("comment",comment);//评论内容
        params.put("comment_id",comment_id);//评论id
        params.put("user_id",user_id);//用户id
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.sendComment(requestBody), mView,dialogCallback);
    }

    /**
     * 发表课程评分
     *
     *@param score 分数
     * */
    public void setCourseScore(String course_id, String score, DialogCallback dialogCallback) {
        // Only the caller's dialogCallback handles the result; nothing here is published.
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", course_id);
        params.put("score",score);//评分
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.setCourseScore(requestBody), mView,dialogCallback);
    }


    private CourseTeacherInfoBean getCourseTeacherInfoBean() {
        CourseTeacherInfoBean courseTeacherInfoBean = new CourseTeacherInfoBean();
        courseTeacherInfoBean.setCourse_num("234");
        courseTeacherInfoBean.setTeacher_id("234");
        courseTeacherInfoBean.setPreview(url);
        courseTeacherInfoBean.setJobtitle("电风扇");
        courseTeacherInfoBean.setIntro("上岛咖啡计算机快递费收款方都开始空间大发卡机是时代峰峻苦上加苦复健科上岛咖啡计算机快递费收款方都开始空间大发卡机是时代峰峻苦上加苦复健科上岛咖啡计算机快递费收款方都开始空间大发卡机是时代峰峻苦上加苦复健科上岛咖啡计算机快递费收款方都开始空间大发卡机是时代峰峻苦上加苦复健科上岛咖啡计算机快递费收款方都开始空间大发卡机是时代峰峻苦上加苦复健科上岛咖啡计算机快递费收款方都开始空间大发卡机是时代峰峻苦上加苦复健科上岛咖啡计算机快递费收款方都开始空间大发卡机是时代峰峻苦上加苦复健科");
        courseTeacherInfoBean.setTeacher_name("第三方");
        return courseTeacherInfoBean;
    }

    /**
     * 课程介绍布局转换
     *
     * @param courseInfoBean
     * @return List<CourseInfoBean>
     */
    public List<CourseInfoBean> handleCourseIntroductionList(CourseInfoBean courseInfoBean) {
        // A null courseInfoBean yields an empty list. Otherwise each row is a clone tagged with an
        // item type: 1, then 2 only when the series list has more than one entry, then 3 and 4.
        // Example: one series gives types 1, 3, 4, and three series give 1, 2, 3, 4.
        List<CourseInfoBean> list = new ArrayList<>();
        if (courseInfoBean == null) return list;
        //课程介绍
        list.add(courseInfoBean.clone().setItemType(1));
        //课程结构图
        if (courseInfoBean.getSeries_list() != null && courseInfoBean.getSeries_list().size() > 1)
            list.add(courseInfoBean.clone().setItemType(2));
        //讲师信息
        list.add(courseInfoBean.clone().setItemType(3));
        //教学大堂
        list.add(courseInfoBean.clone().setItemType(4));
        return list;
    }

    /**
     * 课程目录是否有pdf文件
     *
     * @param seriesListBeans
     * @return boolean
     */
    public boolean hasPdf(List<CourseInfoBean.SeriesListBean> seriesListBeans) {
        // seriesListBeans must not be null, because the for-each loop dereferences it; an empty
        // list returns false. The loop stops at the first entry whose pdf_path is non-empty.
        for (CourseInfoBean.SeriesListBean courseContent : seriesListBeans) {
            if (!TextUtils.isEmpty(courseContent.pdf_path)) {
                return true;
            }
        }
        return false;
    }

}
