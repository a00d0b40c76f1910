/*
 * Shows a paged, refreshable list of visitors with sort and filter options. Every fetch goes
 * through model.getOnlineCustomerList with the shared query state tag_user_id, rank_mode, type,
 * page and limit. A single lineCustomerList observer then uses page to choose between replacing
 * the list (page 1) and appending to it. Pull-to-refresh, the sort and filter popups and a
 * RESULT_OK return from the details screen all reset page to 1 before fetching, while load-more
 * increments it. Tapping a row opens VisitorDetailsActivity; tapping a child view asks the model
 * to toggle a star, and the isStar observer writes the result into the row at selectPosition.
 */
package com.dranonix.mine.activity.visitor;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.VisitorBase;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.RankingPopupWindows;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.VisitorListAdapter;
import com.dranonix.mine.databinding.ActivityVisitorListBinding;
import com.dranonix.mine.vm.VisitorViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 访客列表
 */
@AndroidEntryPoint
public class VisitorListActivity extends Hilt_VisitorListActivity implements OnRefreshLoadMoreListener {

    @Inject
    VisitorViewModel model;
    @Inject
    VisitorListAdapter mAdapter;

    /**
     * Query state sent with every list request; page is kept as a number and converted to text on
     * each call, and limit is a page size of 30 as text.
     */
    private String tag_user_id = "";
    private String rank_mode = "1";
    private String type = "1";
    private int page = 1;
    private String limit = "30";

    /**
     * Row whose star was last requested; the isStar observer updates this position, so it must be
     * set before setOnlineCustomerStar is called.
     */
    private int selectPosition;

    /**
     * Popups are built lazily and set back to null when closed, so each opening creates a fresh
     * one with the current index preselected.
     */
    private RankingPopupWindows rankingPopup;
    private RankingPopupWindows typePopup;
    private List<String> listRank, listType;
    /**
     * Chosen option positions, passed to a new popup as its initial selection; rank_mode is
     * derived as rankIndex + 1.
     */
    private int rankIndex = 0, typeIndex = 0;

