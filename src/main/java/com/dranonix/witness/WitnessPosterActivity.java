/*
 * Shows a share poster for one witness post, built from the extras that newInstance puts on the
 * route. initLiveData fills the poster text and loads the QR bitmap and the cover bitmap. When
 * both bitmaps are ready, the poster is refreshed: the QR callback does this directly, and the
 * cover callback posts message 0 to the base class handler. Tapping a thumbnail selects that image
 * as the cover and reloads it. savePoster passes the current poster state to ShareWitnessPop2.
 */
package com.dranonix.witness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.dranonix.witness.widget.ShareWitnessPop2;

import java.util.ArrayList;

public class WitnessPosterActivity extends BasePosterActivity {

    /**
     * These fields are filled from the route extras by the generated injector before initLiveData
     * runs. They are package-private so that injector can assign them.
     */
    ShareBean shareBean;
    String name; // 可能需要 名称
    String type; //微见证 或者 话题
    String content;
    String coverPath;
    ArrayList<String> imgs;
    boolean isVideo;

    /**
     * @param context
     * @param name       titleName
     * @param type       微见证 or 话题
     * @param coverPath
     */
    public static void newInstance(Context context, ShareBean shareBean, String name, String type, String content, String coverPath, ArrayList<String> imgs, boolean isVideo) {
        // The keys must match the ones the injector reads. LoginNavigationCallback handles the
        // outcome of the navigation.
        ARouter.getInstance().build("/witness/WitnessPosterActivity")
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
        // With no text supplied, the poster shows getRandomTxt("") so the content line is never
        // blank.
        if (TextUtils.isEmpty(content)) {
            content = getRandomTxt("");
        }
        // The picture-switch button is hidden for zero or one image, because there is no other
        // cover to pick.
        if (imgs == null || imgs.size() <= 1) {
            binding.btnPicture.setVisibility(View.GONE);
        }

        if (isVideo) {
            binding.share.ivPlay.setVisibility(View.VISIBLE);
        } else {
            binding.share.ivPlay.setVisibility(View.GONE);
        }

        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(imgs);

        binding.share.tvName.setText(name);
        binding.share.tvType.setText(type);
        binding.share.tvContent.setText(content);


        // The QR and cover loads run independently. The QR callback refreshes the poster only if
        // the cover already arrived. If the cover arrives second, its own handler message does the
        // refresh.
        GlideApp.with(this)
                .asBitmap()
                .load(ImgURLUtil.createImgURL(shareBean.getMnp_qcode()))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        qrBitmap = resource;
                        binding.share.ivQr.setImageBitmap(resource);
                        // Once coverBitmap is set it is never cleared, so later cover changes go
                        // through setCoverImage's handler message rather than this check.
                        if (coverBitmap != null) upShareView();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

        setCoverImage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Index must change before notifyDataSetChanged so convert highlights the tapped
                // row. For example, tapping position 2 highlights row 2, sets coverPath to imgs[2]
                // and reloads the cover.
                index = position;
                coverPath = mAdapter.getItem(index);
                mAdapter.notifyDataSetChanged();
                setCoverImage();
            }
        });
    }

    private void setCoverImage() {
        GlideApp.with(this).asBitmap().load(ImgURLUtil.createImgURL(coverPath)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Stored on the base class so the QR callback can tell that the cover is ready.
                coverBitmap = resource;
                binding.share.ivCover.setImageBitmap(resource);
                // The poster refresh is deferred through the handler, not run inline, and is
                // delayed by 100 ms.
                handler.sendEmptyMessageDelayed(0, 100);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure the bundled mipmap becomes the cover, and message 0 is still posted
                // so the poster gets built.
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                binding.share.ivCover.setImageBitmap(coverBitmap);
                handler.sendEmptyMessageDelayed(0, 100);
            }
        });
    }

    /**
     * Position of the highlighted thumbnail. It starts at 0, so the first image is marked until
     * the user taps another.
     */
    private int index = 0;
    private BaseViewAdapter<String> mAdapter = new BaseViewAdapter<String>(R.layout.item_poster_image) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView view = helper.getView(R.id.iv_icon);
            // Thumbnails request the IMG_T size variant of each URL.
            GlideApp.with(mContext)
                    .load(ImgURLUtil.createImgURL(item, ImgURLUtil.IMG_T))
                    .applyImgSmall()
                    .into(view);
            // Rows are recycled, so unselected rows must reset their background to Color.TRANSPARENT or they keep
            // an old highlight.
            if (index == helper.getAdapterPosition()) {
                view.setBackgroundColor(getResources().getColor(R.color.color_style2));
            } else {
                view.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    };

    @Override
    public void savePoster() {
        // Unlike the search screen, which passes false and its shareType, this passes true and 1.
        // The content comes from the on-screen text, which may be the random fallback text.
        ShareWitnessPop2 shareWitnessPop2 = new ShareWitnessPop2(WitnessPosterActivity.this);
        shareWitnessPop2.setData(shareBean, name, type, binding.share.tvContent.getText().toString(), coverPath, imgs, isVideo, true, 1);
        shareWitnessPop2.show(getWindow().getDecorView());
    }


}
