/*
 * Shows shopping records as cards, each holding a vertical list of product groups, and each group
 * holding a five-column grid of product thumbnails. The card root, a group row, a thumbnail and
 * the grid's margin listener all report the same card position through the single CallBack. The
 * edit and description buttons go through the base adapter's child-click mechanism instead. Fresh
 * inner adapters are built every time a card or group binds.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ShoppingBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.mine.R;

import java.text.DecimalFormat;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CartRecordAdapter extends BaseViewAdapter<ShoppingBean> {
    /**
     * Fixed two-decimal pattern, so a price of 12.5 shows as "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private static long stime = System.currentTimeMillis();

    /**
     * Receives the card's position whichever of its clickable areas was touched.
     */
    public interface CallBack {
        void onItemClick(int pos);
    }

    private CallBack callBack;

    public CartRecordAdapter() {
        super(R.layout.item_cart_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBean item) {

        // When create_time is empty the fallback title below is just the fixed suffix; otherwise
        // the suffix follows the month and day in the MM月dd日 pattern.
        String s = "";
        String create_time = item.getCreate_time();
        if (!TextUtils.isEmpty(create_time)) {
            s = TimeUtils.millis2String(TimeUtils.string2Millis(create_time), "MM月dd日");
        }

        if (TextUtils.isEmpty(item.getShopping_name())) {
            helper.setText(R.id.tv_shop_name, s + "待购清单");
        } else {
            helper.setText(R.id.tv_shop_name, item.getShopping_name());
        }
        helper.setText(R.id.tvCount,String.format("共%d件，总价",item.getNum()));
        double value;
        // A null or non-numeric price throws inside parseDouble and lands in the catch, which
        // shows "0.00" instead of failing the bind.
        try {
            value = Double.parseDouble(item.getPrice());
            value = NumberUtils.str2Double(value + "");
            String s1 = decimalFormat.format(value);
            if (".00".equals(s1)) {
                s1 = "0.00";
            }
            helper.setText(R.id.tvPrice, s1);
        } catch (Exception ex) {
            helper.setText(R.id.tvPrice, "0.00");
            ex.printStackTrace();
        }

        RecyclerView rv_cart = helper.getView(R.id.rv_cart);
        helper.addOnClickListener(R.id.btnEdit);
        helper.addOnClickListener(R.id.btnDesc);
        // Captured once at bind time and reused by every listener below, so nested rows and
        // thumbnails report the card's position, not their own.
        final int pos = helper.getLayoutPosition();
        rv_cart.setLayoutManager(new LinearLayoutManager(rv_cart.getContext()));
        BaseViewAdapter baseViewAdapter = new BaseViewAdapter<ShoppingBean.CartNvcPro>(R.layout.item_cart_record_child_child) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingBean.CartNvcPro item) {
                helper.setText(R.id.tv_xl_name, item.getProduct_name());

                RecyclerView rv_img = helper.getView(R.id.rv_img);

                ImageView iv_image = helper.getView(R.id.iv_image);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview())).applyImgSmall()
                        .centerCrop().
                        transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4f),
                                DisplayUtil.dp2px(7f))).into(iv_image);

                // Uses the outer list's context; each group shows its thumbnails five per row.
                rv_img.setLayoutManager(new GridLayoutManager(rv_cart.getContext(), 5));
                BaseViewAdapter baseViewAdapter = new BaseViewAdapter<ShoppingBean.CartProduct>(R.layout.item_img) {
                    @Override
                    protected void convert(BaseViewHolder helper, ShoppingBean.CartProduct item) {
                        ImageView iv_image = helper.getView(R.id.iv_image);
                        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                                .
                                        transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4f),
                                                0))
                                .into(iv_image);
                    }
                };
                rv_img.setAdapter(baseViewAdapter);
                baseViewAdapter.setNewData(item.getProduct_list());
                //防止自己需要的事件与 ChildChild 的点击事件冲突
                RecyclerMarginClickHelper.setOnMarginClickListener(rv_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onItemClick(pos);
                        }
                    }
                });
                baseViewAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (callBack != null) {
                        callBack.onItemClick(pos);
                    }
                });
            }
        };

        rv_cart.setAdapter(baseViewAdapter);
        baseViewAdapter.setNewData(item.getNvc_product_list());
        // Tapping a group row reports the card position rather than the row index inside the card.
        baseViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (callBack != null) {
                callBack.onItemClick(pos);
            }
        });
        // The root view handles the plain card tap; the callback is null-checked because
        // setCallBack may never be called.
        helper.getView(R.id.vItemRoot).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemClick(pos);
            }

        });

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
