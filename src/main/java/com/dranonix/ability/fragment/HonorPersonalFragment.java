/*
 * Shows a paged monthly ranking list with pull-to-refresh and load-more. The "type" argument set
 * by newInstance picks which ranking getResult asks the ScoreViewModel for ("1" or "2"), and both
 * answers are read back from the model's monthPersonRankBean. That observer also hands the bean's
 * summary entry to a host HonorCenterActivity. The page field is shared state: onRefresh resets it
 * to 1, onLoadMore advances it, and the observer reads it to choose between replacing and
 * appending rows. The observer uses the adapter that initRv builds, so initViews has to have run
 * before onFragmentLoad.
 */
package com.dranonix.ability.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.ability.HonorCenterActivity;
import com.dranonix.ability.R;
import com.dranonix.ability.adapter.Honor1Adapter;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.common.entity.MonthRankBean;
import com.dranonix.common.utils.NetUtil;

import java.util.List;

import javax.inject.Inject;

public class HonorPersonalFragment extends Hilt_HonorPersonalFragment implements OnRefreshLoadMoreListener{

    /**
     * Page last requested, starting at 1; when the observer sees 1, the result replaces the rows
     * instead of extending them.
     */
    private int page = 1;

    private Honor1Adapter adapter ;

    public static HonorPersonalFragment newInstance(String type) {
        HonorPersonalFragment fragment = new HonorPersonalFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from the arguments in initViews; any value other than "1" or "2" makes getResult send
     * no request at all.
     */
    private String type;

    @Inject
    ScoreViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        // getArguments is null unless the fragment was built through newInstance, so this line
        // then throws; it also has to run before initRv, which passes type to the adapter.
        type = getArguments().getString("type");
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
        // A zero finish duration makes the footer drop back as soon as a load ends.
        classicsFooter.setFinishDuration(0);
        // Load-more is not offered while the rows do not fill the screen, so a short first page
        // cannot trigger a request for page 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Touches on the list are blocked while a refresh or load is running, so rows cannot be
        // tapped while they are being replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    private void initRv() {
        adapter = new Honor1Adapter();
        adapter.setType(type);
        // The adapter shows this layout when it holds no rows.
        adapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty_honor, null));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // Each result first goes to setValue; then page 1 drops the no-more footer and replaces
        // the data, while later pages append, and a null list appends nothing.
        model.monthPersonRankBean.observe(this, bean -> {
            setValue(bean.getBean());

            List<MonthRankBean> list = bean.getList();
            if (page == 1) {
                adapter.removeAllFooterView();
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(list);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                if (list != null)
                    adapter.addData(list);
            }
            // A page shorter than 20 items means there is nothing more to load
            boolean flag = ! (list!=null && list.size()>=20);
            // flag is also true for a null list; for example 20 rows keep load-more on, while 7
            // rows or null turn it off and add the no-more footer.
            binding.smartRefreshLayout.setNoMoreData(flag);
            if (flag)
                adapter.addFooterView(View.inflate(mContext, R.layout.layout_no_more, null));
        });

        getResult();
    }

    /**
     * The summary entry is passed on only when the host is a HonorCenterActivity; in any other
     * host it is dropped.
     */
    private void setValue(MonthRankBean bean) {
        if (getActivity() instanceof HonorCenterActivity)
            ((HonorCenterActivity) getActivity()).setBottomValue(bean);
    }

    /**
     * Sends the request for the current page; the rows come back through the observer, not as a
     * return value.
     */
    private void getResult() {
        if (TextUtils.equals("1", type))
            model.getMonthPersonRankList(page);
        else if (TextUtils.equals("2", type))
            model.getMonthStoreRankList(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a network the spinner is stopped and page is left unchanged, so the next attempt
        // asks for the same page again.
        if (!NetUtil.isNetworkConnected(getActivity())){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Advanced before the request, so the observer sees a page above 1 and appends the result.
        page++;
        getResult();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(getActivity())){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Turns load-more back on, since an earlier short page may have switched it off, before
        // page 1 is requested again.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        getResult();
    }
}
