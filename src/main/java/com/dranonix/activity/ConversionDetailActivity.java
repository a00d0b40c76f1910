/*
 * Shows the detail of one exchange or write-off record. start puts the event bean and record id
 * into the intent and launches for a result with REQUEST_CODE. initViews reads them back and
 * attaches the injected adapters to five lists. initLiveData binds each model LiveData to its
 * adapter or view, then asks the model to load the record by event name and record id. The refund
 * row opens a refund detail with the model's list6 value, list items open coupon details, and the
 * write-off button opens the code entry screen.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.adapter.DeductionAdapter;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.vm.ConversionDetailViewModel;
import com.dranonix.common.entity.ConversionDetailBean1;
import com.dranonix.common.entity.ConversionDetailBean2;
import com.dranonix.common.entity.ConversionDetailBean3;
import com.dranonix.common.entity.EventsConvertInfoBean;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

/**
 * 换领、核销详情
 */
public class ConversionDetailActivity extends Hilt_ConversionDetailActivity implements View.OnClickListener {
    /**
     * ConversionRecordActivity compares its result request code with this value, and it reloads
     * page 1 when this screen returns RESULT_OK.
     */
    public static final int REQUEST_CODE = 222;

    /**
     * convert_id may be null; it is read back with getStringExtra and passed unchanged to the
     * model and the refund screen.
     */
    public static void start(Activity activity, EventsInfoBean bean, String convert_id) {
        Intent intent = new Intent(activity, ConversionDetailActivity.class);
        intent.putExtra("eventsInfoBean", bean);
        intent.putExtra("convert_id", convert_id);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Inject
    ConversionDetailViewModel model;
    @Inject
    BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder> adapter1;
    @Inject
    BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder> adapter2;
    @Inject
    BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder> adapter3;
    @Inject
    BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder> adapter5;
    @Inject
    DeductionAdapter adapter;

    private String events_name;
    private String convert_id;
    private EventsInfoBean eventsInfoBean;

    @Override
    protected void initViews() {
        super.initViews();
        eventsInfoBean = (EventsInfoBean) getIntent().getSerializableExtra("eventsInfoBean");
        // events_name stays null when the extra is missing, but showWriteOff2 below still receives
        // the possibly null bean.
        if (eventsInfoBean != null){
            events_name = eventsInfoBean.getEvents_name();
        }
        convert_id = getIntent().getStringExtra("convert_id");
        binding.recyclerView1.setAdapter(adapter1);
        binding.recyclerView2.setAdapter(adapter2);
        binding.recyclerView3.setAdapter(adapter3);
        binding.recyclerView5.setAdapter(adapter5);
        // list6 is read at click time, so the refund screen gets whatever the model last posted,
        // or null before any value arrives.
        binding.vClick.setOnClickListener(view -> RefundDetailActivity.start(mContext, convert_id, model.list6.getValue()));
        //若没有数据,则展示暂无数据的ui
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // The cast relies on the DeductionAdapter holding SubCommodityBean items, which is
            // what list4 feeds it in initLiveData.
            EventsConvertInfoBean.SubCommodityBean bean = (EventsConvertInfoBean.SubCommodityBean) adapter.getItem(i);
            CouponDetailsActivity.start(mContext, bean);
        });
        binding.recyclerView4.setAdapter(adapter);
        //输入核销码按钮
        binding.tvWriteOff.setOnClickListener(this);
        binding.flWriteOff.setVisibility(RolePermissionsUtils.showWriteOff2(eventsInfoBean) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // These observers are registered before getEventsConvertInfo, so the first values the load
        // posts reach the adapters. order_number is observed after the call, yet LiveData still
        // delivers its latest value once the observer is active.
        model.showLump.observe(this, aBoolean -> binding.recyclerView5.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
        model.list1.observe(this, conversionDetailBean1s -> adapter1.setNewData(conversionDetailBean1s));
        model.list2.observe(this, conversionDetailBean2s -> adapter2.setNewData(conversionDetailBean2s));
        model.list3.observe(this, conversionDetailBean3s -> adapter3.setNewData(conversionDetailBean3s));
        model.list4.observe(this, subCommodityBeans -> adapter.setNewData(subCommodityBeans));
        model.list5.observe(this, lumpBeans -> adapter5.setNewData(lumpBeans));
        // The refund row and its divider view are shown or hidden together from one flag.
        model.isShowRefund.observe(this, isShow ->{
            binding.rlRefund.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.vRefund.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        model.getEventsConvertInfo(events_name, convert_id);
        model.order_number.observe(this, data ->{
            binding.tvOrderNum.setText(data);
        });
    }
    @Override
    public void onClick(View view) {
        // This activity is registered as the listener only on tv_write_off in initViews, and the
        // id check ignores any other view.
        if (view.getId() == R.id.tv_write_off){
            //跳转到核销码输入界面
            ZxingWriteOffActivity.start(mContext);
        }
    }
}
