/*
 * Searches lecturers by keyword. Every text change, and every Enter key press, calls search(),
 * which sends a request only when the text differs from the last keyword searched, and always
 * restarts at page 1. Results arrive through searchCourseTeacherList and are replaced or appended
 * by page number, with 20 items per full page. initLiveData only attaches the observer, so nothing
 * is requested until the text first changes. The loading callbacks swap a searching indicator for
 * the result list, and a layout listener infers whether the keyboard is shown in order to toggle
 * focus and the clear button.
 */
package com.dranonix.ability;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.ability.adapter.LecturerListAdapter;
import com.dranonix.ability.databinding.ActivityLecturerSearchBinding;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 讲师搜索
 */
@AndroidEntryPoint
public class LecturerSearchActivity extends Hilt_LecturerSearchActivity implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Assigned by Hilt through the activity's members injection.
     */
    @Inject
    CourseViewModel model;
    private String task_id;
    /**
     * The last keyword sent. It stays null until the first search, so the first text change
     * requests results even if the text is empty, because TextUtils.equals("", null) is false.
     */
    private String keyword;
    /**
     * One-based page. The observer reads it when a response arrives to choose between replacing
     * and appending.
     */
    private int page = 1;
    private LecturerListAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LecturerSearchActivity.class);
        activity.startActivity(intent);

    }

    @Override
    protected void initViews() {
        super.initViews();
        task_id = getIntent().getStringExtra("task_id");
        binding.ivBack.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        // Fires on every edit; search() filters out text that has not changed.
        binding.edSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                search();
            }
        });
        // Posted so that the keyboard request runs after the field is attached and laid out.
        binding.edSearch.post(() -> KeyboardUtil.showKeyboardDelay(binding.edSearch, 100));
        //设置 SmartRefreshLayout
        initSmartRefreshLayout(binding.smartRefreshLayout);
        initRv();

        // Runs on every layout pass and treats a large gap below the visible frame as the soft
        // keyboard being open.
        binding.edSearch.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            binding.edSearch.getWindowVisibleDisplayFrame(r);
            int screenHeight = binding.edSearch.getRootView().getHeight();
            // For example, a root view 2000 px tall with a visible bottom of 1200 px gives 800,
            // which exceeds 200 and counts as keyboard shown. Smaller gaps, such as a navigation
            // bar, count as hidden.
            int heightDiff = screenHeight - r.bottom;
            if (heightDiff > 200) {
                binding.edSearch.setFocusable(true);
                String s = binding.edSearch.getText().toString();
                // The clear button appears only while the keyboard is up and the field has text.
                binding.ivDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            } else {
                binding.edSearch.clearFocus();
                binding.ivDelete.setVisibility(View.GONE);
            }
        });

        binding.edSearch.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_DOWN makes one Enter press search once instead of on both
            // down and up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                search();
            }
            // Returning false lets the EditText still handle the key itself.
            return false;
        });
    }

    private void search() {
        String s = binding.edSearch.getText().toString();
        // TextUtils.equals treats two nulls as equal and null versus "" as different, so repeated
        // identical input makes no request.
        if (TextUtils.equals(s, keyword)) {
            return;
        }
        keyword = s;
        // A new keyword always starts from the first page, so the observer replaces the previous
        // results.
        page = 1;
        getSearchCourseTeacherList();
    }

    private void initRv() {
        adapter = new LecturerListAdapter();
        // The adapter shows this view when there are no matches, for example after setNewData with
        // an empty list.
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
        model.searchCourseTeacherList.observe(this, list -> {
            // page is 1 after a new keyword or a refresh, so those responses replace the list;
            // later pages are appended.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(list);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                if (list != null)
                    adapter.addData(list);
            }
            // Assumes a page size of 20. Exactly 20 items keeps load-more available; fewer, or
            // null, ends it.
            binding.smartRefreshLayout.setNoMoreData(list == null || list.size() < 20);
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Fetches the next page for the unchanged keyword.
        page++;
        getSearchCourseTeacherList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Re-enables load-more before reloading the current keyword from page 1.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        getSearchCourseTeacherList();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.ivDelete) {
            // Clearing the text fires afterTextChanged, so search() runs with "". That differs
            // from the previous keyword, so page 1 is requested with an empty keyword.
            binding.edSearch.setText("");
        }
    }


    private void getSearchCourseTeacherList() {
        // Sends the current keyword and page. The response reaches the searchCourseTeacherList
        // observer.
        model.getSearchCourseTeacherList(keyword, page);
    }

    /**
     * The message is ignored; loading is shown only by swapping the searching indicator in.
     */
    @Override
    public void showLoading(String message) {
        showHideLoading(true);
    }

    @Override
    public void dismissLoading() {
        showHideLoading(false);
    }

    /**
     * The searching indicator and the result list are never visible at the same time.
     */
    private void showHideLoading(boolean visible) {
        binding.flSearching.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.smartRefreshLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
