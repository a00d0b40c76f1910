/*
 * Lists products in a two-column grid popup, each with its cover, model number and name. Tapping a
 * product opens the product detail route for it. The close button dismisses the popup, and the
 * share button dismisses it before calling the subclass's onShareProduct.
 */
package com.dranonix.template.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template.R;

import java.util.List;

public abstract class TemplateProductPop extends BasePop {

    private ImageView btn_close;
    private TextView btn_share;
    private RecyclerView recyclerView;
    private BaseViewAdapter<ProductBean> mAdapter = new BaseViewAdapter<ProductBean>(R.layout.item_template_product) {
        @Override
        protected void convert(BaseViewHolder holder, ProductBean item) {
            ImageView iv_cover = holder.getView(R.id.iv_cover);
            // The preview value passes through ImgURLUtil.createImgURL before Glide loads it into
            // the cover.
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview())).into(iv_cover);

            holder.setText(R.id.tv_model, item.getModel_number());
            holder.setText(R.id.tv_name, item.getProduct_name());
        }
    };

    public TemplateProductPop(Activity activity, List<ProductBean> products) {
        super(activity);
        View contentView = View.inflate(activity, R.layout.window_template_product, null);
        setContentView(contentView);
        // Turns clipping off for this popup window.
        setClippingEnabled(false);
        btn_close = contentView.findViewById(R.id.btn_close);
        btn_share = contentView.findViewById(R.id.btn_share);
        recyclerView = contentView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Sets 16dp spacing between grid cells.
        recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(16)));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(products);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Sends the tapped product's id as product_id to the ARouter path and navigates with
            // LoginNavigationCallback. The popup stays open afterwards.
            String productId = mAdapter.getItem(position).getId();
            ARouter.getInstance().build("/product2/ProductInfo2Activity")
                    .withString("product_id", productId)
                    .navigation(mContext, new LoginNavigationCallback());
        });

        btn_close.setOnClickListener(v -> dismiss());
        btn_share.setOnClickListener(v -> {
            // Dismissing first means the popup is gone before the subclass's share action runs.
            dismiss();
            onShareProduct();
        });
    }

    public abstract void onShareProduct();

}
