/*
 * Shows a paged list of all lecturers, with pull-to-refresh, load-more and a button that opens
 * LecturerSearchActivity. Each page is requested through CourseViewModel.getCourseTeacherList
 * using the page field. The courseTeacherList observer checks that same field to choose between
 * replacing the list on page 1 and appending later pages. A null page, or one with fewer than 20
 * items, marks the end of the list.
 */
package com.dranonix.ability;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.ability.adapter.LecturerListAdapter;
import com.dranonix.ability.databinding.ActivityLecturerListBinding;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 讲师列表
 */
@AndroidEntryPoint
public class LecturerListActivity extends Hilt_LecturerListActivity implements OnRefreshLoadMoreListener {

    /**
     * Assigned by LecturerListActivity_MembersInjector.injectModel.
     */
    @Inject
    CourseViewModel model;
    /**
     * One-based page. The observer reads it when a response arrives, so it is updated before every
     * request.
     */
    private int page = 1;
    private LecturerListAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LecturerListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.btnSearch.setOnClickListener(v -> {
            // Opens the lecturer search screen; this list is left unchanged.
            LecturerSearchActivity.start(mContext);
        });
        //设置 SmartRefreshLayout
        initSmartRefreshLayout(binding.smartRefreshLayout);
        initRv();
    }

    private void initRv() {
        adapter = new LecturerListAdapter();
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
    }

    //设置 SmartRefreshLayout
    private void initSmartRefreshLayout(SmartRefreshLayout mRefreshLayout) {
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

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.courseTeacherList.observe(this, list -> {
            // A refresh resets page to 1 before requesting, so its response replaces the list and
            // stops the header spinner.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(list);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                // A null later page leaves the existing rows in place.
                if (list != null)
                    adapter.addData(list);
            }
            // Assumes a page size of 20. A full page of 20 keeps load-more enabled; 19 items or
            // null disables it.
            binding.smartRefreshLayout.setNoMoreData(list == null || list.size() < 20);
        });
        // The first page is requested only once the observer is attached.
        model.getCourseTeacherList(page);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When offline, the footer is stopped immediately and page is not advanced.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Pre-increment: page is advanced before the call, so page 2 is requested after page 1,
        // and the observer sees page > 1 and appends.
        model.getCourseTeacherList(++page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Re-enables load-more that an earlier short page had switched off.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        model.getCourseTeacherList(page);
    }

}
