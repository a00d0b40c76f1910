/*
 * Shows a list of image references in a swipeable banner, with optional buttons to add an image
 * from the album or camera and to delete the current one, then hands the edited list back to the
 * caller. The caller's type, index and title are returned unchanged in finish together with the
 * current list, so the caller can tell which list was edited. position tracks the visible page and
 * is shared by the page listener, delete and upload. Each edit resets the banner data, then moves
 * to a page that lies inside the list. Added images are uploaded off the main thread, and only the
 * returned reference is appended.
 */
package com.dranonix.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DialogUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.quotation.databinding.ActivityShowImgBinding;
import com.dranonix.quotation.utils.GlideEngine;
import com.dranonix.quotation.view.PhotoView;
import com.dranonix.quotation.widget.DeleteImgPop;
import com.dranonix.quotation.widget.SelectImageMinPop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ShowImgActivity extends BaseActivity<ActivityShowImgBinding> {
    /**
     * Request code for startActivity and also the result code set in finish, so callers check for
     * this value.
     */
    public static final int CODE = 1111;

    int type;
    int index;
    String title;
    /**
     * Holds references that are passed to ImgURLUtil.createImgURL for display; each upload appends
     * the reference the upload returns.
     */
    List<String> drawimgs = new ArrayList<>();
    /**
     * Controls whether the add and delete buttons are shown; they are shown unless the caller
     * passes false.
     */
    boolean isBtn = true;

    /**
     * Index of the visible banner page; brought back inside the list after each delete or add.
     */
    int position = 0;

    /**
     * Starts the viewer for a result; context must be an Activity for the cast, and type, index
     * and title are only echoed back in the result.
     */
    public static void startActivity(Context context, boolean isBtn, int type, int index, String title, ArrayList<String> drawimgs) {
        Intent intent = new Intent(context, ShowImgActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        intent.putExtra("title", title);
        intent.putExtra("isBtn", isBtn);
        intent.putStringArrayListExtra("drawimgs", drawimgs);
        ((Activity) context).startActivityForResult(intent, CODE);

    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.black));
        type = getIntent().getIntExtra("type", 0);
        index = getIntent().getIntExtra("index", 0);
        title = getIntent().getStringExtra("title");
        // Replaces the initial empty list with the caller's list, which is then edited in place
        // and returned in finish.
        drawimgs = getIntent().getStringArrayListExtra("drawimgs");
        isBtn = getIntent().getBooleanExtra("isBtn", true);
        binding.tvTitle.setText(title);
        binding.llAdd.setVisibility(isBtn ? View.VISIBLE : View.GONE);
        binding.llDelete.setVisibility(isBtn ? View.VISIBLE : View.GONE);
        initBanner();
        initClick();

    }

    private void initClick() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteImgPop();
            }
        });

        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectImageMinPop();
            }
        });

    }

    /**
     * 选择图片确认弹窗
     */
    private void showSelectImageMinPop() {
        new SelectImageMinPop(ShowImgActivity.this) {
            @Override
            public void album() {
                // Loading is shown before the gallery opens; cancel dismisses it, and a picked
                // image goes to upImage, which shows loading and dismisses it when the upload
                // ends.
                showLoading();
                PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)//单选
                        .isDirectReturnSingle(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first picked item is used, and its real file path is
                                // what gets uploaded.
                                if (result != null && result.size() > 0) {
                                    upImage(result.get(0).getRealPath());
                                }
                            }

                            @Override
                            public void onCancel() {
                                dismissLoading();
                            }
                        });
            }

            @Override
            public void photograph() {
                // The camera path shows no loading until upImage starts.
                PictureSelector.create(mContext)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    upImage(result.get(0).getRealPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * 删除图片确认弹窗
     */
    private void showDeleteImgPop() {
        new DeleteImgPop(ShowImgActivity.this) {
            @Override
            public void delete() {
                // When position is past the end, the list is replaced by a new empty one, which
                // then finishes the screen below; otherwise the visible image is removed.
                if (position >= drawimgs.size()) {
                    drawimgs = new ArrayList<>();
                } else {
                    drawimgs.remove(position);
                }
                Log.d("imgshow_log", "drawimgs = " + drawimgs.size());
                // Deleting the last image finishes the screen and returns an empty list.
                if (drawimgs.size() == 0) {
                    finish();
                } else {
                    binding.banner.setData(R.layout.layout_banner_img, drawimgs, new ArrayList<>());
                    // Example: with three images, deleting the one at position 2 leaves two, so
                    // position is set to 1 and the counter reads 2/2.
                    if (position >= drawimgs.size()) {
                        position = drawimgs.size() - 1;
                    }
                    binding.tvNum.setText(position + 1 + "/" + drawimgs.size());
                    binding.banner.setCurrentItem(position);

                }

            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void initBanner() {
        // Pages change only when the user swipes.
        binding.banner.setAutoPlayAble(false);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the outer position is set explicitly here.
                ShowImgActivity.this.position = position;
                binding.tvNum.setText(position + 1 + "/" + drawimgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {
                PhotoView imageView = itemView.findViewById(R.id.imageView);

                // Each reference is turned into a URL through ImgURLUtil and loaded with both the
                // disk cache and the memory cache skipped, so the image is fetched every time a
                // page is filled.
                GlideApp.with((Activity) mContext).load(ImgURLUtil.createImgURL(model, ImgURLUtil.IMG_F))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).into(imageView);
            }
        });
        binding.banner.setData(R.layout.layout_banner_img, drawimgs, new ArrayList<>());
        // The counter starts at 1/n because the banner opens on the first page while position is
        // 0.
        binding.tvNum.setText("1/" + drawimgs.size());
    }

    /**
     * The back button and the deletion of the last image both end here, returning the current list
     * with CODE.
     */
    @Override
    public void finish() {
        setResult(CODE, new Intent()
                .putExtra("type", type)
                .putExtra("index", index)
                .putExtra("title", title)
                .putStringArrayListExtra("drawimgs", (ArrayList<String>) drawimgs));
        super.finish();
    }

    /**
     * 图片上传
     */
    private void upImage(String imagePath) {
        showLoading();
        Observable.just(imagePath)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String plalModelPath) throws Exception {
                        // Example: a path ending in photo.jpg gives the suffix .jpg, and the file
                        // name becomes the current millisecond time, a random UUID and that
                        // suffix, so repeated uploads of one file get different names. A path with
                        // no dot makes lastIndexOf return -1, substring throws, and the error
                        // handler below runs.
                        String suffix = plalModelPath.substring(plalModelPath.lastIndexOf("."));
                        String fileName = System.currentTimeMillis() + UUID.randomUUID().toString() + suffix;
                        // The upload runs on the io scheduler, and the result is delivered on the
                        // main thread; an empty reference is treated as a failure below.
                        String imgUrl = OOSManager.getInstance().upFileOfPath(mContext, fileName, plalModelPath, "quotation_drawimgs");
                        return imgUrl;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoading();
                        if (TextUtils.isEmpty(s)) {
                            showToast("图片上传失败");
                        } else {
                            Log.d("img_log", "s   = " + s);
                            showToast("添加成功");
                            drawimgs.add(s);
                            binding.banner.setData(R.layout.layout_banner_img, drawimgs, new ArrayList<>());
                            // Jumps to the new last page; with four images, for example, the
                            // counter reads 4/4.
                            position = drawimgs.size() - 1;
                            binding.tvNum.setText(position + 1 + "/" + drawimgs.size());
                            binding.banner.setCurrentItem(position);
                        }

                    }
                }, throwable -> {
                    // Any exception thrown while preparing or uploading the file ends up here.
                    dismissLoading();
                    showToast("图片上传失败");
                });

    }

    /**
     * Reuses a single loading dialog, created on first use, and resets its type and message on
     * every call because the field comes from BaseActivity.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.showLoading(mContext, "上传中");
        }
        loadingDialog.setType(1);
        loadingDialog.setMessage("上传中");
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
