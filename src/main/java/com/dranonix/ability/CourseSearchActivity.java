/*
 * Runs a two-stage course search: each text change requests keyword suggestions, and pressing
 * Enter or tapping a suggestion runs a full search that sends the catalog and course requests
 * together. The suggestion list and the result area (rlSearch) swap visibility, so whichever of
 * getKeywordList or getCourseList ran last decides what is on screen. The flags searchTypeFinish,
 * searchCourseFinish and hasData are reset for each full search. They let either non-empty result
 * show the results at once, while the empty message waits for both answers. A scroll listener
 * shows a floating section title and a back-to-top button.
 */
package com.dranonix.ability;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.adapter.CourseListAdapter;
import com.dranonix.ability.adapter.CourseSearchAdapter;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseBean;
import com.dranonix.common.entity.CourseTypeBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.KeyboardUtil;

import javax.inject.Inject;

public class CourseSearchActivity extends Hilt_CourseSearchActivity implements View.OnClickListener {
    /**
     * keyword tracks the last text sent for suggestions; clickKeyword holds the term of the last
     * full search.
     */
    private String keyword, clickKeyword;
    private String type_id;
    private String rank_type;
    private String teacher_id;
    private String pid;
    private int page = 1;
    private BaseViewAdapter<CourseBean> keywordAdapter;
    private CourseSearchAdapter adapter;
    private CourseListAdapter adapter2;
    /**
     * Per-search flags reset in getCourseList; within one search, hasData only moves from false to
     * true.
     */
    private boolean searchTypeFinish = false, searchCourseFinish = false;
    private boolean hasData = false;

    @Inject
    CourseViewModel model;

    public static void start(Activity mContext, String type_id, String teacher_id) {
        Intent intent = new Intent(mContext, CourseSearchActivity.class);
        intent.putExtra("type_id", type_id);
        intent.putExtra("teacher_id", teacher_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        type_id = getIntent().getStringExtra("type_id");
        teacher_id = getIntent().getStringExtra("teacher_id");

        binding.ivBack.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.ivUp.setOnClickListener(this);
        binding.edSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });

