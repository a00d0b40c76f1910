/*
 * Shows a bottom popup for viewing and adding drawing images in two tabs: whole-layout drawings
 * (drawimgs) and drawings for one level's space (drawimgs_space). The boolean isLeft picks the
 * tab. setSelect and setBanner redraw the banner from whichever list is current. An image taken
 * with the camera or picked from the gallery goes to upImage, which uploads it on an IO thread.
 * The returned URL is appended in place to the current list, and the banner is rebuilt. Both lists
 * are handed back to the subclass through save whenever the popup is closed by the top area, the
 * title or the save button.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DialogUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.common.widget.LoadingDialog;
import com.dranonix.quotation.R;
import com.dranonix.quotation.ShowImgActivity;
import com.dranonix.quotation.utils.GlideEngine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public abstract class ShowImgPop extends BasePop {

    /**
     * View that the image-source chooser popup is anchored to in showBottomCenter.
     */
    View decorView;
    Activity context;

    TextView tv_level;
    TextView tv_space;
    TextView tv_level_img;
    TextView tv_space_img;
    TextView tv_add_img_tip;
    BGABanner banner;
    TextView tv_img_tab;
    LinearLayout ll_null_img;
    RelativeLayout rl_data;

    /**
     * True while the whole-layout tab is active and false for the space tab. Tab labels, the
     * target list for uploads and the arguments passed to the viewer all follow this flag.
     */
    boolean isLeft = true;

    String level;
    String space;

    /**
     * The two lists are kept by reference, not copied. Uploads add to the caller's own lists, and
     * the same objects are passed back through save.
     */
    public ShowImgPop(FragmentActivity context_, View decorView1, String level_, String space_, int pronum, int accessorynum, List<String> drawimgs1, List<String> drawimgs1_space) {
        super(context_);
        this.decorView = decorView1;
        this.context = context_;
        this.level = level_;
        this.space = space_;
        this.drawimgs = drawimgs1;
        this.drawimgs_space = drawimgs1_space;

        View view = View.inflate(context_, R.layout.window_show_img, null);
        setContentView(view);
        tv_level = view.findViewById(R.id.tv_level);
        tv_space = view.findViewById(R.id.tv_space);
        tv_level_img = view.findViewById(R.id.tv_level_img);
        tv_space_img = view.findViewById(R.id.tv_space_img);
        tv_add_img_tip = view.findViewById(R.id.tv_add_img_tip);
        banner = view.findViewById(R.id.banner);
        tv_img_tab = view.findViewById(R.id.tv_img_tab);
        ll_null_img = view.findViewById(R.id.ll_null_img);
        rl_data = view.findViewById(R.id.rl_data);
        // Field initializers have already run and the lists were assigned above, so the initial
        // render sees the caller's lists.
        setSelect(isLeft ? drawimgs : drawimgs_space);

        TextView tv_pro_num = view.findViewById(R.id.tv_pro_num);
        TextView tv_accessory_num = view.findViewById(R.id.tv_accessory_num);
        tv_pro_num.setText(String.valueOf(pronum));
        tv_accessory_num.setText(String.valueOf(accessorynum));


        view.findViewById(R.id.v_top_view).setOnClickListener(new View.OnClickListener() {//上方空白区域
            @Override
            public void onClick(View view) {
                // Closing by tapping the top area still saves, so uploads are not lost when the
                // user leaves this way.
                save(drawimgs, drawimgs_space);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {//标题
            @Override
            public void onClick(View view) {
                save(drawimgs, drawimgs_space);
                dismiss();
            }
        });

        view.findViewById(R.id.cv_show_img).setOnClickListener(new View.OnClickListener() {//列表点击
            @Override
            public void onClick(View view) {
                // The space tab's title is the level followed by the floor suffix and the space
                // name.
                String title = isLeft ? "户型图" : (level + "层·" + space);
                // The current list is cast to ArrayList, so callers must pass ArrayList instances
                // or this click throws ClassCastException.
                ShowImgActivity.startActivity(context, false, isLeft ? 0 : 1, 0, title, (ArrayList<String>) (isLeft ? drawimgs : drawimgs_space));
            }
        });

        tv_level_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-tapping the tab that is already active is ignored, so the banner is not
                // rebuilt.
                if (!isLeft) {
                    isLeft = true;
                    setSelect(isLeft ? drawimgs : drawimgs_space);
                }
            }
        });
        tv_space_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLeft) {
                    isLeft = false;
                    setSelect(isLeft ? drawimgs : drawimgs_space);
                }
            }
        });

        view.findViewById(R.id.cv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//加号
                showSelectImagePop();
            }
        });
        view.findViewById(R.id.cv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//保存
                save(drawimgs, drawimgs_space);
                dismiss();
            }
        });

    }

    /**
     * Updates the labels and the selected state of both tab buttons, then renders the given list.
     * The space name is hidden with INVISIBLE, not GONE, so the layout keeps its space on the
     * whole-layout tab.
     */
    private void setSelect(List<String> list) {
        tv_level.setText(isLeft ? "完整户型" : (level + "层·"));
        tv_add_img_tip.setText(isLeft ? "添加户型图纸" : "添加空间图纸");
        tv_space.setText(space);
        tv_space.setVisibility(isLeft ? View.INVISIBLE : View.VISIBLE);
        tv_level_img.setSelected(isLeft);
        tv_space_img.setSelected(!isLeft);
        setBanner(list);
    }

    /**
     * Rebuilds the banner on every call, replacing its page listener and adapter. An empty list
     * shows the empty placeholder and hides the data area instead.
     */
    private void setBanner(List<String> list) {


        if (list.size() == 0) {//无图
            ll_null_img.setVisibility(View.VISIBLE);
            rl_data.setVisibility(View.GONE);
        } else {//有图
            ll_null_img.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
            banner.setAutoPlayAble(false);

            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int pos) {
                    // Pages are zero-based, so with three images, selecting pos 1 shows "2/3".
                    tv_img_tab.setText((pos + 1) + "/" + list.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Each item loads the thumbnail URL built from the stored image key. The image is
            // drawn with 4dp rounded corners through the popup's inherited context.
            banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {
                    //轮播图item控件
                    ImageView iv_item = itemView.findViewById(R.id.imageView);
                    //加载轮播图图片
                    GlideApp.with((Activity) mContext)
                            .load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_T))
                            .applyImgSmall()
                            .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                            .into(iv_item);
                }
            });
            banner.setData(R.layout.layout_banner_img_2, list, new ArrayList());
            // Sets the counter directly, because the page listener is not triggered for the first
            // page; for 3 images it shows "1/3".
            tv_img_tab.setText("1/" + list.size());
        }
    }

    List<String> drawimgs = new ArrayList<>();
    List<String> drawimgs_space = new ArrayList<>();

    /**
     * Called with both lists, including images uploaded in this popup, each time the popup closes
     * through a save path.
     */
    abstract public void save(List<String> drawimgs, List<String> drawimgsspace);

    private void showSelectImagePop() {
        // Tells the chooser which tab is active: 0 for whole layout, 1 for space.
        new SelectImagePop(context, isLeft ? 0 : 1) {

            @Override
            public void photograph() {//拍照
                PictureSelector.create(mContext)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    // Only the first captured image is uploaded.
                                    ShowImgPop.this.upImage(result.get(0).getRealPath());
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            //相册
            public void album() {
                // The loading dialog opens before the gallery does, and a gallery cancel closes it
                // again.
                ShowImgPop.this.showLoading();
                PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                Log.d("imgshow_log", "result = " + result.toString());
                                if (result != null && result.size() > 0) {
                                    ShowImgPop.this.upImage(result.get(0).getRealPath());
                                }
                            }

                            @Override
                            public void onCancel() {
                                ShowImgPop.this.dismissLoading();
                            }
                        });
            }

            @Override
            public void showImgExample() {

            }

        }.showBottomCenter(decorView);
    }

    /**
     * Uploads one local file and records its URL. Work runs on the IO scheduler and results are
     * handled on the main thread, so the lists and views are only touched on the UI thread.
     */
    private void upImage(String imgpath) {
        showLoading();
        Observable.just(imgpath)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String path) throws Exception {
                        // The extension is taken from the last dot. A path without a dot makes
                        // substring throw, which ends in the error handler with the failure toast.
                        String suffix = path.substring(path.lastIndexOf("."));
                        // For "photo.jpg", the name is the current millis followed by a random
                        // UUID and ".jpg", so repeated uploads never collide.
                        String fileName = System.currentTimeMillis() + UUID.randomUUID().toString() + suffix;
                        String url = OOSManager.getInstance().upFileOfPath(mContext, fileName, path, "quotation_drawimgs");
                        return url;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {//subscribe完成订阅操作
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoading();
                        // An empty returned URL is treated as a failed upload, and nothing is
                        // added.
                        if (TextUtils.isEmpty(s)) {
                            ToastUtil.showToast("图片上传失败");
                        } else {
                            Log.d("img_log", "s   = " + s);
                            // The URL goes into whichever tab is active at the moment the upload
                            // finishes.
                            if (isLeft) {
                                drawimgs.add(s);
                            } else {
                                drawimgs_space.add(s);
                            }
                            setBanner(isLeft ? drawimgs : drawimgs_space);
                        }
                    }
                }, throwable -> {
                    dismissLoading();
                    ToastUtil.showToast("图片上传失败");
                });
    }


    /**
     * Creates the loading dialog on first use and reuses it afterward, resetting its type and
     * message each time it is shown.
     */
    private void showLoading() {
        if (dialogUtil == null) {
            dialogUtil = DialogUtil.showLoading(mContext, "上传中");
        }
        dialogUtil.setType(1);
        dialogUtil.setMessage("上传中");
        dialogUtil.show();
    }

    public void dismissLoading() {
        if (dialogUtil != null) {
            if (dialogUtil.isShowing()) {
                dialogUtil.dismiss();
            }
        }
    }

    LoadingDialog dialogUtil;
}
