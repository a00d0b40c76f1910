/*
 * Lists the comments on one course, with pull-to-refresh, paged load-more, and a ReplyPop for
 * posting comments or replies. The injected CourseViewModel fetches each page and publishes it
 * through the courseCommentBeanList and courseCommentCount LiveData, which onFragmentLoad
 * observes. The page field is shared state. Refresh and a successful send reset it to 1, load-more
 * increments it, and the observer reads it to decide whether to replace or append. A header view
 * shows the user's own score and the comment count. setBean may run before that header exists, in
 * which case initRv replays it.
 */
package com.dranonix.ability.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.ability.CourseDetailActivity;
import com.dranonix.ability.R;
import com.dranonix.ability.adapter.CourseCommentsAdapter;
import com.dranonix.ability.databinding.FragmentCourseCommentsBinding;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.ability.widget.ReplyPop;
import com.dranonix.common.base.BaseFragment;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.CourseCommentBean;
import com.dranonix.common.entity.CourseInfoBean;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.NumberUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 课程评论页面
 */
@AndroidEntryPoint
public class CourseCommentsFragment extends Hilt_CourseCommentsFragment implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {
    public static CourseCommentsFragment newInstance(String courseId) {
        CourseCommentsFragment fragment = new CourseCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    CourseViewModel model;
    private CourseCommentsAdapter adapter;
    /**
     * A value of 1 means the next result from the model replaces the list. Any higher value means
     * the result is appended.
     */
    int page = 1;
    private String course_id;
    private CourseDetailActivity activity;

    /**
     * This has no effect before initRv has created the adapter.
     */
    public void isExpand(boolean isExpand) {
        if (adapter != null) {
            adapter.isExpand(isExpand);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getActivity() instanceof CourseDetailActivity) {
            activity = (CourseDetailActivity) getActivity();
        }
        // This needs the arguments written by newInstance, and the course id is read only once
        // here.
        course_id = getArguments().getString("course_id");
        // The send bar passes no target comment, so the post goes out with an empty parent comment
        // id and an empty user id, as a top-level comment.
        binding.llSend.setOnClickListener(v -> showReplyPopu(v, null, -1, null, -1));

        initSmartRefreshLayout(binding.smartRefreshLayout);

        initRv();
    }

    /**
     * 初始化下拉刷新样式
     */
    private void initSmartRefreshLayout(SmartRefreshLayout mRefreshLayout) {

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        mRefreshLayout.setRefreshHeader(classicsHeader);

        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        mRefreshLayout.setRefreshFooter(footer);
        // A zero finish duration makes the load-more footer close with no delay once loading ends.
        footer.setFinishDuration(0);

        // Load-more stays off while the list does not fill the screen. The content cannot be
        // touched while a refresh or load is running.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setDisableContentWhenLoading(true);
    }

    private CourseInfoBean bean;

    public void setBean(CourseInfoBean bean) {
        this.bean = bean;
        // A positive own score shows the whole header with the score text and star row. Zero or
        // less hides the whole header, comment count included. Each view is null-checked because
        // this can run before addHeadView.
        if (NumberUtils.getInt(bean.getMine_score()) > 0) {
            if (inflate != null) {
                inflate.setVisibility(View.VISIBLE);
            }
            if (tv_score != null) {
                tv_score.setText(bean.getMine_score());
            }
            if (starAdapter != null) {
                // The star row is rebuilt from the string list that getScoreList gives for this
                // score.
                starAdapter.setNewData(bean.getScoreList(bean.getMine_score()));
            }
        } else {
            if (inflate != null) {
                inflate.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // Both observers are tied to the fragment's lifecycle. On page 1 the new list replaces the
        // old one and the refresh spinner stops. On later pages a non-null list is appended and
        // the load-more spinner stops.
        model.courseCommentBeanList.observe(this, list -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(list);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                if (list != null)
                    adapter.addData(list);
            }

            // A page of fewer than 10 items, for example 7, marks the end so no more loads run. A
            // null list or a full page of 10 clears that mark.
            binding.smartRefreshLayout.setNoMoreData(list != null && list.size() < 10);
        });
        model.courseCommentCount.observe(this, aLong -> {
            tv_commont_num.setText("评论（" + aLong + "）");
        });
        // The first fetch uses the current page, which is 1 on a fresh fragment.
        model.getCourseCommentList(course_id, page);
    }

    View inflate;
    private TextView tv_score;
    private TextView tv_commont_num;

    private BaseViewAdapter<String> starAdapter;

    private void initRv() {
        adapter = new CourseCommentsAdapter();
        addHeadView();
        // This replays a bean that setBean received before the header views existed.
        if (bean != null) {
            setBean(bean);
        }
        adapter.setOnItemChildClickListener(this);
        // The header stays visible alongside the empty view when there are no comments.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty_comments, null));
        // This adapter callback reports taps inside a comment row, carrying both the comment and,
        // when present, the reply that was tapped.
        adapter.setiClickItemListener((view, commentBean, commentPosition, replyBean, replyPosition) -> {
            if (view.getId() == R.id.rl_content) {
                showReplyPopu(view, commentBean, commentPosition, replyBean, replyPosition);
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }

    private void addHeadView() {
        inflate = View.inflate(mContext, R.layout.commonts_head, null);
        tv_score = inflate.findViewById(R.id.tv_score);
        tv_commont_num = inflate.findViewById(R.id.tv_commont_num);
        inflate.findViewById(R.id.ll_amend).setOnClickListener(v -> {
            activity.showCourseGradingPop(true);
        });
        RecyclerView star = inflate.findViewById(R.id.star_recycler_view);
        star.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        star.setAdapter(starAdapter = new BaseViewAdapter<String>(R.layout.item_star2) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setBackgroundRes(R.id.iv_star, getStarRes(s));
            }

            private int getStarRes(String s) {
                // "1" maps to icon_star, "2" to icon_star4, and any other value, null included, to
                // icon_star2.
                return TextUtils.equals("1", s) ? R.mipmap.icon_star : TextUtils.equals("2", s) ? R.mipmap.icon_star4 : R.mipmap.icon_star2;
            }
        });
        adapter.addHeaderView(inflate);
    }

    ReplyPop replyPop;

    private void showReplyPopu(View v, CourseCommentBean commentBean, int commentPosition, CourseCommentBean replyBean, int replyPosition) {
        // The reply target is the tapped reply if there is one, otherwise the comment. Its comment
        // id becomes the parent id, while the user id always comes from the comment. With no
        // target, both are sent empty.
        final CourseCommentBean temp = replyBean == null ? commentBean : replyBean;
        replyPop = new ReplyPop(mContext, text -> {
            model.sendComment(course_id, text, temp != null ? temp.getComment_id() : "", commentBean != null ? commentBean.getUser_id() : "", new DialogCallback<Object>(activity) {
                @Override
                public void onResult(Object object) {
                    replyPop.setText("");
                    page = 1;
                    getCourseCommentList();
                }
            });
        });
        // The hint names the person being replied to, or invites a new comment when there is no
        // target.
        replyPop.setHintText(temp != null ? "回复 " + temp.getRealname() + ":" : "发表您的评论…");
        replyPop.showBottomCenter(v);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Tapping rl_top on a comment row replies to that comment directly, with no reply target.
        CourseCommentBean bean = (CourseCommentBean) adapter.getItem(position);
        if (view.getId() == R.id.rl_top) {
            showReplyPopu(view, bean, position, null, -1);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, a toast is shown and the spinner stops, and page is not advanced.
        if (!NetUtil.isNetworkConnected(getActivity())) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        getCourseCommentList();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(getActivity())) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // This clears the end-of-data mark that the observer may have set, so load-more works
        // again after a refresh.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        getCourseCommentList();
    }

    /**
     * This fetches whatever page the field currently holds. Callers set page first.
     */
    final void getCourseCommentList() {
        model.getCourseCommentList(course_id, page);
    }
}
