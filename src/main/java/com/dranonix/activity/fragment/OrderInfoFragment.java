/*
 * Fills an order-detail screen from an OrderInfoBean and reports the user's decisions to the host
 * as OrderDetailEvent posts on the default EventBus. setBean writes every text field, wires the
 * accept and refuse buttons, and builds grids of image paths for receipts, quotations and group
 * photos. When needSecond is true, it also prepares an upload grid and a confirm button for a
 * second deal. Otherwise the existing second-deal data is shown read-only. upImage uploads picked
 * files on a background thread and hands the resulting URLs to that upload grid, so it depends on
 * setBean having run with needSecond true.
 */
package com.dranonix.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.databinding.FragmentOrderInfoBinding;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.widget.EditRefusePop;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.ImageVideoAdapter2;
import com.dranonix.common.adapter.ShowItemAdapter;
import com.dranonix.common.base.BaseLazyFragment;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.OrderDetailEvent;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.quotation.QuotationInfoActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * Lazy-loading fragment built on the FragmentOrderInfoBinding layout. The order data arrives
 * through public setters called by the host, not through fragment arguments.
 */
public class OrderInfoFragment extends BaseLazyFragment<FragmentOrderInfoBinding> {

    /**
     * Created only in the needSecond branch of setBean. Both the confirm button and upImage read
     * it afterwards.
     */
    private ImageVideoAdapter2 secondAdapter;

