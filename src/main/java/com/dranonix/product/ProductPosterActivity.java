/*
 * Builds a shareable product poster from the name, type, text, cover path, image list and video
 * flag passed in the launch intent. initLiveData fills the poster text, shows a thumbnail strip of
 * the images, and loads the QR code and cover as bitmaps. Tapping a thumbnail makes it the
 * highlighted index and the new cover, then reloads the cover. Both bitmap loads store their
 * result in fields of the base class and post a delayed message to its handler. savePoster hands
 * the same data and the displayed text to a share popup.
 */
package com.dranonix.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.databinding.ActivityBasePosterBinding;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.ui.BasePosterActivity;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.product.widget.ShareProductPop;

import java.util.ArrayList;

public class ProductPosterActivity extends BasePosterActivity {
    /**
     * Set from the intent before initLiveData runs; shareBean must be non-null there because its
     * QR code is read unconditionally.
     */
    ShareBean shareBean;
    String name;
    String type;
    String content;
    String coverPath;
    ArrayList<String> imgs;
    boolean isVideo;

    public static void newInstance(Context context, ShareBean shareBean, String name, String type, String content, String coverPath,
                                   ArrayList<String> imgs, boolean isVideo) {
        ARouter.getInstance().build("/product/ProductPosterActivity")
                .withSerializable("shareBean", shareBean)
                .withString("name", name)
                .withString("type", type)
                .withString("content", content)
                .withString("coverPath", coverPath)
                .withStringArrayList("imgs", imgs)
                .withBoolean("isVideo", isVideo)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // When no text was passed, the poster text comes from getRandomTxt with an empty argument.
        if(TextUtils.isEmpty(content)){
            content = getRandomTxt("");
        }
        // With zero or one image there is nothing to pick between, so the picture button is
        // hidden; a null list also lands here and is passed to setNewData below.
        if (imgs == null || imgs.size() <= 1) {
            binding.btnPicture.setVisibility(View.GONE);
        }
        if(isVideo){
            binding.share.ivPlay.setVisibility(View.VISIBLE);
        }else{
            binding.share.ivPlay.setVisibility(View.GONE);
        }
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(imgs);
        binding.share.tvName.setText(name);
        binding.share.tvType.setText(type);
        binding.share.tvContent.setText(content);
        // The QR callback posts the message only when the cover bitmap already exists, because the
        // cover callbacks post it on their own. If the QR arrives first, only the cover's message
        // is sent; if the cover arrives first, both callbacks post one.
        GlideApp.with(this).asBitmap().load(ImgURLUtil.createImgURL(shareBean.getQcode()))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        qrBitmap = resource;
                        binding.share.ivQr.setImageBitmap(resource);
                        if (coverBitmap != null) {
                            handler.sendEmptyMessageDelayed(0, 100);
                        }
                    }
                });
        setCoverImage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // index drives the highlight in convert, so notifyDataSetChanged rebinds every row
                // to move it.
                index = position;
                coverPath = mAdapter.getItem(position);
                mAdapter.notifyDataSetChanged();
                setCoverImage();
            }
        });
    }
    /**
     * Position of the highlighted thumbnail; 0 highlights the first row before any tap.
     */
    private int index = 0;
    private BaseViewAdapter<String> mAdapter = new BaseViewAdapter<String>(R.layout.item_poster_image) {
        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ImageView view = holder.getView(R.id.iv_icon);
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item, ImgURLUtil.IMG_T))
                    .applyImgSmall().into(view);
            // Rows are recycled, so the comparison runs on every bind; e.g. after tapping row 2,
            // row 0 is rebound and turns transparent.
            if (index == holder.getAdapterPosition()) {
                // Rows are recycled, so unselected rows must be reset to transparent or they
                // would keep an old highlight.
                view.setBackgroundColor(getResources().getColor(R.color.color_style2));
            } else {
                view.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    };
    /**
     * Called once at start and again after each thumbnail tap, loading whatever coverPath holds at
     * that moment.
     */
    private void setCoverImage() {
        GlideApp.with(this).asBitmap().load(ImgURLUtil.createImgURL(coverPath)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Stores the bitmap for the base class, then posts message 0 after 100 ms.
                coverBitmap = resource;
                binding.share.ivCover.setImageBitmap(resource);
                handler.sendEmptyMessageDelayed(0, 100);
            }
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On a failed load a bundled image stands in as the cover, and the message is
                // still posted, so the same follow-up runs as on success.
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                binding.share.ivCover.setImageBitmap(coverBitmap);
                handler.sendEmptyMessageDelayed(0, 100);
            }
        });
    }

    @Override
    public void savePoster() {
        ShareProductPop pop = new ShareProductPop(this);
        // Passes the text currently shown, including any random text filled in earlier, and the
        // cover path of the last tapped thumbnail.
        pop.setData(shareBean, name, type, binding.share.tvContent.getText().toString(),
                coverPath, imgs, "", true);
        pop.show(getWindow().getDecorView());
    }
}