    @Override
    protected void initViews() {
        super.initViews();
        initSmartRefreshLayout(binding.smartRefreshLayout);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 12 dp gap between items, converted to pixels.
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12F)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VisitorBase item = mAdapter.getItem(position);
                // Passes CODE_REQUEST as the request code that onActivityResult checks before reloading
                // the first page.
                VisitorDetailsActivity.newInstance(mContext, item.getId(), Constants.CODE_REQUEST);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                VisitorBase item = mAdapter.getItem(position);
                // Recorded before the request so the isStar observer knows which row to update.
                selectPosition = position;
                model.setOnlineCustomerStar(item.getId());
            }
        });


        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.llRank.setOnClickListener(v -> showRankPop());
        binding.llTopVisitor.setOnClickListener(v -> showTypePop());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // The option lists are built here, and the popups read listRank and listType, so the
        // popups can open only after initLiveData has run.
        listRank = new ArrayList<>();
        listRank.add("浏览时间从新到旧");
        listRank.add("浏览时间从旧到新");
        listRank.add("浏览次数从多到少");
        listRank.add("浏览次数从少到多");
        binding.tvRank.setText(listRank.get(rankIndex));

        listType = new ArrayList<>();
        listType.add("所有访客");
        listType.add("星标访客");
        listType.add("留资客户");
        // The header shows 全部客户 instead of the first option's text, matching what showTypePop
        // shows for index 0.
        binding.tvTopVisitor.setText("全部客户");


        // Initial load of page 1 with the default sort "1" and type "1".
        model.getOnlineCustomerList(tag_user_id, rank_mode, type, String.valueOf(page), limit);
        model.lineCustomerList.observe(this, new Observer<List<VisitorBase>>() {
            @Override
            public void onChanged(List<VisitorBase> list) {
                // page is read when the result arrives, so it must still hold the requested value.
                // Page 1 replaces the data and stops the refresh header; any later page is
                // appended and stops the load-more footer.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                    mAdapter.setNewData(list);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    mAdapter.addData(list);
                }
            }
        });

        model.isStar.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Writes the returned star value into the row at selectPosition and redraws the
                // whole list.
                mAdapter.getItem(selectPosition).setIs_star(s);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F0F1F2"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);

        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(Color.parseColor("#F0F1F2"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        // The footer closes with no delay once a page arrives.
        classicsFooter.setFinishDuration(0);

        /*内容不满一页时是否可以上拉加载更多
         */
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        /*刷新时禁止操作内容
         */
        smartRefreshLayout.setDisableContentWhenRefresh(true);

        /*加载时禁止操作内容
         */
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no network, the footer is stopped and page is left unchanged, so the next attempt
        // asks for the same page again.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }

        // Advances before requesting, e.g. from 1 to 2, so the observer sees a page other than 1
        // and appends.
        page++;
        model.getOnlineCustomerList(tag_user_id, rank_mode, type, String.valueOf(page), limit);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }

        // Resetting to 1 makes the observer replace the list instead of appending to it.
        page = 1;
        model.getOnlineCustomerList(tag_user_id, rank_mode, type, String.valueOf(page), limit);
    }

    private void showRankPop() {
        binding.llRank.setSelected(true);
        if (rankingPopup == null) {
            rankingPopup = new RankingPopupWindows(this, listRank, rankIndex, new RankingPopupWindows.OnCaseRankingPopupListener() {
                @Override
                public void onCaseRankingPopupListener(List mList, int index) {
                    // A selection resets paging and stores the sort. For example, index 2
                    // (浏览次数从多到少) gives rank_mode "3", and page 1 makes the result replace the
                    // list.
                    if (mList != null && !mList.isEmpty()) {
                        page = 1;
                        rankIndex = index;
                        binding.tvRank.setText(listRank.get(rankIndex));
                        rank_mode = String.valueOf(rankIndex + 1);

                        model.getOnlineCustomerList(tag_user_id,
                                rank_mode, type, String.valueOf(page), limit);

                    }

                    // Dismissing here also triggers the dismiss listener below; both guard on null
                    // and leave the reference cleared.
                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        rankingPopup = null;
                    }
                }
            });

            rankingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        rankingPopup = null;
                    }

                    // Both outside taps and selections end here, clearing the selected state that
                    // showRankPop set on the header.
                    binding.llRank.setSelected(false);
                }
            });
        }

        // Opens below binding.line at the height of its content.
        rankingPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rankingPopup.showAsDropDown(binding.line);

    }

    private void showTypePop() {
        binding.llTopVisitor.setSelected(true);
        if (typePopup == null) {
            typePopup = new RankingPopupWindows(this, listType, typeIndex, new RankingPopupWindows.OnCaseRankingPopupListener() {
                @Override
                public void onCaseRankingPopupListener(List mList, int index) {
                    if (mList != null && !mList.isEmpty()) {
                        page = 1;
                        typeIndex = index;

                        // Index 0 shows 全部客户 instead of 所有访客, as in the initial header.
                        if (index > 0)
                            binding.tvTopVisitor.setText(listType.get(index));
                        else
                            binding.tvTopVisitor.setText("全部客户");

                        // The type code comes from the option label: 所有访客 gives "1", 星标访客 gives
                        // "2" and 留资客户 gives "4"; a label that matches none of these keeps the
                        // previous type.
                        if (TextUtils.equals("所有访客", listType.get(index))) {
                            type = "1";
                        } else if (TextUtils.equals("星标访客", listType.get(index))) {
                            type = "2";
                        } else if (TextUtils.equals("留资客户", listType.get(index))) {
                            type = "4";
                        }

                        model.getOnlineCustomerList(tag_user_id,
                                rank_mode, type, String.valueOf(page), limit);
                    }

                    if (typePopup != null) {
                        typePopup.dismiss();
                        typePopup = null;
                    }
                }
            });

            typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (typePopup != null) {
                        typePopup.dismiss();
                        typePopup = null;
                    }

                    binding.llTopVisitor.setSelected(false);
                }
            });
        }

        typePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopup.showAsDropDown(binding.line);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads the first page only when the screen opened with CODE_REQUEST returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            // Page 1 makes the observer replace the list with the reloaded first page.
            page = 1;
            model.getOnlineCustomerList(tag_user_id, rank_mode, type, String.valueOf(page), limit);
        }
    }
}
