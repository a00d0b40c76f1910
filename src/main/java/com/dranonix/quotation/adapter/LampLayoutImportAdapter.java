/*
 * Shows lamp layout plans in the same card layout as KuJiaLeImportAdapter, with the plan name, a
 * customer label and a preview image. Import goes through a caller-supplied listener with the
 * layout_id, while detail navigates by itself through ARouter.
 */
package com.dranonix.quotation.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.LayoutListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.quotation.R;

/**
 * @Description 灯具布局方案导入适配器
 */
public class LampLayoutImportAdapter extends BaseViewAdapter<LayoutListBean> {


    public LampLayoutImportAdapter() {
        super(R.layout.item_kujiale_import);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutListBean item) {
        helper.setText(R.id.title_tv, item.getLayout_name());
        helper.setText(R.id.label_tv, String.format("客户：  %s", item.getCustomer_name()));
        ImageView imageView = helper.getView(R.id.cover_iv);
        // The preview path goes through ImgURLUtil with an empty suffix, and applyAlbumPic(4)
        // shapes the image instead of a rounded-corner transform.
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ""))
                .applyImgSmall()
                .applyAlbumPic(4)
                .into(imageView);
        helper.getView(R.id.import_tv).setOnClickListener(v -> {
            Log.i(TAG, "导入:" + item.toString());
            // Import only fires when a listener is set; otherwise the tap does nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onImport(item.getLayout_id());
            }
        });
        helper.getView(R.id.detail_tv).setOnClickListener(v -> {
            // Detail needs no listener: it routes by path with layout_id as a string extra, and
            // LoginNavigationCallback handles the navigation result.
            ARouter.getInstance()
                    .build("/mine/LampLayoutPlanInfoActivity")
                    .withString("layout_id", item.getLayout_id())
                    .navigation(mContext, new LoginNavigationCallback());
        });
    }

    public interface OnItemClickListener {
        void onImport(String layout_id);
    }
}
