/*
 * Lets the user write a reason for withdrawing a case and sends it to UserViewModel.backCase,
 * together with the case id delivered through the router. The confirm button stays disabled until
 * the text field contains at least one character.
 */
package com.dranonix.mine.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.mine.databinding.ActivityCaseRevocationBinding;
import com.dranonix.mine.vm.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/mine/CaseRevocationActivity")
@AndroidEntryPoint
public class CaseRevocationActivity extends Hilt_CaseRevocationActivity {
    @Inject
    UserViewModel model;

    /**
     * Filled by ARouter from the case_id extra when the activity is opened through newInstance.
     */
    @Autowired
    String case_id;

    /**
     * Opens this screen by its router path, passing the case id and requesting a result under the
     * given code. The caller's onActivityResult then receives that code.
     */
    public static void newInstance(Activity context, String case_id, int code) {
        ARouter.getInstance()
                .build("/mine/CaseRevocationActivity")
                .withString("case_id", case_id)
                .navigation(context, code, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The button starts disabled because the field starts empty. The text watcher below
        // enables it.
        binding.btnConfig.setEnabled(false);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnConfig.setOnClickListener(v -> {
            // Leading and trailing spaces are removed before the reason is sent.
            String s = binding.etContent.getText().toString().trim();
            model.backCase(case_id, s);
        });
        binding.etContent.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled exactly when the field holds any text, and disabled again
                // when the field is cleared.
                binding.btnConfig.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
    }
}
