/*
 * Backs the exam screens: it fetches exam lists and exam details through ApiService, submits
 * finished attempts, and offers helpers that format elapsed seconds, build result summary rows,
 * encode chosen answers and show exit dialogs. Each request puts string fields in a map, turns the
 * map into a JSON RequestBody with RequestModel.jsonBody, and passes it to RequestModel.request
 * with mView and a DialogCallback. That callback's onResult writes the reply into one LiveData
 * field, so screens observe those fields instead of getting return values. The dialog helpers cast
 * mView to Activity, so the view attached to this model must be an Activity.
 */
package com.dranonix.ability.vm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.ability.R;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ExamBean;
import com.dranonix.common.entity.ExamInfoBean;
import com.dranonix.common.entity.ExamResultBean;
import com.dranonix.common.entity.ExamTaBean;
import com.dranonix.common.entity.ExamTqBean;
import com.dranonix.common.entity.LastExamDataBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.libbase.net.RequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ExamViewModel extends BaseViewModel {
    private ApiService apiService;

    /**
     * Set only by getExamList, using the list taken out of the ListBean reply rather than the
     * wrapper itself.
     */
    public MutableLiveData<List<ExamBean>> examList = new MutableLiveData<>();
    /**
     * Shared by getExamInfo and getExInfo, so observers see whichever reply was set last, and the
     * value does not show which call produced it.
     */
    public MutableLiveData<ExamInfoBean> examInfoBean = new MutableLiveData<>();
    /**
     * Shared by recordExam and recordEx, so an observer reacting to a change cannot tell which
     * submission finished.
     */
    public MutableLiveData<Object> recordResult = new MutableLiveData<>();
    String url="https://img1.baidu.com/it/u=545631615,2886500862&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500";

    public ExamViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends fin_type and rank_time exactly as given, with no checking of the arguments here.
     */
    public void getExamList(String fin_type,String rank_time) {
        Map<String,Object> map=new HashMap<>();
        map.put("fin_type", fin_type);
        map.put("rank_time", rank_time);
        RequestBody body=RequestModel.jsonBody(map);
        RequestModel.request(apiService.getExamList(body), mView, new DialogCallback<ListBean<ExamBean>>(mView) {
            @Override
            public void onResult(ListBean<ExamBean> bean) {
                examList.setValue(bean.getList());
            }
        });

    }
    public void getExamInfo(String exam_id,String task_id) {
        Map<String,Object> map=new HashMap<>();
        map.put("exam_id", exam_id);
        map.put("task_id", task_id);
        RequestBody body=RequestModel.jsonBody(map);
        RequestModel.request(apiService.getExamInfo(body), mView, new DialogCallback<ExamInfoBean>(mView) {
            @Override
            public void onResult(ExamInfoBean bean) {
                examInfoBean.setValue(bean);
            }
        });

    }

    /**
     * Follows the same flow as getExamInfo but is keyed by ex_id and series_id and posted to a
     * different endpoint, and its result lands in the same examInfoBean field.
     */
    public void getExInfo(String ex_id,String series_id) {
        Map<String,Object> map=new HashMap<>();
        map.put("ex_id", ex_id);
        map.put("series_id", series_id);
        RequestBody body=RequestModel.jsonBody(map);
        RequestModel.request(apiService.getExInfo(body), mView, new DialogCallback<ExamInfoBean>(mView) {
            @Override
            public void onResult(ExamInfoBean bean) {
                examInfoBean.setValue(bean);
            }
        });

    }
    private void getLastBean(ExamInfoBean bean){
        LastExamDataBean lastExamDataBean=new LastExamDataBean();
        lastExamDataBean.setScore("88");
        lastExamDataBean.setTime_cost("8801");
        lastExamDataBean.setTq_num("45");
        lastExamDataBean.setTq_correct_num("23");
        lastExamDataBean.setTq_error_num("21");
        lastExamDataBean.setTq_null_num("3");
        lastExamDataBean.setCorrect_rate("33");
        lastExamDataBean.setComments("3冬虫夏草正常自主创新3");
        List<ExamTqBean> tq_record_list=new ArrayList<>();

        for (int i = 0; i < 100; i++) {
            ExamTqBean examTqBean=new ExamTqBean();
            examTqBean.setTq_id(i+"");
            examTqBean.setTitle("名字"+i);
            examTqBean.setPreview(url);
            if(i%5==0){
                examTqBean.setIs_correct("1");
            }else if(i%5==1){
                examTqBean.setIs_reply("1");
            }else{
                examTqBean.setIs_reply("2");
            }
            tq_record_list.add(examTqBean);
        }
        lastExamDataBean.setTq_record_list(tq_record_list);

        List<LastExamDataBean.RecordImgBean> record_img_list=new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            LastExamDataBean.RecordImgBean recordImgBean=new LastExamDataBean.RecordImgBean();
            recordImgBean.img_path = url;
            record_img_list.add(recordImgBean);
        }
        lastExamDataBean.setRecord_img_list(record_img_list);

        bean.setLast_exam_data(lastExamDataBean);
    }
    /**
     * Builds the submit body from type: "1" adds time_cost and tq_str, "2" adds img_json,
     * video_path and answer_sheet, and any other value sends only exam_id, task_id and type.
     * Arguments that do not belong to the chosen type are dropped, so type "2" with a non-null
     * tq_str still leaves tq_str out.
     */
    public void recordExam(String exam_id,String task_id,String type,String time_cost,String tq_str,String img_json,
    String video_path,String answer_sheet) {
        Map<String,Object> map=new HashMap<>();
        map.put("exam_id", exam_id);
        map.put("task_id", task_id);
        map.put("type", type);
        // TextUtils.equals accepts a null type, which then matches neither branch and falls
        // through to the bare body.
        if(TextUtils.equals("1",type)){
            map.put("time_cost", time_cost);
            map.put("tq_str", tq_str);
        }else if(TextUtils.equals("2",type)) {
            map.put("img_json", img_json);
            map.put("video_path", video_path);
            map.put("answer_sheet", answer_sheet);
        }
        RequestBody body=RequestModel.jsonBody(map);
        RequestModel.request(apiService.recordExam(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
                recordResult.setValue(bean);
            }
        });

    }
    /**
     * Unlike recordExam, it always sends time_cost and tq_str and has no type switch.
     */
    public void recordEx(String ex_id,String series_id,String time_cost,String tq_str) {
        Map<String,Object> map=new HashMap<>();
        map.put("ex_id", ex_id);
        map.put("series_id", series_id);
        map.put("time_cost", time_cost);
        map.put("tq_str", tq_str);
        RequestBody body=RequestModel.jsonBody(map);
        RequestModel.request(apiService.recordEx(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {
               recordResult.setValue(bean);
            }
        });

    }
    /**
     * Formats a count of seconds as whole minutes followed by the remaining seconds, writing each
     * part only when it is non-zero. For example "125" gives 2 minutes and then 125 - 120 = 5
     * seconds, so "2分5秒". "120" gives "2分", and "45" gives "45秒". A count of 0 or a negative count
     * gives an empty string. Hours are not split out, so 3700 becomes "61分40秒".
     */
    public String getTimeStr(String second) {
        int sNum = NumberUtils.getInt(second);
        StringBuilder stringBuilder = new StringBuilder();
        if (sNum >= 60) {
            int srec = (sNum / 60);
            sNum -= srec * 60;
            stringBuilder.append(srec + "分");
        }
        if (sNum > 0) {
            stringBuilder.append(sNum + "秒");
        }
        return stringBuilder.toString();
    }

    /**
     * Turns the last attempt's counts into five label/value/unit rows in a fixed order: total,
     * correct, wrong and unanswered questions, then the correct rate with a percent unit. Values
     * are passed on as the strings stored in the bean, without parsing.
     */
    public List<ExamResultBean> getLastStatus(LastExamDataBean bean) {
        List<ExamResultBean> list = new ArrayList<>();
        list.add(new ExamResultBean("一共", bean.getTq_num(), "题"));
        list.add(new ExamResultBean("答对", bean.getTq_correct_num(), "题"));
        list.add(new ExamResultBean("答错", bean.getTq_error_num(), "题"));
        list.add(new ExamResultBean("未答", bean.getTq_null_num(), "题"));
        list.add(new ExamResultBean("正确率", bean.getCorrect_rate(), "%"));
        return list;
    }

    /**
     * The exit button dismisses the dialog and then finishes the Activity, while continue and the
     * close icon only dismiss it.
     */
    public void showExitDialog() {
        CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder();
        commonDialogBuilder.createDialog((Activity) mView, R.layout.dialog_exit, 0f, 0f, Gravity.CENTER);
        commonDialogBuilder.setOnClick(R.id.tv_exit, v -> {
            commonDialogBuilder.cancel();
            ((Activity) mView).finish();
        });
        commonDialogBuilder.setOnClick(R.id.tv_continue, v -> {
            commonDialogBuilder.cancel();
        });
        commonDialogBuilder.setOnClick(R.id.iv_close, v -> {
            commonDialogBuilder.cancel();
        });
    }
    /**
     * The tv_1 button dismisses the dialog before running the caller's listener, and with a null
     * listener it only dismisses. Continue and the close icon never call the listener.
     */
    public void showNoFinishDialog(View.OnClickListener listener) {
        CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder();
        commonDialogBuilder.createDialog((Activity) mView, R.layout.dialog_no_finish, 0f, 0f, Gravity.CENTER);
        commonDialogBuilder.setOnClick(R.id.tv_1, v -> {
            commonDialogBuilder.cancel();
            if(listener!=null){
                listener.onClick(v);
            }
        });
        commonDialogBuilder.setOnClick(R.id.tv_continue, v -> {
            commonDialogBuilder.cancel();
        });
        commonDialogBuilder.setOnClick(R.id.iv_close, v -> {
            commonDialogBuilder.cancel();
        });
    }
    /**
     * Holds the answer string's length at the end of the previous question. getTaStr resets it on
     * each call and compares against it to see whether a multiple-choice question appended
     * anything.
     */
    private int sbLength = 0;
    /**
     * Encodes answers as question/answer pairs, with questions separated by "#". A single-choice
     * question gives "tq_id,ta_id", or "tq_id," when nothing was chosen. A multiple-choice
     * question gives one pair per chosen option, joined by ";". Example: question 7 single with
     * answer 3, then question 8 multiple with options 1 and 4 chosen, gives "7,3#8,1;8,4". A null
     * list gives "", and getIs_multiple must not return null.
     */
    public String getTaStr(List<ExamTqBean> tqBeans) {
        if (tqBeans == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sbLength = 0;
        for (int i = 0; i < tqBeans.size(); i++) {
            ExamTqBean tqBean = tqBeans.get(i);
            ExamTaBean taBean = tqBean.getChooseBean();
            if (tqBean.getIs_multiple().equals("1")) {//多选
                // Each chosen option appends "tq_id,ta_id;" with a trailing semicolon that is
                // trimmed after the loop.
                for (int j = 0; j < tqBean.getTa_list().size(); j++) {
                    if (tqBean.getTa_list().get(j).isChoose()) {
                        sb.append(tqBean.getTq_id() + "," + tqBean.getTa_list().get(j).getTa_id() + ";");
                    }
                }
                // This is true only if the question appended at least one pair, in which case the
                // last character is the trailing ";" and gets removed. With no option chosen
                // nothing is added, so a middle question leaves an empty slot, as in "7,3##9,2".
                if (sbLength != sb.length()) {
                    sb.replace(sb.lastIndexOf(";"), sb.lastIndexOf(";") + 1, "");
                }
            } else {
                sb.append(tqBean.getTq_id() + "," + (taBean != null ? taBean.getTa_id() : ""));
            }
            // Skipping the last question leaves no trailing "#", so n questions give n - 1
            // separators.
            if (i < tqBeans.size() - 1) {
                sb.append("#");
            }
            // Recorded after the separator, so the next multiple-choice check compares against a
            // length that already includes it.
            sbLength = sb.length();
        }
        return sb.toString();
    }
}
