/*
 * Builds a bottom share popup whose poster area shows today's date, a cover image and the
 * logged-in user's avatar, name and shop, and sends button taps to WeChat chat, Moments, saving to
 * the album, a poster hook or a per-platform video share. The constructor inflates the layout,
 * then initView binds the views, fills in the user and date and wires listeners through
 * initListener, and finally the saved share texts are read from preferences. The share actions
 * read the protected fields coverBitmap, name, shareBean, videoPath and isPoster, which nothing
 * here assigns, so they must be set before a button is tapped. The platform list stays empty until
 * getShareVideoPlatform is called.
 */
package com.dranonix.common.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.dranonix.common.R;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.adapter.SharePlatformAdapter;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShareTxt;
import com.dranonix.common.entity.ShareVideoPlatform;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.GSON;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class BaseSharePop extends BasePop implements View.OnClickListener {

    /**
     * When true, the chat share sends a rendered image of the poster area; when false, it sends a
     * mini program card built from coverBitmap.
     */
    protected boolean isPoster = false;
    private List<ShareVideoPlatform> platformList;

    protected TextView tv_share_wechat;
    protected TextView tv_share_moments;
    protected TextView tv_share_save;
    protected TextView tv_share_poster;
    protected TextView tv_cancel;

    protected LinearLayout ll_video;
    protected RecyclerView rv_video;
    protected SharePlatformAdapter mAdapter;
    protected LinearLayout ll_down;
    protected TextView tv_day;
    protected TextView tv_week;
    protected ImageView iv_cover;
    protected LinearLayout ll_city;
    protected TextView tv_city;
    protected View line_city;
    protected ImageView iv_star_1;
    protected ImageView iv_star_2;
    protected ImageView iv_star_3;
    protected ImageView iv_star_4;
    protected ImageView iv_star_5;
    protected TextView tv_type;
    protected TextView tv_name;
    protected TextView tv_content;
    protected ImageView iv_head;
    protected TextView tv_realname;
    protected TextView tv_shop;
    protected ImageView iv_play;
    protected ImageView iv_qr;

    /**
     * A null value works as a "still loading" flag: the chat and Moments shares show a toast
     * instead of sharing, and the save button does nothing.
     */
    protected Bitmap coverBitmap;

    protected String coverPath;
    protected String name;
    protected String content;
    protected String type;
    protected String videoPath;
    protected ShareBean shareBean;

    /**
     * This is null when the preference is missing or empty, because Gson returns null for empty
     * input; getRandomTxt covers that case.
     */
    protected List<ShareTxt> txtList;

    public BaseSharePop(FragmentActivity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.window_base_share, null);
        setContentView(view);
        initView(view);

        // This runs after initView, so txtList is not yet filled while views are bound and
        // listeners are attached.
        String jsonStr = Preferences.getString("sp_share_txt", "");
        Type type = new TypeToken<List<ShareTxt>>() {
        }.getType();
        txtList = GSON.get().fromJson(jsonStr, type);
    }

    public void initView(View view) {
        tv_share_wechat = view.findViewById(R.id.tv_share_wechat);
        tv_share_moments = view.findViewById(R.id.tv_share_moments);
        tv_share_save = view.findViewById(R.id.tv_share_save);
        tv_share_poster = view.findViewById(R.id.tv_share_poster);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        ll_video = view.findViewById(R.id.ll_video);
        rv_video = view.findViewById(R.id.rv_video);
        rv_video = view.findViewById(R.id.rv_video);
        // The platform list scrolls horizontally, with a 14dp gap between items converted to
        // pixels for the current screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_video.setLayoutManager(linearLayoutManager);
        rv_video.addItemDecoration(new LinearItemDecoration(LinearLayoutManager.HORIZONTAL, DisplayUtil.dp2px(14.0F)));
        mAdapter = new SharePlatformAdapter();
        rv_video.setAdapter(mAdapter);

        ll_down = view.findViewById(R.id.ll_down);
        tv_day = view.findViewById(R.id.tv_day);
        tv_week = view.findViewById(R.id.tv_week);
        iv_cover = view.findViewById(R.id.iv_cover);
        ll_city = view.findViewById(R.id.ll_city);
        tv_city = view.findViewById(R.id.tv_city);
        line_city = view.findViewById(R.id.line_city);
        iv_star_1 = view.findViewById(R.id.iv_star_1);
        iv_star_2 = view.findViewById(R.id.iv_star_2);
        iv_star_3 = view.findViewById(R.id.iv_star_3);
        iv_star_4 = view.findViewById(R.id.iv_star_4);
        iv_star_5 = view.findViewById(R.id.iv_star_5);
        tv_type = view.findViewById(R.id.tv_type);
        tv_name = view.findViewById(R.id.tv_name);
        tv_content = view.findViewById(R.id.tv_content);
        iv_head = view.findViewById(R.id.iv_head);
        tv_realname = view.findViewById(R.id.tv_realname);
        tv_shop = view.findViewById(R.id.tv_shop);
        iv_play = view.findViewById(R.id.iv_play);
        iv_qr = view.findViewById(R.id.iv_qr);

        // The user data is read once, when the popup is built, so later changes to the login are
        // not shown in an open popup.
        LoginBean loginBean = LoginManager.get().getLoginBean();
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(loginBean.getHeadimg(), ImgURLUtil.IMG_T)).applyAvatar().into(iv_head);
        tv_realname.setText(loginBean.getRealname());
        tv_shop.setText(loginBean.getShop() + "·" + loginBean.getJobtitle());

        // Both formats use the device's default locale: the first gives year/month/day with
        // slashes and "EEEE" gives the full weekday name, shown inside brackets.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        tv_day.setText(simpleDateFormat.format(new Date()));
        tv_week.setText("[ " + sdf.format(new Date()) + " ]");

        initListener();
    }

    /**
     * Each call re-reads the stored list and puts a new fixed label entry at index 0, so adapter
     * position 0 is always that entry and the saved platforms start at position 1. A missing or
     * empty preference leaves just that one entry.
     */
    public void getShareVideoPlatform() {
        String jsonStr = Preferences.getString("sp_share_platform", "");
        Type type = new TypeToken<List<ShareVideoPlatform>>() {
        }.getType();
        platformList = GSON.get().fromJson(jsonStr, type);
        if (platformList == null) {
            platformList = new ArrayList<>();
        }
        ShareVideoPlatform share = new ShareVideoPlatform();
        share.setType_name("保存到相册");
        platformList.add(0, share);
        mAdapter.setNewData(platformList);
    }

    public void initListener() {
        tv_share_wechat.setOnClickListener(this);
        tv_share_moments.setOnClickListener(this);
        tv_share_save.setOnClickListener(this);
        tv_share_poster.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // A tap on a platform row hands that row's item to showVideo, including the label entry at
        // position 0.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareVideoPlatform data = mAdapter.getItem(position);
                showVideo(data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The chat and Moments buttons dismiss the popup even when the share was blocked because
        // coverBitmap is null. Save keeps the popup open, and poster closes it before sharePoster
        // runs.
        int id = v.getId();
        if (id == R.id.tv_share_wechat) {
            shareWechat();
            dismiss();
        } else if (id == R.id.tv_share_moments) {
            shareMoments();
            dismiss();
        } else if (id == R.id.tv_share_save) {
            if (coverBitmap == null) {
                return;
            } else {
                savePic();
            }
        } else if (id == R.id.tv_share_poster) {
            dismiss();
            sharePoster();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * The popup is dismissed first, then a separate platform popup is shown, anchored on the
     * activity's decor view and given the current videoPath.
     */
    public void showVideo(ShareVideoPlatform data) {
        if (data == null)
            return;
        dismiss();
        ShareVideoPlatformPop shareVideoPlatformPop = new ShareVideoPlatformPop(mContext, data, videoPath);
        shareVideoPlatformPop.show(mContext.getWindow().getDecorView());
    }

    /**
     * The body is empty here; onClick has already dismissed the popup when an override of this
     * method runs.
     */
    public void sharePoster() {

    }

    /**
     * This returns an empty string when no texts are stored.
     */
    public String getRandomTxt() {
        if (txtList == null || txtList.isEmpty()) {
            return "";
        }
        if (txtList.size() == 1) {
            return txtList.get(0).getTxt();
        }
        // Math.random() lies in [0, 1), so the cast always gives a valid index. For example, with
        // 3 texts and 0.7 drawn, 0.7 × 3 = 2.1, which truncates to index 2.
        int position = (int) (Math.random() * txtList.size());
        return txtList.get(position).getTxt();
    }

    /**
     * The coverBitmap check runs in both modes, even though the poster mode renders ll_down rather
     * than sending the cover.
     */
    public void shareWechat() {
        if (coverBitmap == null) {
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }
        if (isPoster) {
            Bitmap bitmap = BitmapUtil.view2bitmap(ll_down);
            WechatHelper.getInstance().shareImage(name, "", bitmap, WechatHelper.SHARE_TYPE_SESSION);
        } else {
            // This path reads shareBean, so shareBean must be set whenever isPoster is false.
            WechatHelper.getInstance().shareMiniProgramWx(name, "", coverBitmap, shareBean.getMnp_path());
        }
    }

    /**
     * Unlike shareWechat, this always renders the poster area, whatever isPoster holds.
     */
    public void shareMoments() {
        if (coverBitmap == null) {
            ToastUtil.showToast("图片加载中，请稍等");
            return;
        }
        Bitmap bitmap = BitmapUtil.view2bitmap(ll_down);
        WechatHelper.getInstance().shareImage(name, "", bitmap, WechatHelper.SHARE_TYPE_TIMELINE);
    }

    protected void savePic() {
        Bitmap bitmap = BitmapUtil.view2bitmap(ll_down);
        // The name joins the current milliseconds with a random UUID, so repeated saves in the
        // same millisecond still get distinct files.
        BitmapUtil.saveBitmap(System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg", bitmap);
        // The bitmap is recycled right after saving and must not be used after this call.
        BitmapUtil.recycleBitmap(bitmap);
    }

    // Draws the poster area on a white bitmap as tall as its visible children
    protected Bitmap getViewBitmap() {
        // Only VISIBLE children count, so GONE and INVISIBLE ones are left out. For example,
        // children 200px and 300px tall, each with 10px top and bottom margins, give 220 + 320 =
        // 540.
        int height = 0;
        for (int i = 0; i < ll_down.getChildCount(); i++) {
            if (ll_down.getChildAt(i).getVisibility() == View.VISIBLE) {
                // This cast assumes every child of ll_down uses LinearLayout parameters, which
                // holds because ll_down is a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_down.getChildAt(i).getLayoutParams();
                height += ll_down.getChildAt(i).getHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            }
        }
        // The width and heights are zero until layout has run, and createBitmap throws when either
        // size is zero.
        Bitmap bitmap = Bitmap.createBitmap(ll_down.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill gives any transparent part of the layout a white background instead of a
        // clear one.
        canvas.drawColor(0xffffffff);
        ll_down.draw(canvas);
        return bitmap;
    }
}
