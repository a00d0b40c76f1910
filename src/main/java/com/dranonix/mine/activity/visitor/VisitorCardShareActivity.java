/*
 * Shows a visitor business card with its share QR code and saves the card layout as a JPEG image.
 * Card and share data arrive as Serializable extras and are bound to views in initLiveData. Saving
 * first requests storage permission through RxPermissions, then renders the card view to a bitmap
 * and writes it to a file. The save button is disabled from the tap until the save completes or
 * permission is refused, so repeated taps cannot start overlapping requests.
 */
package com.dranonix.mine.activity.visitor;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.BusinessCard;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.mine.R;
import com.dranonix.mine.vm.BusinessCardModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.functions.Consumer;

import java.util.UUID;

import javax.inject.Inject;

@Route(path = "/mine/VisitorCardShareActivity")
@AndroidEntryPoint
public class VisitorCardShareActivity extends Hilt_VisitorCardShareActivity {

    @Autowired
    BusinessCard businessCard;
    @Autowired
    ShareBean shareBean;
    @Inject
    BusinessCardModel model;
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Both objects are passed as Serializable extras, matching the getSerializableExtra reads in
     * the injector.
     */
    public static void newInstance(Context context, BusinessCard businessCard, ShareBean shareBean) {
        ARouter.getInstance()
                .build("/mine/VisitorCardShareActivity")
                .withSerializable("businessCard", businessCard)
                .withSerializable("shareBean", shareBean)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnSave.setOnClickListener(v -> {
            binding.btnSave.setEnabled(false);
            // The Consumer receives a single Boolean for the whole permission set. false
            // re-enables the button and shows a toast; true goes on to savePic.
            mRxPermissions.request(Constants.readPermissions)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                ToastUtil.showToast("请您先允许文件存储权限！");
                                binding.btnSave.setEnabled(true);
                                return;
                            }
                            savePic();
                        }
                    });
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // businessCard and shareBean are dereferenced with no check, so starting without either
        // extra throws here.
        GlideApp.with(this)
                .load(ImgURLUtil.createImgURL(businessCard.getBg_img()))
                .placeholder(R.mipmap.icon_place_375_100)
                .into(binding.ivStyle);
        GlideApp.with(this)
                .load(ImgURLUtil.createImgURL(businessCard.getHeadimg()))
                .applyAvatar()
                .into(binding.ivHead);
        GlideApp.with(this)
                .load(ImgURLUtil.createImgURL(shareBean.getMnp_qcode()))
                .into(binding.ivQr);
        binding.tvRealname.setText(businessCard.getRealname());
        binding.tvJob.setText(businessCard.getJobtitle());
        binding.tvShop.setText(businessCard.getLevel_name());
        binding.tvTel.setText(businessCard.getTel());
        binding.tvWx.setText(businessCard.getWeixin());
        // Hides the weixin row when the value is empty, so the card shows no blank line.
        if (TextUtils.isEmpty(businessCard.getWeixin())) {
            binding.tvWx.setVisibility(View.GONE);
        } else {
            binding.tvWx.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the already laid-out rlCard view into a bitmap and saves it under a
     * millisecond-plus-UUID name so saves never collide. The bitmap is recycled only after
     * saveBitmap returns, so its pixels are freed once written.
     */
    protected void savePic() {
        Bitmap bitmap = BitmapUtil.view2bitmap(binding.rlCard);
        String imageName = System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg";
        BitmapUtil.saveBitmap(imageName, bitmap);
        BitmapUtil.recycleBitmap(bitmap);
        binding.btnSave.setEnabled(true);
    }
}
