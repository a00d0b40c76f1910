/*
 * Lists part categories in a three-column grid, reusing the base fragment's list layout with its
 * search bar hidden. initData asks the view model for all product types, and the typeList observer
 * keeps only the part-type entries. Tapping a type opens the product list route for that type id
 * and finishes the host activity. Any is_fav change marks the host's result as OK and reloads the
 * types. ClassifyActivity reaches this fragment through its route path.
 */
package com.lorrolia.product2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.constant.Constants;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.databinding.FragmentFavBinding;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 配件分页
 */
@Route(path = "/product2/PartFragment")
@AndroidEntryPoint
public class PartFragment extends Hilt_PartFragment {
    @Inject
    ProductView2Model model;
    private DecimalFormat decimalFormat=new DecimalFormat(",###");
    @Override
    public BaseViewAdapter<TypeBean> getAdapter() {
        // Each cell loads the type's thumbnail, built from its image path with IMG_T, and shows
        // the type name.
        return new BaseViewAdapter<TypeBean>(R.layout.item_type) {
            @Override
            protected void convert(BaseViewHolder helper, TypeBean item) {
                ImageView imageview = helper.getView(R.id.iv_cover);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getImg_path(),ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .applyAlbumPic(4)
                        .into(imageview);
                helper.setText(R.id.tv_name,item.getType_name());
            }
        };
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((FragmentFavBinding)binding).vSearch.setVisibility(View.GONE);
        // Clears whatever the empty view container already holds, so an empty part list shows a
        // blank area.
        if (mAdapter != null && mAdapter.getEmptyViewCount() > 0) {
            ((FrameLayout)mAdapter.getEmptyView()).removeAllViews();
        }
        ((FragmentFavBinding)binding).recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        // Removes only the decoration at index 0, if there is one; any later decorations stay.
        if (((FragmentFavBinding)binding).recyclerView.getItemDecorationCount()>0){
            ((FragmentFavBinding)binding).recyclerView.removeItemDecorationAt(0);
        }
        model.typeList.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> typeBeans) {
                // Filtering runs on every emission; a null list or one with no part types clears
                // the grid.
                List<TypeBean> data = new ArrayList<>();
                if (typeBeans!=null&&!typeBeans.isEmpty()){
                    for (TypeBean bean:typeBeans){
                        if (bean.isPartType()){
                            data.add(bean);
                        }
                    }
                }
                mAdapter.setNewData(data);
            }
        });
        // The string's content is ignored; any emission sets RESULT_OK on the host and repeats the
        // type request.
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mContext.setResult(Activity.RESULT_OK);
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the product list for the tapped type with request code CODE_REQUEST, passing the
                // id as a string, and then closes the host activity.
                ARouter.getInstance().build("/product2/Product2Activity")
                        .withString("typeId","" + ((TypeBean) mAdapter.getItem(position)).getId())
                        .navigation(getActivity(), Constants.CODE_REQUEST,new LoginNavigationCallback());
                // getActivity returns null once the fragment is detached, so the finish is
                // guarded.
                if (getActivity()!=null){
                    getActivity().finish();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            }
        });
    }
    @Override
    public void initData() {
        super.initData();
        // Each call issues a new type request, including the one made after an is_fav change.
        model.getProductType();
    }
}
