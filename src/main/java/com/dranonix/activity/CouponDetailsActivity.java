/*
 * Shows the details of one coupon item passed in the launch intent: its name, its code value, and
 * a QR image loaded with Glide. A write-off button sends the code value to the injected view
 * model. The static start method and initViews share the intent key "bean", so both must change
 * together.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;

import com.dranonix.activity.databinding.ActivityCouponDetailBinding;
import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.common.entity.EventsConvertInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CouponDetailsActivity extends Hilt_CouponDetailsActivity {

    private EventsConvertInfoBean.SubCommodityBean bean;

    @Inject
    ConversionRecordViewModel model;

    public static void start(Context context, EventsConvertInfoBean.SubCommodityBean subCommodityBean){
        Intent intent = new Intent(context,CouponDetailsActivity.class);
        intent.putExtra("bean",subCommodityBean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Reads back the serialized bean stored by start; every later line in this method
        // dereferences it.
        bean = (EventsConvertInfoBean.SubCommodityBean) getIntent().getSerializableExtra("bean");
        binding.tvWriteOff.setOnClickListener(view -> {
            model.finCoupon(bean.qrcode_value);
        });
        binding.tvDes.setText(bean.sub_commodity_name);
        binding.tvNum.setText(bean.qrcode_value);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(bean.qrcode_path, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .into(binding.ivAqCode);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }
}
