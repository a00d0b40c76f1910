/*
 * Binds each space (floor level and space name) to a row that holds a nested product list, a price
 * and a drawings link. On each bind it builds a LampLayoutProductEditAdapter that receives two
 * listeners: the outer one, for product and part events, and its own callback. That callback
 * recomputes this space's total from every product and accessory, stores it in count_price,
 * redraws the price and then calls the outer checkChange. The drawings link hands the space's
 * drawing list and a floor·space title to the outer listener.
 */
package com.dranonix.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AccessoriesBean;
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.ProductListBean;
import com.dranonix.common.entity.SpaceListBean;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.mine.R;

import java.text.DecimalFormat;
import java.util.List;

public class LampLayoutInfoEditAdapter extends BaseViewAdapter<SpaceListBean> {

    OnItemClickListener onItemClickListener;
    /**
     * Always gives two decimal places, so 37 shows as "37.00" and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public LampLayoutInfoEditAdapter() {
        super(R.layout.item_lamp_layout_floor);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, SpaceListBean item) {
        helper.setText(R.id.tv_item_floor, item.getLevel() + "层");
        helper.setText(R.id.tv_item_position, item.getSpace_name());
        TextView tv_item_view_drawings = helper.getView(R.id.tv_item_view_drawings);
        RecyclerView recyclerView = helper.getView(R.id.rv_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The inner adapter gets this row's layout position so its events can say which space they
        // came from.
        LampLayoutProductEditAdapter mLampLayoutProductAdapter = new LampLayoutProductEditAdapter(mContext, helper.getLayoutPosition(), item.getProduct_list(), onItemClickListener,
                new LampLayoutProductEditAdapter.OnItemClickListener() {
                    @Override
                    public void checkChange() {
                        // The total is the sum of price × num over the products, plus price × num
                        // over each product's accessories. For example, a product at "12.5" × 2
                        // with one accessory at "3" × 4 gives 25 + 12 = 37.
                        double itemPrice = 0;
                        for (int j = 0; j < item.getProduct_list().size(); j++) {
                            ProductListBean productBean = item.getProduct_list().get(j);
                            double quantity = productBean.getNum();
                            double price = NumberUtils.str2Double(productBean.getPrice());
                            itemPrice = itemPrice + (price * quantity);
                            for (int k = 0; k < productBean.getAccessories_list().size(); k++) {
                                AccessoriesBean accessoriesBean = productBean.getAccessories_list().get(k);
                                double partQuantity = accessoriesBean.getNum();
                                double partPrice = NumberUtils.str2Double(accessoriesBean.getPrice());
                                itemPrice = itemPrice + (partPrice * partQuantity);
                            }
                        }
                        // The total is written back to the bean before it is shown, so later binds
                        // and the outer listener see the new value.
                        item.setCount_price(String.valueOf(itemPrice));
                        TextView tv_price = helper.getView(com.dranonix.quotation.R.id.tv_price);
                        tv_price.setText(decimalFormat.format(NumberUtils.str2Double(item.getCount_price())));
                        onItemClickListener.checkChange();
                    }

                });
        recyclerView.setAdapter(mLampLayoutProductAdapter);


        TextView tv_price = helper.getView(R.id.tv_price);
        // Zero is shown as "0.00"; any other value goes through the same two-decimal format.
        tv_price.setText(NumberUtils.str2Double(item.getCount_price()) == 0 ? "0.00" : decimalFormat.format(NumberUtils.str2Double(item.getCount_price())));

        tv_item_view_drawings.setOnClickListener(v -> {
            // The title joins floor and space with a middle dot, so level 2 gives "2层·" followed
            // by the space name.
            String title = item.getLevel() + "层" + "·" + item.getSpace_name();
            if (onItemClickListener != null)
                onItemClickListener.showDrawingList(item.getDrawing_list(), helper.getAbsoluteAdapterPosition(), title);
        });
    }

    /**
     * Callbacks a host implements to act on product and part edits, total changes and drawing
     * requests raised from rows.
     */
    public interface OnItemClickListener {
        void delete(ProductListBean bean, int index);

        void repPart(ProductListBean partBean, int partindex, int productIndex);

        void addPart(ProductListBean partBean, int partindex, int productIndex);

        void delPart(AccessoriesBean partBean, int partindex, int productIndex);

        void checkChange();

        void checked();

        void showDrawingList(List<DrawingBean> drawings_list, int index, String title);
    }


}
