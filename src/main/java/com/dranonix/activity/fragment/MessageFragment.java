/*
 * Shows the full details of one event order: status badges, submitter and customer data, event and
 * plan fields, and a grid of receipt images. The host passes the order and its event through
 * setBean, which fills every field and then rebuilds the receipt grid. The check-order button
 * opens the plan's quotation screen once a plan id is known. setBean writes to the view binding
 * and reads the order, so it needs the views created and a non-null order.
 */
package com.dranonix.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.databinding.FragmentMessageBinding;
import com.dranonix.common.base.BaseLazyFragment;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.entity.EventsOrderInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.quotation.QuotationInfoActivity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MessageFragment extends BaseLazyFragment<FragmentMessageBinding> {
    private EventsOrderInfoBean bean;
    private EventsInfoBean eventsInfoBean;
    private boolean isFirst = true;
    /**
     * Overwritten only when a non-null event is passed, so a null event keeps the name from the
     * previous call (null at first).
     */
    private String events_name;

    public MessageFragment() {
    }

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    public void setBean(EventsOrderInfoBean bean, EventsInfoBean eventsInfoBean) {
        this.bean = bean;
        this.eventsInfoBean = eventsInfoBean;
        if (null != eventsInfoBean) {
            events_name = eventsInfoBean.getEvents_name();
        }
        // The approved badge appears only for order status "2".
        binding.ivApproved.setVisibility(TextUtils.equals("2", bean.getOrder_status()) ? View.VISIBLE : View.GONE);
        binding.tvOrderNum.setText(bean.getOrder_number());//订单编号
        binding.tv1Value1.setLabelType(bean.getOrderStatusStyle(), bean.getOrderStatus());//订单状态
        binding.tv1Value2.setText(bean.getRealname() + " " + bean.getJobtitle());//提交人
        binding.tv1Value3.setText(bean.getLevel_name());//会员级别
        binding.tv1Value4.setText(bean.getCustomer_name());//大客户名称
        binding.tv1Value5.setText(bean.getCustomer_phone());//客户联系方式
        binding.tv2Value1.setText(bean.getOrder_number());//报备编号
        binding.tv2Value2.setText(events_name);//营销事件
        binding.tv2Value3.setLabelType(bean.getEventsFormalityStyle(), bean.getEventsFormality());//事件部署及活动形式
        binding.tv3Value1.setText(bean.getPlan_id());//方案编号
        binding.tv3Value2.setText(bean.getProduct_num() + "款");//上架商品数量
        // Prices are shown exactly as returned, prefixed with the yuan sign, with no formatting or
        // rounding.
        binding.tv3Value3.setText("￥" + bean.getQuote_price());//方案报价
        binding.tv3Value4.setText("￥" + bean.getSold_price());//方案售价

        initRecy();
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The click does nothing until setBean has supplied an order with a non-empty plan id.
        binding.tvCheckOrder.setOnClickListener(view -> {
            if (null != bean && !TextUtils.isEmpty(bean.getPlan_id())) {
                QuotationInfoActivity.startActivity(mContext, bean.getPlan_id());
            }
        });
    }

    private void initRecy() {
        // Requires a non-null receipt list. An empty list hides the grid with INVISIBLE, which
        // keeps its space in the layout.
        if (null != bean && !bean.getReceipt_list().isEmpty()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            // Only each receipt's path is kept, in list order, so grid positions match receipt
            // order.
            for (EventsOrderInfoBean.ReceiptBean receiptBean : bean.getReceipt_list()) {
                list.add(receiptBean.path);
            }
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseViewAdapter<String> baseViewAdapter = new BaseViewAdapter<String>(R.layout.item_receipt, list) {

                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    // Each path is turned into a thumbnail URL through ImgURLUtil with IMG_T and
                    // drawn with 8 dp rounded corners.
                    GlideApp.with(mContext)
                            .load(ImgURLUtil.createImgURL(item, ImgURLUtil.IMG_T))
                            .applyImgSmall()
                            .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8), 0))
                            .into(((ImageView) helper.getView(R.id.iv_receipt)));
                    helper.addOnClickListener(R.id.iv_receipt);

                    // A tap passes the whole path list and the tapped position to
                    // ShowImageActivity.newIntent.
                    helper.getView(R.id.iv_receipt).setOnClickListener(v -> {
                        ShowImageActivity.newIntent((ArrayList<String>) getData(), helper.getAbsoluteAdapterPosition(), true);
                    });
                }
            };

            binding.recyclerView.setAdapter(baseViewAdapter);
        } else {
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // Cleared on the first load; onActivityResult sets it back for CODE_REQUEST.
        if (isFirst) {
            isFirst = false;
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CODE_REQUEST) {
            // Resets isFirst so the next onFragmentLoad counts as a first load again.
            isFirst = true;
            boolean isVisibleToUser = getUserVisibleHint();
            if (isVisibleToUser) {
            }

        }
    }
}
