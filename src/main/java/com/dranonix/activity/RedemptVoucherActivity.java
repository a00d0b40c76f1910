/*
 * Shows a redemption voucher for an event order and lets the user save or share the voucher as an
 * image. start puts both beans into the intent under "eventsInfoBean" and "bean", and initViews
 * reads them back under the same keys to fill the text fields and pick the background. The share
 * button uploads a rendering of rlBg through upImage the first time. Later taps reuse the stored
 * uploadPath and go straight to the popup. Save renders the same view and writes it to a file.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.activity.databinding.ActivityRedemptVoucherBinding;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.activity.widget.ShareVoucherPop;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.entity.EventsOrderInfoBean;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.OOSManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

public class RedemptVoucherActivity extends Hilt_RedemptVoucherActivity {

    public static void start(Context mContext, EventsInfoBean eventsInfoBean, EventsOrderInfoBean bean) {
        Intent intent = new Intent(mContext, RedemptVoucherActivity.class);
        intent.putExtra("eventsInfoBean", eventsInfoBean);
        intent.putExtra("bean", bean);
        mContext.startActivity(intent);
    }

    @Inject
    DetailViewModel model;

    private EventsOrderInfoBean bean;
    private ShareVoucherPop mShareVoucherPop;
    /**
     * Holds the path returned by the upload. It stays empty until an upload returns a non-empty
     * path, so the share button keeps retrying the upload until then.
     */
    private String uploadPath;
    private EventsInfoBean eventsInfoBean;

    protected void savePic() {
        Bitmap bitmap = BitmapUtil.view2bitmap(binding.rlBg);
        // The file name joins the current millis with a random UUID, so repeated saves within the
        // same millisecond still get distinct names.
        BitmapUtil.saveBitmap(String.valueOf(System.currentTimeMillis()) + UUID.randomUUID().toString() + ".jpg", bitmap);
        BitmapUtil.recycleBitmap(bitmap);
        // Re-enables the button that the click listener disabled before calling savePic.
        binding.tvSave.setEnabled(true);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The "bean" extra is required: the lines below call its getters without a null check.
        bean = (EventsOrderInfoBean) getIntent().getSerializableExtra("bean");
        eventsInfoBean = (EventsInfoBean) getIntent().getSerializableExtra("eventsInfoBean");
        binding.tvShare.setOnClickListener(v -> {
            if (TextUtils.isEmpty(uploadPath)) {
                upImage();
            } else {
                showShareVoucherPop();
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            binding.tvSave.setEnabled(false);
            savePic();
        });
        binding.tvValue1.setText(bean.getOrder_number());
        binding.tvValue2.setText(bean.getRealname());
        binding.tvValue3.setText(bean.getJobtitle());
        binding.tvValue4.setText(bean.getTel());
        binding.tvValue5.setText(bean.getLevel_name());
        binding.tvValue6.setText("¥" + bean.getQuote_price());
        binding.tvValue7.setText("¥" + bean.getRewards_price());
        // isRewards decides between the two voucher backgrounds; the save and share images capture
        // whichever one is set.
        binding.rlBg.setBackgroundResource(bean.isRewards() ? R.mipmap.bg_voucher_2 : R.mipmap.bg_voucher_1);
    }


    private void upImage() {
        showLoading("");
        Observable.just(binding.rlBg)
                .map(new Function<View, String>() {
                    @Override
                    public String apply(View data) throws Exception {
                        // The upload name is built the same way as the saved file name: millis
                        // followed by a UUID and ".jpg".
                        String ossPath = System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg";
                        // The rendering of rlBg and the upload both run inside map, which is
                        // subscribed on the io scheduler, so they stay off the main thread.
                        ossPath = OOSManager.getInstance().upFileOfByte(mContext, ossPath, BitmapUtil.view2byte(data), "headimg");
                        return ossPath;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        dismissLoading();
                        // The result is stored even when it is empty, which keeps the next share
                        // tap on the upload path instead of showing the popup.
                        uploadPath = path;
                        if (TextUtils.isEmpty(path)) {
                            showToast("分享失败");
                        } else {
                            showShareVoucherPop();
                        }
                    }
                });
    }

    public ShareVoucherPop showShareVoucherPop() {
        // The popup is built lazily on first use and then reused; it is anchored to rlBg.
        if (mShareVoucherPop == null) {
            mShareVoucherPop = new ShareVoucherPop((FragmentActivity) mContext, binding.rlBg);
        }
        mShareVoucherPop.showBottomCenter(binding.rlBg);
        return mShareVoucherPop;
    }
}
