/*
 * Lets the user set or remove the reward poster image of the event being edited. The event bean is
 * held statically by EventViewModel, so the result reaches other code by writing into that bean on
 * commit, not through a result intent. Adding an image opens the picker. onActivityResult hands
 * the chosen path to upImage, which uploads it off the main thread and, on success, stores the
 * returned URL through setUploadUrl. setUploadUrl keeps order_rewards_preview and the cover and
 * close views in step.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.activity.databinding.ActivityRewardPreviewBinding;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.DialogMessage;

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
public class RewardPreviewActivity extends Hilt_RewardPreviewActivity implements View.OnClickListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, RewardPreviewActivity.class);
        context.startActivity(intent);
    }

    /**
     * The event being edited, taken from EventViewModel; only the commit button writes to it.
     */
    private EventsEditInfoBean eventsEditInfoBean;
    /**
     * The current poster URL shown in the cover; null or empty means no image and hides the cover
     * and close views.
     */
    private String order_rewards_preview;

    @Override
    protected void initViews() {
        super.initViews();
        eventsEditInfoBean = EventViewModel.getEventsEditInfoBean();
        order_rewards_preview = eventsEditInfoBean.getOrder_rewards_preview();
        setUploadUrl(order_rewards_preview);
        ((ActivityRewardPreviewBinding) binding).ivAdd.setOnClickListener(this);
        ((ActivityRewardPreviewBinding) binding).ivClose.setOnClickListener(this);
        ((ActivityRewardPreviewBinding) binding).ivCover.setOnClickListener(this);
        ((ActivityRewardPreviewBinding) binding).tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == ((ActivityRewardPreviewBinding) binding).ivAdd) {
            // Picks a single image, with the camera allowed and video off. The result comes back
            // in onActivityResult under IMAGE_CHOOSER_REQUEST_CODE.
            ImagePicker.getInstance()
                    .setTitle("选择图片")
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(false)
                    .setMaxCount(1)
                    .setSingleType(true)
                    .setImageLoader(new GlideLoader())
                    .start(mContext, Constants.IMAGE_CHOOSER_REQUEST_CODE);
        }else if (view == ((ActivityRewardPreviewBinding) binding).ivClose){
            showDelDialog();
        }else if (view == ((ActivityRewardPreviewBinding) binding).ivCover){
            ArrayList<String> strList = new ArrayList<>();
            strList.add(order_rewards_preview);
            ShowImageActivity.newIntent(strList,0,true);
        }else if (view == ((ActivityRewardPreviewBinding) binding).tvCommit){
            // Commit needs an image. The chosen URL is then written into the shared event bean,
            // and the screen closes without setting a result.
            if (TextUtils.isEmpty(order_rewards_preview)) {
                ToastUtil.showToast("请上传奖励海报图");
                return;
            }
            eventsEditInfoBean.setOrder_rewards_preview(order_rewards_preview);
            finish();
        }
    }


    /**
     * Asks before removing the poster. Confirming clears it only locally through
     * setUploadUrl(null). The event bean keeps its old value until commit, and commit refuses the
     * empty URL.
     */
    private void showDelDialog() {
        DialogMessage dialogMessage = new DialogMessage(mContext);
        dialogMessage.setGoneTitle(false);
        dialogMessage.setContentSize(18);
        dialogMessage.setContent("请确认是否删除此图片");
        dialogMessage.setCancelContent("取消");
        dialogMessage.setCancelColor(Color.parseColor("#787D85"));
        dialogMessage.setOkContent("确认");
        dialogMessage.setOkColor(Color.parseColor("#2BA65C"));
        dialogMessage.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                setUploadUrl(null);
            }

            @Override
            public void onCancel() {

            }
        });
        dialogMessage.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match the IMAGE_CHOOSER_REQUEST_CODE passed to the picker.
        if (resultCode == RESULT_OK && requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE) {
            if (data != null) {
                // The picker returns paths under "selectItems"; only the first is used because the
                // picker was limited to one image.
                ArrayList<String> strings = data.getStringArrayListExtra("selectItems");
                if (strings != null && !strings.isEmpty()) {
                    String path = Uri.parse("file://" + strings.get(0)).getPath();
                    upImage(path);
                }
            }
        }
    }

    private void upImage(String path) {
        // The loading view stays up until either the success or the error consumer dismisses it.
        showLoading("");
        Observable.just(path)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // Keeps the extension with its dot: "/storage/a.jpg" gives ".jpg". The
                        // object name becomes the current millis, a random UUID and ".jpg", so
                        // repeated uploads get distinct names. A path with no dot makes substring
                        // throw, which lands in the error consumer.
                        String fileName = s.substring(s.lastIndexOf("."));
                        String objectName = System.currentTimeMillis() + UUID.randomUUID().toString() + fileName;
                        // This blocking upload runs on the io scheduler set below; the returned
                        // URL is delivered on the main thread so the views can be updated.
                        String url = OOSManager.getInstance().upFileOfPath(mContext, objectName, s, "headimg");
                        return url;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoading();
                        // An empty URL from the uploader counts as failure, like a thrown error,
                        // and leaves the current image unchanged.
                        if (TextUtils.isEmpty(s)) {
                            showToast("图片上传失败");
                        } else {
                            setUploadUrl(s);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        showToast("图片上传失败");
                    }
                });
    }
    /**
     * With an empty url both views are hidden; the Glide load still runs into the hidden cover.
     */
    private void setUploadUrl(String url) {
        order_rewards_preview = url;
        ((ActivityRewardPreviewBinding) binding).ivCover.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        ((ActivityRewardPreviewBinding) binding).ivClose.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        GlideApp.with((Activity) mContext).load(ImgURLUtil.createImgURL(url, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(12), 0))
                .into(((ActivityRewardPreviewBinding) binding).ivCover);
    }

}
