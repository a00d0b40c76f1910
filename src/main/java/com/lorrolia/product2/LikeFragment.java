/*
 * Shows products similar to one product id in a two-column grid: initViews reads the id from the
 * arguments, observes productSameList and then calls getProductSame. Tapping an item opens that
 * product's detail page, and tapping a child view passes the item's id to productFav. When a
 * HeightBack is set, onResume reports the grid's height to it after layout. The id must arrive
 * through newInstance, since initViews reads it only from the arguments.
 */
package com.lorrolia.product2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.lorrolia.product2.adpter.ProductInfoLike2Adapter;
import com.lorrolia.product2.databinding.FragmentLikeBinding;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LikeFragment extends Hilt_LikeFragment {

    @Inject
    ProductView2Model model;

    @Inject
    ProductInfoLike2Adapter likeAdapter;

    /**
     * Null when no arguments were set, and that null is still passed to getProductSame.
     */
    private String product_id;

    /**
     * Optional; only setBack or the two-argument newInstance sets it, and onResume skips the
     * report while it is null.
     */
    private ProductInfo2Activity.HeightBack back;

    public void setBack(ProductInfo2Activity.HeightBack back) {
        this.back = back;
    }

    /**
     * The callback lives in a field, not in the arguments, so a fragment the system recreates from
     * its arguments has no callback.
     */
    public static LikeFragment newInstance(String product_id,ProductInfo2Activity.HeightBack back) {
        LikeFragment fragment = new LikeFragment();
        Bundle args = new Bundle();
        args.putString("product_id", product_id);
        fragment.setArguments(args);
        fragment.setBack(back);
        return fragment;
    }

    /**
     * Same as above but without a height callback, so onResume reports nothing.
     */
    public static LikeFragment newInstance(String product_id) {
        LikeFragment fragment = new LikeFragment();
        Bundle args = new Bundle();
        args.putString("product_id", product_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (back!=null){
            ((FragmentLikeBinding)binding).rvLike.post(()->{
                int height = ((FragmentLikeBinding)binding).rvLike.getHeight();
                Log.e("高度","--------1-----"+height);
                back.upHeight(height);
            });
        }
    }

    @Override
    protected void initViews() {
        Bundle b = getArguments();
        if (b != null) {
            product_id = b.getString("product_id");
        }
        ((FragmentLikeBinding)binding).rvLike.setLayoutManager(new GridLayoutManager(getActivity(),2));
        ((FragmentLikeBinding)binding).rvLike.setAdapter(likeAdapter);
        ((FragmentLikeBinding)binding).btnLikeMore.setVisibility(View.GONE);
        likeAdapter.setEmptyView(ViewUtil.getEmptyView(getContext()));
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the tapped product's detail with request code CODE_CHANGE; onActivityResult here
                // adds nothing beyond the base call.
                ProductInfo2Activity.newInstance(
                        mContext,likeAdapter.getItem(position).getId(), likeAdapter.getItem(position).getModel_number(),
                        Constants.CODE_CHANGE);
            }
        });
        likeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                 // Whichever child views the adapter registers for clicks all lead to this
                 // favourite request.
                 model.productFav(likeAdapter.getItem(position).getId());
            }
        });
        model.productSameList.observe(this, new Observer<List<ProductBean>>() {
            @Override
            public void onChanged(List<ProductBean> products) {
                // setNewData replaces the whole list on every emission; a null or empty list shows
                // the empty view set above.
                likeAdapter.setNewData(products);
            }
        });
        model.getProductSame(product_id);
    }
    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Hides the loading indicator when the base signals that loading has stopped.
        dismissLoading();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
