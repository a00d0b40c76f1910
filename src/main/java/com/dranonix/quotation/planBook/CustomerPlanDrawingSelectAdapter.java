/*
 * Shows the chosen drawings as thumbnails, each with a close button. A tap reports the cell's
 * position to the registered OnItemClickListener, which decides what closing does.
 */
package com.dranonix.quotation.planBook;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerPlanDrawingListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.quotation.R;

public class CustomerPlanDrawingSelectAdapter extends BaseViewAdapter<CustomerPlanDrawingListBean.CustomerPlanDrawing> {
    /**
     * May stay null, in which case taps on the close button are ignored.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustomerPlanDrawingSelectAdapter() {
        super(R.layout.layout_item_select_drawing);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerPlanDrawingListBean.CustomerPlanDrawing item) {

        ImageView iv_item = helper.getView(R.id.iv_item);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getDrawing(),ImgURLUtil.IMG_T))
                .applyImgSmall()
                .into(iv_item);
        // A new listener is set on every bind, and the position is read at tap time rather than at
        // bind time, so it matches the cell's place after earlier removals.
        helper.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null!=onItemClickListener)
                    onItemClickListener.onClose(helper.getAbsoluteAdapterPosition());
            }
        });
    }
    /**
     * onClose receives the absolute adapter position of the cell whose close button was tapped.
     */
    public interface OnItemClickListener {
        void onClose(int p);
    }
}
