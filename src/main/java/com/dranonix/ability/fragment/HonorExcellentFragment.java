/*
 * Shows a monthly ranking list whose request is chosen by the type argument. A type of "1" calls
 * getMonthPersonRankList and "2" calls getMonthStoreRankList; any other value sends no request.
 * Results come back through model.monthPersonRankBean, which the fragment observes on load and
 * pushes into Honor1Adapter. The tvNoMore footer is shown only when the list has entries.
 */
package com.dranonix.ability.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranonix.ability.R;
import com.dranonix.ability.adapter.Honor1Adapter;
import com.dranonix.ability.databinding.FragmentHonorExcellentBinding;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.common.base.BaseFragment;
import com.dranonix.common.entity.MonthRankBean;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HonorExcellentFragment extends Hilt_HonorExcellentFragment {

    private String type;
    private Honor1Adapter adapter;
    /**
     * Always 1 in this class, so only the first page is ever requested.
     */
    private int page = 1;

    @Inject
    ScoreViewModel model;

    public static HonorExcellentFragment newInstance(String type) {
        HonorExcellentFragment fragment = new HonorExcellentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        type = getArguments().getString("type");
        initRv();
    }

    private void initRv() {
        adapter = new Honor1Adapter();
        // The adapter gets the same type so its rows can match the ranking kind.
        adapter.setType(type);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        model.monthPersonRankBean.observe(this, bean -> {
            List<MonthRankBean> list = bean.getList();
            adapter.setNewData(list);
            // The empty view is set after the data, so an empty or null list shows
            // layout_empty_honor.
            adapter.setEmptyView(R.layout.layout_empty_honor);
            // For example, a null or zero-length list hides tvNoMore, and a list of 5 shows it.
            binding.tvNoMore.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        });
        getResult();
    }

    private void getResult() {
        if (TextUtils.equals("1", type)) {
            model.getMonthPersonRankList(page);
        } else if (TextUtils.equals("2", type)) {
            model.getMonthStoreRankList(page);
        }
    }
}