        //调出软键盘
        binding.edSearch.post(() -> KeyboardUtil.showKeyboardDelay(binding.edSearch, 100));
        binding.edSearch.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            binding.edSearch.getWindowVisibleDisplayFrame(r);
            int screenHeight = binding.edSearch.getRootView().getHeight();
            // Treats a gap of more than 200 pixels between the root height and the bottom of the
            // visible frame as the soft keyboard being open: e.g. a root of 2000 and a bottom of
            // 1200 give 800, so the delete icon shows if there is text; a gap of 0 clears focus
            // and hides it.
            int heightDiff = screenHeight - r.bottom;
            if (heightDiff > 200) {
                binding.edSearch.setFocusable(true);
                String text = binding.edSearch.getText().toString();
                binding.ivDelete.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            } else {
                binding.edSearch.clearFocus();
                binding.ivDelete.setVisibility(View.GONE);
            }
        });

        binding.edSearch.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_DOWN runs the search once per Enter press rather than again on
            // key up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                clickKeyword = binding.edSearch.getText().toString();
                page = 1;
                getCourseList();
            }
            // Returning false lets the key event go on to the default handling.
            return false;
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect scrollBounds = new Rect();
                binding.scrollView.getHitRect(scrollBounds);
                // The catalog section takes precedence when both sections are visible; when
                // neither is, the title and the up button hide.
                if (binding.tv1.getLocalVisibleRect(scrollBounds) || binding.recyclerView2.getLocalVisibleRect(scrollBounds)) {
                    binding.tvTitle.setText("搜索目录");
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.ivUp.setVisibility(View.VISIBLE);
                } else {
                    if (binding.tv2.getLocalVisibleRect(scrollBounds) || binding.recyclerView3.getLocalVisibleRect(scrollBounds)) {
                        binding.tvTitle.setText("搜索课程");
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.ivUp.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTitle.setVisibility(View.GONE);
                        binding.ivUp.setVisibility(View.GONE);
                    }
                }
            }
        });

        initRvKeyword();
        initRv2();
        initRv3();
    }

    private void search() {
        String k = binding.edSearch.getText().toString();
        // Skips the request when the text matches the last one sent, e.g. when setText writes the
        // same value again.
        if (TextUtils.equals(k, keyword)) return;
        keyword = k;
        getKeywordList();
    }

    private void getKeywordList() {
        binding.recyclerViewKeyword.setVisibility(View.VISIBLE);
        binding.rlSearch.setVisibility(View.GONE);

        model.getCourseKeywordList(keyword);//关键字列表
    }

    private void initRvKeyword() {
        keywordAdapter = new BaseViewAdapter<CourseBean>(R.layout.item_course_keyword) {
            @Override
            protected void convert(BaseViewHolder helper, CourseBean item) {
                helper.setText(R.id.tv_name, item.title);
                helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setText must come first: its watcher shows the suggestion list, and the
                        // getCourseList call after it hides that list again and shows the results.
                        binding.edSearch.setText(item.title);
                        clickKeyword = item.title;
                        page = 1;
                        getCourseList();
                    }
                });
            }
        };
        binding.recyclerViewKeyword.setAdapter(keywordAdapter);
    }

    private void initRv2() {
        adapter = new CourseSearchAdapter();
        View emptyView = View.inflate(mContext, R.layout.item_course_search_3, null);
        TextView tvTitle = emptyView.findViewById(R.id.tv_title);
        tvTitle.setText("暂无相关目录");
        adapter.setEmptyView(emptyView);
        // Opens the course list for the tapped catalog entry and passes this screen's teacher_id
        // along.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CourseTypeBean itemBean = (CourseTypeBean) adapter.getItem(position);
            CourseListActivity.start(mContext, itemBean, teacher_id);
        });
        binding.recyclerView2.setAdapter(adapter);
    }

    private void initRv3() {
        adapter2 = new CourseListAdapter();
        View emptyView = View.inflate(mContext, R.layout.item_course_search_3, null);
        TextView tvTitle = emptyView.findViewById(R.id.tv_title);
        tvTitle.setText("暂无相关课程");
        adapter2.setEmptyView(emptyView);
        binding.recyclerView3.setAdapter(adapter2);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.courseSearchKeywordList.observe(this, list -> {
            keywordAdapter.setNewData(list);
        });
        model.courseTypeSearchList.observe(this, list -> {
            searchTypeFinish = true;
            // Once true, hasData stays true for the rest of this search, so a later empty list
            // cannot hide results that the other list delivered.
            if (!hasData) hasData = list != null && list.size() > 0;
            handleViewShow();
            adapter.setNewData(list);
        });
        model.courseSearchList.observe(this, list -> {
            searchCourseFinish = true;
            if (!hasData) hasData = list != null && list.size() > 0;
            handleViewShow();
            adapter2.setNewData(list);
        });
    }

    private void handleViewShow() {
        // e.g. if the catalog answers empty first, hasData is false and courses are unfinished, so
        // nothing changes; when courses then return 3 items, the results appear.
        if (hasData) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
        } else if (searchTypeFinish && searchCourseFinish) {
            // In this branch hasData is false, so it always hides the results and shows the empty
            // message.
            binding.scrollView.setVisibility(hasData ? View.VISIBLE : View.GONE);
            binding.tvEmpty.setVisibility(!hasData ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.ivDelete) {
            // Clearing the text also fires the watcher; the reset and getKeywordList below then
            // show the suggestion list for an empty keyword.
            binding.edSearch.setText("");
            keyword = "";
            getKeywordList();
        } else if (v == binding.ivUp) {
            binding.scrollView.scrollTo(0, 0);
        }
    }

    private void getCourseList() {
        binding.recyclerViewKeyword.setVisibility(View.GONE);
        binding.rlSearch.setVisibility(View.VISIBLE);

        // Reset before sending, so handleViewShow waits for this search's two answers rather than
        // counting answers from an earlier one.
        searchTypeFinish = false;
        searchCourseFinish = false;
        hasData = false;
        model.getCourseSearchList(clickKeyword);
        model.getCourseTypeSearchList(pid, clickKeyword);
    }
}
