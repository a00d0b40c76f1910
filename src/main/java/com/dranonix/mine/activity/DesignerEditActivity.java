/*
 * Edits a designer profile by loading the current info, letting the user replace the cover image,
 * and saving the description and honor text together with the image path. Replacing the image
 * takes three steps, all routed through onActivityResult. First, the image picker returns a local
 * path; next, UCrop crops it to a square file in the cache directory; last, upImage uploads that
 * file on an IO thread through OOSManager. The heading field is shared state: the loaded info sets
 * it, a successful upload replaces it, and the save button sends it.
 */
package com.dranonix.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.DesignerInfo;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.mine.databinding.ActivityDesignerEditBinding;
import com.dranonix.mine.vm.UserViewModel;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DesignerEditActivity extends Hilt_DesignerEditActivity {

    /**
     * Image path sent on save. It is null until the info loads or an upload succeeds.
     */
    private String heading;
    @Inject
    UserViewModel userViewModel;
    private UCrop.Options options;
    private UCrop uCrop;
    /**
     * Crop aspect ratio and maximum output size in pixels, so the result is a square of at most
     * 800 by 800.
     */
    private int width = 800;

    @Override
    protected void initViews() {
        super.initViews();
        initCrop();

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // IMAGE_CHOOSER_REQUEST_CODE must match onActivityResult. The picker allows one image and no video.
        binding.btnCut.setOnClickListener(v -> {
            ImagePicker.getInstance()
                    .setTitle("选择图片")
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(false)
                    .setMaxCount(1)
                    .setSingleType(true)
                    .setImageLoader(new GlideLoader()).start(mContext, Constants.IMAGE_CHOOSER_REQUEST_CODE);
        });
        binding.btnSave.setOnClickListener(v -> {
            userViewModel.editDesignerUserInfo(heading,
                    binding.etContent.getText().toString(),
                    binding.etHonor.getText().toString());
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The fetch is requested before the observer is attached, and its result arrives through
        // designerInfo. Each emission overwrites both text fields and the cover image.
        userViewModel.getDesignerUserInfo("");
        userViewModel.designerInfo.observe(this, new Observer<DesignerInfo>() {
            @Override
            public void onChanged(DesignerInfo designerInfo) {
                // Keeps the stored image path, so saving without picking a new image resends it
                // unchanged.
                heading = designerInfo.getHeadimg();
                GlideApp.with((Activity) mContext).load(ImgURLUtil.createImgURL(designerInfo.getHeadimg())).applyImgBig().into(binding.ivCover);
                binding.etContent.setText(designerInfo.getContent());
                binding.etHonor.setText(designerInfo.getHonor());
            }
        });
    }

    private void initCrop() {
        options = new UCrop.Options();
        options.setHideBottomControls(true);
        // JPEG quality on a 0 to 100 scale.
        options.setCompressionQuality(90);
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
    }

    private void uCropPhoto(Uri source) {
        // A timestamp plus a random UUID gives each crop its own cache file, so successive crops
        // do not overwrite one another.
        String name = System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg";
        uCrop = UCrop.of(source, Uri.fromFile(new File(getCacheDir(), name)))
                .withAspectRatio(width, width).withMaxResultSize(width, width)
                .withOptions(options);
        uCrop.start(this);
    }

    private void upImage(String path) {
        showLoading("");
        Observable.just(path)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // Keeps the original extension including the dot, so "/cache/a.jpg" gives
                        // ".jpg". A path with no dot makes lastIndexOf return -1 and substring
                        // throw, and the error consumer then shows the failure toast.
                        String end = s.substring(s.lastIndexOf("."));
                        String name = System.currentTimeMillis() + UUID.randomUUID().toString() + end;
                        // This runs on the IO scheduler, and its result is delivered on the main
                        // thread. An empty returned string counts as a failed upload.
                        return OOSManager.getInstance().upFileOfPath(mContext, name, s, "designer");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoading();
                        // On an empty result the failure toast is shown and heading keeps its
                        // previous value.
                        if (TextUtils.isEmpty(s)) {
                            // 图片上传失败
                            showToast("图片上传失败");
                        } else {
                            // Only a non-empty uploaded path replaces heading and is shown as the
                            // new cover.
                            heading = s;
                            GlideApp.with((Activity) mContext).load(ImgURLUtil.createImgURL(heading)).applyImgBig().into(binding.ivCover);
                        }
                    }
                }, throwable -> {
                    dismissLoading();
                    showToast("图片上传失败");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE) {
                // The picker returns its paths under the "selectItems" extra. Only the first path
                // is used, which matches setMaxCount(1).
                ArrayList<String> iamges = data.getStringArrayListExtra("selectItems");
                if (iamges != null && !iamges.isEmpty()) {
                    String imgUrl = iamges.get(0);
                    uCropPhoto(Uri.parse("file://" + imgUrl));
                }

            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The cropped output file is uploaded, not the originally picked image.
                upImage(UCrop.getOutput(data).getPath());
            }
        }
    }

}
