/*
 * Binds the items of an image grid. Each item is handed to Glide as-is, and an Integer item hides
 * the delete icon while any other item shows it. Taps on both the cover and the delete icon go to
 * the adapter's child-click listener.
 */
package com.dranonix.witness.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.witness.R;

public class PostImageAdapter extends BaseViewAdapter<Object> {

    public PostImageAdapter() {
        super(R.layout.item_post_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView ivCover = (ImageView) helper.getView(R.id.iv_cover);
        GlideApp.with(mContext).load(item)
                .applyImgSmall()
                .applyAlbumPic(4)
                .into(ivCover);
        ImageView delete = (ImageView) helper.getView(R.id.iv_delete);
        // Glide treats an Integer model as a resource id, so this tells a built-in placeholder
        // apart from a picked image.
        if (item instanceof Integer) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.iv_cover);
        helper.addOnClickListener(R.id.iv_delete);
    }

}
