/*
 * Lists the products the model returns for getProductFav. Each row shows a rounded cover image, a
 * name, a description and a whole-number price. initData requests the list, filtered by searchTxt,
 * and productFavList refills the adapter. Tapping a row opens the product page, and tapping the
 * row's iv_fav view toggles the favourite. The resulting is_fav emission marks the host activity's
 * result as RESULT_OK and reloads the list.
 */
package com.dranonix.product;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.product.vm.ProductViewModel;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@AndroidEntryPoint
public class ProductFavFragment extends Hilt_ProductFavFragment {
    @Inject
    ProductViewModel model;

    @Override
    public BaseViewAdapter<ProductBean> getAdapter() {
        return new BaseViewAdapter<ProductBean>(R.layout.item_product_fav) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ProductBean productBean) {
                ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
                // The preview path is turned into a URL by ImgURLUtil, loaded through
                // applyImgSmall and clipped to 4 dp rounded corners.
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(productBean.getPreview(),""))
                        .applyImgSmall().transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4),0)).into(iv_cover);
                baseViewHolder.setText(R.id.tv_name, productBean.getProduct_name());
                baseViewHolder.setText(R.id.tv_model, productBean.getProduct_description());
                // The price string becomes a double and is formatted with ",###", which groups
                // every three digits and drops decimals with half-even rounding, e.g. 1234567.8
                // shows as 1,234,568.
                baseViewHolder.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(productBean.getPrice())));
                // Registering iv_fav is what routes its taps to the OnItemChildClickListener
                // below.
                baseViewHolder.addOnClickListener(R.id.iv_fav);
            }
        };
    }

    private DecimalFormat decimalFormat = new DecimalFormat(",###");

    @Override
    protected void initViews() {
        super.initViews();
        model.productFavList.observe(this, new Observer<List<ProductBean>>() {
            @Override
            public void onChanged(List<ProductBean> list) {
                mAdapter.setNewData(list);
            }
        });
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String r) {
                // Any favourite change sets the hosting activity's result, whatever string is_fav
                // carries.
                mContext.setResult(Activity.RESULT_OK);
                // Reloads through initData, so the current searchTxt filter is applied again.
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/product2/ProductInfo2Activity")
                        .withString("product_id",mAdapter.getItem(position).getId())
                        .navigation(getActivity(),new LoginNavigationCallback());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                model.productFav(mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        model.getProductFav(searchTxt);
    }
}
