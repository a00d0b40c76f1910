/*
 * User profile screen that shows the logged-in user's avatar, name, job, phone, level and bound
 * WeChat id, and links to the Kujiale, WeChat and designer editors. Changing the avatar runs as a
 * chain: a storage permission check, then a one-image picker, a square crop into the cache
 * directory, an upload on an IO thread, and finally UserViewModel.editHeadImg. The headImg
 * observer then saves the new URL into the stored LoginBean and reloads the avatar.
 * onActivityResult routes each returned request code to its next step and sets isChange on any OK
 * result. onBackPressed uses isChange to report RESULT_OK.
 */
package com.dranonix.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lcw.library.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.mine.databinding.ActivityUserInfoBinding;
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
public class UserInfoActivity extends Hilt_UserInfoActivity {

    @Inject
    UserViewModel userViewModel;
    @Inject
    KujialeViewModule kujialeViewModule;

    private UCrop uCrop;
    private UCrop.Options options;

    /**
     * Crop size in pixels, used both as the 1:1 aspect ratio and as the maximum output size.
     */
    private int width = 800;
    private int height = 800;

    private RxPermissions rxPermissions;

    /**
     * Latest WeChat id from userViewModel.weChat. It is null until the first response arrives.
     */
    private String wx_account;

    /**
     * Set on any RESULT_OK result. Only onBackPressed reports it; btnBack calls finish() directly
     * and so does not.
     */
    private boolean isChange = false;

