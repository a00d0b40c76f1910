/*
 * Lists exam records for a given fin_type and rank_time, taking both from the fragment arguments.
 * On load it observes model.examList, feeds each emitted list into ClearanceExaminationAdapter,
 * and asks the injected ExamViewModel to fetch. setRankTime lets the host change the period and
 * triggers a new fetch with the stored fin_type.
 */
package com.dranonix.ability.fragment;

import android.os.Bundle;
import android.view.View;

import com.dranonix.ability.R;
import com.dranonix.ability.adapter.ClearanceExaminationAdapter;
import com.dranonix.ability.databinding.FragmentExamBinding;
import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.common.base.BaseFragment;
import com.dranonix.common.utils.ViewUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ExamFragment extends Hilt_ExamFragment {
    private ClearanceExaminationAdapter adapter;
    private String fin_type;
    private String rank_time;

    @Inject
    ExamViewModel model;

    /**
     * Values are passed through the arguments Bundle so they survive fragment re-creation;
     * initViews reads them back.
     */
    public static ExamFragment newInstance(String fin_type, String rank_time) {
        ExamFragment fragment = new ExamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fin_type", fin_type);
        bundle.putString("rank_time", rank_time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        fin_type = getArguments().getString("fin_type");
        rank_time = getArguments().getString("rank_time");
        initRv();
    }

    /**
     * The field is updated even when no request can be sent, so the next getResult picks up the
     * new value.
     */
    public void setRankTime(String rank_time) {
        this.rank_time = rank_time;
        getResult();
    }

    private void initRv() {
        adapter = new ClearanceExaminationAdapter();
        adapter.setEmptyView(ViewUtil.getEmptyView(getActivity()));
        // A "no more" footer sits below the list items alongside the empty view.
        adapter.addFooterView(View.inflate(mContext, R.layout.layout_no_more, null));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // Bound to this fragment as lifecycle owner, so updates stop once it is destroyed.
        model.examList.observe(this, list -> adapter.setNewData(list));
        getResult();
    }

    public void getResult() {
        // Skips the request while model has not been injected yet, for example if setRankTime is
        // called very early.
        if (model != null) {
            model.getExamList(fin_type, rank_time);
        }
    }
}
