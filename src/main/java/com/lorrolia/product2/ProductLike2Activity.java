/*
 * Lists products similar to product_id in a two-column grid. Tapping an item opens
 * ProductInfo2Activity with CODE_CHANGE. Tapping a child view asks the model to toggle that item's
 * favourite, and the is_fav observer writes the reply into the remembered row. isChange is set by
 * a favourite reply or by RESULT_OK from the detail screen, and back then reports RESULT_OK to the
 * caller.
 */
package com.lorrolia.product2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.lorrolia.product2.adpter.Product2Adapter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

public class ProductLike2Activity extends Hilt_ProductLike2Activity {

	/**
	 * Routes with product_id as a string extra through the login navigation callback, so the
	 * caller's onActivityResult sees requestCode.
	 */
	public static void newInstance(Activity mContext, String product_id, int requestCode) {
		ARouter.getInstance().build("/product2/ProductLike2Activity")
		        .withString("product_id", product_id)
		        .navigation(mContext, requestCode, new LoginNavigationCallback());
	}

	/**
	 * Filled from the intent by the generated Autowired class, which needs this field to be
	 * non-private.
	 */
	String product_id;

	@Inject
	ProductView2Model model;
	@Inject
	Product2Adapter mAdapter;

	@Override
	protected void initViews() {
		super.initViews();
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		// Items are spaced 11dp apart, converted to pixels.
		binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
		binding.recyclerView.setAdapter(mAdapter);
		mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
		binding.btnBack.setOnClickListener(v -> onBackPressed());
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				ProductInfo2Activity.newInstance(mContext, mAdapter.getItem(position).getId(),
						mAdapter.getItem(position).getType_id(), Constants.CODE_CHANGE);
			}
		});
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Only the latest tapped position is kept, so each is_fav reply updates the row
				// tapped last.
				selectPosition = position;
				model.productFav(mAdapter.getItem(position).getId());
			}
		});
	}

	@Override
	protected void initLiveData() {
		super.initLiveData();
		// The request goes out before the observer is registered. A LiveData observer still
		// receives the latest value when it starts observing.
		model.getProductSame(product_id);
		model.productSameList.observe(this, new Observer<List<ProductBean>>() {
			@Override
			public void onChanged(List<ProductBean> productBeans) {
				mAdapter.setNewData(productBeans);
			}
		});
		model.is_fav.observe(this, new Observer<String>() {
			@Override
			public void onChanged(String s) {
				isChange = true;
				// The returned string becomes the item's is_fav value, and only that row is
				// redrawn.
				mAdapter.getItem(selectPosition).setIs_fav(s);
				mAdapter.notifyItemChanged(selectPosition);
			}
		});
	}

	private boolean isChange = false;
	private int selectPosition = 0;

	@Override
	public void onBackPressed() {
		// The result is set only when a favourite or a detail screen changed something.
		if (isChange) {
			setResult(Activity.RESULT_OK);
		}
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// CODE_CHANGE is the request code used for ProductInfo2Activity. A change there reloads the
			// list and is passed on to the caller.
			if (requestCode == Constants.CODE_CHANGE) {
				isChange = true;
				model.getProductSame(product_id);
			}
		}

	}
}
