/*
 * Shows one customer shopping list, identified by shop_id, and lets the user rename, share or
 * delete it. CustomerViewModel loads the list; the shoppingInfo observer fills the title, the
 * remark, the grouped product adapter and the count and price totals. mShopInfo holds the last
 * loaded list, and the share action and rename entry points do nothing until it is set. Rename,
 * delete and share requests go through the view model and come back as LiveData. A successful
 * rename reloads the list, and a successful delete finishes with RESULT_OK.
 */
package com.dranonix.mine.activity;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShoppingInfo;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.customer.CustomerInfoActivity;
import com.dranonix.mine.adapter.ShopInfoAdapter;
import com.dranonix.mine.databinding.ActivityShopInfoBinding;
import com.dranonix.mine.dialog.ShareProductPop;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ShopInfoActivity extends Hilt_ShopInfoActivity {

    /**
     * Set from the "shop_id" intent extra by the ARouter injector. Every load, rename, share and
     * delete call here is keyed by it.
     */
    @Autowired
    String shop_id;

    /**
     * Pattern for the displayed total: at least one integer digit and exactly two decimals,
     * rounded half-even by default.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Inject
    ShopInfoAdapter mAdapter;
    @Inject
    CustomerViewModel model;

    /**
     * Last list delivered by shoppingInfo. It stays null until the first load arrives, which is
     * why click handlers check it first.
     */
    private ShoppingInfo mShopInfo;

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnBack.setOnClickListener(v -> finish());
        binding.rvShop.setLayoutManager(new LinearLayoutManager(this));
        binding.rvShop.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.ivMenu.setOnClickListener(v -> showMenuDialog());

        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {

            }
        });
        // The title and the edit button open the same rename dialog, but only after a list has
        // loaded.
        binding.tvTitle.setOnClickListener(v -> {
            if (mShopInfo != null) {
                showEditDialog(mShopInfo);
            }
        });
        binding.btnEdit.setOnClickListener(v -> {
            if (mShopInfo != null) {
                showEditDialog(mShopInfo);
            }
        });
    }

    /**
     * Walks groups, then products, then each product's accessories, skipping null or empty lists.
     * Each product's price is added once and its num is added to the count. For example, products
     * priced 10 and 5 with nums 2 and 1, plus one accessory at 3, give a count of 3 and a total of
     * 18.
     */
    private void refreshPrice() {
        int totalNum = 0;
        double totalPrice = 0;
        if (mShopInfo != null) {
            List<ShoppingInfo.CartNvcPro> nvc_product_list = mShopInfo.getNvc_product_list();
            if (nvc_product_list != null && !nvc_product_list.isEmpty()) {
                for (ShoppingInfo.CartNvcPro item : nvc_product_list) {
                    List<ShoppingInfo.CartProduct> product_list = item.getProduct_list();
                    if (product_list != null && !product_list.isEmpty()) {
                        for (ShoppingInfo.CartProduct p : product_list) {
                            double price = p.getPrice();
                            int num = p.getNum();
                            totalPrice += price;
                            totalNum += num;

                            // accessories add to the price but not to the item count
                            List<CartBean.AccessoriesPro> accessories_product_list = p.getAccessories_product_list();
                            if (accessories_product_list != null && !accessories_product_list.isEmpty()) {
                                for (CartBean.AccessoriesPro ac : accessories_product_list) {
                                    double price1 = ac.getPrice();
                                    totalPrice += price1;
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.tvTip1.setText(String.format("共 %d 件，总价", totalNum));
        // The total goes to a string, is parsed back by NumberUtils.str2Double, then is formatted,
        // so a parsed 12.5 shows as "12.50".
        String s = decimalFormat.format(NumberUtils.str2Double(totalPrice + ""));
        if (".00".equals(s)) {
            s = "0.00";
        }
        binding.tvPrice.setText(s);
    }

    /**
     * Bottom menu with share and delete. Share needs a network connection and a loaded list.
     * Without a network it shows a toast and leaves the menu open. Otherwise it requests share
     * data, which returns through the shareBean observer that opens the share pop.
     */
    private void showMenuDialog() {
        CommonDialogBuilder editDialog = new CommonDialogBuilder();
        editDialog.createDialog(this, R.layout.dialog_shop_edit, 1, 0, Gravity.BOTTOM, R.style.dialog_theme2, true);

        editDialog.setOnClick(R.id.btnShard, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.isNetworkConnected(mContext)) {
                    showToast(getResources().getString(R.string.not_net));
                    return;
                }

                if (mShopInfo == null) {
                    return;
                }

                model.shareCustomerShoppingList(shop_id);
                editDialog.cancel();
            }
        });

        // Opens the delete confirmation, then closes the menu.
        editDialog.setOnClick(R.id.btnDel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelDialog();
                editDialog.cancel();
            }
        });
    }

    /**
     * Confirmation for deleting the list. OK sends the delete request, and the outcome arrives on
     * delShopInfo; Cancel does nothing.
     */
    private void showDelDialog() {
        DialogMessage message = new DialogMessage(mContext);
        message.setGoneTitle(false);
        message.setContentSize(18);
        message.setContent("确认删除该清单吗？");
        message.setCancelContent("取消");
        message.setCancelColor(Color.parseColor("#787D85"));
        message.setOkContent("确认");
        message.setOkColor(Color.parseColor("#2BA65C"));
        message.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                model.delCustomerShoppingList(shop_id);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The load is requested before subscribing. LiveData still delivers its value to this
        // observer once the value is set while the activity is active.
        model.getCustomerShoppingInfo(shop_id);
        model.shoppingInfo.observe(this, new Observer<ShoppingInfo>() {
            @Override
            public void onChanged(ShoppingInfo bean) {
                mShopInfo = bean;

                // An empty list name falls back to the static CustomerInfoActivity.custName
                // followed by a fixed suffix.
                String shopping_name = bean.getShopping_name();
                if (TextUtils.isEmpty(shopping_name)) {
                    shopping_name = CustomerInfoActivity.custName + "的待购清单";
                }
                String remark = bean.getRemark();
                List<ShoppingInfo.CartNvcPro> nvc_product_list = bean.getNvc_product_list();

                binding.tvTitle.setText(shopping_name);
                // An empty remark hides the top remark area, though its text is still set.
                if (TextUtils.isEmpty(remark)) {
                    binding.vTop.setVisibility(View.GONE);
                }
                binding.tvTips.setText("备注：" + remark);

                // Replaces the adapter's data before refreshPrice, so the shown rows and the
                // totals come from the same list.
                mAdapter.setNewData(nvc_product_list);

                refreshPrice();
            }
        });

        model.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only "1" counts as success. Success returns RESULT_OK and closes; any other
                // value leaves the screen open.
                if ("1".equals(s)) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                showSharePop(shareBean);
            }
        });
        model.editRcdName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // On success, reloads the list to show the new name and marks RESULT_OK without
                // finishing.
                if ("1".equals(s)) {
                    model.getCustomerShoppingInfo(shop_id);
                    setResult(Activity.RESULT_OK);
                }
            }
        });
    }

    /**
     * Centered name editor. An empty entry shows a toast and keeps the dialog open; otherwise it
     * sends the rename for shop_id and closes. The keyboard is raised on the field after a 200 ms
     * delay.
     */
    private void showEditDialog(ShoppingInfo bean) {
        CommonDialogBuilder editDialog = new CommonDialogBuilder();
        editDialog.createDialog(this, R.layout.dialog_normal_editor, 1, 0, Gravity.CENTER, R.style.dialog_theme2, true);

        EditText etContent = (EditText) editDialog.getView(R.id.et_content);

        editDialog.setOnClick(R.id.btn_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.cancel();
            }
        });

        editDialog.setOnClick(R.id.btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写清单名称");
                    return;
                }

                model.editCustomerShoppingListName(shop_id, content);
                editDialog.cancel();
            }
        });
        KeyboardUtil.showKeyboardDelay(etContent, 200);
    }

    /**
     * Reads mShopInfo, which is non-null here because the share action only sends its request once
     * a list has loaded.
     */
    private void showSharePop(ShareBean model) {
        ShareProductPop pop = new ShareProductPop(this);
        pop.setData(model, mShopInfo.getShopping_name(), mShopInfo.getRemark(), mShopInfo.getRemark(), model.getQcode(), null, "", false);
        pop.show(getWindow().getDecorView());
    }
}
