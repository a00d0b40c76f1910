/*
 * Shows a visitor's browse records in a RecyclerView fed by VisitorViewModel, with
 * pull-to-refresh, load-more, a sort popup and a type filter popup. Every request goes through
 * model.getVisitRecordList with the same argument list, built from state the activity holds:
 * rankIndex, the four filter strings, mp_user_id, page and limit. Results return through the
 * visitorRecordList LiveData. One observer there reads page to choose between replacing and
 * appending, so page must hold the value of the pending request when a result arrives.
 */
package com.dranonix.mine.activity.visitor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.VisitRecordBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.RankingPopupWindows;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.VisitorBrowseAdapter;
import com.dranonix.mine.databinding.ActivityVisitorBrowseBinding;
import com.dranonix.mine.dialog.VisitorTypePop;
import com.dranonix.mine.vm.VisitorViewModel;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Paged list of visit records for mp_user_id. It is reloaded from page 1 by a pull refresh, a sort
 * choice, a type filter, or a CODE_REQUEST result.
 */
public class VisitorBrowseActivity extends Hilt_VisitorBrowseActivity implements OnRefreshLoadMoreListener {

    /**
     * 跳转方法
     */
    public static void newInstance(Activity context, String mp_user_id) {
        // Uses the same route and extra key that the ARouter injector reads back into mp_user_id.
        // The navigation outcome is handed to LoginNavigationCallback.
        ARouter.getInstance()
                .build("/mine/VisitorBrowseActivity")
                .withString("mp_user_id", mp_user_id)
                .navigation(context, new LoginNavigationCallback());
    }

    /**
     * Filled from the intent extras and passed unchanged to every request. If the extra was
     * absent, the field keeps its initial null.
     */
    @Autowired
    String mp_user_id;

    @Inject
    VisitorBrowseAdapter mAdapter;

    @Inject
    VisitorViewModel model;

    /**
     * Zero-based index into listRank. Requests send rankIndex + 1, so index 0 goes out as "1" and
     * index 3 as "4".
     */
    private int rankIndex = 0;
    private List<String> listRank;

    /**
     * Never set on its own: onSelect makes it "1" when any of the three flags below is "1",
     * otherwise "2". The three flags stay empty strings until the type popup reports a choice.
     */
    private String is_filt = "2";//	否	string	是否过滤 1是2否
    private String is_show_case = "";//	否	string	是否过滤案例 1是2否
    private String is_show_product = "";//	否	string	是否过滤产品 1是2否
    private String is_show_brand = "";//	否	string	是否过滤品牌 1是2否
    /**
     * One-based page sent with each request. Every full reload resets it to 1, and only onLoadMore
     * raises it.
     */
    private int page = 1;
    private String limit = "30";

    /**
     * Created lazily and set back to null on dismissal, so each opening builds a new popup seeded
     * with the current rankIndex.
     */
    private RankingPopupWindows rankingPopup;
    /**
     * Created once and then reused: later openings show the same instance again.
     */
    private VisitorTypePop typeDialog;

