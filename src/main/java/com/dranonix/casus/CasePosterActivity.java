/*
 * Fills a shareable poster for a case from values passed at launch. It shows name, city, star
 * rating, text, a cover image and a QR code, plus a thumbnail strip for choosing among several
 * cover images. newInstance routes here with extras that the matching injector copies into the
 * fields before initLiveData runs. Both images load asynchronously into the base class's qrBitmap
 * and coverBitmap. Each finished load posts a delayed message to the base class's handler. Tapping
 * a thumbnail changes coverPath and reloads the cover, and savePoster hands the current values to
 * a ShareCasePop.
 */
package com.dranonix.casus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.widget.ShareCasePop;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.databinding.ActivityBasePosterBinding;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.ui.BasePosterActivity;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;

import java.util.ArrayList;

public class CasePosterActivity extends BasePosterActivity {

    /**
     * These package-visible fields are written by the route injector from Intent extras, so their
     * names must stay reachable from that class.
     */
    ShareBean shareBean;
    String name;
    String city;
    String star;
    String content;
    String coverPath;
    boolean isVideo;
    ArrayList<String> imgs;

    /**
     * Adapter position of the thumbnail currently used as the cover. It starts at 0, so the first
     * image is highlighted before any tap, even if coverPath came from elsewhere.
     */
    private int index = 0;

