/*
 * Popup for sharing a record that draws its own share card: besides the option buttons it inflates
 * a separate card view holding the logged-in user's avatar, name and shop, today's date and
 * weekday, and the record's name, type, text, cover and QR code. The constructor builds both views
 * and loads the random-text list; setData then fills the card and chooses which buttons appear.
 * Taps are routed through onClick to a WeChat chat share, a timeline share, saving the card image,
 * opening the poster screen, or moreMenu. getViewBitmap renders the card's ll_down section to a
 * bitmap for these actions. coverBitmap works as a readiness flag that sharing and saving check
 * first.
 */
package com.dranonix.witness.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShareTxt;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.BasePop;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.GSON;
import com.dranonix.witness.R;
import com.dranonix.witness.WitnessPosterActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ShareWitnessPop2 extends BasePop implements View.OnClickListener {


    /**
     * Card view inflated apart from the popup content; it is only drawn into bitmaps by
     * getViewBitmap.
     */
    private View shareView;
    private TextView tv_share_wechat, tv_share_moments, tv_share_save, tv_share_poster, tv_cancel;

    private TextView tv_name, tv_type, tv_content;
    private ImageView iv_cover;
    private ImageView iv_qr;
    private LinearLayout ll_down;
    private LinearLayout ll_city;
    private LinearLayout ll_video;
    private ImageView iv_play;
    private ImageView iv_head;
    private TextView tv_realname;
    private TextView tv_shop;
    private TextView tv_day;
    private TextView tv_week;

    /**
     * Null until setData's cover load completes or falls back; shareWechat, shareMoments and the
     * save button check it first.
     */
    private Bitmap coverBitmap;
    private ShareBean shareBean;
    private boolean isPoster = false;
    /**
     * Record values kept for sharing and forwarding to the poster screen; content may hold the
     * random substitute.
     */
    private String coverPath, content, name, type;
    private boolean isVideo = false;
    private ArrayList<String> imgs;

    /**
     * 1 hides the extra row, 2 shows delete, any other value shows report; poster mode hides the
     * row regardless.
     */
    private int shareType = 1;

    private LinearLayout ll_other;
    private TextView tv_more_delete;
    private TextView tv_more_warn;

    public ShareWitnessPop2(FragmentActivity context) {
        super(context);
        View view = View.inflate(context, com.dranonix.common.R.layout.window_share_witness, null);
        setContentView(view);

        initView(view);
        // Parsed from the preferences entry after initView; getRandomTxt handles both a null and
        // an empty list.
        txtList = GSON.get().fromJson(Preferences.getString("sp_share_txt", ""), new TypeToken<List<ShareTxt>>() {
        }.getType());

        // Full screen width, height wrapping the option panel.
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    public void initView(View view) {
        tv_share_wechat = view.findViewById(R.id.tv_share_wechat);
        tv_share_moments = view.findViewById(R.id.tv_share_moments);
        tv_share_save = view.findViewById(R.id.tv_share_save);
        tv_share_poster = view.findViewById(R.id.tv_share_poster);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        ll_other = view.findViewById(R.id.ll_other);
        tv_more_delete = view.findViewById(R.id.tv_more_delete);
        tv_more_warn = view.findViewById(R.id.tv_more_warn);

        ll_video = view.findViewById(R.id.ll_video);

        //分享视图
        shareView = ViewUtil.getViewByRes(mContext, R.layout.layout_share);
        ViewUtil.measureSize(shareView);
        ll_down = shareView.findViewById(R.id.ll_down);
        tv_day = shareView.findViewById(R.id.tv_day);
        tv_week = shareView.findViewById(R.id.tv_week);
        iv_cover = shareView.findViewById(R.id.iv_cover);
        ll_city = shareView.findViewById(R.id.ll_city);
        tv_type = shareView.findViewById(R.id.tv_type);
        tv_name = shareView.findViewById(R.id.tv_name);
        tv_content = shareView.findViewById(R.id.tv_content);
        iv_head = shareView.findViewById(R.id.iv_head);
        tv_realname = shareView.findViewById(R.id.tv_realname);
        tv_shop = shareView.findViewById(R.id.tv_shop);
        iv_play = shareView.findViewById(R.id.iv_play);
        iv_qr = shareView.findViewById(R.id.iv_qr);
        // The card header is filled once at construction from the current login; later login
        // changes are not reflected in this instance.
        LoginBean loginBean = LoginManager.get().getLoginBean();
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(loginBean.getHeadimg(), ImgURLUtil.IMG_T)).applyAvatar().into(iv_head);
        tv_realname.setText(loginBean.getRealname());
        // Shop and job title are joined with a middle dot.
        tv_shop.setText(loginBean.getShop() + "·" + loginBean.getJobtitle());


        // Year/month/day with two-digit month and day, and the full weekday name in brackets, both
        // in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE");
        tv_day.setText(sdf.format(new Date()));
        tv_week.setText("[ " + sdf2.format(new Date()) + " ]");

        initListener();
    }


    public void initListener() {
        tv_share_wechat.setOnClickListener(this);
        tv_share_moments.setOnClickListener(this);
        tv_share_save.setOnClickListener(this);
        tv_share_poster.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        tv_more_delete.setOnClickListener(this);
        tv_more_warn.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Both WeChat actions dismiss the popup even when they return early because the cover is
        // not ready.
        if (v.getId() == R.id.tv_share_wechat) { //微信分享
            shareWechat();
            dismiss();
        } else if (v.getId() == R.id.tv_share_moments) { //朋友圈分享
            shareMoments();
            dismiss();
        } else if (v.getId() == R.id.tv_share_save) { //保存图片
            // Saving is ignored while the cover is not ready, and the popup stays open for another
            // try.
            if (coverBitmap == null) {
                return;
            }
            savePic();
        } else if (v.getId() == R.id.tv_share_poster) { //生成海报
            // Dismissed before the poster screen opens.
            dismiss();
            sharePoster();
        } else if (v.getId() == R.id.tv_cancel) { //取消
            dismiss();
        } else if (v.getId() == R.id.tv_more_delete) { //删除
            // true means delete and false means report; the popup closes afterwards either way.
            moreMenu(true);
            dismiss();
        } else if (v.getId() == R.id.tv_more_warn) { //举报
            moreMenu(false);
            dismiss();
        }
    }


    public void setData(ShareBean shareBean, String name, String type, String content, String coverPath, ArrayList<String> imgs, boolean isVideo, boolean isPoster, int shareType) {
        this.shareBean = shareBean;
        this.name = name;
        this.type = type;
        this.content = content;
        this.imgs = imgs;
        this.coverPath = coverPath;
        this.isPoster = isPoster;
        this.isVideo = isVideo;
        this.shareType = shareType;

        if (TextUtils.isEmpty(this.content)) {
            this.content = getRandomTxt();
        }

        if (isVideo) {
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }

        ll_video.setVisibility(View.GONE);

        // Extra-row table: poster mode or shareType 1 hides it; otherwise 2 shows delete only and
        // any other value shows report only, e.g. shareType 3 outside poster mode shows report.
        if (isPoster || shareType == 1) {
            ll_other.setVisibility(View.GONE);
        } else {
            ll_other.setVisibility(View.VISIBLE);
            if (shareType == 2) {
                tv_more_delete.setVisibility(View.VISIBLE);
                tv_more_warn.setVisibility(View.GONE);
            } else {
                tv_more_delete.setVisibility(View.GONE);
                tv_more_warn.setVisibility(View.VISIBLE);
            }
        }

        // Poster mode swaps the poster button for the save button, since the poster already
        // exists.
        if (isPoster) {
            tv_share_poster.setVisibility(View.GONE);
            tv_share_save.setVisibility(View.VISIBLE);
        } else {
            tv_share_poster.setVisibility(View.VISIBLE);
            tv_share_save.setVisibility(View.GONE);
        }


        tv_name.setText(name);
        tv_type.setText(type);

        tv_content.setText(this.content);
        // Re-measures the content text at its last measured width with unbounded height so the
        // rendered card fits the new text.
        tv_content.measure(View.MeasureSpec.makeMeasureSpec(tv_content.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


        // The QR code is only loaded when shareBean is non-null; without it a WeChat share
        // sends the rendered card.
        if (shareBean != null) {
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(shareBean.getMnp_qcode())).applyImgSmall().into(iv_qr);
        }

        if (!TextUtils.isEmpty(coverPath)) {
            // Cover fetched as a small-size bitmap; on success it is displayed on the card and
            // kept for sharing.
            GlideApp.with(mContext).asBitmap().load(ImgURLUtil.createImgURL(coverPath, ImgURLUtil.IMG_S)).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    iv_cover.setImageBitmap(resource);
                    coverBitmap = resource;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // The fallback is stored for sharing but not set into iv_cover, so the
                    // rendered card keeps the previous image there.
                    coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
                }
            });
        } else {
            // No cover path: fallback decoded synchronously, making sharing available at once.
            coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        }
    }


    //----------------------------------------------------------------------------

    private List<ShareTxt> txtList;

    /**
     * 获取随机文本
     */
    public String getRandomTxt() {

        // Null or empty list gives an empty string, so content stays empty.
        if (txtList == null || txtList.isEmpty()) {
            return "";
        }

        if (txtList.size() == 1) {
            return txtList.get(0).getTxt();
        } else {
            // Math.random() lies in [0, 1), so the truncated product is 0 to size-1; e.g. size 3
            // and 0.7 give 2.1, index 2.
            int index = (int) (Math.random() * txtList.size());
            return txtList.get(index).getTxt();
        }
    }



    public void shareWechat() {
        // Without a cover nothing is sent and a wait message is shown.
        if (coverBitmap == null) {
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }
        // Poster mode, or a missing share bean, sends the rendered card as an image; otherwise a
        // mini program card with the cover as its thumbnail.
        if (isPoster || shareBean == null) {
            Bitmap bitmap = getViewBitmap();
            WechatHelper.getInstance().shareImage(name, "", bitmap, WechatHelper.SHARE_TYPE_SESSION);
        } else {
            // The chat card uses the cover as its thumbnail and the share bean's mini program
            // path.
            WechatHelper.getInstance().shareMiniProgramWx(name, "", coverBitmap, shareBean.getMnp_path());
        }
    }

    public void shareMoments() {
        if (coverBitmap == null) {
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }
        // Timeline shares always send the rendered card, whatever the share bean holds.
        Bitmap bitmap = getViewBitmap();
        WechatHelper.getInstance().shareImage(name, "", bitmap, WechatHelper.SHARE_TYPE_TIMELINE);
    }

    protected void savePic() {
        Bitmap viewBitmap = getViewBitmap();
        // Millisecond time plus a random UUID keeps repeated saves from overwriting each other.
        BitmapUtil.saveBitmap(System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg", viewBitmap);
        // The rendered bitmap is recycled right after saving, so it must not be used after this
        // point.
        BitmapUtil.recycleBitmap(viewBitmap);
    }

    protected Bitmap getViewBitmap() {
        // Bitmap height is the sum of each visible child's height plus its top and bottom margins,
        // so gone children take no space; e.g. visible children of 300 and 200 px, one with a 10
        // px top margin, give 510 px.
        ViewUtil.measureSize(ll_down);

        int h = 0;
        for (int i = 0; i < ll_down.getChildCount(); i++) {
            if (ll_down.getChildAt(i).getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_down.getChildAt(i).getLayoutParams();
                h += ll_down.getChildAt(i).getHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(ll_down.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // White fill first so areas the card leaves transparent come out white in the image.
        c.drawColor(Color.WHITE);
        ll_down.draw(c);
        return bitmap;
    }

    public void sharePoster() {
        WitnessPosterActivity.newInstance(mContext, shareBean, name, type, content, coverPath, imgs, isVideo);
    }


    public void moreMenu(boolean delete) {


    }


}