    @Override
    protected void initViews() {
        super.initViews();
        // Crop options must exist before a crop can start, since uCropPhoto reads them.
        initCrop();
        binding.btnBack.setOnClickListener(v -> finish());
        binding.llHead.setOnClickListener(v -> showDialog());
        binding.llKjl.setOnClickListener(v -> {
            // Request codes CODE_REQUEST and CODE_CHANGE are matched in onActivityResult.
            AddKjlActivity.newInstance(mContext, Constants.CODE_REQUEST);
        });
        binding.llWx.setOnClickListener(v -> {
            AddWeChatActivity.newInstance(mContext, wx_account, Constants.CODE_CHANGE);
        });
        binding.llDesigner.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mine/DesignerEditActivity")
                    .navigation(mContext, new LoginNavigationCallback());
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Profile fields come from the cached LoginBean, not from a network call.
        LoginBean loginBean = LoginManager.get().getLoginBean();

        GlideApp.with(this)
                .load(ImgURLUtil.createImgURL(loginBean.getHeadimg()))
                .applyAvatar().into(binding.ivHeadImg);

        binding.tvName.setText(loginBean.getRealname());
        binding.tvJob.setText(loginBean.getJobtitle());
        binding.tvTel.setText(loginBean.getTel());
        binding.tvLevelName.setText(loginBean.getLevel_name());
        // The designer row is visible only when the job title equals "设计师" exactly.
        if ("设计师".equals(loginBean.getJobtitle())) {
            binding.llDesigner.setVisibility(View.VISIBLE);
        } else {
            binding.llDesigner.setVisibility(View.GONE);
        }

        userViewModel.headImg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String headImg) {
                if (!TextUtils.isEmpty(headImg)) {
                    showToast("头像上传成功");
                    // Writes the new URL into the cached login bean and stores it back, so later
                    // reads of LoginManager see the new avatar.
                    loginBean.setHeadimg(headImg);
                    LoginManager.get().setLoginBean(loginBean);
                    GlideApp.with((Activity) mContext)
                            .load(ImgURLUtil.createImgURL(headImg))
                            .applyAvatar().into(binding.ivHeadImg);
                }
            }
        });
        // The bound WeChat id is shown here and handed to AddWeChatActivity, which opens in view
        // mode when it is set.
        userViewModel.weChat.observe(this, weChat -> {
            wx_account = weChat;
            binding.tvWxAccount.setText(weChat);
        });
        // Fetches the WeChat id, which fills wx_account and the label through the observer above.
        userViewModel.getUserWeixin();
    }

    /**
     * Single-image picker with a camera option. The result returns with request code IMAGE_CHOOSER_REQUEST_CODE in the
     * "selectItems" extra.
     */
    private void addImage() {
        ImagePicker.getInstance()
                .setTitle("选择图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, Constants.IMAGE_CHOOSER_REQUEST_CODE);
    }

    private void showDialog() {
        // A stored "auth_pass_album" flag skips the permission explanation and goes straight to
        // the picker.
        boolean isPass = Preferences.getBoolean("auth_pass_album", false);

        if (!isPass) {
            rxPermissions = new RxPermissions(this);

            DialogMessage message = new DialogMessage(mContext);
            message.setTitle("SMI对存储空间/相机/相册权限申请说明");
            message.setContent("便于您使用该功能上传您的照片/图片及用于更换头像、意见反馈上传文件、保存图片到相册。");
            message.setCancelListener(new DialogMessage.CancelListener() {
                @Override
                public void onOk() {
                    // Requests Constants.needPermissions. A grant stores the flag as true and
                    // opens the picker; a denial stores false and shows a toast, so the next tap
                    // asks again.
                    rxPermissions.request(Constants.needPermissions).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (!granted) {
                                Preferences.saveBoolean("auth_pass_album", false);
                                showToast("请您先开启应用权限！");
                            } else {
                                Preferences.saveBoolean("auth_pass_album", true);
                                addImage();
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            addImage();
        }
    }

    /**
     * Crop screen styling: black bars, white widgets, no bottom controls, grid or frame, a
     * circular dimmed mask and 90% compression quality.
     */
    private void initCrop() {
        options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCompressionQuality(90);
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setShowCropGrid(false);
        options.setShowCropFrame(false);
        options.setCircleDimmedLayer(true);
    }

    /**
     * 裁剪图片
     */
    private void uCropPhoto(Uri sourceUri) {
        // A millisecond timestamp plus a random UUID gives each crop output its own file name in
        // the cache directory.
        String name = System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), name));
        uCrop = UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(width, height)
                .withMaxResultSize(width, height)
                .withOptions(options);
        uCrop.start(this);
    }

    /**
     * 上传图片
     */
    private void upImage(String filePath) {
        showLoading("");
        Observable.just(filePath).map(new Function<String, String>() {
            @Override
            public String apply(String path) throws Exception {
                // The extension is taken from the last dot, so a cropped "x.jpg" uploads as
                // "<time><uuid>.jpg". A path with no dot would throw here and reach the error
                // handler.
                String postfix = path.substring(path.lastIndexOf("."));
                String name = System.currentTimeMillis() + UUID.randomUUID().toString() + postfix;
                // The upload runs on Schedulers.io() because of subscribeOn. An empty returned URL
                // is treated as a failure on the main thread.
                String url = OOSManager.getInstance().upFileOfPath(mContext, name, path, "headimg");
                return url;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Exception {
                        dismissLoading();
                        if (TextUtils.isEmpty(url)) {
                            showToast("图片上传失败");
                            return;
                        }
                        // Result handling continues in the headImg observer once the server
                        // accepts the URL.
                        userViewModel.editHeadImg(url);
                    }
                }, throwable -> {
                    dismissLoading();
                    showToast("图片上传失败");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            isChange = true;
            if (requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE) {
                // The picker returns paths in the "selectItems" list. Only the first path is used,
                // and an empty or missing list stops the flow.
                ArrayList<String> images = data.getStringArrayListExtra("selectItems");
                if (images == null || images.isEmpty()) {
                    return;
                }
                // The picker returns a raw filesystem path, so a file URI is built from it before
                // cropping.
                Uri uri = Uri.parse("file://" + images.get(0));
                uCropPhoto(uri);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Crop output is the cache file URI created in uCropPhoto, and its path is what
                // gets uploaded.
                Uri uri = UCrop.getOutput(data);
                upImage(uri.getPath());
            } else if (requestCode == Constants.CODE_REQUEST) {
                // 绑定酷家乐账户
                binding.tvKjlAccount.setText("已绑定");
                binding.ivKjl.setVisibility(View.GONE);
                binding.tvKjlAccount.setEnabled(false);
            } else if (requestCode == Constants.CODE_CHANGE) {
                // Re-reads the WeChat id after the WeChat editor returns OK.
                userViewModel.getUserWeixin();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isChange) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }
}
