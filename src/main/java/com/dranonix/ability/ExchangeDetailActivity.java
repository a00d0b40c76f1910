/*
 * Shows one exchange record's details. start passes a record id and a type, initViews reads them,
 * and initLiveData picks the loading path by type. Type "1" requests an order through the view
 * model and receives it through the exchangeOrderInfo LiveData. Any other type requests a
 * points-goods record, whose result arrives through a dialog callback. Each path ends in its own
 * setValue overload, which fills the goods fields and then the logged-in user's details.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.ability.widget.DataUtils;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ExchangeOrderBean;
import com.dranonix.common.entity.ExchangePointGoodRecordInfo;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.utils.ImgURLUtil;

import javax.inject.Inject;

public class ExchangeDetailActivity extends Hilt_ExchangeDetailActivity {

    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, ExchangeDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private String id;
    private String type;

    @Override
    protected void initViews() {
        super.initViews();
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Inject
    ScoreViewModel model;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.exchangeOrderInfo.observe(this, o -> setValue(o));
        // type must be non-null here; a launch without the "type" extra throws
        // NullPointerException.
        if (type.equals("1")) {
            model.getExchangeRecordInfo(id);
        } else {
            // The callback casts mContext to IView, which throws ClassCastException unless the
            // context implements it. Its result skips LiveData and goes straight to the second
            // setValue.
            model.getExchangePointGoodRecordInfo(id, new DialogCallback<ExchangePointGoodRecordInfo>((IView) mContext) {

                @Override
                public void onResult(ExchangePointGoodRecordInfo bean) {
                    ExchangeDetailActivity.this.setValue(bean);
                }
            });
        }
    }


    private void setValue(ExchangeOrderBean bean) {
        // A null bean leaves every view as it was.
        if (bean == null) {
            return;
        }
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(bean.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .applyAlbumPic(4)
                .into(binding.ivUrl);

        binding.tvName.setText(bean.getGood_name());
        binding.tvPrice.setText(DataUtils.dataFormat(bean.getCost_jifen()));
        // The redeemed badge shows only for type "3"; every other value hides it.
        binding.ivRedeemed.setVisibility(TextUtils.equals("3", bean.getType()) ? View.VISIBLE : View.GONE);
        binding.tv1.setText(DataUtils.dataFormat(bean.getCost_jifen()));
        binding.tv2.setText(bean.getCreate_time());
        binding.tv3.setText(bean.getOrder_number());

        // The buyer fields come from the logged-in user, not from the record. With no login bean,
        // the goods fields stay filled and these four are left untouched.
        LoginBean loginBean = LoginManager.get().getLoginBean();
        if (loginBean == null) {
            return;
        }
        binding.tv4.setText(loginBean.getRealname());
        binding.tv5.setText(loginBean.getTel());
        binding.tv6.setText(loginBean.getJobtitle());
        binding.tv7.setText(loginBean.getLevel_name());
    }

    private void setValue(ExchangePointGoodRecordInfo bean) {
        if (bean == null) {
            return;
        }
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(bean.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .applyAlbumPic(4)
                .into(binding.ivUrl);

        binding.tvName.setText(bean.getName());
        binding.tvPrice.setText(DataUtils.dataFormat(bean.getPoint()));
        binding.tv1.setText(DataUtils.dataFormat(bean.getPoint()));
        binding.tv2.setText(bean.getCreate_time());
        // The record id fills the slot that the order path fills with the order number.
        binding.tv3.setText(bean.getId());

        // Only this path reveals the receiving-info block and a redemption-code line, built from
        // the label plus the record's content.
        binding.llShouhuoBg.setVisibility(View.VISIBLE);
        binding.tvCdKey.setText("京东卡兑换码："+bean.getContent());

        LoginBean loginBean = LoginManager.get().getLoginBean();
        if (loginBean == null) {
            return;
        }
        binding.tv4.setText(loginBean.getRealname());
        binding.tv5.setText(loginBean.getTel());
        binding.tv6.setText(loginBean.getJobtitle());
        binding.tv7.setText(loginBean.getLevel_name());
    }
}
