/*
 * Shows one card per space from a quotation, each labelled with its floor level and space name,
 * with a nested product list, a price total and action buttons. The fields isEdit, isShowPrice,
 * isShowPro and indexFloor are shared by every card and read on each bind. Every bind builds a new
 * FloorProductAdapter for the card's products. That adapter's checkChange callback recomputes the
 * space total and then forwards to the outer listener. Taps on drawings, the select toggle, the
 * more/move icon and the add area go to OnItemClickListener, which the caller sets with
 * setOnItemClickListener.
 */
package com.dranonix.quotation.adapter;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Description 按楼层展示空间及其产品的适配器
 */
public class FloorAdapter extends BaseViewAdapter<QuotationSpaceBean> {

    /**
     * Always prints two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * When false, prices are masked as "***" both on first bind and after a recompute.
     */
    boolean isShowPrice = true;
    /**
     * Switches the icon between move and more, changes what a tap and a long press on the icon do,
     * and is passed to each nested product adapter.
     */
    boolean isEdit = false;//编辑状态
    /**
     * When true, the ll_info section of every card is hidden; in edit mode a tap on any card's
     * icon flips it for all cards.
     */
    boolean isShowPro = false;
    /**
     * Floor filter: "-1" or the literal "零" shows every card, and any other value shows only cards
     * whose level string matches exactly.
     */
    String indexFloor = "-1";

    public FloorAdapter() {
        super(R.layout.item_floor);
    }

