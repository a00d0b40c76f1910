/*
 * Shows a visitor business card fetched through the injected model, with buttons to edit it, share
 * it to WeChat as a mini program, or open a share-card screen. Loading runs through the location
 * flow: initLocation checks GPS, showDialog asks for location permission unless it was granted
 * before, and startLocal requests the card with or without coordinates. The two LiveData observers
 * set in initLiveData drive the rest: businessCard emissions re-render through setData, and
 * shareBean emissions are routed by the isShare field, which the click handlers set just before
 * calling shareBusinessCard.
 */
package com.dranonix.mine.activity.visitor;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.BusinessCard;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.LocationUtils;
import com.dranonix.common.utils.OtherUtils;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.mine.R;
import com.dranonix.mine.databinding.ActivityVisitorCardBinding;
import com.dranonix.mine.vm.BusinessCardModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class VisitorCardActivity extends Hilt_VisitorCardActivity {
    @Inject
    RxPermissions rxPermissions;
    @Inject
    BusinessCardModel model;
    /**
     * Null until the model's first emission, which is why the edit and share clicks return early
     * while it is unset.
     */
    private BusinessCard businessCard;
    /**
     * Set in setData from the card's head image and passed to the edit screen.
     */
    private String head_path;
    /**
     * Read when a shareBean arrives, not when the click happens: true posts the card to WeChat,
     * false opens VisitorCardShareActivity.
     */
    private boolean isShare = true;
    /**
     * Both stay null until a fix is obtained, and null values are still passed to
     * getBusinessCardInfoV2 on reloads; setData treats an empty latitude as "no fix yet".
     */
    private String latitude;
    private String longitude;

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnEdit.setOnClickListener(v -> {
            if (businessCard == null) return;
            // The request code CODE_REQUEST must match the check in onActivityResult, where RESULT_OK
            // reloads the card.
            VisitorCardEditActivity.newInstance(this, head_path, businessCard.getBusiness_card_content(),
                    businessCard.getWeixin(), (ArrayList<BusinessCard.TagList>) businessCard.getTag_list(), Constants.CODE_REQUEST);
        });
        // Re-runs the whole location flow, so a successful fix also reloads the card with the new
        // coordinates and distance.
        binding.llLocal.setOnClickListener(v -> initLocation());
        binding.btnShare.setOnClickListener(v -> {
            if (businessCard == null) return;
            isShare = true;
            model.shareBusinessCard();
        });
        binding.btnCardCreate.setOnClickListener(v -> {
            isShare = false;
            model.shareBusinessCard();
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The card request is issued only from startLocal, so the first load depends on this flow
        // reaching that method.
        initLocation();
        model.businessCard.observe(this, businessCard -> {
            this.businessCard = businessCard;
            setData();
        });

        model.shareBean.observe(this, shareBean -> {
            if (isShare) {
                shareCard(shareBean);
            } else {
                VisitorCardShareActivity.newInstance(mContext, businessCard, shareBean);
            }
        });
    }

    // 分享到微信小程序
    private void shareCard(ShareBean shareBean) {
        // The thumbnail is a snapshot of the rendered info panel, so the card must already be laid
        // out and non-null.
        Bitmap bm = BitmapUtil.view2bitmap(binding.llInfo);
        String title = "你好，我是" + businessCard.getLevel_name() + businessCard.getRealname() + "，这是我的名片";
        WechatHelper.getInstance().shareMiniProgramWx(title, "", bm, shareBean.getMnp_path());
    }

    // 获取定位信息
    private void initLocation() {
        // Only a true result from initGPS continues to the permission and location steps;
        // otherwise nothing is requested here.
        if (OtherUtils.initGPS(VisitorCardActivity.this)) {
            showDialog();
        }
    }

    private void showDialog() {
        // The flag is saved as true on a grant and as false on a denial. A grant skips this
        // explanation dialog on later visits, while a denial shows it again next time.
        if (!Preferences.getBoolean("auth_pass_location", false)) {
            DialogMessage dialogMessage = new DialogMessage(this);
            dialogMessage.setTitle("SMI对定位权限申请说明");
            dialogMessage.setContent("便于您使用该功能获取到您所在位置的门店信息。");
            dialogMessage.setCancelListener(new DialogMessage.CancelListener() {
                @Override
                public void onOk() {
                    // RxPermissions emits a single combined result for both permissions, and it is
                    // true only when all of them are granted.
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (!aBoolean) {
                                        Preferences.saveBoolean("auth_pass_location", false);
                                        Toast.makeText(mContext, "请先去设置权限！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Preferences.saveBoolean("auth_pass_location", true);
                                        startLocal();
                                    }
                                }
                            });
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            startLocal();
        }
    }

    private void startLocal() {
        // showLocation may return null, and that case is handled below.
        Location location = LocationUtils.get().showLocation();
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            model.getBusinessCardInfoV2(latitude, longitude);
        } else {
            // After a failed fix, the card is requested with whatever coordinates were stored
            // earlier, which are null on the first run. This happens only if no card is loaded
            // yet, so a failed refresh keeps the card already shown.
            LocationUtils.get().removeLocationUpdatesListener();
            showToast("定位失败");
            if (model.businessCard.getValue() == null) {
                model.getBusinessCardInfoV2(latitude, longitude);
            }
        }
    }

    private void setData() {
        head_path = businessCard.getHeadimg();
        List<BusinessCard.SawUser> saw_user_list = businessCard.getSaw_user_list();
        GlideApp.with(this).load(ImgURLUtil.createImgURL(businessCard.getBg_img())).placeholder(R.mipmap.icon_place_375_100).into(binding.ivStyle);
        GlideApp.with(this).load(ImgURLUtil.createImgURL(head_path)).applyAvatar().into(binding.ivHead);
        binding.tvRealname.setText(businessCard.getRealname());
        binding.tvJob.setText(businessCard.getJobtitle());
        binding.tvShop.setText(businessCard.getLevel_name());
        binding.tvTel.setText(businessCard.getTel());
        binding.tvWx.setText(businessCard.getWeixin());
        // The count is the size of the viewer list; for example, 7 entries gives "7人浏览". The list
        // is assumed to be non-null.
        binding.tvBrowseNum.setText(saw_user_list.size() + "人浏览");
        binding.tvNum.setText(businessCard.getLike_num());
        binding.tvContent.setText(businessCard.getBusiness_card_content());
        binding.tvLevelName.setText(businessCard.getLevel_name());
        if (TextUtils.isEmpty(businessCard.getWeixin())) {
            binding.tvWx.setVisibility(View.GONE);
        } else {
            binding.tvWx.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on each setData, so the tag chips are rebuilt from the latest tag
        // list.
        binding.tabFlowLayout.setAdapter(new TagAdapter<BusinessCard.TagList>(businessCard.getTag_list()) {
            @Override
            public View getView(FlowLayout parent, int position, BusinessCard.TagList o) {
                TextView view = (TextView) View.inflate(mContext, R.layout.item_visiter_card_tag, null);
                view.setText(o.getTag_name()+"："+o.getTag_value());
                return view;
            }
        });

        // With no shop address, the location row and its separator are hidden, so the row can no
        // longer restart location.
        if (TextUtils.isEmpty(businessCard.getLevel_address())) {
            binding.tvAddress.setText("暂无位置信息");
            binding.line2.setVisibility(View.GONE);
            binding.llLocal.setVisibility(View.GONE);
        } else {
            binding.tvAddress.setText(businessCard.getLevel_address());
            binding.line2.setVisibility(View.VISIBLE);
            binding.llLocal.setVisibility(View.VISIBLE);
            // An empty latitude means no fix has been obtained yet, so a prompt is shown instead
            // of the distance.
            if (TextUtils.isEmpty(latitude)) {
                binding.tvLocal.setText("获取定位");
            } else {
                binding.tvLocal.setText("距您" + businessCard.getDistance() + "km");
            }
        }

        // Up to four viewer avatars fill fixed slots in order, and the method returns as soon as
        // the list runs out. For example, with 2 viewers, slots 1 and 2 become visible while slots
        // 3 and 4 are left as they were.
        if (saw_user_list.size() < 1) return;
        binding.ivBrowseHead.setVisibility(View.VISIBLE);
        GlideApp.with(this).load(ImgURLUtil.createImgURL(saw_user_list.get(0).getHeadimg())).applyAvatar().into(binding.ivBrowseHead);

        if (saw_user_list.size() < 2) return;
        binding.ivBrowseHead2.setVisibility(View.VISIBLE);
        GlideApp.with(this).load(ImgURLUtil.createImgURL(saw_user_list.get(1).getHeadimg())).applyAvatar().into(binding.ivBrowseHead2);

        if (saw_user_list.size() < 3) return;
        binding.ivBrowseHead3.setVisibility(View.VISIBLE);
        GlideApp.with(this).load(ImgURLUtil.createImgURL(saw_user_list.get(2).getHeadimg())).applyAvatar().into(binding.ivBrowseHead3);

        if (saw_user_list.size() < 4) return;
        binding.ivBrowseHead4.setVisibility(View.VISIBLE);
        GlideApp.with(this).load(ImgURLUtil.createImgURL(saw_user_list.get(3).getHeadimg())).applyAvatar().into(binding.ivBrowseHead4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit reloads the card using the coordinates already stored.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            model.getBusinessCardInfoV2(latitude, longitude);
        }
        // Results for request code 101, whatever their resultCode, drop the current location
        // listener and restart the location flow.
        if (requestCode == 101) {
            LocationUtils.get().removeLocationUpdatesListener();
            initLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared location listener so updates stop once the screen is gone.
        LocationUtils.get().removeLocationUpdatesListener();
    }
}
