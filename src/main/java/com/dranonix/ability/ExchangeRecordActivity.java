/*
 * Lists the user's exchange records. initViews builds an adapter that binds each record row and
 * attaches it to the recycler view. initLiveData then asks the view model to load and feeds each
 * list it emits into that adapter. Tapping a row opens ExchangeDetailActivity with the record's id
 * and exchange type.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.ability.widget.DataUtils;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ExchangeRecordBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

public class ExchangeRecordActivity extends Hilt_ExchangeRecordActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExchangeRecordActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(v -> finish());

        (adapter = new BaseViewAdapter<ExchangeRecordBean.ListBean>(R.layout.item_exchange_record) {

            @Override
            protected void convert(BaseViewHolder helper, ExchangeRecordBean.ListBean bean) {
                // Points are formatted with DataUtils.dataFormat, as on the detail screen, and the
                // redeemed mark shows only for type "3".
                helper.setText(R.id.tv_time, bean.getCreate_time() + " 兑换")
                        .setText(R.id.tv_name, bean.getGood_name())
                        .setText(R.id.tv_price, DataUtils.dataFormat(bean.getPoint()))
                        .setVisible(R.id.iv_redeemed, TextUtils.equals("3", bean.getType()));
                ImageView ivUrl = helper.getView(R.id.iv_url);
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(bean.getPreview(), ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .into(ivUrl);
                // Both row areas open the same detail screen. There, exchange type "1" selects the
                // order path and any other value the points-goods path.
                helper.getView(R.id.ll_detail).setOnClickListener(v -> ExchangeDetailActivity.start(mContext, bean.getId(), bean.getExchange_type()));
                helper.getView(R.id.rl_content).setOnClickListener(v -> ExchangeDetailActivity.start(mContext, bean.getId(), bean.getExchange_type()));
            }
        }).setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Inject
    ScoreViewModel model;
    private BaseViewAdapter<ExchangeRecordBean.ListBean> adapter;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // adapter must already have been created by initViews when this fires. setNewData replaces
        // the whole list on each emission.
        model.exchangeRecordBean.observe(this, exchangeRecordBean -> adapter.setNewData(exchangeRecordBean.getList()));
        model.getExchangeRecordList();
    }
}
