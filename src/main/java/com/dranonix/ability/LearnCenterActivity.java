/*
 * Shows a learning-center list with two header views and a title bar that changes as the list
 * scrolls. initRv adds a profile header with score and count and a sort header, and
 * courseTaskFinBean fills both the header values and the list rows. A sort click in either the
 * header or the pinned bar flips isNewToOld, updates both sort labels and refetches with rank_type
 * "1" or "2". A scroll listener adds each dy to scrollY, which drives the top title style and the
 * pinned sort bar.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.ability.adapter.LearnCenterAdapter;
import com.dranonix.ability.databinding.ActivityLearnCenterBinding;
import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.ability.widget.SortPop;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LearnCenterActivity extends Hilt_LearnCenterActivity {

    private LearnCenterAdapter adapter;
    private ImageView iv_head;
    private TextView tv_name, tv_value_1, tv_value_2, tv_sort, tv_sort_head;
    /**
     * Sort code sent to getCourseTaskFinList. "1" means new to old and "2" means old to new, and
     * it is always set together with isNewToOld.
     */
    private String rank_type = "1";
    private SortPop llSortPop;
    /**
     * Pixel height of the first header. It stays 0 until the posted measurement runs, and while it
     * is 0 the scroll listener skips the pinned-bar check.
     */
    private int head1Height;
    private int dp86 = DisplayUtil.dp2px(86);
    private int dp88 = DisplayUtil.dp2px(88);
    /**
     * Running total of vertical scroll in pixels, built by summing dy because the listener reports
     * only deltas.
     */
    private int scrollY;
    private View ll_learn_title;
    @Inject
    CourseTaskViewModel model;
    private boolean isNewToOld = true;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, LearnCenterActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        tv_sort = findViewById(R.id.tv_sort);
        ll_learn_title = findViewById(R.id.ll_learn_title);
        findViewById(R.id.ll_sort).setOnClickListener(v -> {
            isNewToOld = !isNewToOld;
            changeTimeSort();
        });
        initRv();
        addScrollListener();
    }

    private void addScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY = scrollY + dy;
                // Past dp86 pixels of scroll, the top title turns white and shows its title row;
                // otherwise it has no background. At a density of 3, dp86 is 258 px.
                if (scrollY > dp86) {
                    binding.tvTopTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    binding.tvTopTitle.setllTitleVisibility(true);
                } else {
                    binding.tvTopTitle.setBackground(null);
                    binding.tvTopTitle.setllTitleVisibility(false);
                }
                if (head1Height == 0) {
                    return;
                }
                // The pinned sort bar appears once scrollY exceeds the header height minus dp88.
                // For example, with a 600 px header and a dp88 of 264 px, it appears after 336 px
                // of scroll.
                if (scrollY > head1Height - dp88) {
                    ll_learn_title.setVisibility(View.VISIBLE);
                } else {
                    ll_learn_title.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.courseTaskFinBean.observe(this, t -> {
            setHeadValue(t.getOverall_task_score(), t.getFin_task_count());
            adapter.setNewData(t.getList());
        });
        getResult();
    }

    private void changeTimeSort() {
        rank_type = isNewToOld ? "1" : "2";
        tv_sort.setText(isNewToOld ? "新-旧" : "旧-新");
        tv_sort_head.setText(isNewToOld ? "新-旧" : "旧-新");
        getResult();
    }

    private void initRv() {
        adapter = new LearnCenterAdapter();
        adapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        // Shows the headers together with the empty view, so the profile and sort headers stay
        // visible when the list is empty.
        adapter.setHeaderAndEmpty(true);

        addHeaderView1();
        addHeaderView2();
        binding.recyclerView.setAdapter(adapter);
    }

    private void setHeadValue(String score, String count) {
        LoginBean loginBean = LoginManager.get().getLoginBean();
        if (loginBean != null) {
            // Avatar and name are set only when logged in. iv_head and tv_name are also looked up
            // only in that case, so the two checks match.
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(loginBean.getHeadimg())).applyAvatar().into(iv_head);
            tv_name.setText(loginBean.getUser_name());
        }
        tv_value_1.setText(getCountStyle(score, "分"), TextView.BufferType.SPANNABLE);
        tv_value_2.setText(getCountStyle(count, "次"), TextView.BufferType.SPANNABLE);
    }

    private void addHeaderView1() {
        View head1 = View.inflate(mContext, R.layout.item_learn_center_1, null);
        // The height is read in a posted runnable because the view has no size before layout.
        // Until the runnable runs, head1Height stays 0.
        head1.post(() -> head1Height = head1.getHeight());
        if (LoginManager.get().getLoginBean() != null) {
            iv_head = head1.findViewById(R.id.iv_head);
            tv_name = head1.findViewById(R.id.tv_name);
        }
        tv_value_1 = head1.findViewById(R.id.tv_value_1);
        tv_value_2 = head1.findViewById(R.id.tv_value_2);
        adapter.addHeaderView(head1);
    }

    private void addHeaderView2() {
        View head2 = View.inflate(mContext, R.layout.item_learn_center_2, null);
        View groupSort = head2.findViewById(R.id.ll_sort);
        tv_sort_head = head2.findViewById(R.id.tv_sort);
        groupSort.setOnClickListener(v -> {
            isNewToOld = !isNewToOld;
            changeTimeSort();
        });
        adapter.addHeaderView(head2);
    }

    /**
     * Only the number gets the examination_text_style span; the unit keeps the TextView's default
     * style. For "85" and "分", the span covers indices 0 to 2 of "85分".
     */
    private SpannableStringBuilder getCountStyle(String money, String units) {
        String text = money + units;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        int start = 0;
        int end = start + money.length();
        builder.setSpan(new TextAppearanceSpan(mContext, R.style.examination_text_style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void getResult() {
        model.getCourseTaskFinList(rank_type);
    }
}
