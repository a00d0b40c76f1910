/*
 * Lists template types as cards with a preview image, a type name and descriptive text. The first
 * row's image is drawn taller, and its button opens TemplateActivity. The button on any other row
 * opens the house-type screen with that type's id and name.
 */
package com.dranonix.template2.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateTypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.template.TemplateActivity;
import com.dranonix.template2.R;
import com.dranonix.template2.TemplateHouseTypeActivity;

public class NewTemplateAdapter extends BaseViewAdapter<TemplateTypeBean> {
    Context context;

    public NewTemplateAdapter(Context context) {
        super(R.layout.layout_item_template_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateTypeBean item) {
        //图片
        ImageView ivItem = helper.getView(R.id.iv_item);
        // The image width is the screen width minus 16dp on each side. For example, on a 1080px
        // screen where dp2px(16) is 48, the width is 1080 - 96 = 984px.
        int px1 = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(16) * 2;
        // The layout position decides the height ratio. Continuing the example, the first row gets
        // 984 * 1.18 = 1161px and every other row gets 984 * 0.54 = 531px.
        if (helper.getLayoutPosition() == 0) {
            ivItem.getLayoutParams().height = (int) (px1 * 1.18);
        } else {
            ivItem.getLayoutParams().height = (int) (px1 * 0.54);
        }
        GlideApp
                .with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview()))
                .applyImgSmall()
                .into(ivItem);
        //类型
        helper.<TextView>getView(R.id.tv_item_type).setText(item.getType_name());
        //介绍
        helper.<TextView>getView(R.id.tv_item_content).setText(item.getContent());
        //选择方案
        helper.getView(R.id.ll_choose_package).setOnClickListener(view -> {
            // The position is checked at click time, so the branch follows where the row sits now.
            // The first row ignores its item's id entirely.
            if (helper.getLayoutPosition() == 0) {
                context.startActivity(new Intent(context, TemplateActivity.class));
            } else {
                TemplateHouseTypeActivity.startActivity(context, String.valueOf(item.getId()), item.getType_name());
            }
        });
    }
}
