/*
 * Supplies the conversion-detail screen's view model and its list adapters. The view-model
 * provider attaches the activity as the view model's IView and also stores it in the activity
 * field. The header-adding adapter providers then read that field as their inflation context. So
 * the view model must be provided before adapters 2, 3, 5, 6 and the deduction adapter, or the
 * field is still null. Each adapter binds one row type, and every one except the first gets a
 * single title header from addHeaderView.
 */
package com.dranonix.activity.di;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.adapter.DeductionAdapter;
import com.dranonix.activity.vm.ConversionDetailViewModel;
import com.dranonix.activity.widget.LabelTextView;
import com.dranonix.common.entity.ConversionDetailBean1;
import com.dranonix.common.entity.ConversionDetailBean2;
import com.dranonix.common.entity.ConversionDetailBean3;
import com.dranonix.common.entity.EventsConvertInfoBean;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.DisplayUtil;

import dagger.Provides;

@dagger.Module
public class ConversionDetailModule {
    /**
     * Written only by provideConversionDetailViewModel and read by every provider that adds a
     * header; it is null until that provider runs and is overwritten each time it runs again.
     */
    private Activity activity;

    @Provides
    ConversionDetailViewModel provideConversionDetailViewModel(Activity activity, ApiService apiService) {
        ConversionDetailViewModel viewModel = new ConversionDetailViewModel(apiService);
        // The cast requires the injected activity to implement IView; any other Activity makes
        // this line throw ClassCastException.
        viewModel.attach((IView) activity);
        this.activity = activity;
        return viewModel;
    }

    /**
     * The only adapter without a header, so it does not depend on the activity field. Each row
     * puts the name in tv_key1 and passes the value with its style to the LabelTextView at
     * v_value1, which decides how the value is drawn.
     */
    @Provides
    BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder> providesConversionRecordAdapter1() {
        return new BaseQuickAdapter<ConversionDetailBean1, BaseViewHolder>(R.layout.item_conversion_detail_1) {
            @Override
            protected void convert(BaseViewHolder helper, ConversionDetailBean1 item) {
                ((LabelTextView) helper.getView(R.id.v_value1))
                        .setLabelType(item.getValue1Style(), item.getValue1());
                helper.setText(R.id.tv_key1, item.getName());
            }
        };
    }

    @Provides
    BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder> providesConversionRecordAdapter2() {
        // Adapters 2 and 3 share layout item_conversion_detail_2 and bind the same
        // name/description pair; only the row type and the header title differ.
        BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder> adapter = new BaseQuickAdapter<ConversionDetailBean2, BaseViewHolder>(R.layout.item_conversion_detail_2) {
            @Override
            protected void convert(BaseViewHolder helper, ConversionDetailBean2 item) {
                helper.setText(R.id.tv_2_key1, item.getName())
                        .setText(R.id.tv_2_value1, item.getDes());
            }
        };
        // The 16 dp bottom padding separates this header's title from the first row; adapters 5, 6
        // and the deduction adapter use the zero-padding overload instead.
        addHeaderView(activity, adapter, "活动转化信息", 16);
        return adapter;
    }

    @Provides
    BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder> providesConversionRecordAdapter3() {
        BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder> adapter = new BaseQuickAdapter<ConversionDetailBean3, BaseViewHolder>(R.layout.item_conversion_detail_2) {
            @Override
            protected void convert(BaseViewHolder helper, ConversionDetailBean3 item) {
                helper.setText(R.id.tv_2_key1, item.getName())
                        .setText(R.id.tv_2_value1, item.getDes());
            }
        };
        addHeaderView(activity, adapter, "顾客个人信息", 16);
        return adapter;
    }

    /**
     * Convenience overload that passes a bottom padding of 0, so the header sits directly on the
     * first row.
     */
    private void addHeaderView(Context context, BaseQuickAdapter baseQuickAdapter, String title) {
        addHeaderView(context, baseQuickAdapter, title, 0);
    }

    /**
     * Inflates the shared title layout with no parent and sets only the bottom padding, converted
     * from dp to pixels by DisplayUtil.dp2px; for example, 16 becomes dp2px(16) pixels. It then
     * writes the title into tv_title and adds the view as the adapter's header.
     */
    private void addHeaderView(Context context, BaseQuickAdapter baseQuickAdapter, String title, int dpMarginBottom) {
        View headerView = View.inflate(context, R.layout.layout_refund_detail_title, null);
        headerView.setPadding(0, 0, 0, DisplayUtil.dp2px(dpMarginBottom));
        TextView textView = headerView.findViewById(R.id.tv_title);
        textView.setText(title);
        baseQuickAdapter.addHeaderView(headerView);
    }

    @Provides
    BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder> providesConversionRecordAdapter5() {
        // Rows read the public fields customer_name and customer_phone of each LumpBean directly.
        BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder> adapter = new BaseQuickAdapter<EventsConvertInfoBean.LumpBean, BaseViewHolder>(R.layout.item_conversion_detail_5) {
            @Override
            protected void convert(BaseViewHolder helper, EventsConvertInfoBean.LumpBean item) {
                helper.setText(R.id.tv_value, item.customer_name)
                        .setText(R.id.tv_phone_num, item.customer_phone);
            }
        };
        addHeaderView(activity, adapter, "拼团客户信息");
        return adapter;
    }

    @Provides
    BaseQuickAdapter<EventsConvertInfoBean.LogBean, BaseViewHolder> providesConversionRecordAdapter6() {
        BaseQuickAdapter<EventsConvertInfoBean.LogBean, BaseViewHolder> adapter = new BaseQuickAdapter<EventsConvertInfoBean.LogBean, BaseViewHolder>(R.layout.item_conversion_detail_6) {
            @Override
            protected void convert(BaseViewHolder helper, EventsConvertInfoBean.LogBean item) {
                // addOnClickListener registers v_click as a child click target, so taps on it
                // reach the item-child click listener that the screen sets on this adapter, not a
                // handler here.
                helper.setText(R.id.tv_key, item.log_title)
                        .addOnClickListener(R.id.v_click);
            }
        };
        addHeaderView(activity, adapter, "退款信息");
        return adapter;
    }

    @Provides
    DeductionAdapter providesDeductionAdapter() {
        // DeductionAdapter binds its own rows; this provider only adds the title header, which
        // also makes it depend on the activity field being set.
        DeductionAdapter adapter = new DeductionAdapter();
        addHeaderView(activity, adapter, "活动商品信息");
        return adapter;
    }
}