    /**
     * Arguments stay empty; the host calls setBean once the view binding is ready.
     */
    public static OrderInfoFragment newInstance() {
        OrderInfoFragment fragment = new OrderInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the binding to exist, because it writes to the views directly. Calling it again adds
     * another item decoration to the second grid when needSecond is true.
     */
    public void setBean(OrderInfoBean bean, boolean needSecond){
        binding.tvOrderNum.setText(bean.getOrder_number());
        binding.tvOrderDate.setText(bean.getCreate_time());
        // Name and job title are joined with full-width parentheses, for example "Li（Manager）".
        binding.tvUsernameJob.setText(bean.getRealname()+"（"+bean.getJobtitle()+"）");
        binding.tvMerchant.setText(bean.getLevel_name());
        binding.tvUsername.setText(bean.getCustomer_name());
        binding.tvUserPhone.setText(bean.getCustomer_phone());
        binding.tvProductAddress.setText(bean.getCustomer_adds());
        binding.tvEvent.setText(bean.getEvents_name());
        // Prices are shown as the raw strings from the bean behind a yuan sign, with no
        // formatting.
        binding.tvOrderPrice.setText("￥"+bean.getSold_price());
        binding.tvSmartProductPrice.setText("￥"+bean.getSmart_product_sold_price());
        binding.tvDatePrice.setText("￥"+bean.getDown_payment_price());
        binding.tv3Value1.setText(bean.getPlan_id());
        binding.tv3Value2.setText(bean.getPlan_product_num()+"款");
        binding.tv3Value3.setText("￥"+bean.getQuote_price());
        binding.tv3Value4.setText("￥"+bean.getSold_price());
        // The audit background is shown only for the process role.
        binding.audiBg.setVisibility(RolePermissionsUtils.isProcess()?View.VISIBLE:View.GONE);
        //查看报价单
        binding.tvCheckOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the quotation screen only when the plan id has text; otherwise the click
                // is ignored.
                if (bean.getPlan_id() != null && !TextUtils.isEmpty(bean.getPlan_id())) {
                    QuotationInfoActivity.startActivity(mContext, bean.getPlan_id());
                }
            }
        });

        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept posts event code 0 and does no work here; the subscriber decides what
                // accept means.
                EventBus.getDefault().post(new OrderDetailEvent(0));
            }
        });

        binding.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new refuse popup is created on each click and anchored to the bottom view.
                EditRefusePop editRefusePop = new EditRefusePop(mContext );
                editRefusePop.show(binding.bottom);
                editRefusePop.setIClickItemListener(new EditRefusePop.IClickItemListener() {
                    @Override
                    public void clickItem(String reason) {
                        // The refusal uses code 1 and carries the entered reason. The popup is
                        // dismissed before the event is posted.
                        OrderDetailEvent orderDetailEvent = new OrderDetailEvent(1);
                        orderDetailEvent.setRefuse(reason);
                        editRefusePop.dismiss();
                        EventBus.getDefault().post(orderDetailEvent);
                    }
                });
            }
        });
        if(needSecond){
            // Upload grid for the second-deal proof. It allows at most 9 items, accepts videos and
            // starts empty; images are added later through upImage.
            secondAdapter = new ImageVideoAdapter2(mContext,1001);
            binding.secondRecyclerview.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(8)));
            binding.secondRecyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
            binding.secondRecyclerview.setAdapter(secondAdapter);
            secondAdapter.setMaxLength(9);
            secondAdapter.setShowVideo(true);
            secondAdapter.setNewData(null);
            //二次成交的显示
            binding.secondCardview.setVisibility(View.VISIBLE);
            // In edit mode, the price input is shown and the read-only price text is hidden.
            binding.etSecondEndPrice.setVisibility(View.VISIBLE);
            binding.previewSecondPrice.setVisibility(View.GONE);
            //二次成交确认
            binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Validation order matters to the user: missing proof is reported before a
                    // missing balance, and either one stops the post.
                    if(secondAdapter.getImageList() == null || secondAdapter.getImageList().size() == 0){
                        showToast("请上传二次成交凭证");
                        return;
                    }

                    if(TextUtils.isEmpty(binding.etSecondEndPrice.getText().toString())){
                        showToast("请填写尾款金额");
                        return;
                    }
                    // Code 2 carries everything the subscriber needs to confirm the second deal:
                    // the order and customer ids, the uploaded proof URLs and the balance text as
                    // typed.
                    OrderDetailEvent evet = new OrderDetailEvent(2);
                    evet.setOrder_id(bean.getId());
                    evet.setCustomer_id(bean.getCustomer_id());
                    evet.setCustomer_name(bean.getCustomer_name());
                    evet.setCustomer_phone(bean.getCustomer_phone());
                    evet.setSecondReceiptList(secondAdapter.getImageList());
                    evet.setBalance_payment_price(binding.etSecondEndPrice.getText().toString());
                    //执行成交确认逻辑
                    EventBus.getDefault().post(evet);

                }
            });

        }else{
            // Read-only mode shows the second-deal card only when the balance parses above zero.
            // For example, "0" or an empty value hides it, and "150.5" shows it.
            if(!TextUtils.isEmpty(bean.getBalance_payment_price()) && Float.parseFloat(bean.getBalance_payment_price()) > 0){
                binding.secondCardview.setVisibility(View.VISIBLE);
            }else{
                binding.secondCardview.setVisibility(View.GONE);
            }

            //二次成交的显示
            binding.secondRecyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
            // Collected from the second receipt list when it is present and non-empty; otherwise
            // the grid is left with no items.
            List<String> list2nd = new ArrayList<>();
            if( bean.getSecond_receipt_list() != null && bean.getSecond_receipt_list().size() > 0 ){
                for( OrderInfoBean.ReceiptList receipt : bean.getSecond_receipt_list() ){
                    list2nd.add(receipt.getPath());
                }
            }
            // Read-only thumbnail grid. Each cell loads a small version of the path with 8dp
            // rounded corners.
            BaseViewAdapter baseViewAdapter2nd = new BaseViewAdapter<String>( R.layout.item_receipt , list2nd ){
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    GlideApp.with(mContext)
                            .load(ImgURLUtil.createImgURL(item , ImgURLUtil.IMG_T))
                            .applyImgSmall()
                            .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8),0))
                            .into((ImageView) helper.getView(R.id.iv_receipt));
                    helper.addOnClickListener(R.id.iv_receipt);
                    helper.getView(R.id.iv_receipt).setOnClickListener(v->{
                        // Passes the adapter's whole path list and the tapped cell's position, so
                        // the viewer can start at the tapped image.
                        ShowImageActivity.newIntent((ArrayList<String>) this.getData() , helper.getAbsoluteAdapterPosition() , true);
                    });
                }
            };
            binding.secondRecyclerview.setAdapter(baseViewAdapter2nd);

            //预览二次成交信息
            binding.etSecondEndPrice.setVisibility(View.GONE);
            binding.secondEndPriceMustEdit.setVisibility(View.GONE);
            binding.secondImgMustEdit.setVisibility(View.GONE);
            binding.confirmLine.setVisibility(View.GONE);
            binding.btnConfirm.setVisibility(View.GONE);
            binding.previewSecondPrice.setVisibility(View.VISIBLE);
            binding.previewSecondPrice.setText(bean.getBalance_payment_price());
        }


        // Renders the bean's item list as a vertical list.
        ShowItemAdapter showItemAdapter = new ShowItemAdapter(getActivity());
        binding.titleRecyclerview.setAdapter(showItemAdapter);
        binding.titleRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        showItemAdapter.setNewData(bean.getItem_list());

        //报价产品信息
        binding.productInfoRecyclerview.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Each product row shows a thumbnail with 4dp corners, the series name, "tag,type" and a
        // count such as "x2". It registers the close view as a child click target.
        BaseViewAdapter productInfoAdapter = new BaseViewAdapter<OrderInfoBean.NvcProductList>(R.layout.item_product_info ,bean.getNvc_product_list()) {
            @Override
            protected void convert(BaseViewHolder helper, OrderInfoBean.NvcProductList item) {
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(item.getPreview() , ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4),0))
                        .into((ImageView) helper.getView(R.id.item_product_img));
                helper.setText(R.id.item_product_name,item.getSeries_name());
                helper.setText(R.id.item_product_tag_type,item.getType_tag_name()+","+item.getType_name());
                helper.setText(R.id.item_product_count,"x"+item.getNum());
                helper.addOnClickListener(R.id.item_close);
            }
        };
        binding.productInfoRecyclerview.setAdapter(productInfoAdapter);

        binding.chengjiaoRecyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
        List<String> list = new ArrayList<>();
        // Each receipt contributes its path in order; the grid below shows them with the same
        // thumbnail and tap-to-view behaviour.
        for( OrderInfoBean.ReceiptList receipt : bean.getReceipt_list() ){
            list.add(receipt.getPath());
        }
        BaseViewAdapter baseViewAdapter = new BaseViewAdapter<String>( R.layout.item_receipt , list ){
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(item , ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8),0))
                        .into((ImageView) helper.getView(R.id.iv_receipt));
                helper.addOnClickListener(R.id.iv_receipt);
                helper.getView(R.id.iv_receipt).setOnClickListener(v->{
                    ShowImageActivity.newIntent((ArrayList<String>) this.getData() , helper.getAbsoluteAdapterPosition() , true);
                });
            }
        };
        binding.chengjiaoRecyclerview.setAdapter(baseViewAdapter);


        binding.baojiadanRecyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
        List<String> baojiaList = new ArrayList<>();
        // The quotation images use the same grid layout and tap-to-view behaviour, built from each
        // quotation entry's path.
        for( OrderInfoBean.QuotationList quotation : bean.getQuotation_list() ){
            baojiaList.add(quotation.getPath());
        }
        BaseViewAdapter baseViewBaojiaAdapter = new BaseViewAdapter<String>( R.layout.item_receipt , baojiaList ){
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(item , ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8),0))
                        .into((ImageView) helper.getView(R.id.iv_receipt));
                helper.addOnClickListener(R.id.iv_receipt);
                helper.getView(R.id.iv_receipt).setOnClickListener(v->{
                    ShowImageActivity.newIntent((ArrayList<String>) this.getData() , helper.getAbsoluteAdapterPosition() , true);
                });
            }
        };
        binding.baojiadanRecyclerview.setAdapter(baseViewBaojiaAdapter);


        binding.chengjiaoheyingRecyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
        List<String> groupPhoto = new ArrayList<>();
        // The group photos use the same grid, built from each photo entry's path.
        for( OrderInfoBean.GroupphotoList photo : bean.getGroupphoto_list() ){
            groupPhoto.add(photo.getPath());
        }
        BaseViewAdapter baseViewGroupPhotoAdapter = new BaseViewAdapter<String>( R.layout.item_receipt , groupPhoto ){
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(item , ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8),0))
                        .into((ImageView) helper.getView(R.id.iv_receipt));
                helper.addOnClickListener(R.id.iv_receipt);
                helper.getView(R.id.iv_receipt).setOnClickListener(v->{
                    ShowImageActivity.newIntent((ArrayList<String>) this.getData() , helper.getAbsoluteAdapterPosition() , true);
                });
            }
        };
        binding.chengjiaoheyingRecyclerview.setAdapter(baseViewGroupPhotoAdapter);
    }

    /**
     * 设置用户类型
     * @param customer
     */
    public void setUserType(CheckCustomer customer) {
        // Only "2" marks an old customer; any other value, including null, is labelled as a new
        // customer.
        if( TextUtils.equals("2", customer.getIs_new())){
            binding.tvUserType.setText("老客户");
        }else {
            binding.tvUserType.setText("新客户");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();

    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
    }

    /**
     * 图片上传处理
     * @param isVideo
     */
    public void upImage(List<String> data , boolean isVideo) {
        // The loading indicator is cleared on both the success path and the error path of the
        // stream below.
        showLoading("");
      Observable.just(data)
                .map((Function<List<String>, List<String>>) pathList -> {
                    List<String> upList = new ArrayList<>();
                    for (int i = 0; i < pathList.size(); i++) {
                        String path = pathList.get(i);
                        // 文件扩展名
                        String type = path.substring(path.lastIndexOf("."));

                        // Current millis plus a random UUID makes each key distinct even when
                        // several files are uploaded in the same millisecond.
                        String key = System.currentTimeMillis() + UUID.randomUUID().toString() + type;
                        // Videos go to the "witness" folder and everything else goes to "headimg".
                        // The call blocks, which is why the map runs on the io scheduler.
                        String url = OOSManager.getInstance().upFileOfPath(mContext, key, path, isVideo ? "witness" : "headimg");
                        if (TextUtils.isEmpty(url)) {
                            // This code runs on an io thread, so the toast is posted to the UI
                            // thread. A failed file is skipped rather than ending the batch, so
                            // three paths with one failure yield two URLs.
                            mContext.runOnUiThread(() -> {
                                ToastUtil.showToast("上传失败");
                            });
                            continue;
                        }
                        // Only non-empty URLs are added.
                        upList.add(url);
                    }

                    return upList;

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        dismissLoading();
                        // Runs on the main thread and passes the successful URLs and the media
                        // kind to the upload grid created by setBean with needSecond true.
                        secondAdapter.handleData(isVideo , strings);
                    }
                }, throwable -> {
                    // Reached when the upload stream throws. Nothing is added to the grid, and any
                    // URLs already uploaded in that batch are dropped.
                    dismissLoading();
                    ToastUtil.showToast("上传失败");
                });
    }


}
