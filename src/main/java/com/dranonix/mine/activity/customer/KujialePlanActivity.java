/*
 * Shows one customer's plan list with a designer header, lets permitted users attach plans or
 * change the designer, and shares or downloads a chosen plan. initViews reads the launch extras,
 * builds the header and edit flags from them, then starts the first list request. Every reload
 * goes through model.getCustomerKujialePlanList and ends in the kujialePlanRecode observer, which
 * switches between the list and the empty layout. Picking a row stores planName and starts a cover
 * load. The later share choice goes through model.shareTemplate and shareTemplateResult to
 * WechatHelper, which receives that name, that cover and the returned mini-program path.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerKujialePlanBean;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.DialogMessage3;
import com.dranonix.mine.activity.DownloadChecklistActivity;
import com.dranonix.mine.adapter.KujialePlanAdapter;
import com.dranonix.mine.databinding.ActivityKujialePlanBinding;
import com.dranonix.mine.dialog.CustomerDesignUserPop;
import com.dranonix.mine.dialog.KuJiaLePlanInfoMorePop;
import com.dranonix.mine.dialog.KuJiaLePlanSharePop;
import com.dranonix.mine.vm.KujialePlanViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class KujialePlanActivity extends Hilt_KujialePlanActivity {

    /**
     * Launch values that initViews copies from the intent; the "" start of docUserId is
     * overwritten there by getStringExtra. planName instead holds the plan last picked from a row,
     * and the share and download callbacks read it later.
     */
    String customer_id, design_user_id, design_user, design_headimg, planName, docUserId = "";
    @Inject
    KujialePlanViewModel model;
    KujialePlanAdapter adapter;
    /**
     * Designer shown in the header and preselected in the designer popup; onSure replaces it with
     * the chosen user before the server answers.
     */
    CustomerUserBean mCustomerUserBean;
    public static List<String> ids = new ArrayList<>();
    /**
     * Cover for the next WeChat share, set by getCoverBitmap either at once from the default
     * resource or later, when Glide delivers the first drawing.
     */
    Bitmap coverBitmap;

    /**
     * Passes five string extras under the same keys that initViews reads back; design_user_id must
     * be a decimal integer, because initViews parses it.
     */
    public static void newInstance(Context context, String customer_id, String design_user, String design_user_id, String design_headimg, String docUserId) {
        Intent intent = new Intent(context, KujialePlanActivity.class);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("design_user", design_user);
        intent.putExtra("design_user_id", design_user_id);
        intent.putExtra("design_headimg", design_headimg);
        intent.putExtra("docUserId", docUserId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The extras are read first because setDesign, setIsEdit and the adapter all depend on
        // them.
        customer_id = getIntent().getStringExtra("customer_id");
        design_user = getIntent().getStringExtra("design_user");
        design_user_id = getIntent().getStringExtra("design_user_id");
        design_headimg = getIntent().getStringExtra("design_headimg");
        docUserId = getIntent().getStringExtra("docUserId");

        mCustomerUserBean = new CustomerUserBean();
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so
        // "0" is how the screen opens with no designer, which setDesign then shows as unassigned.
        mCustomerUserBean.id = Integer.parseInt(design_user_id);
        mCustomerUserBean.headimg = design_headimg;
        mCustomerUserBean.realname = design_user;
        setDesign();
        setIsEdit();

        this.adapter = new KujialePlanAdapter(this, customer_id);
        adapter.setOnItemClickListener(new KujialePlanAdapter.OnItemClickListener() {
            @Override
            public void onMore(CustomerKujialePlanBean bean) {
                // The name is stored before the popup opens so that its download and share
                // callbacks label this row's plan.
                planName = bean.getPlan_name();
                // Starting the cover load here lets it finish while the user is still choosing an
                // option.
                getCoverBitmap(bean.getDrawing_list());
                showBottomMore(bean.getId(), bean.sell_user_id, bean.design_user_id);
            }

            @Override
            public void onShare(CustomerKujialePlanBean bean) {
                planName = bean.getPlan_name();
                getCoverBitmap(bean.getDrawing_list());
                showKuJiaLePlanSharePop(bean.getId());
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        viewClickListener();

        // The indicator stays up until the kujialePlanRecode observer calls dismissLoading.
        showLoading("");
        model.getCustomerKujialePlanList(customer_id);
    }

    /**
     * Glide loads asynchronously, so coverBitmap keeps whatever an earlier call left until
     * onResourceReady runs; the default resource is decoded at once only for an empty list or a
     * blank first URL. drawingList must be non-null.
     */
    private void getCoverBitmap(List<CustomerKujialePlanBean.DrawingBean> drawingList) {
        // 取第一张图纸作为分享封面，没有图纸时使用默认封面
        if (!drawingList.isEmpty() && drawingList.size() != 0) {
            CustomerKujialePlanBean.DrawingBean drawingBean = drawingList.get(0);
            if (!drawingBean.drawing.isEmpty()) {
                GlideApp.with((Activity) mContext).asBitmap().load(drawingBean.drawing).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        coverBitmap = resource;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
        } else coverBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.dranonix.quotation.R.mipmap.share_cover_nomel);
    }

    /**
     * For example, with user_id "7", design_user_id "7" and docUserId "3", isDesign is true and
     * isDoc false, so the designer row and both add buttons show but cvBtn stays hidden. Both ids
     * must be non-null because isEmpty is called on them.
     */
    private void setIsEdit() {
        String user_id = LoginManager.get().getLoginBean().getUser_id();
        boolean isDesign = !design_user_id.isEmpty() && design_user_id.equals(user_id);
        boolean isDoc = !docUserId.isEmpty() && docUserId.equals(user_id);
        binding.llDesign.setVisibility(isDesign || isDoc ? View.VISIBLE : View.GONE);
        binding.llAdd.setVisibility(isDesign || isDoc ? View.VISIBLE : View.GONE);
        binding.llNullAdd.setVisibility(isDesign || isDoc ? View.VISIBLE : View.GONE);
        binding.cvBtn.setVisibility(isDoc ? View.VISIBLE : View.GONE);
    }

    /**
     * Id 0 means no designer, so the button offers assignment and the name shows none; any other
     * id shows the bean's name and small avatar. The distributeDesignerResult observer calls this
     * again to redraw the header after a successful change.
     */
    private void setDesign() {
        if (mCustomerUserBean.id == 0) {
            binding.tvBtn.setText("分配");
            binding.tvName.setText("暂无");
        } else {
            binding.tvBtn.setText("变更");
            binding.tvName.setText(mCustomerUserBean.realname);
            GlideApp.with((Activity) mContext).load(ImgURLUtil.createImgURL(mCustomerUserBean.headimg)).applyImgSmall().into(binding.ivCover);
        }
    }

    private void viewClickListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.llNullAdd.setOnClickListener(v -> {
            // Makes onResume reload the list once on return from the plan picker.
            isBand = true;
            KuJiaLeListActivity.newInstance(mContext, customer_id);
        });
        binding.llAdd.setOnClickListener(v -> {
            isBand = true;
            KuJiaLeListActivity.newInstance(mContext, customer_id);
        });
        binding.tvBtn.setOnClickListener(v -> showCustomerDesignUserPop());
    }

    /**
     * Set just before KuJiaLeListActivity opens and cleared by the next onResume, so only that
     * return refetches; other resumes leave the list as it is.
     */
    boolean isBand = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isBand) {
            isBand = false;
            model.getCustomerKujialePlanList(customer_id);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code CODE_REQUEST reloads the list. Any other result is
        // ignored.
        if (requestCode == Constants.CODE_REQUEST && resultCode == RESULT_OK) {
            model.getCustomerKujialePlanList(customer_id);
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.kujialePlanRecode.observe(this, new Observer<List<CustomerKujialePlanBean>>() {
            @Override
            public void onChanged(List<CustomerKujialePlanBean> kujialePlanList) {
                dismissLoading();
                // A null or empty list shows the empty layout and does not touch the adapter,
                // which keeps its earlier rows.
                if (kujialePlanList == null || kujialePlanList.size() == 0) {
                    binding.llData.setVisibility(View.GONE);
                    binding.llNull.setVisibility(View.VISIBLE);
                } else {
                    binding.llData.setVisibility(View.VISIBLE);
                    binding.llNull.setVisibility(View.GONE);
                    adapter.setNewData(kujialePlanList);
                }
            }
        });

        model.distributeDesignerResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                // "1" marks a successful change; the loading indicator stays up because the reload
                // that follows ends in the list observer's dismissLoading, and any other value
                // dismisses it here.
                if ("1".equals(integer)) {
                    setDesign();
                    model.getCustomerKujialePlanList(customer_id);
                } else {
                    dismissLoading();
                }
            }
        });

        model.shareTemplateResult.observe(this, new Observer<ShareTemplateBean>() {
            @Override
            public void onChanged(ShareTemplateBean shareTemplateBean) {
                dismissLoading();
                // The share uses planName and coverBitmap as they stand when the template arrives.
                showSharePop(shareTemplateBean);
            }
        });
    }

    private void showSharePop(ShareTemplateBean bean) {
        // The description argument is empty, and the cover is whatever getCoverBitmap has stored
        // by this moment.
        WechatHelper.getInstance().shareMiniProgramWx(planName, "", coverBitmap, bean.getMp_path());
    }

    private void showCustomerDesignUserPop() {
        CustomerDesignUserPop pop = new CustomerDesignUserPop(KujialePlanActivity.this, model) {
            @Override
            public void onSure(CustomerUserBean customerUserBean) {
                // Stored before distributeDesigner answers, so the setDesign call in the result
                // observer draws this choice.
                mCustomerUserBean = customerUserBean;
                showLoading("");
                model.distributeDesigner(String.valueOf(customerUserBean.id), customer_id);
            }
        };
        pop.setSelect(mCustomerUserBean);
        pop.showBottomCenter(getWindow().getDecorView());
    }

    // region 方案操作

    private void showBottomMore(String id, String sell_user_id, String design_user_id) {
        String user_id = LoginManager.get().getLoginBean().getUser_id();
        // isMine is true only when the current user is neither the plan's seller nor its designer;
        // for user "7" with seller "7" it is false.
        boolean isMine = !(user_id.equals(sell_user_id) || user_id.equals(design_user_id));
        KuJiaLePlanInfoMorePop pop = new KuJiaLePlanInfoMorePop(this, isMine) {
            @Override
            public void onEdit() {
                showDelDialog();
            }

            @Override
            public void onShare() {
                showKuJiaLePlanSharePop(id);
            }

            @Override
            public void onDownload() {
                // Passes 1 along with the plan id and the name saved when the row was picked.
                DownloadChecklistActivity.newInstance(mContext, 1, id, planName);
            }
        };
        pop.showBottomCenter(getWindow().getDecorView());
    }

    private void showKuJiaLePlanSharePop(String id) {
        KuJiaLePlanSharePop popImp = new KuJiaLePlanSharePop(mContext) {
            @Override
            public void onShare(int show_price, int is_show_logo) {
                dismissLoading();
                // The popup's two int choices are sent as decimal strings, and the answer arrives
                // in shareTemplateResult, which opens the WeChat share.
                model.shareTemplate(id, String.valueOf(show_price), String.valueOf(is_show_logo));
            }
        };
        popImp.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Builds a notice telling the user that plans are edited after logging in from a computer; its
     * cancel listener does nothing.
     */
    private void showDelDialog() {
        DialogMessage3 dialogMessage = new DialogMessage3(mContext);
        dialogMessage.setTitle("编辑方案");
        dialogMessage.setContentSize(18);
        dialogMessage.setContent("若需编辑方案请切换电脑端登录进行修改");
        dialogMessage.setCancelListener(() -> {
        });
    }

    // endregion
}
