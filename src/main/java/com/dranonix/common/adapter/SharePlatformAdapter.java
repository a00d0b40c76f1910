/*
 * Binds each share-platform entry to a row with an icon and its type name, loading the icon with
 * Glide.
 */
package com.dranonix.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ShareVideoPlatform;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class SharePlatformAdapter extends BaseViewAdapter<ShareVideoPlatform> {
    public SharePlatformAdapter() {
        super(R.layout.item_share_platform);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareVideoPlatform item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);

        // An entry with an empty id is the save-to-device entry, so it shows a bundled image
        // instead of building a remote URL from getIcon().
        if (TextUtils.isEmpty(item.getId())) {
            //保存至本地
            GlideApp.with(mContext).load(R.mipmap.share_save).into(iv_icon);
        } else {
            //显示缩略图
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getIcon())).applyImgSmall().into(iv_icon);
        }


        // The label is set for both kinds of entry.
        helper.setText(R.id.tv_txt, item.getType_name());
    }
}
