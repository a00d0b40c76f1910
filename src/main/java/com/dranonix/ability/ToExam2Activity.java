/*
 * Runs one exam or practice session, or replays a finished one, with one question per page in a
 * ViewPager2. startExam and startPractice put an ExamPraBean with type "1" or "2" into the intent.
 * initViews treats a bean that already carries an ExamInfoBean as review mode, fills the pages
 * from the stored record and makes no request. Otherwise initLiveData fetches the questions and
 * shows a one-time tip, and handleTime starts the clock only once that tip is dismissed or was
 * seen before. Answer callbacks on each page update the shared counters and progress. commit sends
 * the answers as JSON with elapsed seconds, and the view model's recordResult opens the results
 * screen and closes this one.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.adapter.ToExam2Adapter;
import com.dranonix.ability.databinding.ActivityToExam2Binding;
import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.ability.widget.AnswerSheetPop;
import com.dranonix.ability.widget.ExamTipPop;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ExamInfoBean;
import com.dranonix.common.entity.ExamPraBean;
import com.dranonix.common.entity.ExamTaBean;
import com.dranonix.common.entity.ExamTqBean;
import com.dranonix.common.entity.LastExamDataBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.cache.Preferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 去答题
 */
public class ToExam2Activity extends Hilt_ToExam2Activity implements View.OnClickListener {

    /**
     * count is the question total of the fetched list and stays 0 in review mode; hasDo counts
     * answered questions, each at most once; rightNum and errorNum feed the answer sheet and start
     * from the stored record in review mode.
     */
    int count = 0;
    int hasDo = 0;
    int rightNum = 0;
    int errorNum = 0;

    /**
     * startTime is set when handleTime runs and is the base of every elapsed-seconds value,
     * including those commit sends; countTime holds the latest elapsed whole seconds from the exam
     * ticker.
     */
    private long startTime;
    private long countTime;

    private ExamTipPop examTipPop;
    /**
     * Exam countdown subscription; null in practice, before the clock starts, and after finish or
     * onDestroy.
     */
    private Disposable subscribe;
    @Inject
    ExamViewModel model;

    BaseViewAdapter<ExamTqBean> adapter;
    private List<ExamTqBean> tq_list;
    private AnswerSheetPop answerSheetPop;
    private ExamPraBean examPraBean;
    private int examTime;//考试时长，s
    private String id1;
    private String id2;
    private String type;//1.正式考试，2.随堂考
    private boolean isCheckDetail = false;


    /**
     * Both starters overwrite the bean's type before sending it, so callers need not set it; the
     * bean travels as a Serializable extra.
     */
    public static void startExam(Context context, ExamPraBean bean) {
        Intent intent = new Intent(context, ToExam2Activity.class);
        bean.type = "1";
        intent.putExtra("examPraBean", bean);
        context.startActivity(intent);
    }

