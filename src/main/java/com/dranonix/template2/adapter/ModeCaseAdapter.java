/*
 * Fills each related-case row with a cover image loaded through Glide, the case name, a
 * province·city line and a star rating. Tapping a row opens the case detail screen. The activity
 * given to the constructor starts that screen, so the result for the request code comes back to
 * that activity rather than to the row's context.
 */
package com.dranonix.template2.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.constant.Constants;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateModeCaseItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.template2.R;

public class ModeCaseAdapter extends BaseViewAdapter<TemplateModeCaseItemBean> {
    /**
     * Used for navigation in place of mContext because a result can only be delivered to an
     * Activity.
     */
    Activity activity;

    public ModeCaseAdapter(Activity activity) {
        super(R.layout.layout_item_related_cases);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateModeCaseItemBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideApp
                .with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview()))
                .applyImgSmall()
                .into(ivCover);

        //标题
        TextView tvName = helper.getView(R.id.tv_item_name);
        tvName.setText(item.getCase_name());
        //省份·城市
        TextView tvProviceCity = helper.getView(R.id.tv_province_city);
        // String concatenation writes a null name as the text null, so a missing city gives a line
        // such as "Province·null".
        tvProviceCity.setText(item.getProvince_name() + "·" + item.getCity_name());
        //评分
        SimpleRatingBar ratingbar = helper.getView(R.id.ratingbar);
        // The star value arrives as a string, and getFloat turns it into a number. For example,
        // "4.5" becomes 4.5f.
        ratingbar.setRating(getFloat(item.getStar()));
        ratingbar.setIndicator(false);
        //跳转案例详情
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is sent as a string extra. CODE_CHANGE is the request code that the result comes
                // back to activity with.
                ARouter.getInstance().build("/case/CaseInfoActivity")
                        .withString("case_id", String.valueOf(item.getId()))
                        .navigation(activity, Constants.CODE_CHANGE, new LoginNavigationCallback());
            }
        });
    }

    /**
     * Any exception from Float.parseFloat yields 0, including a null string or text such as "abc",
     * so a bad star value shows an empty rating instead of stopping the bind.
     */
    private float getFloat(String string) {
        try {
            return Float.parseFloat(string);
        } catch (Exception e) {
            return 0;
        }
    }
}
