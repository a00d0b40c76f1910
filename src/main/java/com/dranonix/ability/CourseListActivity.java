/*
 * Shows a paged, pull-to-refresh list of courses for one course category, optionally tied to a
 * teacher, with pop-ups to switch category and sort order. Every reload path (category pick, sort
 * pick, refresh, bus events) resets page to 1 and calls getCourseList, while load-more raises
 * page. The CourseViewModel answers through courseList, whose observer replaces or appends adapter
 * data depending on page. The category pop-up opens only after courseTypeID2 has delivered its
 * list, and bus registration made in initViews is undone in onDestroy.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.ability.adapter.CourseListAdapter;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.ability.vm.ExamPracticeStatusBean;
import com.dranonix.ability.widget.ChooseTypePop;
import com.dranonix.ability.widget.SortPop;
import com.dranonix.common.entity.CourseTypeBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseListActivity extends Hilt_CourseListActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Category currently shown; it is replaced when the user picks another in the type pop-up, and
     * its type_id feeds every request.
     */
    private CourseTypeBean bean;
    private String type_id;
    private String teacher_id;
    private String rank_type;
    private String keyword;
    /**
     * One-based page index sent with each request; 1 means the result replaces the list, higher
     * values append to it.
     */
    private int page = 1;
    private CourseListAdapter adapter;
    private ChooseTypePop chooseTypePop;
    private SortPop llSortPop;
    private List<CourseTypeBean> courseTypeIDList;

    @Inject
    CourseViewModel model;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Chooses replace or append from page at delivery time, so page must already hold the
        // requested value when the result arrives.
        model.courseList.observe(this, list -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(list);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                if (list != null)
                    adapter.addData(list);
            }
            // A page shorter than 20 items ends paging: e.g. 20 items keeps load-more on, while 13
            // items or null turns it off until a refresh or bus event clears the flag.
            binding.smartRefreshLayout.setNoMoreData(list == null || list.size() < 20);
        });
        // Cached for the type pop-up; the llType click does nothing while this is still null.
        model.courseTypeID2.observe(this, v -> courseTypeIDList = v);
        getCourseList();
        //课程分类
        model.getCourseTypeList2(bean, "", 0);
    }

    /**
     * The category travels as a Serializable extra; if it is missing, initViews closes the screen.
     */
    public static void start(Context mContext, CourseTypeBean bean, String teacher_id) {
        Intent intent = new Intent(mContext, CourseListActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("teacher_id", teacher_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        bean = (CourseTypeBean) getIntent().getSerializableExtra("bean");
        // Without a category there is nothing to query, so the screen closes before registering
        // for events or wiring views.
        if (bean == null) {
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        teacher_id = getIntent().getStringExtra("teacher_id");
        binding.ivBack.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.llType.setOnClickListener(this);
        binding.llSort.setOnClickListener(this);
        setValue1Type();
        // Caps the category label at the screen width less 50dp, so a long path cannot push the
        // other header views off screen.
        binding.tvType.setMaxWidth(DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(50));

        initSmartRefreshLayout(binding.smartRefreshLayout);
        initRv();
    }

    private void initSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //header
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshHeader(classicsHeader);
        //footer
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(classicsFooter);
        // A zero finish duration hides the footer as soon as a page loads instead of leaving it on
        // its finished state.
        classicsFooter.setFinishDuration(0);

        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger a request for page 2.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Blocks touches on the list during refresh and load-more, so taps cannot land on rows
        // that are about to be replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
    }

    /**
     * Syncs type_id with the current bean and renders its label; it must run whenever bean
     * changes, or requests keep using the old category.
     */
    private void setValue1Type() {
        type_id = bean.getType_id();
        if (TextUtils.equals(bean.getType_name(), bean.getType_name_path())) {
            binding.tvType.setText(bean.getType_name());
        } else {
            // Highlights the trailing type name inside the full path: e.g. a path of length 12 and
            // a name of length 4 style characters 8 to 12, which relies on the name ending the
            // path.
            SpannableStringBuilder ssb = new SpannableStringBuilder(bean.getType_name_path());
            int length = bean.getType_name_path().length();
            int length2 = bean.getType_name().length();
            ssb.setSpan(new TextAppearanceSpan(mContext, R.style.text_color_style2), length - length2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvType.setText(ssb, TextView.BufferType.SPANNABLE);
        }
    }

    private void initRv() {
        adapter = new CourseListAdapter();
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.btnSearch) {
            CourseSearchActivity.start(mContext, type_id, teacher_id);
        } else if (v == binding.llType) {
            // Category data has not arrived yet, so the tap is ignored.
            if (courseTypeIDList == null) return;
            if (chooseTypePop == null) {
                chooseTypePop = new ChooseTypePop(mContext);
                chooseTypePop.setIClickItemListener(new ChooseTypePop.IClickItemListener() {
                    @Override
                    public void clickItem(List<CourseTypeBean> beanList, CourseTypeBean typeBean) {
                        bean = typeBean;
                        setValue1Type();
                        page = 1;
                        getCourseList();
                    }
                });
                // The list reaches the pop-up only when it is first built; later updates to
                // courseTypeIDList do not reach an existing pop-up.
                chooseTypePop.setList(courseTypeIDList);
            }
            chooseTypePop.showAsDropDown(binding.llType);
        } else if (v == binding.llSort) {
            if (llSortPop == null) {
                llSortPop = new SortPop(this);
                // Here bean is the chosen sort option, which shadows the category field; its id
                // becomes rank_type and its name the sort label.
                llSortPop.setIClickItemListener(bean -> {
                    rank_type = bean.id;
                    page = 1;
                    binding.tvSort.setText(bean.name);
                    getCourseList();
                });
            }
            llSortPop.showAsDropDown(binding.llSort, 0, 0);
        }
    }

    private void getCourseList() {
        model.getCourseList(keyword, type_id, rank_type, teacher_id, page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            // Finishing the footer stops its spinner; page is left as it was, so the next attempt
            // asks for the same page.
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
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
        // Cleared before the request because the observer sets it again only after page 1 arrives.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        getCourseList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishLearnEvent(ExamPracticeStatusBean eventBean) {
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        getCourseList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String event) {
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        getCourseList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the bus stops delivering to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
