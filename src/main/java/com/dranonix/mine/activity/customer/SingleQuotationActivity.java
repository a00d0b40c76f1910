/*
 * Shows one customer's saved shopping lists and lets the user add, copy, share or delete each one.
 * The customer id from the launching intent drives every list request on the injected
 * SingleQuotationViewModel. Results come back through that model's LiveData fields, which
 * initLiveData observes to switch between the list and the empty view, reload after a delete,
 * confirm a copy or start a WeChat mini-program share. The adapter callbacks store the tapped
 * list's name in shopping_name before any share, because the share result carries only a path and
 * the name is read later as the title.
 */
package com.dranonix.mine.activity.customer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShoppingBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.adapter.SingleQuotationAdapter;
import com.dranonix.mine.databinding.ActivitySingleQuotationBinding;
import com.dranonix.mine.dialog.SingleQuotationInfoMorePop;
import com.dranonix.mine.dialog.SingleQuotationSharePop;
import com.dranonix.mine.vm.SingleQuotationViewModel;
import com.dranonix.quotation.R;
import com.dranonix.quotation.save.SaveMyQuotationCustomerList;
import com.dranonix.quotation.vm.QuotationViewModel;
import com.dranonix.quotation.widget.CopySuccessPop;

import java.util.List;

import javax.inject.Inject;

public class SingleQuotationActivity extends Hilt_SingleQuotationActivity {
    /**
     * Starts this screen; initViews reads the id back under the same "customer_id" key, so the two
     * keys must change together.
     */
    public static void newInstance(Context context, String customer_id){
        Intent intent = new Intent(context, SingleQuotationActivity.class);
        intent.putExtra("customer_id", customer_id);
        context.startActivity(intent);
    }

    /**
     * The members injector assigns this field directly, so it cannot be private; it runs the list,
     * delete, copy and share requests and exposes their results as LiveData.
     */
    @Inject
    SingleQuotationViewModel model;
    /**
     * Used here only as a constructor argument for the customer picker shown when copying a list.
     */
    @Inject
    QuotationViewModel viewModel;

    SingleQuotationAdapter adapter;
    /**
     * Read from the launching intent and passed unchanged to every list request; it is null if the
     * activity was started without the extra.
     */
    String customer_id;
    /**
     * Name of the list last tapped in the adapter; showSharePop uses it as the shared title, since
     * ShareBean supplies only the mini-program path.
     */
    String shopping_name = "";

