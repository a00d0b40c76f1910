/*
 * Binds each customer plan drawing to a list cell showing a small thumbnail, a type label and,
 * when selected, a number card.
 */
package com.dranonix.quotation.planBook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerPlanDrawingListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.quotation.R;

public class CustomerPlanDrawingAdapter extends BaseViewAdapter<CustomerPlanDrawingListBean.CustomerPlanDrawing> {


    public CustomerPlanDrawingAdapter() {
        super(R.layout.layout_item_plan_book_drawing);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerPlanDrawingListBean.CustomerPlanDrawing item) {

        ImageView iv_item = helper.getView(R.id.iv_item);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getDrawing(),ImgURLUtil.IMG_T))
                .applyImgSmall()
                .into(iv_item);
        // Type "1" shows a fixed label. Any other type shows the drawing's remark.
        helper.<TextView>getView(R.id.tv_type).setText(item.getType().equals("1")?"户型图":item.getRemark());
        // Each bind stores the holder's current absolute position on the item, overwriting the
        // earlier value once the list has shifted.
        item.setP(helper.getAbsoluteAdapterPosition());
        // Selected items hide the unselected marker and show the number card. INVISIBLE rather
        // than GONE keeps the cell's layout the same either way.
        helper.<ImageView>getView(R.id.iv_no_select).setVisibility(item.isSelect()?View.INVISIBLE:View.VISIBLE);
        helper.<CardView>getView(R.id.cv_num).setVisibility(item.isSelect()?View.VISIBLE:View.INVISIBLE);
        // Concatenated with an empty string so setText receives text, because an int argument
        // would be read as a string resource id.
        helper.<TextView>getView(R.id.tv_num).setText(""+item.getNum()) ;
    }

}
