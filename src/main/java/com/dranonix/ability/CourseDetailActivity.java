/*
 * Shows one course as a video player above a tabbed pager (introduction, optional catalogue and
 * courseware, comments) and keeps both in step as the learner plays episodes. The view model's
 * course data picks the episode to play, builds the tabs and drives the practice bar. Player
 * callbacks update the shared current episode, tell the fragments, upload progress and unlock the
 * next episode. EventBus carries practice results in and refresh notices out. A three-state play
 * status decides whether the app bar can collapse the player into a 44dp strip.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.ability.databinding.ActivityCourseDetailBinding;
import com.dranonix.ability.fragment.CourseCatalogueFragment;
import com.dranonix.ability.fragment.CourseCommentsFragment;
import com.dranonix.ability.fragment.CourseIntroductionFragment;
import com.dranonix.ability.fragment.CoursewareFragment;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.ability.vm.ExamPracticeStatusBean;
import com.dranonix.ability.widget.CourseGradingPop;
import com.dranonix.ability.widget.ExamPraHelper;
import com.dranonix.ability.widget.JzvdStdSpeed;
import com.dranonix.ability.widget.MyJzvdStd;
import com.dranonix.ability.widget.VideoSpeedPop;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.CourseInfoBean;
import com.dranonix.common.entity.ExamPraBean;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ProxyCacheUtil;
import com.dranonix.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the shared binding, so every view access assumes initViews ran first; currentSeriesListBean
 * and currentPlayPosition are the single shared "now playing" state that the player callbacks,
 * click handlers and fragment notifications all read.
 */
@AndroidEntryPoint
public class CourseDetailActivity extends Hilt_CourseDetailActivity implements View.OnClickListener, MyJzvdStd.IVideoListener {
    String course_id;

    @Inject
    CourseViewModel model;

