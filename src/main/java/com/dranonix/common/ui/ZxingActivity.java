/*
 * Shows a full-screen QR and barcode scanner by placing the library's CaptureFragment in this
 * activity's container and wiring up its analysis callback. When the fragment reports an outcome,
 * the callback packs it into a result Intent and finishes, so the caller reads it in its
 * activity-result handler. Success and failure both come back as RESULT_OK, and only result_type
 * tells them apart.
 */
package com.dranonix.common.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dranonix.common.R;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.databinding.ActivityZxingBinding;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 扫一扫：识别结果放在 result_type（1 成功，2 失败）和 result_string 里返回给调用方
 */
public class ZxingActivity extends BaseActivity<ActivityZxingBinding> {

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A new fragment is made each time initViews runs, and replace (not add) keeps only one
        // scanner in fl_zxing_container.
        CaptureFragment captureFragment = new CaptureFragment();
        // 扫描界面使用本页面的布局
        CodeUtils.setFragmentArgs(captureFragment, R.layout.activity_zxing);
        // The callback field is initialised when the activity is constructed, so it is already
        // non-null here.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
        binding.btnBack.setOnClickListener(v -> finish());
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            // The result code is RESULT_OK even for a failed scan, so callers check result_type
            // rather than the result code.
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            // A failure sends an empty result_string, so "" also means no code was read.
            bundle.putString("result_string", "");
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }
    };
}