    @Override
    protected void initViews() {
        super.initViews();
        customer_id = getIntent().getStringExtra("customer_id");

        adapter = new SingleQuotationAdapter(this);
        adapter.setOnItemClickListener(new SingleQuotationAdapter.OnItemClickListener() {
            @Override
            public void onMore(ShoppingBean shoppingBean) {
                shopping_name = shoppingBean.getShopping_name();
                showBottomMore(shoppingBean.getId());
            }
            @Override
            public void onShare(ShoppingBean shoppingBean) {
                shopping_name = shoppingBean.getShopping_name();
                showSingleQuotationSharePop(shoppingBean.getId());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);


        viewClickListener();

        // The loading indicator shown here is dismissed by the shoppingRecode observer when the
        // first result arrives.
        showLoading("");
        model.getCustomerShoppingList(customer_id);
    }

    private void viewClickListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.llNullAdd.setOnClickListener(v -> {
            ARouter.getInstance().build("/product2/Product2Activity")
                    .navigation(this, new LoginNavigationCallback());
        });
        binding.llAdd.setOnClickListener(v -> {
            ARouter.getInstance().build("/product2/ClassifyActivity")
                    .navigation(mContext, new LoginNavigationCallback());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list only when a screen started with Constants.CODE_REQUEST reports
        // RESULT_OK; other request or result codes are ignored.
        if (requestCode == Constants.CODE_REQUEST
                && resultCode == Activity.RESULT_OK){
            model.getCustomerShoppingList(customer_id);
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.shoppingRecode.observe(this, new Observer<List<ShoppingBean>>() {
            @Override
            public void onChanged(List<ShoppingBean> shoppingRecodes) {
                dismissLoading();
                // A null or empty result shows the empty layout, whose add button opens the
                // product page, and leaves the adapter with its previous rows.
                if (shoppingRecodes == null || shoppingRecodes.size() == 0){
                    binding.llData.setVisibility(View.GONE);
                    binding.llNull.setVisibility(View.VISIBLE);
                }else {
                    binding.llData.setVisibility(View.VISIBLE);
                    binding.llNull.setVisibility(View.GONE);
                    adapter.setNewData(shoppingRecodes);
                }
            }
        });
        model.delShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                dismissLoading();
                // Only status "1" triggers a reload of the list; any other value just hides the
                // loading indicator.
                if ("1".equals(status)){
                    showLoading("");
                    model.getCustomerShoppingList(customer_id);
                }
            }
        });
        model.copyShopInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                dismissLoading();
                if ("1".equals(status)){
                    showCopySuccess();
                }
            }
        });
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                dismissLoading();
                // The server's share path goes on to WeChat, paired with the name stored when the
                // row was tapped.
                showSharePop(shareBean);
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showSharePop(ShareBean shareBean){
        // Decodes the bundled cover image on each share and hands it to WeChat with the stored
        // list name and the server path; the description argument is left empty.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_cover_nomel);
        WechatHelper.getInstance().shareMiniProgramWx(shopping_name, "", bitmap, shareBean.getMnp_path());
    }

    private void showBottomMore(String shopping_id) {
        // Action menu for one list: copy first asks for a target customer, share opens the share
        // sheet, and delete asks for confirmation, each using the id of the tapped row.
        SingleQuotationInfoMorePop pop=new SingleQuotationInfoMorePop(SingleQuotationActivity.this) {
            @Override
            public void onEdit() {

            }

            @Override
            public void onCopy() {
                clickSelecteCustomer(shopping_id);
            }

            @Override
            public void onShare() {
                showSingleQuotationSharePop(shopping_id);
            }

            @Override
            public void onDelete() {
                showDelDialog(shopping_id);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }


    private void showSingleQuotationSharePop(String id){
        // Picking a share option requests a share path for this list; the shareBean observer then
        // passes the result to showSharePop.
        SingleQuotationSharePop pop=new SingleQuotationSharePop(mContext) {
            @Override
            public void onShare(int code1, int code2) {
                showLoading("");
                model.shareCustomerShoppingList(id);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }



    private void showDelDialog(String shopping_id) {
        // Confirmation for deleting one list; on OK the delete request runs behind a loading
        // message, and the delShopInfo observer reloads the list on success.
        DialogMessage dialog = new DialogMessage(mContext);
        dialog.setGoneTitle(false);
        dialog.setContentSize(18);
        dialog.setContent("确认删除该清单吗？");
        dialog.setCancelContent("取消");
        dialog.setCancelColor(Color.parseColor("#787D85"));
        dialog.setOkContent("确认");
        dialog.setOkColor(Color.parseColor("#2BA65C"));

        dialog.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                showLoading("删除中");
                model.delCustomerShoppingList(shopping_id);
            }

            @Override
            public void onCancel() {
            }
        });

    }

    private void showCopySuccess(){
        CopySuccessPop copySuccessPop=new CopySuccessPop(mContext) {
            @Override
            public void onSure() {

            }
        };
        copySuccessPop.setHeight(-2);
        copySuccessPop.showCenter(getWindow().getDecorView());
    }

    private void clickSelecteCustomer(String shopping_id) {
        // Customer picker backed by the quotation view model; only the chosen customer's mobile
        // number is sent with the list id, and the copyShopInfo observer shows the success popup.
        SaveMyQuotationCustomerList list=new SaveMyQuotationCustomerList(mContext,viewModel) {
            @Override
            public void onSelected(String id, String name, String mobile) {
                showLoading("正在复制");
                model.copyCustomerShoppingList(shopping_id,mobile);
            }
        };
        list.showBottomCenter(getWindow().getDecorView());
    }
}