    /**
     * Unlike the other setters this does not call notifyDataSetChanged, so visible cards keep
     * their old icon and nested adapter until the caller refreshes the list.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setIndexFloor(String indexFloor) {
        this.indexFloor = indexFloor;
        notifyDataSetChanged();
    }

    public void setShowPro(boolean showPro) {
        isShowPro = showPro;
        notifyDataSetChanged();
    }

    /**
     * The same listener is also handed to every FloorProductAdapter built in convert.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    OnItemClickListener onItemClickListener;

    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationSpaceBean item) {
        CardView layout = helper.getView(R.id.layout);
        // Filtered-out spaces stay in the data and keep their adapter position; only their card is
        // set to GONE.
        layout.setVisibility(indexFloor.equals("-1") ||
                indexFloor.equals("零") ||
                indexFloor.equals(item.getLevel()) ?
                View.VISIBLE :
                View.GONE);
        helper.setText(R.id.tv_item_floor, item.getLevel() + "层");
        helper.setText(R.id.tv_item_position, item.getSpace_name());
        TextView drawingTv = helper.getView(R.id.tv_item_view_drawings);
        LinearLayout layoutInfo = helper.getView(R.id.ll_info);
        layoutInfo.setVisibility(isShowPro ? View.GONE : View.VISIBLE);
        LinearLayout layoutButton = helper.getView(R.id.ll_item);
        ImageView moreIv = helper.getView(R.id.iv_item_more);
        FrameLayout layoutIv = helper.getView(R.id.iv_item_layout);

        ImageView ivCheck = helper.getView(R.id.iv_check);
        // The check icon follows the space's expand flag, which the ll_item toggle also uses as
        // the select-all state for its products.
        ivCheck.setSelected(item.isExpand());

        if (isEdit) {
            moreIv.setImageResource(R.mipmap.icon_move);
        } else {
            moreIv.setImageResource(R.mipmap.icon_more);
        }
        RecyclerView rvItem = helper.getView(R.id.rv_item);
        // The layout manager and adapter are rebuilt on every bind, so the nested list always
        // reflects the current isEdit and isShowPrice values.
        rvItem.setLayoutManager(new LinearLayoutManager(mContext));
        FloorProductAdapter adapter = new FloorProductAdapter(mContext, isEdit, helper.getAdapterPosition(), isShowPrice, item.getProduct_list(), onItemClickListener, new FloorProductAdapter.OnItemClickListener() {
            @Override
            public void checkChange() {
                // Total = sum over products of price × num, plus each product's accessories' price
                // × num; e.g. a product "10.5" × 2 with an accessory "3" × 4 gives 21 + 12 = 33.0.
                double dPrice = 0d;
                for (int i = 0; i < item.getProduct_list().size(); i++) {
                    QuotationSpaceProductBean productBean = item.getProduct_list().get(i);
                    dPrice += NumberUtils.str2Double(productBean.getPrice()) * productBean.getNum();
                    for (int i1 = 0; i1 < productBean.getAccessories_list().size(); i1++) {
                        QuotationSpaceAccessoriesBean part = productBean.getAccessories_list().get(i1);
                        dPrice += NumberUtils.str2Double(part.getPrice()) * part.getNum();
                    }
                }
                // The total is stored back on the item as a plain double string (33.0 becomes
                // "33.0") and formatted only for display.
                item.setPrice(String.valueOf(dPrice));
                // Looked up through the holder at callback time, so it updates the view bound when
                // this nested adapter was created.
                TextView priceTv = helper.getView(R.id.tv_price);
                if (isShowPrice) {
                    priceTv.setText(decimalFormat.format(NumberUtils.str2Double(item.getPrice())));
                } else {
                    priceTv.setText("***");
                }
                onItemClickListener.checkChange();
            }

            @Override
            public void checkEt() {
                onItemClickListener.checkEt();
            }
        });
        rvItem.setAdapter(adapter);
        TextView priceTv = helper.getView(R.id.tv_price);
        if (isShowPrice) {
            Log.d("pro_log", "item.getPrice() = " + item.getPrice());
            // An empty or zero price is shown as "0.00"; any other value goes through the
            // two-decimal format.
            priceTv.setText(
                    NumberUtils.str2Double(item.getPrice()) == 0 ?
                            "0.00" :
                            decimalFormat.format(NumberUtils.str2Double(item.getPrice()))
            );
        } else {
            priceTv.setText("***");
        }

        drawingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title for the drawing list is the level, the floor suffix, a middle dot, then
                // the space name.
                String name = item.getLevel() + "层·" + item.getSpace_name();
                if (onItemClickListener != null) {
                    onItemClickListener.showDrawingList(item.getDrawing_list(), helper.getAbsoluteAdapterPosition(), name);
                }
            }
        });

        layoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the space's expand/select state and copies it to every product and every
                // accessory, so one tap selects or clears the whole space.
                item.setExpand(!item.isExpand());
                for (QuotationSpaceProductBean p :
                        item.getProduct_list()) {
                    p.setChecked(item.isExpand());
                    for (QuotationSpaceAccessoriesBean a :
                            p.getAccessories_list()) {
                        a.setChecked(item.isExpand());
                    }
                }
                if (onItemClickListener != null) {
                    onItemClickListener.checked();
                }
                // Redraws the whole list so the check icon and every nested product row show the
                // new checked flags.
                notifyDataSetChanged();
            }
        });

        layoutIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the icon are ignored even in edit mode.
                if (onItemClickListener != null) {
                    if (isEdit) {
                        // In edit mode the tap does not open a menu; it toggles the shared
                        // isShowPro flag, collapsing or expanding the info section on all cards at
                        // once.
                        isShowPro = !isShowPro;
                        notifyDataSetChanged();
                    } else {
                        onItemClickListener.showMenu(moreIv, item, helper.getAbsoluteAdapterPosition());
                    }
                }
            }
        });

        layoutIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    if (isEdit) {
                        onItemClickListener.drag();
                    }
                }
                // The long press is consumed even outside edit mode, so it never also counts as a
                // tap.
                return true;
            }
        });

        helper.getView(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.addPro(item, helper.getAbsoluteAdapterPosition());
                }
            }
        });
    }

    /**
     * drag, checked, checkChange, checkEt, addPro, showDrawingList and showMenu are called in this
     * class; the remaining methods are not called here, and the listener is also passed to
     * FloorProductAdapter.
     */
    public interface OnItemClickListener {
        void drag();

        void replace(QuotationSpaceProductBean product, int position, int number);

        void delete(QuotationSpaceProductBean product, int position);

        void checked();

        void delPart(QuotationSpaceAccessoriesBean accessories, int position, int childPosition);

        void repPart(String accessoriesId, int position, int childPosition);

        void checkChange();

        void checkEt();

        void move(QuotationSpaceProductBean product, int fromPosition, int toPosition);

        void repPartIndex(String accessoriesId, String productId, int position, int childPosition, String prductPosition);

        void addPro(QuotationSpaceBean item, int itemPosition);

        void showDrawingList(List<DrawingBean> drawingList, int positionImage, String name);

        void showMenu(View view, QuotationSpaceBean item, int position);
    }
}