    /**
     * Launches the screen; initViews reads the course id back from the "course_id" extra, so the
     * key must match on both sides.
     */
    public static void start(Context context, String course_id) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
    }

    /**
     * Index of the selected pager tab, kept so setTabBg can highlight it.
     */
    int currentTab = 0;

    private List<FragmentItem> mFragments;
    private CourseIntroductionFragment courseIntroductionFragment;
    private CoursewareFragment coursewareFragment;
    private CourseCatalogueFragment courseCatalogueFragment;
    private CourseCommentsFragment courseCommentsFragment;
    private BasePageAdapter mAdapter;
    private List<CourseInfoBean.SeriesListBean> series_list;
    private CourseInfoBean.SeriesListBean currentSeriesListBean;
    private CourseInfoBean courseTaskResultBean;
    private VideoSpeedPop videoSpeedPop;

    private int jzVideoW;
    /**
     * Horizontal and vertical padding applied to every tab title.
     */
    private int pal = DisplayUtil.dp2px(12), pat = DisplayUtil.dp2px(8);

    /**
     * Stays -1 until course data arrives; after that it indexes series_list and is 1-based only
     * when sent as the practice number.
     */
    private int currentPlayPosition = -1;
    public CourseGradingPop courseGradingPop;
    /**
     * Last reported duration in milliseconds; divided by 1000 before upload.
     */
    private long currentPlayVideoTime;
    private int currentPlayVideoProgress;
    private long currentPlayVideoPosition;
    /**
     * Height of the collapsed strip, and the part of the app bar scroll range that must stay on
     * screen.
     */
    private int dp44 = DisplayUtil.dp2px(44);

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        course_id = getIntent().getStringExtra("course_id");
        binding.slidingTabLayout.setTabSpaceEqual(true);
        // Height for a full-width 16:9 player; for example, a 1080 px wide screen gives 1080 * 9 /
        // 16 = 607.5, cast down to 607 px.
        jzVideoW = (int) (DisplayUtil.getScreenWidth() * 9 * 1f / 16);
        initListener();
        // Starts in the playing layout, so the app bar cannot collapse before the user pauses.
        setPlayStatus(1);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.llBottom.setOnClickListener(this);
        binding.rlTop.setOnClickListener(this);
        binding.llReplay.setOnClickListener(this);
        binding.llPractice.setOnClickListener(this);
        binding.llNext.setOnClickListener(this);
        binding.jzVideo.setIVideoListener(this);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Rect r1 = new Rect();
                binding.appBar.getHitRect(r1);

                // With no collapsible range the offset never changes, so there is nothing to
                // check.
                if (appBarLayout.getTotalScrollRange() == 0) {
                    return;//可折叠空间高度=0，无需判断吸顶
                }
                // verticalOffset is 0 when expanded and goes negative while collapsing; with a
                // range of 300 px and a 132 px strip, the player sticks once the offset reaches
                // -168.
                int canScrollSpace = appBarLayout.getTotalScrollRange() - dp44;//可折叠空间高度-吸顶高度=可滑动高度
                if (canScrollSpace + verticalOffset <= 0) {
                    // Already collapsed; without this return every further scroll event would
                    // reset the layout again.
                    if (binding.rlTop.getVisibility() == View.VISIBLE)
                        return;
                    //吸顶
                    setPlayStatus(3);
                }
            }
        });

        //设置播放速度
        binding.jzVideo.setOnSpeedClickListener(new JzvdStdSpeed.OnSpeedClickListener() {
            @Override
            public void onSpeedClick() {
                // Opens the speed list anchored to the bottom view with the last chosen index
                // preselected.
                videoSpeedPop.showPop(binding.bottom, videoSpeedPop.currentPosition);
            }
        });
        videoSpeedPop = new VideoSpeedPop(this);
        videoSpeedPop.setIClickItemListener(new VideoSpeedPop.IClickItemListener() {
            @Override
            public void clickItem(int position) {
                // The pop hands back a list index; the player maps it to the actual rate, which is
                // kept in speed so later play and seek events report it too.
                binding.jzVideo.setSpeed(position);
                speed = binding.jzVideo.getSpeedFromIndex(position);
                model.recordPlayEvent(currentSeriesListBean.series_id, "rate_change", System.currentTimeMillis() + "", "", "", speed + "");
                videoSpeedPop.dismiss();
            }
        });
    }
    /**
     * Re-pads every title and gives only the selected one the tab background; passing 0 clears the
     * background on the rest.
     */
    private void setTabBg() {
        int tabCount = binding.slidingTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView titleView = binding.slidingTabLayout.getTitleView(i);
            titleView.setPadding(pal, pat, pal, pat);
            titleView.setBackgroundResource(currentTab == i ? R.drawable.shape_tab_bg : 0);
        }
    }
    private void initViewPager() {
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                setTabBg();
                // Leaving the first page folds the introduction's expanded text; the other branch
                // folds the comments only when the comments fragment sits at index 0.
                if (position != 0) {
                    if (courseIntroductionFragment != null) courseIntroductionFragment.setShowMore(false);
                } else {
                    if (mFragments.get(position).fragment == courseCommentsFragment) {
                        courseCommentsFragment.isExpand(false);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps every page alive off screen so the fragment fields stay attached and can take
        // notifyFragment and setValues updates at any time.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        binding.slidingTabLayout.setViewPager(binding.viewPager);
    }

    /**
     * Introduction and comments are always added; the catalogue appears only with more than one
     * episode and courseware only when the view model finds a PDF, so there are two to four tabs.
     */
    private List<FragmentItem> initFragments() {
        mFragments = new ArrayList<>();
        courseIntroductionFragment = CourseIntroductionFragment.newInstance(course_id);
        mFragments.add(new FragmentItem("简介", courseIntroductionFragment));
        if (series_list != null && !series_list.isEmpty()) {
            if (series_list.size() > 1) {
                courseCatalogueFragment = CourseCatalogueFragment.newInstance();
                mFragments.add(new FragmentItem("目录", courseCatalogueFragment));
            }
            if (model.hasPdf(series_list)) {
                coursewareFragment = CoursewareFragment.newInstance();
                mFragments.add(new FragmentItem("课件", coursewareFragment));
            }
        }
        courseCommentsFragment = CourseCommentsFragment.newInstance(course_id);
        mFragments.add(new FragmentItem("评论", courseCommentsFragment));
        return mFragments;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Runs on each course load; the tabs are rebuilt from the new series list, so
        // initFragments must see this.series_list set first.
        model.courseInfoBean.observe(this, courseTaskResultBean -> {
            this.courseTaskResultBean = courseTaskResultBean;
            if (courseTaskResultBean == null) {
                return;
            }
            List<CourseInfoBean.SeriesListBean> series_list = courseTaskResultBean.getSeries_list();
            this.series_list = series_list;
            if (series_list != null && !series_list.isEmpty()) {
                //默认播放第一个未播放完成的
                currentPlayPosition = 0;
                // Chooses the first episode not yet marked read; for read flags true, true, false
                // it lands on index 2, and if all are read it stays at 0.
                for (int i = 0; i < series_list.size(); i++) {
                    if (currentPlayPosition > 0) {
                        break;
                    }
                    if (!series_list.get(i).isReaded()) {
                        currentPlayPosition = i;
                        break;
                    }
                }
                // Must run before setValues, which reads the currentSeriesListBean this call sets.
                setVideoPlay(series_list.get(currentPlayPosition));
                setValues();
            }
            initViewPager();
            setTabBg();
            if(courseIntroductionFragment != null){
                courseIntroductionFragment.setBean(courseTaskResultBean);
            }
            if (courseCatalogueFragment != null) {
                courseCatalogueFragment.setList(series_list);
            }
            if (courseCommentsFragment != null) {
                courseCommentsFragment.setBean(courseTaskResultBean);
            }
            if (coursewareFragment != null) {
                coursewareFragment.setSeriesBean(currentSeriesListBean);
            }
        });
        // Score refresh after rating; it writes into the bean kept by the first observer, so it
        // relies on the full course info having loaded earlier.
        model.courseInfoBean2.observe(this, data -> {
            if (data == null) {
                return;
            }
            courseTaskResultBean.setMine_score(data.getMine_score());
            courseTaskResultBean.setAvg_score(data.getAvg_score());
            if(courseIntroductionFragment != null) {
                courseIntroductionFragment.setScore(data);
            }
            if (courseCommentsFragment != null) {
                courseCommentsFragment.setBean(data);
            }
        });
        model.getCourseInfo(course_id);
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(com.dranonix.common.R.color.black);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    /**
     * Shows the practice bar and practice button only for episodes that have an exercise, and
     * always passes the current episode on to courseware.
     */
    private void setValues() {
        if (currentSeriesListBean == null) {
            return;
        }
        if (currentSeriesListBean.isEx()) {
            binding.flBottom.setVisibility(View.VISIBLE);
            binding.llPractice.setVisibility(View.VISIBLE);
            setBottomValue();
        } else {
            binding.flBottom.setVisibility(View.GONE);
            binding.llPractice.setVisibility(View.GONE);
        }
        if (coursewareFragment != null) {
            coursewareFragment.setSeriesBean(currentSeriesListBean);
        }

    }

    /**
     * Sets three states for the lock badge: not read shows a locked grey bar, read and finished
     * shows done, read but not finished shows not yet practised.
     */
    private void setBottomValue() {
        binding.tvBottom.setText(currentSeriesListBean.number_name + " 随堂练习");
        binding.llBottom.setBackgroundResource(currentSeriesListBean.isReaded() ? R.drawable.bg_0b0f23_6 : R.drawable.bg_9d9fa7_6);
        binding.ivLock.setVisibility(currentSeriesListBean.isReaded() ? View.GONE : View.VISIBLE);
        if (!currentSeriesListBean.isReaded()) {
            binding.tvLock.setText("未解锁");
            binding.tvLock.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvLock.setBackgroundResource(R.drawable.bg_6d6f7b_6_0);
        } else {
            if (currentSeriesListBean.isFin()) {
                binding.tvLock.setText("已完成");
                binding.tvLock.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvLock.setBackgroundResource(R.drawable.bg_2ba65c_6_0);
            } else {
                binding.tvLock.setText("未练习");
                binding.tvLock.setTextColor(Color.parseColor("#774700"));
                binding.tvLock.setBackgroundResource(R.drawable.bg_ffe302_6_0);
            }
        }
        binding.tvLock.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Practice opens only after the episode has been watched to the end; a finished exercise
        // opens its results, otherwise a new attempt.
        if (view == binding.llBottom || view == binding.llPractice) {
            //随堂练习
            if (!currentSeriesListBean.isReaded()) {
                ToastUtil.showToast("必须完成当前播放课程练习，才能解锁下个视频");
                return;
            }
            // The practice number is the 1-based episode position, so index 0 is sent as "1".
            ExamPraBean bean = new ExamPraBean(String.valueOf(currentPlayPosition + 1), courseTaskResultBean.getTitle(), currentSeriesListBean.ex_id, currentSeriesListBean.series_id, null);
            if (currentSeriesListBean.isFin()) {
                ExamResultsActivity.startPractice(mContext, bean, true);
            } else {
                ToExam2Activity.startPractice(mContext, bean);
            }

        } else if (view == binding.rlTop) {
            // Tapping the collapsed strip starts playback; the player's playing callback then
            // restores the full-height layout.
            binding.jzVideo.clickStart();
        } else if (view == binding.llReplay) {
            binding.jzVideo.clickStart();
        } else if (view == binding.llNext) {
            // Next wraps around: with three episodes, index 2 goes back to 0.
            if (currentPlayPosition == series_list.size() - 1) {
                currentPlayPosition = 0;
            } else {
                currentPlayPosition += 1;
            }
            setVideoPlay(series_list.get(currentPlayPosition));
            notifyFragment(currentPlayPosition);
            setValues();
        }
    }

    public void showCourseGradingPop(boolean canDismiss) {
        showCourseGradingPop(canDismiss, null);
    }

    /**
     * The pop is built once and reused, so the score callback and the listener it captures come
     * from the first call; later calls only change dismissibility and the shown score.
     */
    public void showCourseGradingPop(boolean canDismiss, View.OnClickListener listener) {
        if (courseGradingPop == null) {
            courseGradingPop = new CourseGradingPop(mContext, (currentNum) -> {
                model.setCourseScore(course_id, String.valueOf(currentNum), new DialogCallback<Object>(CourseDetailActivity.this) {
                    @Override
                    public void onResult(Object object) {
                        ToastUtil.showToast("评分成功");
                        // Reloads the score through the second live data, which updates the stored
                        // bean and the fragments without rebuilding the tabs.
                        CourseDetailActivity.this.model.getCourseInfoAfterScore(course_id);
                        if (listener != null) {
                            listener.onClick(null);
                        }
                    }
                });
            });
        }
        courseGradingPop.setCanDismiss(canDismiss);
        courseGradingPop.setMineScore(courseTaskResultBean.getMine_score());
        courseGradingPop.showCenter(binding.rootView);
    }

    public void setCurrentItem(int item) {
        binding.viewPager.setCurrentItem(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells other subscribers to refresh before this screen stops listening, then frees all
        // player instances.
        EventBus.getDefault().post("refresh");
        EventBus.getDefault().unregister(this);
        Jzvd.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishLearnEvent(ExamPracticeStatusBean bean) {
        // Only type "2" practice results are handled, and only when they match the current
        // episode's exercise and series ids and it is not already finished.
        if ("2".equals(bean.getType())) {
            if (currentSeriesListBean.isFin()) {
                return;
            } else {
                if (!TextUtils.equals(currentSeriesListBean.ex_id, bean.getId1()) || !TextUtils.equals(currentSeriesListBean.series_id, bean.getId2())) {
                    return;
                }
            }
            currentSeriesListBean.setFin();
            notifyFragment(currentPlayPosition);
            // Finishing the last open exercise triggers the rating and learning-task prompts.
            if (courseTaskResultBean.isAllFin()) {
                handlePopu();
            }
        }
    }

    @Override
    public void onCompletion() {
        if (currentSeriesListBean == null) {
            return;
        }
        // Reports completion as progress "100" with the duration in seconds, separate from the
        // regular progress upload below.
        model.recordCourseProgress(currentSeriesListBean.series_id, "100", String.valueOf(currentPlayVideoTime / 1000l));

        binding.llControl.setVisibility(View.VISIBLE);
        // Play state codes used here: "1" playing, "2" paused, "3" completed, empty for not
        // current.
        currentSeriesListBean.is_play = "3";
        notifyFragment(currentPlayPosition);
        recordCourseProgress();
        // Unlocking and events fire only on the first full viewing; replays stop here.
        if (currentSeriesListBean.isReaded()) {//读过了
            return;
        }
        //第一次读完
        currentSeriesListBean.setRead();
        // Posts a type "3" status "1" notice to other subscribers that this episode has been
        // watched.
        EventBus.getDefault().post(new ExamPracticeStatusBean().setType("3").setStatus("1"));
        if (currentPlayPosition == series_list.size() - 1) {
            //最后一个
            if(courseTaskResultBean.isAllFin()){
                //练习全部完成
                handlePopu();
            }
        } else if (currentPlayPosition < series_list.size() - 1) {
            // When is_fin is "2", the next episode is not unlocked here and only the practice bar
            // is refreshed.
            if (TextUtils.equals("2", currentSeriesListBean.is_fin)) {//直接完成了就不再解锁了（读没读过，都从读完算）
                setBottomValue();
                return;
            }
            // Unlocks the following episode and redraws its row so the catalogue shows it as
            // playable.
            series_list.get(currentPlayPosition + 1).unLock();
            //完成了第一次，解锁下一个课程
            notifyFragment(currentPlayPosition + 1);
        }
        setBottomValue();
    }

    /**
     * Pushes the playing index to the introduction and catalogue so their rows reflect each
     * episode's is_play code.
     */
    private void notifyFragment(int currentPlayPosition) {
        if (courseIntroductionFragment != null) {
            courseIntroductionFragment.notificationPlay(currentPlayPosition);
        }
        if (courseCatalogueFragment != null) {
            courseCatalogueFragment.notificationPlay(currentPlayPosition);
        }
    }

    @Override
    public void onStatePlaying() {
        //开始播放
        binding.llControl.setVisibility(View.GONE);
        currentSeriesListBean.is_play = "1";
        notifyFragment(currentPlayPosition);
        // Playing pins the full-height player and stops the app bar from collapsing.
        setPlayStatus(1);
    }

    @Override
    public void onStatePause() {
        //暂停播放
        currentSeriesListBean.is_play = "2";
        notifyFragment(currentPlayPosition);
        recordCourseProgress();

        // Pausing allows the app bar to scroll, which is how the collapsed strip can appear.
        setPlayStatus(2);
    }

    private float speed = 1;
    int from = 0;

    @Override
    public void onStopTracking(SeekBar seekBar) {
        // Reports a seek from the progress captured when the drag started to the progress where it
        // ended, together with the current speed.
        model.recordPlayEvent(currentSeriesListBean.series_id, "seek", System.currentTimeMillis() + "", from + "", seekBar.getProgress() + "", speed + "");
        //更新进度
        EventBus.getDefault().post("refresh");
    }

    @Override
    public void onStartTracking(SeekBar seekBar) {
        from = seekBar.getProgress();
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        // Cached so pause, completion and finish can upload the latest values without querying the
        // player.
        currentPlayVideoProgress = progress;
        currentPlayVideoPosition = position;
        currentPlayVideoTime = duration;
    }

    private void handlePopu() {
        // With no score of the user's own yet, a rating pop that cannot be dismissed comes first
        // and the learning-task pop follows only after a successful rating.
        if (NumberUtils.getInt(courseTaskResultBean.getMine_score()) <= 0) {
            //不可取消的
            showCourseGradingPop(false, view -> {
                ExamPraHelper.getInstance().showLearnTaskPop(mContext, "", binding.rootView);
            });
        }else {
            ExamPraHelper.getInstance().showLearnTaskPop(this, "", binding.rootView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When collapsed, playback is neither resumed here nor paused in onPause, and no progress
        // is uploaded.
        if (playStatus == 3) {
            //吸顶了
            return;
        }
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playStatus == 3) {
            //吸顶了
            return;
        }
        JzvdStd.goOnPlayOnPause();
        recordCourseProgress();
    }

    long lastUploadTime = 0;

    /**
     * Uploads the cached progress and the duration in seconds; for example 125400 ms is sent as
     * "125".
     */
    private void recordCourseProgress() {
        if (currentSeriesListBean == null) {
            return;
        }
        lastUploadTime = System.currentTimeMillis();
        model.recordCourseProgress(currentSeriesListBean.series_id, String.valueOf(currentPlayVideoProgress), String.valueOf(currentPlayVideoTime / 1000L));
    }

    @Override
    public void onBackPressed() {
        // A rating pop that cannot be dismissed swallows back, so the user must rate first.
        if (courseGradingPop != null && courseGradingPop.isShowing()) {
            if (!courseGradingPop.isCanDismiss()) {
                return;
            }
        }
        // Lets the player consume back first, for example to leave full screen, before the screen
        // closes.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Uploads progress on every way the screen closes, before the activity finishes.
        recordCourseProgress();
        super.finish();
    }

    /**
     * Called from the fragments with a list index; the same index toggles the current video
     * through clickStart instead of reloading it.
     */
    public void handleClickItem(int currentPlayPosition) {
        if (currentPlayPosition == this.currentPlayPosition) {
            //点击的是当前的播放视频
            binding.jzVideo.clickStart();
            return;
        }
        CourseInfoBean.SeriesListBean seriesListBean = series_list.get(currentPlayPosition);
        if (seriesListBean.isLock()) {
            ToastUtil.showToast("请先完成前一课程视频观看");
            return;
        }
        // Clears the old episode's play state before switching, so only one row shows as playing.
        currentSeriesListBean.is_play = "";//取消之前的播放状态
        this.currentPlayPosition = currentPlayPosition;
        setVideoPlay(seriesListBean);
        notifyFragment(currentPlayPosition);
        setValues();
    }

    private void setVideoPlay(CourseInfoBean.SeriesListBean seriesListBean) {
        currentSeriesListBean = seriesListBean;
        // Plays through the proxy cache URL built from the episode's video path, then logs a
        // "play" event with the current speed.
        String proxyUrl = ProxyCacheUtil.get().getProxy().getProxyUrl(ImgURLUtil.createImgURL(currentSeriesListBean.video_path));
        binding.jzVideo.setUp(proxyUrl, "", Jzvd.SCREEN_NORMAL);
        binding.jzVideo.startVideo();

        model.recordPlayEvent(currentSeriesListBean.series_id, "play", System.currentTimeMillis() + "", "", "", speed + "");
    }

    private int playStatus = 0;//1:播放 2：暂停   3:吸顶

    /**
     * Status 1 and 2 keep the player at 16:9 height, with scrolling off for 1 and on for 2; status
     * 3 shrinks the content to the 44dp strip and shows the tap-to-play bar.
     */
    private void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) binding.rlContent.getLayoutParams();
        if (playStatus == 1) {
            lp.height = jzVideoW;
            lp.setScrollFlags(0);
            binding.jzVideo.setVisibility(View.VISIBLE);
            binding.rlTop.setVisibility(View.GONE);
        } else if (playStatus == 2) {
            lp.height = jzVideoW;
            lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            binding.jzVideo.setVisibility(View.VISIBLE);
            binding.rlTop.setVisibility(View.GONE);
        } else {
            lp.height = dp44;
            lp.setScrollFlags(0);
            binding.rlTop.setVisibility(View.VISIBLE);
        }
        binding.rlContent.setLayoutParams(lp);
    }
}
