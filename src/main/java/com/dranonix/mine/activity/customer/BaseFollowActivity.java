/*
 * Shared follow-up form: yes/no choices for contact, arrive and deal, stored as "1" or "2", plus a
 * price and an uploaded image required only when deal is "1". Each click and price edit ends in
 * setBtnEnable, which recomputes from the fields whether the add button is enabled. A picked image
 * goes through onActivityResult to upImage, which uploads it off the main thread and replaces
 * img_path with the result or null. Subclasses implement addFollow and read the protected fields.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.mine.databinding.ActivityAddFollowBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

public abstract class BaseFollowActivity extends BaseActivity<ActivityAddFollowBinding> implements View.OnClickListener{
    /**
     * Null until the user picks; "1" for the yes button, "2" for the no button. is_arrive and
     * is_deal follow the same rule.
     */
    protected String is_contact;
    protected String is_arrive;
    protected String is_deal;
    /**
     * Set from etPrice only on submit, and cleared to "" when is_deal is not "1".
     */
    protected String price = "";
    /**
     * Holds the local picked path while upImage runs, then the upload result, or null if the
     * upload failed.
     */
    protected String img_path;

    @Override
    protected ActivityAddFollowBinding initBinding() {
        return ActivityAddFollowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnAdd.setEnabled(false);
        binding.btnBack.setOnClickListener(v-> onBackPressed());
        binding.btnIsContactY.setOnClickListener(this);
        binding.btnIsContactN.setOnClickListener(this);
        binding.btnIsArriveY.setOnClickListener(this);
        binding.btnIsArriveN.setOnClickListener(this);
        binding.btnIsDealY.setOnClickListener(this);
        binding.btnIsDealN.setOnClickListener(this);
        binding.ivDeal.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        // Price edits re-run the check so the button follows the price field while deal is "1".
        binding.etPrice.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnable();
            }
        });
    }

    /**
     * Example: is_contact "1", is_arrive "2", is_deal "1" with an empty price leaves the button
     * disabled; with price "100" and a non-empty img_path it becomes enabled. With is_deal "2"
     * price and image are not checked.
     */
    protected void setBtnEnable() {
        // Disabling first means every early return leaves the button off.
        binding.btnAdd.setEnabled(false);
        if (TextUtils.isEmpty(is_contact) || TextUtils.isEmpty(is_arrive) || TextUtils.isEmpty(is_deal))
            return;
        if (TextUtils.equals("1", is_deal)) {
            if (TextUtils.isEmpty(binding.etPrice.getText().toString()))
                return;
            if (TextUtils.isEmpty(img_path))
                return;
        }
        binding.btnAdd.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // Each yes/no pair keeps one button selected, matching the stored value.
        if (view == binding.btnIsContactY) {
            is_contact = "1";
            binding.btnIsContactY.setSelected(true);
            binding.btnIsContactN.setSelected(false);
        }  else if (view == binding.btnIsContactN) {
            is_contact = "2";
            binding.btnIsContactY.setSelected(false);
            binding.btnIsContactN.setSelected(true);
        } else if (view == binding.btnIsArriveY) {
            is_arrive = "1";
            binding.btnIsArriveY.setSelected(true);
            binding.btnIsArriveN.setSelected(false);
        }  else if (view == binding.btnIsArriveN) {
            is_arrive = "2";
            binding.btnIsArriveY.setSelected(false);
            binding.btnIsArriveN.setSelected(true);
        }else if (view == binding.btnIsDealY) {
            is_deal = "1";
            binding.btnIsDealY.setSelected(true);
            binding.btnIsDealN.setSelected(false);
            binding.llDeal.setVisibility(View.VISIBLE);
        }  else if (view == binding.btnIsDealN) {
            is_deal = "2";
            binding.btnIsDealY.setSelected(false);
            binding.btnIsDealN.setSelected(true);
            binding.llDeal.setVisibility(View.GONE);
        }  else if (view == binding.ivDeal) {
            addImage();
        } else if (view == binding.btnAdd) {
            // Price is read here rather than on each edit, so a value typed before switching deal
            // to "2" is not sent.
            if (TextUtils.equals("1", is_deal))
                price = binding.etPrice.getText().toString();
            else
                price = "";
            addFollow();
        }
        // Runs after every click, including the submit, so the button state is recomputed after
        // addFollow.
        setBtnEnable();
    }

    /**
     * Called only from the add button click, after price has been settled.
     */
    public abstract void addFollow();

    /**
     * Limits the picker to one image, with camera capture allowed and videos hidden.
     */
    private void addImage() {
        // Picks a single image. Request code IMAGE_CHOOSER_REQUEST_CODE must match the check in onActivityResult.
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setMaxCount(1)
                .setSingleType(true)
                .setImageLoader(new GlideLoader())
                .start(this, Constants.IMAGE_CHOOSER_REQUEST_CODE);
    }

    private void upImage() {
        // The button stays disabled and a loading dialog shows until the upload callback runs.
        binding.btnAdd.setEnabled(false);
        showLoading("上传图片...");
        Observable.just(img_path)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // Keeps the extension with its dot, e.g. "/sdcard/a.jpg" gives ".jpg"; a
                        // path with no dot makes substring throw, which reaches the error handler
                        // below.
                        String suffix = s.substring(s.lastIndexOf("."));
                        final String objectName = System.currentTimeMillis() + UUID.randomUUID().toString() + suffix;
                        return OOSManager.getInstance().upFileOfPath(mContext, objectName, s, "headimg");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String img_path) throws Exception {
                        dismissLoading();
                        // An empty upload result counts as failure: img_path is cleared so a deal
                        // follow-up cannot be submitted without an image.
                        if (TextUtils.isEmpty(img_path)) {
                            BaseFollowActivity.this.img_path = null;
                            setBtnEnable();
                            showToast("图片上传失败");
                        } else {
                            // The upload result replaces the local path, so addFollow sends it;
                            // ImgURLUtil turns it into the preview URL.
                            BaseFollowActivity.this.img_path = img_path;
                            GlideApp.with((Activity)mContext)
                                    .load(ImgURLUtil.createImgURL(BaseFollowActivity.this.img_path))
                                    .applyImgSmall()
                                    .into(binding.ivDeal);
                            setBtnEnable();
                        }
                    }
                }, throwable -> {
                    // Errors, including one thrown in the map step, get the same handling as an
                    // empty result.
                    dismissLoading();
                    BaseFollowActivity.this.img_path = null;
                    setBtnEnable();
                    showToast("图片上传失败");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
            if (imagePaths == null || imagePaths.isEmpty())
                return;
            // Only the first path is used; the upload starts at once.
            img_path = imagePaths.get(0);
            // 上傳圖片
            upImage();
        }
    }
}