    @Override
    protected void initViews() {
        super.initViews();

        initSmartRefreshLayout(binding.smartRefreshLayout);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12f)));
        binding.recyclerView.setAdapter(mAdapter);
        // A first page that comes back empty leaves this empty view showing.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.llRank.setOnClickListener(v -> showRankPop());
        binding.tvType.setOnClickListener(v -> showTypeDialog());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Type "1" opens a case, "2" a product and "3" a brand; any other type ignores the
                // click. Only case and product use request code CODE_REQUEST, so only they can trigger a
                // reload in onActivityResult.
                VisitRecordBean recordBean = mAdapter.getItem(position);
                if ("1".equals(recordBean.getType())) {
                    ARouter.getInstance()
                            .build("/case/CaseInfoActivity")
                            .withString("case_id", recordBean.getId())
                            .navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
                } else if ("2".equals(recordBean.getType())) {
                    ARouter.getInstance()
                            .build("/product/ProductInfoActivity")
                            .withString("product_id", recordBean.getId())
                            .navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
                } else if ("3".equals(recordBean.getType())) {
                    ARouter.getInstance()
                            .build("/brand/BrandInfoActivity")
                            .withString("brand_id", recordBean.getId())
                            .navigation(mContext, new LoginNavigationCallback());
                }
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // The label order defines the sort codes: the label at index i is requested as i + 1, so
        // the third label is sent as "3".
        listRank = Arrays.asList("浏览时间从新到旧", "浏览时间从旧到新", "浏览次数从多到少", "浏览次数从少到多");
        binding.tvRank.setText(listRank.get(rankIndex));
        // First request, for page 1 with the default sort and no type filter. It is sent before
        // the observer is attached, and LiveData still hands its latest value to a newly active
        // observer.
        model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, "", "", mp_user_id, String.valueOf(page), limit);
        model.visitorRecordList.observe(this, new Observer<List<VisitRecordBean>>() {
            @Override
            public void onChanged(List<VisitRecordBean> visitRecordBeanList) {
                // Refresh, sort change, filter change and an OK activity result all set page to 1,
                // so their result replaces the list. After two load-mores page is 3, and that
                // batch of up to 30 is appended.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();

                    mAdapter.setNewData(visitRecordBeanList);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();

                    mAdapter.addData(visitRecordBeanList);
                }
            }
        });
    }

    /**
     * Header and footer both move with the content, and the footer closes with no delay. Load-more
     * stays off while the items do not fill the view, and the content is blocked during both
     * refresh and load.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader refreshHeader = new ClassicsHeader(this);
        refreshHeader.setBackgroundColor(Color.parseColor("#F0F1F2"));
        refreshHeader.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshHeader(refreshHeader);
        ClassicsFooter refreshFooter = new ClassicsFooter(this);
        refreshFooter.setBackgroundColor(Color.parseColor("#F0F1F2"));
        refreshFooter.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(refreshFooter);
        refreshFooter.setFinishDuration(0);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setDisableContentWhenRefresh(true);//刷新的时候是否允许操作内容视图
        refreshLayout.setDisableContentWhenLoading(true);// 加载的时候是否允许操作内容视图
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offline, the footer closes at once and page is left as it was, so the next attempt asks
        // for the same page again.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, "", "", mp_user_id, String.valueOf(page), limit);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same offline guard as onLoadMore. page is not reset, so the shown data stays as it is.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, "", "", mp_user_id, String.valueOf(page), limit);
    }

    private void showRankPop() {
        binding.tvRank.setSelected(true);
        // Both the selection callback and the dismiss listener set this field to null, so a new
        // popup is built on each opening.
        if (rankingPopup == null) {
            rankingPopup = new RankingPopupWindows(this, listRank, rankIndex, new RankingPopupWindows.OnCaseRankingPopupListener() {
                @Override
                public void onCaseRankingPopupListener(List caseRankList, int rIndex) {
                    // A null or empty list from the popup leaves the sort and page unchanged, but
                    // the popup is still closed below.
                    if (caseRankList != null && !caseRankList.isEmpty()) {
                        page = 1;
                        rankIndex = rIndex;
                        binding.tvRank.setText(listRank.get(rankIndex));
                        model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, "", "", mp_user_id, String.valueOf(page), limit);
                    }

                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        rankingPopup = null;
                    }
                }
            });
            // Handles any dismissal, not only one made through a selection. It drops the popup and
            // clears the selected state that showRankPop set on tvRank.
            rankingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        rankingPopup = null;
                    }
                    binding.tvRank.setSelected(false);
                }
            });
        }

        // The popup's height wraps its content, and it drops down below binding.line.
        rankingPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rankingPopup.showAsDropDown(binding.line);

    }

    private void showTypeDialog() {
        binding.tvType.setSelected(true);
        if (typeDialog == null) {
            typeDialog = new VisitorTypePop(this) {
                @Override
                public void onSelect(String caseS, String prductS, String brandS) {
                    page = 1;
                    is_show_case = caseS;
                    is_show_product = prductS;
                    is_show_brand = brandS;
                    // Example: case "1", product "2" and brand "2" give is_filt "1"; all three "2"
                    // give "2".
                    if ("1".equals(is_show_case) || "1".equals(is_show_product) || "1".equals(is_show_brand)) {
                        is_filt = "1";
                    } else {
                        is_filt = "2";
                    }

                    model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, "", "", mp_user_id, String.valueOf(page), limit);

                }

                // Overridden so that closing through dismiss(), after a choice or without one,
                // clears the selected state set on tvType.
                @Override
                public void dismiss() {
                    super.dismiss();
                    binding.tvType.setSelected(false);
                }
            };
        }
        typeDialog.show(getWindow().getDecorView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_REQUEST matches the case and product launches. The list reloads from page 1 only on
        // RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            page = 1;
            model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, "", "", mp_user_id, String.valueOf(page), limit);
        }
    }

}
