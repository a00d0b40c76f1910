/*
 * Lists exchange orders from the ScoreViewModel without paging. initViews builds the adapter;
 * onFragmentLoad then observes eExchangeOrderList, replacing all rows with each list, and requests
 * the orders by passing "3". Each row shows the cost as given, in gray, the good's name, the
 * creation date and either a preview image or a fixed icon.
 */
package com.dranonix.ability.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ExchangeOrderBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

public class PointsConsumeFragment extends Hilt_PointsConsumeFragment {

    @Inject
    ScoreViewModel model;

    public static PointsConsumeFragment newInstance() {
        PointsConsumeFragment fragment = new PointsConsumeFragment();
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRv();
    }

    private BaseViewAdapter<ExchangeOrderBean> adapter;

    private void initRv() {
        adapter = new BaseViewAdapter<ExchangeOrderBean>(R.layout.item_points) {
            @Override
            protected void convert(BaseViewHolder helper, ExchangeOrderBean item) {
                // Unlike the point lists, no "+" is added: the cost text is shown exactly as the
                // order holds it.
                helper.setText(R.id.tv_num, item.getCost_jifen()).setTextColor(R.id.tv_num, Color.parseColor("#9D9FA7"))
                        .setText(R.id.tv_name, item.getGood_name())
                        .setText(R.id.tv_time, item.getCreate_date());
                ImageView iv = helper.getView(R.id.iv_1);
                // Rows are recycled, so clear cancels any image load still bound to this view
                // before the fixed icon is set; otherwise an earlier item's preview could land on
                // this row.
                if (TextUtils.isEmpty(item.getPreview())){
                    GlideApp.with(mContext).clear(iv);
                    iv.setBackgroundResource(R.mipmap.icon_jifen2);
                }else {
                    // ImgURLUtil turns the preview value into a full image address, using the
                    // IMG_T option, before Glide loads it.
                    String url = ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T);
                    GlideApp.with(mContext).load(url).applyImgSmall().into(iv);
                }
            }
        };
        adapter.setEmptyView(ViewUtil.getEmptyView(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        model.eExchangeOrderList.observe(this, list-> {
            // Each emitted list replaces every row; nothing is appended.
            adapter.setNewData(list);
        });

        model.getExchangeOrderList("3");

    }
}