    /**
     * Thumbnail adapter whose convert compares each row's position with index to decide which
     * single row gets the highlight background.
     */
    private BaseViewAdapter<String> mAdapter = new BaseViewAdapter<String>(R.layout.item_poster_image) {

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView ivIcon = helper.getView(R.id.iv_icon);
            //图片
            GlideApp.with(mContext)
                    .load(ImgURLUtil.createImgURL(item, ImgURLUtil.IMG_T))
                    .applyImgSmall()
                    .into(ivIcon);
            // Only the row whose position equals index gets the style colour, and every other row
            // is reset to transparent because recycled views keep their old background.
            if (index == helper.getAdapterPosition()) {
                ivIcon.setBackgroundColor(getResources().getColor(R.color.color_style2));
            } else {
                ivIcon.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    };

    /**
     * Starts the poster screen through ARouter with every value as an extra. Each key here must
     * match the key read by the injector. LoginNavigationCallback is passed as the navigation
     * callback.
     */
    public static void newInstance(Context context, ShareBean shareBean, String name, String city, String star, String content, String coverPath, ArrayList<String> imgs, boolean isVideo) {
        ARouter.getInstance().build("/case/CasePosterActivity")
                .withSerializable("shareBean", shareBean)
                .withString("name", name)
                .withString("city", city)
                .withString("star", star)
                .withString("content", content)
                .withString("coverPath", coverPath)
                .withStringArrayList("imgs", imgs)
                .withBoolean("isVideo", isVideo)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        ((ActivityBasePosterBinding) binding).share.tvType.setVisibility(View.GONE);
        ((ActivityBasePosterBinding) binding).share.llCity.setVisibility(View.VISIBLE);
        // When no text was passed in, the base class's getRandomTxt supplies one, called with an
        // empty string.
        if (TextUtils.isEmpty(content)) {
            content = getRandomTxt("");
        }
        // The picture-choice button is hidden for a null list or for a single image, since there
        // is nothing to choose between.
        if (imgs == null || imgs.size() <= 1) {
            ((ActivityBasePosterBinding) binding).btnPicture.setVisibility(View.GONE);
        }
        if (isVideo) {
            ((ActivityBasePosterBinding) binding).share.ivPlay.setVisibility(View.VISIBLE);
        } else {
            ((ActivityBasePosterBinding) binding).share.ivPlay.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(city)) {
            ((ActivityBasePosterBinding) binding).share.tvCity.setVisibility(View.VISIBLE);
            ((ActivityBasePosterBinding) binding).share.lineCity.setVisibility(View.VISIBLE);
        } else {
            ((ActivityBasePosterBinding) binding).share.tvCity.setVisibility(View.GONE);
            ((ActivityBasePosterBinding) binding).share.lineCity.setVisibility(View.GONE);
        }
        ((ActivityBasePosterBinding) binding).recyclerView.setAdapter(mAdapter);
        // imgs may be null here when no list was passed.
        mAdapter.setNewData(imgs);
        //标题赋值
        ((ActivityBasePosterBinding) binding).share.tvName.setText(name);
        //城市赋值
        ((ActivityBasePosterBinding) binding).share.tvCity.setText(city);
        //内容赋值
        ((ActivityBasePosterBinding) binding).share.tvContent.setText(content);
        //星星赋值
        double doubleStar = NumberUtils.str2Double(star);
        // Each star is filled when the parsed rating exceeds its index. For "3.5", the checks 3.5
        // > 0, > 1, > 2 and > 3 pass and > 4 fails, so four stars are filled. A rating of 0 fills
        // none, and the other stars keep their layout image.
        if (doubleStar > 0) {
            ((ActivityBasePosterBinding) binding).share.ivStar1.setImageResource(R.mipmap.star_1);
        }
        if (doubleStar > 1) {
            ((ActivityBasePosterBinding) binding).share.ivStar2.setImageResource(R.mipmap.star_1);
        }
        if (doubleStar > 2) {
            ((ActivityBasePosterBinding) binding).share.ivStar3.setImageResource(R.mipmap.star_1);
        }
        if (doubleStar > 3) {
            ((ActivityBasePosterBinding) binding).share.ivStar4.setImageResource(R.mipmap.star_1);
        }
        if (doubleStar > 4) {
            ((ActivityBasePosterBinding) binding).share.ivStar5.setImageResource(R.mipmap.star_1);
        }
        //小程序二维码
        GlideApp.with(CasePosterActivity.this).asBitmap().load(ImgURLUtil.createImgURL(shareBean.getMnp_qcode())).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                qrBitmap = resource;
                ((ActivityBasePosterBinding) binding).share.ivQr.setImageBitmap(resource);
                if (coverBitmap != null) {
                    handler.sendEmptyMessageDelayed(0, 100);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        // Loads the cover from the coverPath passed in, independently of the QR load above.
        setCoverImage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped position and its path first, so the refresh and the reload
                // both see the new selection.
                index = position;
                coverPath = mAdapter.getItem(position);
                // Rebinds every row so the old highlight is cleared and the new one drawn.
                mAdapter.notifyDataSetChanged();
                setCoverImage();
            }
        });
    }

    /**
     * Loads coverPath as a bitmap and stores it in coverBitmap. Success and failure both post the
     * delayed handler message, so a failed cover still gets a message, using the bundled default
     * cover.
     */
    private void setCoverImage() {
        //封面图加载
        GlideApp.with(CasePosterActivity.this).asBitmap().load(ImgURLUtil.createImgURL(coverPath)).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                coverBitmap = resource;
                ((ActivityBasePosterBinding) binding).share.ivCover.setImageBitmap(resource);
                handler.sendEmptyMessageDelayed(0, 100);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure the bundled default cover image becomes coverBitmap, so coverBitmap
                // is never left without a bitmap after a finished load.
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                ((ActivityBasePosterBinding) binding).share.ivCover.setImageBitmap(coverBitmap);
                handler.sendEmptyMessageDelayed(0, 100);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Opens the share popup over the window's decor view. The text is taken from the displayed
     * tvContent rather than the content field. The last two arguments are passed exactly as shown.
     */
    @Override
    public void savePoster() {
        ShareCasePop sharePop = new ShareCasePop(this);
        sharePop.setData(shareBean, name, city, star, ((ActivityBasePosterBinding) binding).share.tvContent.getText().toString(), coverPath, imgs, "", true);
        sharePop.show(getWindow().getDecorView());
    }
}
