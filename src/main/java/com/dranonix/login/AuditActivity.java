/*
 * A full-screen page with light status-bar text whose only action is leaving. Both the back button
 * and the system back restart the login page in a cleared new task before this page closes.
 */
package com.dranonix.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.login.databinding.ActivityAuditBinding;

@Route(path = "/login/AuditActivity")
public class AuditActivity extends BaseActivity<ActivityAuditBinding> {

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Login is relaunched with the CLEAR_TASK and NEW_TASK flags, so the back stack this page
        // sat on is replaced rather than returned to.
        LoginActivity.newInstance();
        super.onBackPressed();
    }
}
