/*
 * Binds each image of a case space: an optional caption, a cover picture sized to the screen
 * width, an optional collapsible list of variant labels, and product tags. When variants exist,
 * the first variant's image is shown, and tapping a label in the CaseSpaceTxtAdapter list marks
 * that label and swaps the cover. Tapping a product tag opens the product page through ARouter
 * with that product's id. setImage performs every cover load and keeps the pending Glide target in
 * the ImageView's tag, so each later load clears the earlier one.
 */
package com.dranonix.casus.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CaseSpace;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SpaceImgAdapter extends BaseViewAdapter<CaseSpace.SpaceImg> {

    public SpaceImgAdapter() {
        super(R.layout.item_case_space_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseSpace.SpaceImg item) {
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getImg_content()));
        helper.setText(R.id.tv_content, item.getImg_content());
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        // The variant toggle area appears only when the sub-image list is non-null and non-empty.
        helper.setGone(R.id.ll_sub, item.getCase_img_sub_list() != null && !item.getCase_img_sub_list().isEmpty());
        TextView btn_sub = helper.getView(R.id.btn_sub);
        RecyclerView rv_sub = helper.getView(R.id.rv_sub);
        // The list is reset to collapsed on every bind, because a recycled row may still be
        // expanded from its previous item.
        rv_sub.setVisibility(View.GONE);
        rv_sub.setLayoutManager(new LinearLayoutManager(mContext));
        // Each tap flips the variant list between shown and hidden.
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rv_sub.getVisibility() == View.GONE) {
                    rv_sub.setVisibility(View.VISIBLE);
                } else {
                    rv_sub.setVisibility(View.GONE);
                }
            }
        });

        // The first variant's image becomes the cover, which matches CaseSpaceTxtAdapter's default
        // selection of position 0.
        if (item.getCase_img_sub_list() != null && !item.getCase_img_sub_list().isEmpty()) {
            setImage(item.getCase_img_sub_list().get(0).getImg_path(), iv_cover);
            CaseSpaceTxtAdapter txtAdapter = new CaseSpaceTxtAdapter();
            rv_sub.setAdapter(txtAdapter);
            txtAdapter.setNewData(item.getCase_img_sub_list());
            txtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the tapped label, then loads its image into the cover view captured at
                    // bind time.
                    txtAdapter.setSelect(position);
                    setImage(txtAdapter.getItem(position).getImg_path(), iv_cover);
                }
            });
        } else {
            setImage(item.getImg_path(), iv_cover);
        }

        TagFlowLayout tf_product = helper.getView(R.id.tf_product);
        if (item.getProduct_list() != null && !item.getProduct_list().isEmpty()) {
            tf_product.setVisibility(View.VISIBLE);
            // A new TagAdapter on each bind inflates one item_case_space_tag chip per product,
            // showing the product's name.
            tf_product.setAdapter(new TagAdapter<CaseSpace.Product>(item.getProduct_list()) {
                @Override
                public View getView(FlowLayout parent, int position, CaseSpace.Product product) {
                    View view = mLayoutInflater.inflate(R.layout.item_case_space_tag, parent, false);
                    ((TextView) view.findViewById(R.id.tv_name)).setText(product.getProduct_name());
                    return view;
                }
            });
            tf_product.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The product is looked up in the bound item's list by tag position. Returning
                    // true consumes the click.
                    String product_id = item.getProduct_list().get(position).getNvc_product_id();
                    ARouter.getInstance().build("/product2/ProductInfo2Activity")
                            .withString("product_id", product_id).navigation(mContext, new LoginNavigationCallback());
                    return true;
                }
            });
        } else {
            // Rows without products hide the tag area, so a recycled row shows no leftover chips.
            tf_product.setVisibility(View.GONE);
        }
    }

    /**
     * Loads img_path at the IMG_F size as a bitmap and resizes the view so the picture keeps its
     * aspect ratio.
     */
    private void setImage(String img_path, ImageView imageView) {
        // The target stored under the iv_cover key is cleared first. Otherwise a slower earlier
        // load could overwrite this image after the row is rebound or a new variant is picked.
        Object previous = imageView.getTag(R.id.iv_cover);
        if (previous instanceof CustomTarget) {
            GlideApp.with(mContext).clear((CustomTarget<?>) previous);
        }
        imageView.setTag(R.id.iv_cover, GlideApp.with(mContext)
                .asBitmap()
                .load(ImgURLUtil.createImgURL(img_path, ImgURLUtil.IMG_F))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (imageView == null) {
                            return;
                        }

                        int rw = resource.getWidth();
                        int rh = resource.getHeight();
                        // The width available to the picture is the screen width minus 32dp.
                        int screenWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(32);
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        // The height follows the bitmap's aspect ratio. With 1000px available and
                        // a 2000x1500 bitmap, the ratio is 2.0 and the height becomes 750.
                        float ratio = (float) rw / (float) screenWidth;
                        lp.height = (int) ((float) rh / ratio);
                        lp.width = screenWidth;
                        imageView.setLayoutParams(lp);
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure a fixed placeholder picture is shown, and the view's size is
                        // left as it was.
                        imageView.setImageResource(R.mipmap.icon_place_375_160);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Runs when the load is cleared, including from setImage. It replaces the
                        // bitmap with the placeholder, so the view no longer holds a bitmap that
                        // Glide may reuse.
                        imageView.setImageDrawable(placeholder);
                    }
                }));

    }
}
