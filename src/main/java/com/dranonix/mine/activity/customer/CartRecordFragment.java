/*
 * Shows one customer's shopping records from CustomerViewModel in a list and lets the user rename
 * or open each one. The list is fetched lazily on the first onFragmentLoad, and the shoppingRecode
 * LiveData feeds every result into the adapter. A rename goes through editRcdName, whose "1" value
 * triggers a refetch; returning RESULT_OK from the detail screen sets isFirst so the list is
 * fetched again.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ShoppingBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.CartRecordAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class CartRecordFragment extends Hilt_CartRecordFragment {

    private String customer_id;
    /**
     * True means the next onFragmentLoad fetches the list; onActivityResult sets it back to true
     * after a detail screen reports a change.
     */
    private boolean isFirst = true;

    public static CartRecordFragment newInstance(String customer_id) {
        CartRecordFragment fragment = new CartRecordFragment();
        Bundle bundle = new Bundle();
        // A String is Serializable, so the getString call in initViews reads it back.
        bundle.putSerializable("customer_id", customer_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    CartRecordAdapter mAdapter;
    @Inject
    CustomerViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        // Assumes the fragment was created through newInstance, which sets the arguments.
        customer_id = getArguments().getString("customer_id");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        // Shown by the adapter when the list it holds is empty.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        // Observers use the activity as lifecycle owner, so they live as long as the activity
        // rather than this fragment's view.
        model.shoppingRecode.observe(getActivity(), new Observer<List<ShoppingBean>>() {
            @Override
            public void onChanged(List<ShoppingBean> shoppingBeans) {
                // Each emission replaces the whole list.
                mAdapter.setNewData(shoppingBeans);
            }
        });

        model.editRcdName.observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only "1" triggers a refetch; any other value is ignored.
                if ("1".equals(s))
                    model.getCustomerShoppingList(customer_id);
            }
        });

        // Row taps, the adapter callback and the btnDesc child all open the same detail screen
        // with request code CODE_REQUEST. onActivityResult checks that code.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's id is the only data passed to the detail screen.
                String shop_id = mAdapter.getItem(position).getId();
                ARouter.getInstance()
                        .build("/mine/CartRcdInfoActivity")
                        .withString("shop_id", shop_id)
                        .navigation(getActivity(), Constants.CODE_REQUEST, new LoginNavigationCallback());
            }
        });
        mAdapter.setCallBack(new CartRecordAdapter.CallBack() {
            @Override
            public void onItemClick(int position) {
                String shop_id = mAdapter.getItem(position).getId();
                ARouter.getInstance()
                        .build("/mine/CartRcdInfoActivity")
                        .withString("shop_id", shop_id)
                        .navigation(getActivity(), Constants.CODE_REQUEST, new LoginNavigationCallback());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingBean shop = mAdapter.getItem(position);
                // btnEdit opens the rename dialog; btnDesc does the same as a row tap.
                if (view.getId() == R.id.btnEdit) {
                    showEditDialog(shop);
                } else if (view.getId() == R.id.btnDesc) {
                    String shop_id = shop.getId();
                    ARouter.getInstance()
                            .build("/mine/CartRcdInfoActivity")
                            .withString("shop_id", shop_id)
                            .navigation(getActivity(), Constants.CODE_REQUEST, new LoginNavigationCallback());
                }
            }
        });
    }

    /**
     * Builds a rename dialog; close just dismisses it, confirm checks the name and asks the model
     * to rename the record.
     */
    private void showEditDialog(ShoppingBean shop) {
        CommonDialogBuilder editDialog = new CommonDialogBuilder();
        editDialog.createDialog(getActivity(),
                R.layout.dialog_normal_editor,
                1.f, 0,
                Gravity.CENTER,
                R.style.dialog_theme2,
                true);

        EditText etContent = (EditText) editDialog.getView(R.id.et_content);
        editDialog.setOnClick(R.id.btn_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialog.cancel();
            }
        });
        editDialog.setOnClick(R.id.btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shop_id = shop.getId();
                String new_content = etContent.getText().toString();
                // An empty name shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(new_content)) {
                    showToast("请填写清单名称");
                    return;
                }
                // The list is refreshed later through the editRcdName observer, not here.
                model.editCustomerShoppingListName(shop_id, new_content);
                editDialog.cancel();
            }
        });
        KeyboardUtil.showKeyboardDelay(etContent, 200);
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // Fetches once per isFirst cycle, so revisiting the page does not refetch unless a result
        // reset the flag.
        if (isFirst) {
            isFirst = false;
            model.getCustomerShoppingList(customer_id);
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the detail screen returns RESULT_OK for CODE_REQUEST, isFirst becomes true and,
        // if getUserVisibleHint() is true and isVisibleStateUP is false, the list is fetched now;
        // isFirst stays true either way, so the next onFragmentLoad fetches too.
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            isFirst = true;
            if (getUserVisibleHint() && !isVisibleStateUP)
                model.getCustomerShoppingList(customer_id);
        }
    }
}
