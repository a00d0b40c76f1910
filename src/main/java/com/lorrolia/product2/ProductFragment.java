/*
 * Shows product types in a three-column grid and opens the product list for a tapped type.
 * initData asks the injected model for types, and the typeList observer drops part types before
 * handing the rest to the shared adapter. When the model's is_fav value changes, the host gets
 * RESULT_OK and the types are requested again. A tap routes to Product2Activity with the type id
 * and then finishes the host activity.
 */
package com.lorrolia.product2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.constant.Constants;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductFragment extends Hilt_ProductFragment {

	@Inject
	ProductView2Model model;
	private DecimalFormat decimalFormat = new DecimalFormat(",###");

	@Override
	public BaseViewAdapter<TypeBean> getAdapter() {
		// Each cell shows the type's checked image path, built as a URL with the IMG_T size key
		// and loaded small, plus the type name.
		return new BaseViewAdapter<TypeBean>(R.layout.item_type) {
			@Override
			protected void convert(BaseViewHolder helper, TypeBean item) {
				ImageView ivCover = helper.getView(R.id.iv_cover);
				GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getImg_path_check(), ImgURLUtil.IMG_T))
				           .applyImgSmall().applyAlbumPic(4).into(ivCover);
				helper.setText(R.id.tv_name,item.getType_name());
			}
		};
	}

	@Override
	protected void initViews() {
		super.initViews();
		binding.vSearch.setVisibility(View.GONE);
		// The inherited empty view is emptied here, so nothing shows while no data has arrived;
		// the typeList observer later installs a fresh empty view.
		if (mAdapter != null) {
			if (mAdapter.getEmptyViewCount() > 0) {
				FrameLayout fl = (FrameLayout) mAdapter.getEmptyView();
				fl.removeAllViews();
			}
		}
		// The grid replaces whatever layout manager was set earlier, and only the first item
		// decoration is removed, if one exists.
		binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
		if (binding.recyclerView.getItemDecorationCount() > 0) {
			binding.recyclerView.removeItemDecorationAt(0);
		}
		model.typeList.observe(this, new Observer<List<TypeBean>>() {
			@Override
			public void onChanged(List<TypeBean> typeBeans) {
				// part types are not shown in this list
				List<TypeBean> ghosts = new ArrayList<>();
				// A null or empty list leaves the filtered list empty, so the adapter is cleared
				// and the empty view shows. For example, 5 types of which 2 are part types give 3
				// cells.
				if (typeBeans != null && !typeBeans.isEmpty()) {
					for (TypeBean bean : typeBeans) {
						if (!bean.isPartType()) {
							ghosts.add(bean);
						}
					}
				}
				mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
				mAdapter.setNewData(ghosts);
			}
		});
		model.is_fav.observe(this, new Observer<String>() {
			@Override
			public void onChanged(String s) {
				mContext.setResult(Activity.RESULT_OK);
				// Reloads the types so the grid matches the new favourite state.
				initData();
			}
		});

		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The type id is passed as a string with request code CODE_REQUEST. The host activity then
				// finishes, so back does not return to this list.
				ARouter.getInstance().build("/product2/Product2Activity").withString("typeId", "" + mAdapter.getItem(position).getId())
						.navigation(getActivity(), Constants.CODE_REQUEST, new LoginNavigationCallback());
				if (getActivity() != null) {
					getActivity().finish();
				}
			}
		});

		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
			}
		});
	}

	@Override
	public void initData() {
		super.initData();
		// The reply arrives through model.typeList, which initViews observes.
		model.getProductType2("");
	}
}
