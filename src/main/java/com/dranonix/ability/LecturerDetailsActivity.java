/*
 * Shows one lecturer's profile, passed in as the serializable extra "bean", and a paged list of
 * that lecturer's courses, which it requests through the injected CourseViewModel using the
 * current sort type and page number. Pages come back through the courseList LiveData. The observer
 * replaces the adapter data on page 1 and appends on later pages, then sets noMore when fewer than
 * 20 items arrive. Later pages are requested either by the SmartRefreshLayout load-more callback
 * or by the scroll listener reaching the bottom of the NestedScrollView; both paths share
 * loadingMore, so only one follow-up request is pending at a time. Pull-to-refresh, a sort choice
 * and an ExamPracticeStatusBean event each restart the list at page 1.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.ability.adapter.CourseListAdapter;
import com.dranonix.ability.databinding.ActivityLecturerDetailsBinding;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.ability.vm.ExamPracticeStatusBean;
import com.dranonix.ability.widget.SortPop;
import com.dranonix.common.entity.CourseTeacherBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 讲师详情
 */
@AndroidEntryPoint
public class LecturerDetailsActivity extends Hilt_LecturerDetailsActivity implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    /**
     * Assigned by LecturerDetailsActivity_MembersInjector.injectModel. It serves both the course
     * requests and the courseList observer.
     */
    @Inject
    CourseViewModel model;
    /**
     * Read from the intent in initViews. It supplies the name, job title, intro and avatar shown
     * on screen, and the teacher id sent with every course request.
     */
    private CourseTeacherBean bean;
    /**
     * One-based page sent with each request. The observer reads it again when the response arrives
     * to choose between replacing and appending, so it must be set before getCourseList is called.
     */
    private int page = 1;
    /**
     * Set by the observer when the last response was null or held fewer than 20 items. While it is
     * true, the scroll listener requests no more pages.
     */
    private boolean noMore;
    /**
     * True while a request for a page after the first is waiting for its response.
     */
    private boolean loadingMore;
    private CourseListAdapter adapter;
    private String teacher_name;
    /**
     * Sort type sent with every request. It starts at "1" and is replaced by the id of the item
     * picked in the sort popup.
     */
    private String rank_type = "1";
    /**
     * Two sort labels, one in the content and one in the pinned bar. A selection writes both, so
     * they always show the same text.
     */
    private TextView tv_sort1, tv_sort2;
    /**
     * Created on the first call to showSortPopu and reused afterwards, so its item listener is
     * attached only once.
     */
    private SortPop llSortPop;

    /**
     * Passes the lecturer under the key "bean", which initViews reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, CourseTeacherBean bean) {
        Intent intent = new Intent(context, LecturerDetailsActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Registration is needed for onFinishLearnEvent to be called; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Must run before setValues and any getCourseList call, because both dereference bean.
        bean = (CourseTeacherBean) getIntent().getSerializableExtra("bean");
        setValues();
        handleSort();
        //设置 SmartRefreshLayout
        initSmartRefreshLayout(binding.smartRefreshLayout);
        initRv();

        // Runs on every scroll step. It updates the title bar and the pinned sort bar, and also
        // serves as a second trigger for loading the next page.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect rect = new Rect();
            binding.scrollView.getHitRect(rect);
            // getLocalVisibleRect is true while part of vTop is still on screen. In that case the
            // header is transparent with the fixed title; once vTop scrolls away, the header turns
            // white and shows the lecturer's name and small avatar.
            if (binding.vTop.getLocalVisibleRect(rect)) {
                binding.tvTopTitle.setBackground(null);
                binding.tvTitle.setText("讲师详情");
                binding.ivHead2.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setText(teacher_name);
                binding.tvTopTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                binding.ivHead2.setVisibility(View.VISIBLE);
            }
            // vTop2 marks where the in-content sort row sits. After it scrolls out of view, the
            // pinned copy llSortContent2 is shown in its place.
            if (binding.vTop2.getLocalVisibleRect(rect)) {
                binding.llSortContent2.setVisibility(View.GONE);
            } else {
                binding.llSortContent2.setVisibility(View.VISIBLE);
            }
            // Matches only at the exact bottom. For example, a 3000 px child in an 1800 px
            // viewport can scroll to at most 1200, and only scrollY == 1200 passes.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                if (noMore || loadingMore) {
                    return;
                }
                // Set before the request so that further bottom-reached callbacks, arriving before
                // the response, do not fetch the same next page again. The observer clears it.
                loadingMore = true;
                page++;
                getCourseList();
            }
        });
    }

    //设置 SmartRefreshLayout
    private void initSmartRefreshLayout(SmartRefreshLayout mRefreshLayout) {
        // This activity receives both the pull-to-refresh and the load-more callbacks.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mRefreshLayout.setRefreshFooter(classicsFooter);
        // A zero finish duration hides the footer as soon as finishLoadMore is called.
        classicsFooter.setFinishDuration(0);
        //内容不满一页时不启用上拉加载
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //设置下拉刷新时禁用内容视图操作
        mRefreshLayout.setDisableContentWhenRefresh(true);
        //设置上拉加载时禁用内容视图操作
        mRefreshLayout.setDisableContentWhenLoading(true);
    }

    private void handleSort() {
        tv_sort1 = (TextView) findViewById(R.id.tv_sort1);
        tv_sort2 = (TextView) findViewById(R.id.tv_sort2);

        // Both sort rows open the same popup, anchored under whichever row was tapped.
        findViewById(R.id.ll_sort1).setOnClickListener(v -> {
            showSortPopu(v);
        });

        findViewById(R.id.ll_sort2).setOnClickListener(v -> {
            showSortPopu(v);
        });
    }


    private void initRv() {
        adapter = new CourseListAdapter();
        adapter.setOnItemChildClickListener(this);
        // The adapter shows this view when its data is empty, for example after setNewData with an
        // empty first page.
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.courseList.observe(this, list -> {
            // Refresh, sort and the learning event all set page to 1 before requesting, so those
            // responses replace the list and stop the header spinner.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(list);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                // A null later page leaves the rows already shown unchanged.
                if (list != null)
                    adapter.addData(list);
            }
            // Cleared on every response, so the next page can be requested from either trigger.
            loadingMore = false;
            // Assumes a page size of 20. A response of 20 items leaves noMore false and allows
            // page 2; 19 items or null ends paging.
            noMore = list == null || list.size() < 20;
            binding.smartRefreshLayout.setNoMoreData(noMore);
        });
        // The first page is requested only after the observer is attached, with page 1 and
        // rank_type "1".
        getCourseList();
    }

    private void setValues() {
        teacher_name = bean.getTeacher_name();
        binding.tvName.setText(teacher_name);
        binding.tvLabel.setText(bean.getJobtitle());
        binding.tvDes.setText(bean.getIntro());

        // Hides the job title label when the value is null or empty.
        binding.tvLabel.setVisibility(TextUtils.isEmpty(bean.getJobtitle()) ? View.GONE : View.VISIBLE);
        // Loads the same avatar into the header image and into the compact title-bar image (next
        // line), both with 6 dp rounded corners.
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(bean.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().transform(new RoundedCornersTransformation(DisplayUtil.dp2px(6), 0)).into(binding.ivHead);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(bean.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().transform(new RoundedCornersTransformation(DisplayUtil.dp2px(6), 0)).into(binding.ivHead2);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child view with id ll_sort inside a list item opens the same sort popup.
        if (view.getId() == R.id.ll_sort) {
            showSortPopu(view);
        }
    }

    private void showSortPopu(View view) {
        if (llSortPop == null) {
            llSortPop = new SortPop(this);
            // The lambda parameter named bean is the chosen sort item, not the lecturer field.
            // Choosing one sets rank_type, resets to page 1 and reloads, so the observer replaces
            // the list.
            llSortPop.setIClickItemListener(bean -> {
                tv_sort1.setText(bean.name);
                tv_sort2.setText(bean.name);
                rank_type = bean.id;
                page = 1;
                getCourseList();
            });
        }
        // Shown below the anchor and shifted up by 20 px.
        llSortPop.showAsDropDown(view, 0, -20);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When offline, the footer spinner is stopped at once and page is left unchanged.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // The pending response ends this load-more when it arrives.
        if (loadingMore) {
            return;
        }
        // Set before page++ for the same reason as in the scroll listener; the observer clears it.
        loadingMore = true;
        page++;
        getCourseList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Clears the end-of-list state so load-more works again after the refresh.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        getCourseList();
    }


    /**
     * 学习课程学习状态变更
     *
     * @param examPracticeStatusBean 课程学习变更标识
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishLearnEvent(ExamPracticeStatusBean examPracticeStatusBean) {
        // Delivered on the main thread. A change in course learning status reloads the list from
        // page 1.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        getCourseList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    private void getCourseList() {
        // The first two filters are sent as empty strings; only the sort type, teacher id and page
        // vary.
        model.getCourseList("", "", rank_type, bean.getTeacher_id(), page);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Tells the base class to use full-screen mode for this screen.
        return true;
    }
}
