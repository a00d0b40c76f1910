/*
 * Full-width popup listing a template's hot products in a horizontal RecyclerView. Each item shows
 * the product's preview image, model number and name. Tapping an item routes through ARouter to
 * the product info screen, passing the product's id. The close button dismisses the popup.
 */
package com.dranonix.template.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template.R;

import java.util.List;

/**
 * 描述  模板热销产品弹窗
 */
public class TemplateHotProductPop extends BasePop {
    private ImageView btn_close;
    private RecyclerView recyclerView;


    /**
     * Binds one product per item: the preview goes into iv_cover, and the model number and name
     * fill the two text views.
     */
    private BaseViewAdapter<ProductBean> mAdapter = new BaseViewAdapter<ProductBean>(R.layout.item_template_hot_product) {

        @Override
        protected void convert(BaseViewHolder helper, ProductBean item) {
            ImageView iv_cover = helper.getView(R.id.iv_cover);
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview())).into(iv_cover);
            helper.setText(R.id.tv_model, item.getModel_number());
            helper.setText(R.id.tv_name, item.getProduct_name());

        }
    };


    public TemplateHotProductPop(Activity context, List<ProductBean> list) {
        super(context);
        View inflate = View.inflate(context, R.layout.window_template_hot_product, null);
        setContentView(inflate);
        // MATCH_PARENT width and WRAP_CONTENT height make the popup span the full width and be
        // only as tall as its content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Disabling clipping lets the popup window extend beyond the screen bounds.
        setClippingEnabled(false);
        initView(inflate);

        // A horizontal, non-reversed layout, so products scroll sideways in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // 32 dp is converted to pixels by DisplayUtil.dp2px before it reaches the decoration,
        // because the decoration works in pixels.
        recyclerView.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(32), 0));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        // Looks up the tapped item by its adapter position and passes that item's id as
        // product_id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/product/ProductInfoActivity")
                    .withString("product_id", mAdapter.getItem(position).getId())
                    .navigation(mContext, new LoginNavigationCallback());
        });

        btn_close.setOnClickListener(view -> {
            dismiss();
        });

    }

    private void initView(View contentView) {
        btn_close = contentView.findViewById(R.id.btn_close);
        recyclerView = contentView.findViewById(R.id.recyclerView);

    }

    @Override
    protected boolean isTransparency() {
        // Returns true for BasePop's transparency setting, whereas the other popups leave this
        // hook as BasePop defines it.
        return true;
    }
}
