/*
 * Shows one customer shopping list, identified by the "id" extra, and lets the user rename,
 * delete, share or copy it to another customer. initViews reads the id, sets up the product list,
 * wires the buttons and asks the model for the list; results come back through five LiveData
 * streams observed in initLiveData, and each observer dismisses the loading indicator. The loaded
 * info is kept in bean, which renaming and sharing read for the current name. Every popup action
 * sends the same id to the model, and a "1" reply triggers a reload, RESULT_OK, finish or the
 * copy-success popup.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShoppingInfo;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.adapter.SingleQuotationInfoAdapter;
import com.dranonix.mine.dialog.EditNamePop;
import com.dranonix.mine.dialog.SingleQuotationInfoMorePop;
import com.dranonix.mine.dialog.SingleQuotationSharePop;
import com.dranonix.mine.vm.SingleQuotationInfoViewModel;
import com.dranonix.quotation.R;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.widget.CopySuccessPop;

import java.text.DecimalFormat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SingleQuotationInfoActivity extends Hilt_SingleQuotationInfoActivity{

    @Inject
    SingleQuotationInfoViewModel model;
    @Inject
    QuotationViewModel viewModel;
    /**
     * List id taken from the intent in initViews and passed to every model request.
     */
    String id;

    SingleQuotationInfoAdapter adapter;
    /**
     * Always two decimals, e.g. 170 becomes "170.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Last list received from shoppingInfo; null until the first load arrives, and both the rename
     * popup and the WeChat share read its name.
     */
    ShoppingInfo bean;
    /**
     * Stores the id under the "id" key, which initViews reads back.
     */
    public static void  newInstance(Context mContext, String id) {
        Intent intent = new Intent(mContext, SingleQuotationInfoActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        id = getIntent().getStringExtra("id");

        adapter = new SingleQuotationInfoAdapter(this);

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shown by the adapter when the product list is empty.
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        
        initCilck();

        // Dismissed by the shoppingInfo observer once the list arrives.
        showLoading("");
        model.getCustomerShoppingInfo(id);
    }

    private void initCilck() {
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.ivEditName.setOnClickListener(v -> {
            ShowEditNamePop();
        });
        binding.ivMore.setOnClickListener(v -> {
            showBottomMore();
        });

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.shoppingInfo.observe(this, new Observer<ShoppingInfo>() {
            @Override
            public void onChanged(ShoppingInfo info) {
                dismissLoading();
                bean = info;
                binding.tvBarTitle.setText(info.getShopping_name());
                // Hidden on every load so a reload without a reduction clears an earlier one;
                // setPrice shows it again when needed.
                binding.llDiscount.setVisibility(View.GONE);
                setPrice(info);
                binding.tvRemark.setVisibility(View.GONE);
                // The remark line stays hidden unless the remark is non-empty.
                if(!TextUtils.isEmpty(info.getRemark())){
                    binding.tvRemark.setVisibility(View.VISIBLE);
                    binding.tvRemark.setText("备注："+info.getRemark());
                }
                adapter.setNewData(info.getNvc_product_list());
            }
        });

        model.editRcdName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissLoading();
                // "1" means success; any other reply only dismisses loading. On success the list
                // is reloaded to show the new name and the caller is told something changed.
                if("1".equals(result)){
                    model.getCustomerShoppingInfo(id);
                    setResult(Activity.RESULT_OK);
                }
            }
        });

        model.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissLoading();
                if("1".equals(result)){
                    // After a successful delete the caller gets RESULT_OK and this screen closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        model.copyShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissLoading();
                if("1".equals(result)){
                    showCopySuccess();
                }
            }
        });

        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                dismissLoading();
                showSharePop(shareBean);
            }
        });
    }

    //分享到微信
    private void showSharePop(ShareBean shareBean) {
        // Title comes from bean, the mini program path from the share reply; the cover image is
        // decoded again on each share.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        WechatHelper.getInstance().shareMiniProgramWx(bean.getShopping_name(), "", bitmap, shareBean.getMnp_path());
    }

    /**
     * Works out the shown total from the raw price plus either a fixed reduction or a percentage
     * discount, and toggles the discount row and struck-through original price.
     */
    private void setPrice(ShoppingInfo info) {
        int subtraction = NumberUtils.str2Int(info.getSubtraction());
        int discount = NumberUtils.str2Int(info.getDiscount());
        double originPrice = NumberUtils.str2Double(info.getPrice());
        double price = originPrice;
        binding.tvTotalPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvTotalPriceOriginal.setVisibility(View.GONE);
        // A fixed reduction wins over any discount: price "100.5" with subtraction 10 shows 90.50.
        if (subtraction != 0) {//优惠金额
            price = price - subtraction;
            binding.tvDiscountTxt.setText("价格已优惠" + subtraction + "元");
            binding.llDiscount.setVisibility(View.VISIBLE);
            binding.tvTotalPriceOriginal.setVisibility(View.VISIBLE);
        } else if (discount < 100 && discount > 0) { //折扣
            binding.tvDiscountTxt.setText("价格已打" + discount / 10.0 + "折");
            binding.llDiscount.setVisibility(View.VISIBLE);
            binding.tvTotalPriceOriginal.setVisibility(View.VISIBLE);
            price = discount / 100.0 * originPrice;
        }


        // Uses the double's default text, so 200 shows as "¥200.0".
        binding.tvTotalPriceOriginal.setText("¥" + originPrice);
        binding.tvProductNum.setText("共" + info.getNum() + "件，总价");
        binding.tvPrice.setText(price == 0 ? "0.00" : decimalFormat.format(price));
    }

    private void ShowEditNamePop() {
        // Prefilled with the current name; the confirmed name goes to the model and the
        // editRcdName observer reloads on success.
        EditNamePop pop = new EditNamePop(this, bean.getShopping_name(), 0) {
            @Override
            public void onSure(String name, int type) {
                showLoading("");
                model.editCustomerShoppingListName(id, name);
            }
        };
        pop.show(getWindow().getDecorView());

    }

    private void showBottomMore() {
        new SingleQuotationInfoMorePop(this) {
            @Override
            public void onShare() {
                showSingleQuotationSharePop();
            }

            @Override
            public void onEdit() {

            }

            @Override
            public void onCopy() {
                clickSelecteCustomer();
            }

            @Override
            public void onDelete() {
                showDelDialog();
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Confirming starts the delete with the current id; the delShopInfo observer closes the screen
     * on success.
     */
    private void showDelDialog() {
        DialogMessage dialogMessage = new DialogMessage(mContext);
        dialogMessage.setGoneTitle(false);
        dialogMessage.setContentSize(18);
        dialogMessage.setContent("确认删除该清单吗？");
        dialogMessage.setCancelContent("取消");
        dialogMessage.setCancelColor(Color.parseColor("#787D85"));
        dialogMessage.setOkContent("确认");
        dialogMessage.setOkColor(Color.parseColor("#2BA65C"));
        dialogMessage.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                showLoading("删除中");
                model.delCustomerShoppingList(id);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    //分享弹窗
    private void showSingleQuotationSharePop() {
        // The chosen type and channel are not passed on; the reply arrives through the shareBean
        // observer, which opens the WeChat share.
        new SingleQuotationSharePop(mContext) {
            @Override
            public void onShare(int type, int channel) {
                showLoading("");
                model.shareCustomerShoppingList(id);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showCopySuccess() {
        CopySuccessPop pop = new CopySuccessPop(mContext) {
            @Override
            public void onSure() {
            }
        };
        // Sized to its content and shown centred over the window.
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showCenter(getWindow().getDecorView());
    }

    private void clickSelecteCustomer() {
        // The picker lists customers through QuotationViewModel; the picked customer's id becomes
        // the copy target, and the copyShopInfo observer shows the success popup.
        new SaveMyQuotationCustomerList(mContext, viewModel) {
            @Override
            public void onSelected(String customerName, String phone, String customerId) {
                showLoading("正在复制");
                model.copyCustomerShoppingList(id, customerId);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }
}
