/*
 * Shows a read-only list of a commodity's sub-items passed in from RelatedProductseActivity. start
 * packs the list as a serializable extra. initViews reads it back and binds each row's name, id
 * label, price and preview image. An empty view appears when there are no rows.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CommodityBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@AndroidEntryPoint
public class RelatedProductseItemActivity extends Hilt_RelatedProductseItemActivity {
    public static void start(Context context, ArrayList<CommodityBean.SBean> beans) {
        Intent intent = new Intent(context, RelatedProductseItemActivity.class);
        intent.putExtra("slist", beans);
        context.startActivity(intent);
    }

    private ArrayList<CommodityBean.SBean> slist;
    private BaseViewAdapter<CommodityBean.SBean> baseViewAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        // Null when the extra is missing; the adapter then has no rows and shows its empty view.
        slist = (ArrayList<CommodityBean.SBean>) getIntent().getSerializableExtra("slist");
        (baseViewAdapter = new BaseViewAdapter<CommodityBean.SBean>(R.layout.layout_item_related_products_item) {
            @Override
            protected void convert(BaseViewHolder helper, CommodityBean.SBean item) {
                int position = helper.getAbsoluteAdapterPosition();
                // Concatenating with an empty string turns the price into text for setText.
                helper.setText(R.id.tv_name, item.getSub_commodity_name())
                        .setText(R.id.tv_des, "商品编号：" + item.getId())
                        .setText(R.id.tv_num, item.getPrice() + "")
                        .setVisible(R.id.v_line, position < getItemCount());
                // Preview images load through the app's image URL builder at size IMG_T and are
                // cut to 12 dp rounded corners.
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                        .applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(12), 0))
                        .into(((ImageView) helper.getView(R.id.iv_url)));
            }
        }).setEmptyView(ViewUtil.getEmptyView(this));
        baseViewAdapter.setNewData(slist);
        binding.recyclerView.setAdapter(baseViewAdapter);
    }
}
