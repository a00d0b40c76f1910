/*
 * Shows one integral ranking list, personal or per shop, chosen by the "type" argument set through
 * newInstance. initViews reads that type, wires the RecyclerView to the injected HonorAdapter and
 * observes the two ranking LiveData fields of UserViewModel. The personal observer also fills a
 * self-rank header from the logged-in user's data. onFragmentLoad sends the matching request only
 * on the first load. onActivityResult re-arms that flag, so that a return from the user info
 * screen can fetch the list again.
 */
package com.dranonix.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.IntegralRsp;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.mine.adapter.HonorAdapter;
import com.dranonix.mine.databinding.FragmentHonorBinding;
import com.dranonix.mine.vm.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HonorFragment extends Hilt_HonorFragment{
    /**
     * Passed as the argument of both ranking requests, in onFragmentLoad and in onActivityResult.
     */
    private static final String TopNum = "500";
    @Inject
    HonorAdapter mAdapter;
    @Inject
    UserViewModel model;
    private String type = "";
    /**
     * True until the first onFragmentLoad sends a request; onActivityResult sets it back to true
     * so that the next load fetches again.
     */
    private boolean isFirst = true;
    private CommonDialogBuilder builder;

    /**
     * The type goes into the arguments bundle rather than a field, so initViews can still read it
     * after the framework recreates the fragment; ScoreRankActivity passes "1" for personal and
     * "2" for shop.
     */
    public static HonorFragment newInstance(String type){
        HonorFragment fragment = new HonorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null){
            // Any value other than "1" takes the shop path in onFragmentLoad and onActivityResult.
            // A missing key gives null here, which also selects the shop request.
            type = getArguments().getString("type");
        }
        ((FragmentHonorBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((FragmentHonorBinding)binding).recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(1)));
        ((FragmentHonorBinding)binding).recyclerView.setAdapter(mAdapter);
        mAdapter.setType(type);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        ((FragmentHonorBinding)binding).vSelfRank.setVisibility(View.GONE);
        // personal ranking: list plus the current user's own rank
        model.integralRsp1.observe(getActivity(), new Observer<IntegralRsp>() {
            @Override
            public void onChanged(IntegralRsp integralRsp) {
                // Replaces the list with the new ranking, and only then reveals the self-rank
                // header hidden in initViews. The header combines the stored login data (name,
                // shop·job title, avatar) with my_ranking and my_integral from the response.
                mAdapter.setNewData(integralRsp.getList());
                ((FragmentHonorBinding)binding).vSelfRank.setVisibility(View.VISIBLE);
                LoginBean loginBean = LoginManager.get().getLoginBean();
                ((FragmentHonorBinding)binding).tvName.setText(loginBean.getRealname());
                ((FragmentHonorBinding)binding).tvAdress.setText(loginBean.getShop() + "·" +loginBean.getJobtitle());
                ((FragmentHonorBinding)binding).tvLevel.setText(integralRsp.getMy_ranking());
                ((FragmentHonorBinding)binding).tvSore.setText(integralRsp.getMy_integral());
                GlideApp.with(getActivity())
                        .load(ImgURLUtil.createImgURL(loginBean.getHeadimg(), ImgURLUtil.IMG_T))
                        .applyAvatar()
                        .into(((FragmentHonorBinding)binding).ivAdvater);
            }
        });
        // shop ranking: list only
        model.integralRsp2.observe(getActivity(), new Observer<IntegralRsp>() {
            @Override
            public void onChanged(IntegralRsp integralRsp) {
                mAdapter.setNewData(integralRsp.getList());
            }
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // The isFirst guard stops a revisit of the tab from repeating the request. Type "1" asks
        // for the personal ranking and anything else for the shop ranking; the results arrive
        // through the observers registered in initViews.
        if(isFirst){
            isFirst = false;
            if ("1".equals(type)){
                model.getIntegralRanking(TopNum);
            }else {
                model.getShopIntegralRanking(TopNum);
            }
        }
    }


    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Hides any loading indicator once loading of this fragment stops.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_REQUEST: request code of the user info screen
        if (requestCode == Constants.CODE_REQUEST) {
            // Forces a refetch on the next load. It fetches now only when this tab is user-visible
            // and isVisibleStateUP is false. This path asks for the ranking that matches the type.
            isFirst = true;
            if (getUserVisibleHint() && !isVisibleStateUP){
                if ("1".equals(type)){
                    model.getIntegralRanking(TopNum);
                }else {
                    model.getShopIntegralRanking(TopNum);
                }
            }
        }
    }
}
