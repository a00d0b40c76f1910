/*
 * Binds content rows that show a title, a type name and a click count. When a search term is set,
 * each literal occurrence of it in the title is wrapped in a green font tag and rendered through
 * Html.fromHtml. Tapping a row opens one of five activities chosen by the type string "1"–"5".
 * showLabelType sets the video icon and label from the type, then picks the cover. Types 3–5 with
 * no image get a bundled mipmap. Otherwise the bitmap is loaded through a Glide CustomTarget and
 * the view is resized to imageW wide, keeping the aspect ratio. The previous target is kept in the
 * cover view's tag and cleared first, so a recycled row never receives an older bitmap.
 */
package com.dranonix.ability.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.ContentImageActivity;
import com.dranonix.ability.ContentImageTextActivity;
import com.dranonix.ability.ContentLinkActivity;
import com.dranonix.ability.ContentResActivity;
import com.dranonix.ability.ContentVideoActivity;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ContentListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;

public class ContentCenter2Adapter extends BaseViewAdapter<ContentListBean> {
    /**
     * Empty or null disables highlighting; a change only affects rows bound afterwards.
     */
    private String searchtxt;
    //图片宽度
    private int imageW = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(26f)) / 2;

    public ContentCenter2Adapter() {
        super(R.layout.item_content_center2);
    }

    public void setSearchtxt(String search) {
        this.searchtxt = search;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentListBean item) {
        if (TextUtils.isEmpty(searchtxt)) {
            String title = item.getTitle();
            helper.setText(R.id.tv_name, title);
        } else {
            String cs = item.getTitle();
            // String.replace swaps every literal match. For title "安全培训" and term "安全" the result
            // is "<font color='#2BA65C'>安全</font>培训".
            String title = cs.replace(searchtxt, "<font color='#2BA65C'>" + searchtxt + "</font>");
            helper.setText(R.id.tv_name, Html.fromHtml(title));
        }
        helper.setText(R.id.tv_des, item.getType_name())
                .setText(R.id.tv_look, item.getClick_num());

        // The type label is hidden when the type name is empty.
        helper.getView(R.id.tv_des).setVisibility(TextUtils.isEmpty(item.getType_name()) ? View.GONE : View.VISIBLE);

        helper.itemView.setOnClickListener(v -> {
            // A type outside "1"–"5" leaves the click without effect.
            if (TextUtils.equals("1", item.getType())) {
                ContentImageActivity.start(mContext, item.getId(), item.getType(), item.getRealImage());
            } else if (TextUtils.equals("2", item.getType())) {
                ContentVideoActivity.start(mContext, item.getId(), item.getType(), item.getRealImage());
            } else if (TextUtils.equals("3", item.getType())) {
                ContentImageTextActivity.start(mContext, item.getId(), item.getType(), item.getRealImage());
            } else if (TextUtils.equals("4", item.getType())) {
                ContentLinkActivity.start(mContext, item.getId(), item.getType(), item.getRealImage());
            } else if (TextUtils.equals("5", item.getType())) {
                ContentResActivity.start(mContext, item.getId());
            }
        });

        //显示类型
        showLabelType(helper, item);
    }

    private void showLabelType(BaseViewHolder helper, ContentListBean item) {
        View iv_video = helper.getView(R.id.iv_video);
        TextView tv_label = helper.getView(R.id.tv_label);

        // Zero means the cover is loaded from the item's image URL; any other value is a local
        // drawable to show instead.
        int mipmap = 0;

        // Types "1" and "2" never set a mipmap, so they always take the remote-load path, even
        // with an empty image.
        if (TextUtils.equals("1", item.getType())) {
            //图片介绍
            iv_video.setVisibility(View.GONE);
            tv_label.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", item.getType())) {
            //视频介绍
            iv_video.setVisibility(View.VISIBLE);
            tv_label.setVisibility(View.GONE);
        } else if (TextUtils.equals("3", item.getType())) {
            //图文介绍
            iv_video.setVisibility(View.GONE);
            tv_label.setVisibility(View.VISIBLE);
            tv_label.setText("图文");
            tv_label.setBackgroundResource(R.drawable.bg_33000000_3);
            //设置背景图
            if (TextUtils.isEmpty(item.getRealImage())) {
                mipmap = R.mipmap.bg_content_image_txt;
            }
        } else if (TextUtils.equals("4", item.getType())) {
            //链接介绍
            iv_video.setVisibility(View.GONE);
            tv_label.setVisibility(View.VISIBLE);
            tv_label.setText("链接");
            tv_label.setBackgroundResource(R.drawable.bg_content_labe2);

            if (TextUtils.isEmpty(item.getRealImage())) {
                mipmap = R.mipmap.bg_content_link;
            }
        } else if (TextUtils.equals("5", item.getType())) {
            //资源包介绍
            iv_video.setVisibility(View.GONE);
            tv_label.setVisibility(View.VISIBLE);
            tv_label.setText("资源包");
            tv_label.setBackgroundResource(R.drawable.bg_content_label);
            if (TextUtils.isEmpty(item.getRealImage())) {
                mipmap = R.mipmap.bg_content_res;
            }
        }

        View card_url = helper.getView(R.id.card_url);
        ImageView byId = helper.getView(R.id.iv_cover2);
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        // The tag, keyed by R.id.iv_cover, holds the target from this view's last bind. Clearing
        // it cancels that load, so its callbacks cannot overwrite this row's cover later.
        Object previous = iv_cover.getTag(R.id.iv_cover);
        if (previous instanceof CustomTarget) {
            GlideApp.with(mContext).clear((CustomTarget<?>) previous);
        }
        if (mipmap == 0) {
            CustomTarget<Bitmap> target = GlideApp.with(mContext).asBitmap()
                    .load(item.getRealImage())
                    .applyImgSmall()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            if (iv_cover == null) return;

                            int w = resource.getWidth();
                            int h = resource.getHeight();
                            int targetW =imageW;
                            // The height is scaled by the width ratio: an 800×600 bitmap with
                            // imageW 400 gives 600 / (800 / 400) = 300.
                            int targetH = (int) ((float) h / ((float) w / targetW));

                            ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();

                            layoutParams.height = targetH;
                            layoutParams.width = targetW;
                            iv_cover.setLayoutParams(layoutParams);
                            iv_cover.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Glide calls this when the target is cleared. Swapping in the
                            // placeholder drops the reference to the bitmap Glide is taking back.
                            iv_cover.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed load shows the shared small placeholder icon.
                            iv_cover.setImageResource(com.dranonix.common.R.mipmap.icon_place_small);
                        }
                    });
            // Saved so the next bind of this holder can clear this request first.
            iv_cover.setTag(R.id.iv_cover, target);

            // The remote cover lives inside card_url, and iv_cover2 is the alternative local
            // image; exactly one is shown per row.
            card_url.setVisibility(View.VISIBLE);
            byId.setVisibility(View.GONE);
        } else {
            helper.setImageResource(R.id.iv_cover2, mipmap);
            card_url.setVisibility(View.GONE);
            byId.setVisibility(View.VISIBLE);

        }
    }
}
