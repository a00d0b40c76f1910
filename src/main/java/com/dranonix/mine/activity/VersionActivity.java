/*
 * Static version screen shown in full-screen mode with dark status-bar text. Its only behavior is
 * a back button that closes it.
 */
package com.dranonix.mine.activity;

import com.dranonix.common.base.BaseActivity;
import com.dranonix.mine.databinding.ActivityVersionBinding;

public class VersionActivity extends BaseActivity<ActivityVersionBinding> {
    @Override
    protected void initViews() {
        super.initViews();
        binding.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }
}
