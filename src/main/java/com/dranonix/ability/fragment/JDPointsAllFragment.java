/*
 * Lists point detail rows from the ScoreViewModel, requested by passing an empty string to
 * getPointList. initRv sends the request and observes jdPointDetailBean, so each result's getList
 * replaces all rows. It then builds the adapter, whose rows show the points with a "+" prefix in
 * green, the name, the creation time and a fixed icon. There is no paging.
 */
package com.dranonix.ability.fragment;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.JdPointDetailBean;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

public class JDPointsAllFragment extends Hilt_JDPointsAllFragment {

    private BaseViewAdapter<JdPointDetailBean.ListBean> adapter;

    public static JDPointsAllFragment newInstance() {
        JDPointsAllFragment fragment = new JDPointsAllFragment();
        return fragment;
    }

    @Inject
    ScoreViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        initRv();
    }

    private void initRv() {
        model.getPointList("");
        model.jdPointDetailBean.observe(this,jdPointDetailBean -> adapter.setNewData(jdPointDetailBean.getList()));

        adapter = new BaseViewAdapter<JdPointDetailBean.ListBean>(R.layout.item_points) {
            @Override
            protected void convert(BaseViewHolder helper, JdPointDetailBean.ListBean item) {
                // A point value of 15 is shown as "+15", always in the same green.
                helper.setText(R.id.tv_num, "+"+item.getPoint()).setTextColor(R.id.tv_num, Color.parseColor("#2BA65C"))
                        .setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_time, item.getCreate_time());
                ImageView iv = helper.getView(R.id.iv_1);
                iv.setBackgroundResource(R.mipmap.icon_jifen);
            }
        };
        // ViewUtil's empty view is shown whenever the list has no rows.
        adapter.setEmptyView(ViewUtil.getEmptyView(getActivity()));
        binding.recyclerView.setAdapter(adapter);

    }
}
