/*
 * Search input screen that is started for a result. It shows the given hint and prefilled text and
 * opens the keyboard. On any editor action it returns the trimmed text as the "search_txt" extra
 * with RESULT_OK, then finishes.
 */
package com.dranonix.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.databinding.ActivitySearchBinding;
import com.dranonix.common.utils.KeyboardUtil;

@Route(path = "/common/SearchActivity")
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    @Autowired(name = "hint")
    String hint;
    @Autowired(name = "search")
    String search;


    /**
     * requestCode lets the calling activity match this screen's result in its onActivityResult.
     */
    public static void newInstance(Activity activity, String hint, String search, int requestCode) {
        ARouter.getInstance().build("/common/SearchActivity")
                .withString("hint", hint)
                .withString("search", search)
                .navigation(activity, requestCode);
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.ivBack.setOnClickListener(view ->
                this.finish());

        binding.edtSearch.setHint(hint);
        binding.edtSearch.setText(search);
        // Places the cursor at the trimmed length. For example, "abc " gives 3, which is just
        // before the trailing space.
        binding.edtSearch.setSelection(binding.edtSearch.getText().toString().trim().length());

        // The result is sent for every editor action, while the keyboard is hidden only for the
        // search action.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hiddenKeyboard(mContext);
            }
            Intent intent = new Intent();
            intent.putExtra("search_txt", binding.edtSearch.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
            return false;
        });

        KeyboardUtil.showKeyboardDelay(binding.edtSearch, 100L);
    }

}
