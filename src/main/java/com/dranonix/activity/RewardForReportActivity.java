/*
 * Shows the reward poster image whose key arrives in the order_rewards_preview extra. initViews
 * builds the image URL at size IMG_T and loads it into the one image view with 8 dp rounded
 * corners.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;

import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@AndroidEntryPoint
public class RewardForReportActivity extends Hilt_RewardForReportActivity {
    public static void start(Context context,String order_rewards_preview) {
        Intent intent = new Intent(context, RewardForReportActivity.class);
        intent.putExtra("order_rewards_preview", order_rewards_preview);
        context.startActivity(intent);
    }

    String order_rewards_preview;

    @Override
    protected void initViews() {
        super.initViews();
        // Null when the activity is started without this extra.
        order_rewards_preview = getIntent().getStringExtra("order_rewards_preview");
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(order_rewards_preview, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8), 0))
                .into(binding.iv1);
    }
}