    public static void startPractice(Context context, ExamPraBean bean) {
        Intent intent = new Intent(context, ToExam2Activity.class);
        bean.type = "2";
        intent.putExtra("examPraBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        examPraBean = (ExamPraBean) getIntent().getSerializableExtra("examPraBean");
        id1 = examPraBean.id1;
        id2 = examPraBean.id2;
        type = examPraBean.type;

        ExamInfoBean bean = examPraBean.bean;
        // An attached ExamInfoBean means a past attempt is being reviewed: the commit button,
        // progress and timer are hidden and initLiveData fetches nothing.
        isCheckDetail = bean != null;

        binding.ivBack.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.llCard.setOnClickListener(this);

        // adapter is created in initViewPager, so this call has to come before the record is
        // loaded below; setViewShow needs examPraBean and isCheckDetail already set.
        initViewPager();

        setViewShow();

        if (isCheckDetail) {
            //查看内容
            LastExamDataBean exam_data = null;

            // Exams keep their last record in last_exam_data and practice keeps it in
            // last_ex_data; without a record the pages stay empty and the early return also skips
            // setting the practice course title.
            if (isExam()) {
                exam_data = bean.getLast_exam_data();
            } else {
                exam_data = bean.getLast_ex_data();
            }

            if (exam_data == null) {
                return;
            }

            this.tq_list = exam_data.getTq_record_list();
            adapter.setNewData(tq_list);
            errorNum = NumberUtils.getInt(exam_data.getTq_error_num());
            rightNum = NumberUtils.getInt(exam_data.getTq_correct_num());

            setExamTitle(bean);
        }

        if (isPra()) {
            binding.tvDes1.setText(examPraBean.courseTitle);
        }

    }

    private void setExamTitle(ExamInfoBean bean) {
        if (!isExam()) {
            return;
        }

        // Both title views get the text, and posting waits for layout so getLineCount is
        // meaningful. A title that wraps is cut to one line in tvTitle; a one-line title shows in
        // tvTitle2 instead.
        binding.tvTitle.setText(bean.getTitle());
        binding.tvTitle2.setText(bean.getTitle());

        //等布局完成后再判断行数
        binding.tvTitle.post(() -> {
            if (binding.tvTitle.getLineCount() > 1) {
                binding.tvTitle.setLines(1);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle2.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvTitle2.setVisibility(View.VISIBLE);
            }
        });
    }

    private void handleTime() {
        // Set for practice too, because commit measures elapsed time from it even though only
        // exams count down.
        startTime = System.currentTimeMillis();

        if (!isExam()) {
            return;
        }

        // Elapsed time is recomputed from the wall clock on each tick rather than counted, so late
        // or missed ticks do not drift the display; with examTime 600 and 125 seconds gone,
        // getTimeStr receives "475".
        countTime = (System.currentTimeMillis() - startTime) / 1000;
        binding.tvTime.setText(model.getTimeStr(String.valueOf(examTime - countTime)));

        subscribe = Observable
                .interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    countTime = (System.currentTimeMillis() - startTime) / 1000;
                    binding.tvTime.setText(model.getTimeStr(String.valueOf(examTime - countTime)));
                    //时间换行时，改为显示单行标题
                    binding.tvTime.post(() -> {
                        // Once the time text wraps, tvTitle is forced visible and tvTitle2 hidden,
                        // and nothing here switches it back.
                        if (binding.tvTime.getLineCount() > 1 &&
                                binding.tvTitle.getVisibility() != View.VISIBLE) {
                            binding.tvTitle.setVisibility(View.VISIBLE);
                            binding.tvTitle2.setVisibility(View.GONE);
                        }
                    });
                    // At or past the limit, the current answers are submitted with the elapsed
                    // seconds and the ticker is disposed, so this automatic submit happens once.
                    if (countTime >= examTime) {
                        commit(model.getTaStr(tq_list), countTime);
                        subscribe.dispose();
                    }
                });

    }

    private void setViewShow() {
        binding.tvCommit.setVisibility(isCheckDetail ? View.GONE : View.VISIBLE);
        binding.llProgress.setVisibility(isCheckDetail ? View.GONE : View.VISIBLE);
        binding.llTime.setVisibility(isCheckDetail ? View.GONE : View.VISIBLE);

        // Practice uses the rlTitle1 header, where the course title goes; exams use rlTitle2 with
        // the exam title.
        binding.rlTitle1.setVisibility(isExam() ? View.GONE : View.VISIBLE);
        binding.rlTitle2.setVisibility(isExam() ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        if (!isCheckDetail) {
            // Only live sessions load questions; exams fetch through getExamInfo and practice
            // through getExInfo.
            model.examInfoBean.observe(this, bean -> {
                if (bean == null) {
                    return;
                }
                // examTime is stored before the list check, so the tip, and with it the timer, is
                // posted even when the list is null.
                examTime = bean.getExamTime();

                //等界面显示后再弹出提示
                binding.rootView.post(this::showExamTipPop);

                tq_list = bean.getTq_list();
                if (tq_list == null) {
                    return;
                }
                count = tq_list.size();

                setExamTitle(bean);

                binding.tvCount.setText("/" + count);
                adapter.setNewData(tq_list);
            });

            if (isExam()) {
                model.getExamInfo(id1, id2);
            } else if (isPra()) {
                model.getExInfo(id1, id2);
            }
        }

        // Any record response, whatever its value, opens the matching results screen and closes
        // this one; this observer is registered in review mode too.
        model.recordResult.observe(this, aBoolean -> {
            if (isExam()) {
                ExamResultsActivity.startExam(mContext, examPraBean, false);
            } else if (isPra()) {
                ExamResultsActivity.startPractice(mContext, examPraBean, false);
            }
            finish();
        });
    }

    private void initViewPager() {
        // Each page binds its own ToExam2Adapter for that question's options, with a header
        // holding the number, the title and an optional image; adapterPosition is captured at bind
        // time for the delayed callbacks.
        adapter = new BaseViewAdapter<ExamTqBean>(R.layout.item_to_exam2) {
            @Override
            protected void convert(BaseViewHolder helper, ExamTqBean item) {
                int adapterPosition = helper.getAdapterPosition();
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                ToExam2Adapter adapter = new ToExam2Adapter();
                // next is a correct answer: it counts it, records it, and after one second moves
                // to the next page, or on the last page shows a toast. error counts a wrong answer
                // and does not move. isChoose only records the choice and shows the toast on the
                // last page.
                adapter.setiHandleListener(new ToExam2Adapter.IHandleListener() {
                    @Override
                    public void next(int position, ExamTaBean taBean) {
                        //回答正确时
                        rightNum++;
                        setValue(taBean, item);
                        //跳转下一页
                        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    if (adapterPosition == getItemCount() - 1) {
                                        //最后一个了，可以选择提交
                                        ToastUtil.showToast("最后一个了");
                                    } else {
                                        binding.viewPager2.setCurrentItem(adapterPosition + 1, true);
                                    }
                                });
                    }

                    @Override
                    public void error(int position, ExamTaBean taBean) {
                        //回答错误时
                        errorNum++;
                        setValue(taBean, item);
                    }

                    @Override
                    public void isChoose(int position, ExamTaBean taBean) {
                        //点击了选项
                        setValue(taBean, item);
                        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    if (adapterPosition == getItemCount() - 1) {
                                        //最后一个了，可以选择提交
                                        ToastUtil.showToast("最后一个了");
                                    }
                                });
                    }
                });

                View headView = View.inflate(mContext, R.layout.item_to_exam2_head, null);
                TextView tvTitle = headView.findViewById(R.id.tv_title);

                // The int addition runs before string concatenation, so position 0 shows "1."
                // followed by the title.
                tvTitle.setText(adapterPosition + 1 + "." + item.getTitle());

                View card = headView.findViewById(R.id.card_url);
                ImageView ivUrl = headView.findViewById(R.id.iv_url);

                // Questions without a preview hide the image card.
                if (TextUtils.isEmpty(item.getPreview())) {
                    card.setVisibility(View.GONE);
                } else {
                    card.setVisibility(View.VISIBLE);
                    GlideApp.with(mContext)
                            .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                            .applyImgBig()
                            .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8), 0))
                            .into(ivUrl);
                    card.setOnClickListener(v -> {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(item.getPreview());
                        ShowImageActivity.newIntent(images, 0, false);
                    });
                }

                adapter.addHeaderView(headView);

                adapter.setNewData(item.getTa_list());
                adapter.setCheckDetail(isCheckDetail);
                adapter.setIs_multiple(item.getIs_multiple());


                recyclerView.setAdapter(adapter);
            }

            private void setValue(ExamTaBean bean, ExamTqBean question) {
                // Only a question's first answer counts: it marks the question replied, keeps that
                // choice and advances the progress, while later taps leave hasDo and chooseBean
                // unchanged. With 3 of 8 answered, the bar gets 3*100/8 = 37.
                if (question.getIs_reply() == null || !question.getIs_reply().equals("1")) {
                    hasDo++;
                    question.setIs_reply("1");
                    question.setChooseBean(bean);
                    binding.tvNum.setText(String.valueOf(hasDo));
                    binding.progress.setProgress(hasDo * 100 / count);
                }
            }
        };

        // Forced left-to-right so page order and swipe direction stay the same under a
        // right-to-left locale.
        binding.viewPager2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        binding.viewPager2.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            onBackPressed();
        } else if (v == binding.llCard) {
            showAnswerSheetPop(binding.llCard);
        } else if (v == binding.tvCommit) {
            commit();
        }
    }


    private void commit() {
        // Answers and elapsed seconds are captured at tap time. If questions are still unanswered,
        // the dialog's confirm submits these captured values, so time spent in the dialog is not
        // counted.
        String jsonStr = model.getTaStr(tq_list);
        long countTime = (System.currentTimeMillis() - startTime) / 1000;

        if (hasDo < count) {
            //未完成
            model.showNoFinishDialog(view -> commit(jsonStr, countTime));
        } else {
            commit(jsonStr, countTime);
        }
    }

    private void commit(String jsonStr, long countTime) {
        if (isExam()) {
            // Exams send "1" and three nulls along with the record; practice sends only the ids,
            // the time and the answers.
            model.recordExam(id1, id2, "1", String.valueOf(countTime), jsonStr, null, null, null);
        } else if (isPra()) {
            model.recordEx(id1, id2, String.valueOf(countTime), jsonStr);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the tip is showing; during a live session it opens the exit
        // dialog, and only review mode leaves directly.
        if (examTipPop != null && examTipPop.isShowing()) {
            return;
        }

        if (!isCheckDetail) {
            //只需要在答题的时候需要提示
            model.showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showAnswerSheetPop(View view) {
        // Created once and reused. The counters and the list are refreshed on every show, tapping
        // an entry jumps to that question's page, and its commit action runs the same flow as the
        // commit button.
        if (answerSheetPop == null) {
            answerSheetPop = new AnswerSheetPop(mContext, isCheckDetail, v -> commit());
            answerSheetPop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    binding.viewPager2.setCurrentItem(position, true);
                }
            });
        }
        answerSheetPop.setValue(errorNum, rightNum);
        answerSheetPop.setList(tq_list);

        answerSheetPop.showBottomCenter(view);
    }

    @Override
    public void finish() {
        // finish and onDestroy both dispose and clear the ticker, so whichever runs second finds
        // null and does nothing.
        if (subscribe != null) {
            subscribe.dispose();
        }
        subscribe = null;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (subscribe != null) {
            subscribe.dispose();
        }
        subscribe = null;
        super.onDestroy();
    }

    private void showExamTipPop() {

        // The flag is stored per type, so exam and practice each show the tip once. When it was
        // already seen the timer starts at once; otherwise it starts on dismissal, which also
        // stores the flag.
        if (TextUtils.equals("1", Preferences.getString("ExamTipPopTIP" + type, ""))) {
            handleTime();
            return;
        }

        if (examTipPop == null) {
            examTipPop = new ExamTipPop(mContext);
            examTipPop.setOnDismissListener(() -> {
                Preferences.saveString("ExamTipPopTIP" + type, "1");
                handleTime();
            });
        }
        examTipPop.show(binding.rootView);
    }

    private boolean isExam() {
        // Null-safe checks on the launch bean; a bean that is neither exam nor practice makes both
        // false, so nothing is fetched or submitted.
        return examPraBean != null && examPraBean.isExam();
    }

    private boolean isPra() {
        return examPraBean != null && examPraBean.isPra();
    }


}
