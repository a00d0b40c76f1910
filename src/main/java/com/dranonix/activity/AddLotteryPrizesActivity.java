/*
 * Lets the user edit one prize (name, quantity, optional image and a linked commodity id) and
 * hands the values back to the caller as an activity result. The caller opens it with start and
 * may pass a NewItemBean, whose values initViews copies into the fields before wiring the click
 * handlers. Picking an image goes through ImagePicker; onActivityResult passes the chosen file
 * path to upImage, which uploads it on an IO thread and then stores the returned URL through
 * setUploadUrl on the main thread. Choosing a related product replaces commodity_id through a
 * second request code. Commit returns name, num, commodity_id and preview with RESULT_OK.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.activity.databinding.ActivityAddLotteryPrizesBinding;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.entity.NewItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.OOSManager;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@AndroidEntryPoint
public class AddLotteryPrizesActivity extends Hilt_AddLotteryPrizesActivity implements View.OnClickListener {

    /**
     * Starts the screen for a result under the caller's request code. The bean extra is read back
     * in initViews with getSerializableExtra, and a null bean leaves every field empty.
     */
    public static void start(Activity activity, NewItemBean bean, int requestCode) {
        Intent intent = new Intent(activity, AddLotteryPrizesActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    private EventsEditInfoBean.LuckyDrawBean bean;
    private NewItemBean newItemBean;
    /**
     * Set from the incoming bean or from the related-product result, and returned on commit; stays
     * null when neither supplies it.
     */
    private String commodity_id;

    @Override
    protected void initViews() {
        super.initViews();
        newItemBean = (NewItemBean) getIntent().getSerializableExtra("bean");
        if (newItemBean != null) {
            commodity_id = newItemBean.getId();
            binding.edName.setText(newItemBean.getName());
            binding.edNum.setText(newItemBean.getNum());
            // setUploadUrl also switches the add tile, preview and close views, so an empty URL
            // shows the add tile rather than a preview.
            setUploadUrl(newItemBean.getUrl());
        }
        binding.clAdd.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivCheckIn.setOnClickListener(this);
        binding.llClick.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // IMAGE_CHOOSER_REQUEST_CODE must match the check in onActivityResult; the picker allows a single
        // image only.
        if (view.getId() == R.id.cl_add) {
            ImagePicker.getInstance()
                    .setTitle("\u9009\u62e9\u56fe\u7247")//设置标题
                    .showCamera(true)//是否显示相机
                    .showImage(true)//是否展示图片
                    .showVideo(false)//是否展示视频
                    .setMaxCount(1)//最大选择图片数量
                    .setSingleType(true)//图片视频不能同时选择
                    .setImageLoader(new GlideLoader())//图片加载引擎
                    .start(mContext, Constants.IMAGE_CHOOSER_REQUEST_CODE);
        } else if (view.getId() == R.id.iv_close) {
            // An empty string clears preview, hides the preview and close views and shows the add
            // tile again.
            setUploadUrl("");
        } else if (view.getId() == R.id.iv_check_in) {

        } else if (view.getId() == R.id.ll_click) {
            // Passes the current commodity_id along; the choice comes back in onActivityResult
            // under TO_RELATEDPRODUCTSE_REQUESR_CODE.
            RelatedProductseActivity.start(mContext, commodity_id, TO_RELATEDPRODUCTSE_REQUESR_CODE);
        } else if (view.getId() == R.id.tv_commit) {
            // Values are returned exactly as typed with no checks, so empty fields come back as
            // empty strings.
            String name = binding.edName.getText().toString();
            String num = binding.edNum.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("name", name);
            intent.putExtra("num", num);
            intent.putExtra("commodity_id", commodity_id);
            // preview holds the uploaded remote URL, not the local file path; it is empty or null
            // when no image is set.
            intent.putExtra("preview", preview);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so backing out of the picker or product
        // screen keeps the previous image and commodity id.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE) {
                if (data != null) {
                    ArrayList<String> imageList = data.getStringArrayListExtra("selectItems");
                    if (imageList != null && !imageList.isEmpty()) {
                        String url = Uri.parse("file://" + imageList.get(0)).getPath();
                        upImage(url);
                    }
                }
            } else if (requestCode == TO_RELATEDPRODUCTSE_REQUESR_CODE) {
                // Replaces any commodity id that came from the incoming bean.
                commodity_id = data.getStringExtra("commodity_id");
            }
        }
    }

    /**
     * A loading indicator stays up until either the success consumer or the error consumer
     * dismisses it.
     */
    private void upImage(String image) {
        showLoading("");
        Observable.just(image).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                // The extension includes the dot, so "/x/photo.jpg" gives ".jpg". A path with no
                // dot makes lastIndexOf return -1, substring throws, and the error consumer runs.
                String currentlyExeFileType = s.substring(s.lastIndexOf("."));
                // The remote name is built from current millis, then a random UUID, then the
                // extension, so two uploads of the same file get different names.
                String neworiginalImageName = System.currentTimeMillis() + UUID.randomUUID().toString() + currentlyExeFileType;
                // Runs on the IO scheduler because of subscribeOn. The returned string is taken as
                // the image URL, and an empty result counts as a failure below.
                String url = OOSManager.getInstance().upFileOfPath(mContext, neworiginalImageName, s, "headimg");
                return url;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoading();
                        // An empty URL shows a toast and leaves the current preview unchanged.
                        if (TextUtils.isEmpty(s)) {
                            showToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                        } else {
                            setUploadUrl(s);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed upload only dismisses the indicator; no message is shown and
                        // the preview keeps its old value.
                        dismissLoading();
                    }
                });
    }

    /**
     * URL of the current image, or empty after clearing; returned under "preview" on commit.
     */
    private String preview;

    /**
     * The only place that sets preview, so the stored URL and the visibility of the three views
     * always match. The add tile shows only when s is empty, and the preview and close views only
     * when it is not.
     */
    private void setUploadUrl(String s) {
        preview = s;
        binding.clAdd.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
        binding.ivCheckIn.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        binding.ivClose.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(s, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(12.0F), 0))
                .into(binding.ivCheckIn);
    }

    /**
     * Must differ from Constants.IMAGE_CHOOSER_REQUEST_CODE so that onActivityResult can tell the
     * two results apart.
     */
    private static final int TO_RELATEDPRODUCTSE_REQUESR_CODE = 102;
}
