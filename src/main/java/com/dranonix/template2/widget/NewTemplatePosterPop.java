/*
 * Builds a full-screen poster from the logged-in user's avatar, real name and job title, the given
 * name and content, a QR code image and a cover image, and lets the user save it as a JPEG. The
 * constructor stores the text and paths before initView, because initView calls initData, which
 * reads them and fills the views. Both images load asynchronously through Glide, so the poster
 * fills in after the popup appears. Tapping save renders the ll_info container as it looks at that
 * moment through BitmapUtil.
 */
package com.dranonix.template2.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.common.widget.CircleImageView;
import com.dranonix.template2.R;
import com.dranonix.template2.view.RoundImageView;

import java.util.UUID;

//普通海报样式
public class NewTemplatePosterPop extends BasePop {

    /**
     * Hold the last loaded bitmaps for the image views. Saving renders the ll_info container, not
     * these fields.
     */
    protected Bitmap qrBitmap;
    protected Bitmap coverBitmap;

    String title = "";
    String name = "";
    String content = "";
    String mp_qcode = "";
    String coverPath = "";

    LinearLayout ll_info;
    RoundImageView iv_cover;
    TextView tv_type;
    TextView tv_name;
    TextView tv_content;
    CircleImageView iv_head;
    TextView tv_realname;
    TextView tv_shop;
    ImageView iv_qr;

    TextView tv_save;
    ImageView iv_back;

    public NewTemplatePosterPop(final Activity mContext, String name, String content, String mp_qcode, String coverPath) {
        super(mContext);
        this.name = name;
        this.content = content;
        this.mp_qcode = mp_qcode;
        this.coverPath = coverPath;
        View view = View.inflate(mContext, R.layout.dialog_new_poster, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        ll_info = view.findViewById(R.id.ll_info);
        ll_info.setRotation(270);
        iv_cover = view.findViewById(R.id.iv_cover);
        tv_type = view.findViewById(R.id.tv_type);
        tv_name = view.findViewById(R.id.tv_name);
        tv_content = view.findViewById(R.id.tv_content);
        iv_head = view.findViewById(R.id.iv_head);
        tv_realname = view.findViewById(R.id.tv_realname);
        tv_shop = view.findViewById(R.id.tv_shop);
        iv_qr = view.findViewById(R.id.iv_qr);
        tv_save = view.findViewById(R.id.tv_save);
        tv_save.setRotation(270);
        iv_back = view.findViewById(R.id.iv_back);
        initData();
        // The save runs synchronously on the click, then the toast is shown and the popup closes.
        // The toast does not depend on what saveBitmap does.
        tv_save.setOnClickListener((v) -> {
            save();
            ToastUtil.showToast("已保存至相册");
            dismiss();
        });
        iv_back.setOnClickListener(v -> dismiss());

    }

    private void save() {
        Bitmap bitmap = BitmapUtil.view2bitmap(ll_info);
        // The current time in milliseconds followed by a random 36-character UUID and ".jpg", so
        // two saves in the same millisecond still get different names.
        String pathname = System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg";
        BitmapUtil.saveBitmap(pathname, bitmap);
        // The rendered bitmap is recycled once written and is not used again.
        BitmapUtil.recycleBitmap(bitmap);
    }

    private void initData() {
        // Assumes a logged-in user: the bean is used without a null check.
        LoginBean loginBean = LoginManager.get().getLoginBean();

        //个人信息
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(loginBean.getHeadimg()))
                .applyAvatar().applyAlbumPic(15).into(iv_head);
        tv_realname.setText(loginBean.getRealname());
        tv_shop.setText(loginBean.getJobtitle());

        //图片信息图
        tv_type.setText("示例智能虚拟光效样板间");
        tv_name.setText(name);
        tv_content.setText(content);
        // Only success is handled here: a failed QR load leaves both iv_qr and qrBitmap unset.
        GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(mp_qcode)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                qrBitmap = resource;
                iv_qr.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(coverPath)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                coverBitmap = resource;
                iv_cover.setImageBitmap(coverBitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            // A failed cover load falls back to the bundled share cover, so iv_cover gets an image
            // whether the load succeeds or fails.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                iv_cover.setImageBitmap(coverBitmap);
            }
        });
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
