/*
 * Shows a paged list of point records with pull-to-refresh and load-more, asking the
 * ScoreViewModel's getJifenRecord for one page at a time. The page field is shared: onRefresh
 * resets it to 1, onLoadMore advances it, and the jifenRecordList observer reads it to replace the
 * rows on page 1 or append them on later pages. A page with fewer than 30 rows ends paging and
 * adds a no-more footer. Each row shows the points with a "+" prefix in green, the event name, the
 * creation time and a fixed icon.
 */
package com.dranonix.ability.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.ability.R;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.JifenRecordBean;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

public class PointsFragment extends Hilt_PointsFragment implements OnRefreshLoadMoreListener{

    @Inject
    ScoreViewModel model;

    /**
     * Page last requested; while it is 1 the next result replaces the rows.
     */
    private int page = 1;

    private BaseViewAdapter<JifenRecordBean> adapter;

    public static PointsFragment newInstance() {
        PointsFragment fragment = new PointsFragment();
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initSmartRefreshLayout(binding.smartRefreshLayout);
        initRv();
    }

    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        // The footer drops back with no delay once a load ends.
        classicsFooter.setFinishDuration(0);
        // Load-more stays off while the rows do not fill the screen, and the list ignores touches
        // during a refresh or load.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    private void initRv() {
        adapter = new BaseViewAdapter<JifenRecordBean>(R.layout.item_points) {
            @Override
            protected void convert(BaseViewHolder helper, JifenRecordBean item) {
                // A record worth 5 points is shown as "+5" in green.
                helper.setText(R.id.tv_num, "+"+item.getJifen()).setTextColor(R.id.tv_num, Color.parseColor("#2BA65C"))
                        .setText(R.id.tv_name, item.getEvent_name())
                        .setText(R.id.tv_time, item.getCreate_time());
                ImageView iv = helper.getView(R.id.iv_1);
                iv.setBackgroundResource(R.mipmap.icon_jifen);
            }
        };
        adapter.setEmptyView(ViewUtil.getEmptyView(getActivity()));
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // On page 1 the footer is removed and the data replaced; on later pages rows are appended,
        // and a null list appends nothing.
        model.jifenRecordList.observe(this, list -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.removeAllFooterView();
                adapter.setNewData(list);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                if (list != null)
                    adapter.addData(list);
            }
            // A page shorter than 30 items means there is nothing more to load
            binding.smartRefreshLayout.setNoMoreData( list != null && list.size() >= 30 ? false : true);

            // For example, page 1 with 30 rows leaves paging on, and page 2 with 12 rows is
            // appended, turns paging off and gets the footer. Removing footers first keeps only
            // one. A null list turns paging off but adds no footer.
            if (list != null && list.size() < 30){
                adapter.removeAllFooterView();
                adapter.addFooterView(View.inflate(mContext, R.layout.layout_no_more, null));
            }
        });

        // The first request uses the current page, which is 1 unless a load has already moved it
        // on.
        model.getJifenRecord(page);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Offline, the spinner is stopped and page is left as it was, so a later retry asks for
        // the same page.
        if (!NetUtil.isNetworkConnected(getActivity())){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Pre-increment: from page 1 this asks for page 2, and the observer then sees a page above
        // 1 and appends.
        model.getJifenRecord(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(getActivity())){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Load-more is switched back on before page 1 is reloaded, because an earlier short page
        // may have turned it off.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        model.getJifenRecord(page);
    }
}
