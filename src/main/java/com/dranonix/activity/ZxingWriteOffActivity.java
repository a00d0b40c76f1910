/*
 * Scans a code and passes the decoded text to the view model's finCoupon. initViews sets up the
 * scanning fragment with a custom layout, attaches the callback and places the fragment in its
 * container. A text link opens manual entry instead.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ZxingWriteOffActivity extends Hilt_ZxingWriteOffActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ZxingWriteOffActivity.class));
    }

    private Activity activity;

    @Inject
    ConversionRecordViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        this.activity = this;
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.activity_write_off_zxing);
        // The callback field is initialized when the activity is constructed, so it is already set
        // by the time it is attached here.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
        binding.btnBack.setOnClickListener(v -> finish());
        binding.tvInput.setOnClickListener(v -> InputWriteOffActivity.start(mContext));
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            model.finCoupon(result);
        }

        @Override
        public void onAnalyzeFailed() {
        }
    };
}
