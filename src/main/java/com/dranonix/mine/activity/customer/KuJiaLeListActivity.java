/*
 * Shows a pull-to-refresh, paged list of plans and binds the one the user imports to a customer.
 * Refresh and load-more ask the model for a page number, and the single list observer reads the
 * shared page field to decide whether the result replaces or extends the list. An import binds
 * straight to the customer from the intent, or, when that id is "0", first opens a customer
 * picker. A bind result of "1" sets RESULT_OK and closes the screen; any other result is shown as
 * a toast.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.mine.adapter.KuJiaLeBindAdapter;
import com.dranonix.mine.vm.KuJiaLeListViewModel;
import com.dranonix.quotation.R;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class KuJiaLeListActivity extends Hilt_KuJiaLeListActivity implements OnRefreshLoadMoreListener {

    private static final String TAG = "KuJiaLeListActivity";
    /**
     * Page last requested: 1 means the next list result replaces the adapter data, and any higher
     * value means it is appended.
     */
    private int page = 1;
    KuJiaLeBindAdapter mAdapter;
    @Inject
    KuJiaLeListViewModel model;
    @Inject
    QuotationViewModel viewModel;
    /**
     * Read from the intent in initViews and compared with "0" in onImport, so callers of
     * newInstance must pass a non-null id.
     */
    String customer_id = "";
    /**
     * Handed to the adapter when it is created, on every resume and after a successful bind; the
     * activity adds to it only in the bind observer.
     */
    List<String> ids = new ArrayList<>();

    /**
     * Passes the customer id as the "customer_id" extra; KuJiaLeListAllActivity passes "0" so that
     * the user picks a customer first.
     */
    public static void newInstance(Context context, String customer_id) {
        context.startActivity(new Intent(context, KuJiaLeListActivity.class).putExtra("customer_id", customer_id));
    }

    @Override
    protected void initViews() {
        super.initViews();
        customer_id = getIntent().getStringExtra("customer_id");

        Log.d("ids_log", "ids  = " + ids.toString());

        mAdapter = new KuJiaLeBindAdapter();
        mAdapter.setIds(ids);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new KuJiaLeBindAdapter.OnItemClickListener() {
            @Override
            public void onImport(String id) {
                // "0" means no customer yet: let the user pick one first
                if (!customer_id.equals("0")) {
                    showLoading("绑定中");
                    // The outcome arrives through getBindPlan, observed in initLiveData, which
                    // also dismisses this loading dialog.
                    model.bindCustomerKujialePlan(customer_id, id);
                } else clickSelecteCustomer(id);
            }
        });
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);
        binding.btnBack.setOnClickListener(v -> finish());

        binding.tvHomeSearch.setOnClickListener(v -> {
            KuJiaLeBindSearchActivity.newInstance(this, customer_id);
        });
    }

    private void initSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader header = new ClassicsHeader(this);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(footer);
        // A zero finish duration hides the footer as soon as finishLoadMore runs. Load-more stays
        // off when the first page does not fill the screen, and the content is blocked while
        // either operation runs, so the list is not touched while its data is swapped.
        footer.setFinishDuration(0);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
    }

    /**
     * The bind uses the picked customer's id rather than the customer_id field, and the field
     * itself is left unchanged.
     */
    private void clickSelecteCustomer(String id) {
        new SaveMyQuotationCustomerList(mContext, viewModel) {
            @Override
            public void onSelected(String customer_name, String id_, String customer_id) {
                showLoading("绑定中");
                // Here customer_id is the picker's parameter, which shadows the field, while id is
                // the plan id captured from the enclosing method.
                KuJiaLeListActivity.this.model.bindCustomerKujialePlan(customer_id, id);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    @Override
    protected void initLiveData() {
        // The list observer is registered first, then autoRefresh fires onRefresh, which requests
        // page 1.
        handleObserve();
        binding.smartRefreshLayout.autoRefresh();

        model.getBindPlan().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                // Only the exact string "1" counts as success; any other value is shown to the
                // user unchanged.
                if (s.equals("1")) {
                    ToastUtil.showToast("方案已绑定");
                    ids.add(s);
                    mAdapter.setIds(ids);
                    mAdapter.notifyDataSetChanged();
                    setResult(Activity.RESULT_OK);
                    finish();
                } else ToastUtil.showToast(s);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter only exists once initViews has run.
        if (mAdapter != null) {
            mAdapter.setIds(ids);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void handleObserve() {
        model.getKuJiaLeImportLiveData().observe(this, data -> {
            // Example: after onRefresh sets page to 1, the result replaces the list and scrolls to
            // the top; after two load-mores page is 3 and the result is appended.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(data);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(data);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no network the footer is closed and page stays as it is, so the next load-more asks
        // for the same page again.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        model.getKuJiaLeImportList(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        model.getKuJiaLeImportList(page);
    }
}
