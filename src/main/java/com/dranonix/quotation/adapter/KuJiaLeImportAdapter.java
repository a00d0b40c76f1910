/*
 * Shows each KuJiaLeImportBean as a card with its name, a city-plus-name label and a preview
 * image. Its import and detail buttons forward the item's design_id to a caller-supplied listener;
 * when no listener is set, taps do nothing.
 */
package com.dranonix.quotation.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.KuJiaLeImportBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.quotation.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @Description 酷家乐案例导入适配器
 */
public class KuJiaLeImportAdapter extends BaseViewAdapter<KuJiaLeImportBean> {


    public KuJiaLeImportAdapter() {
        super(R.layout.item_kujiale_import);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, KuJiaLeImportBean item) {
        helper.setText(R.id.title_tv, item.comm_name);
        // Label puts the city and comm_name side by side, separated by two spaces.
        helper.setText(R.id.label_tv, String.format("%s  %s", item.city, item.comm_name));
        ImageView imageView = helper.getView(R.id.cover_iv);
        // The preview field is loaded as given, without ImgURLUtil, and only the top corners are
        // rounded by 8dp.
        GlideApp.with(mContext).load(item.preview)
                .applyImgSmall()
                .transform(new RoundedCornersTransformation((int) DisplayUtil.dp2px(8), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);
        // Import passes both design_id and the preview, so the receiver gets the cover without
        // looking the item up again.
        helper.getView(R.id.import_tv).setOnClickListener(v -> {
            Log.i(TAG, "导入:" + item.toString());
            if (onItemClickListener != null) {
                onItemClickListener.onImport(item.design_id, item.preview);
            }
        });
        // Detail passes only design_id; opening the screen is left to the listener.
        helper.getView(R.id.detail_tv).setOnClickListener(v -> {
            Log.i(TAG, "详情：" + item.toString());
            if (onItemClickListener != null) {
                onItemClickListener.onDetail(item.design_id);
            }
        });
    }

    public interface OnItemClickListener {
        void onDetail(String design_id);

        void onImport(String design_id, String preview);
    }
}
