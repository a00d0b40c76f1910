/*
 * Turns the inherited customer-list screen into a search page by hiding the prompt, title and
 * select layouts and showing only the search bar. Results are fetched through the inherited
 * requestPageData after dataList is cleared. The keyboard search action requests only while isGet
 * is false, whereas the search button requests on every tap.
 */
package com.dranonix.mine.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.mine.databinding.ActivityCustomerAllBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomerNewSearchActivity extends Hilt_CustomerNewSearchActivity {

    /**
     * Starts this screen from the given context, putting customer_type under the extra key
     * "customer_type".
     */
    public static void newInstance(Context context, String customer_type) {
        Intent intent = new Intent(context, CustomerNewSearchActivity.class);
        intent.putExtra("customer_type", customer_type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.tvTitle.setText("搜索");
        binding.promptLayout.setVisibility(View.GONE);
        binding.searchTitleLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.selectLayout.setVisibility(View.GONE);
        // Stores every edit into searchTxt and shows the clear icon only when the text has
        // non-blank content, so "  " keeps it hidden.
        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                searchTxt = s.toString();
                if (TextUtils.isEmpty(searchTxt) || TextUtils.isEmpty(searchTxt.trim())) {
                    binding.ivSearchDelete.setVisibility(View.GONE);
                } else {
                    binding.ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        // Any editor action clears dataList, but the keyboard is hidden only for
        // IME_ACTION_SEARCH. This listener sets isGet to true and never resets it, so after the
        // first request, later actions here only clear the list. Returning false leaves the
        // editor's default action handling in place.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hiddenKeyboard(mContext);
            }

            dataList.clear();

            if (!isGet) {
                isGet = true;
                requestPageData();
            }
            return false;
        });

        // Unlike the editor action, the button ignores isGet and clears and requests on every tap.
        binding.searchTv.setOnClickListener(v -> {
            dataList.clear();

            requestPageData();
        });


    }

}
