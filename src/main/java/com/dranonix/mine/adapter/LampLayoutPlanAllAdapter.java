/*
 * Binds each layout-plan entry to a list row showing the title, responsible person, customer name
 * and phone, and a small preview image loaded through Glide. Share and more taps go to an optional
 * listener. A tap on the whole row marks the entry read, redraws that row and opens the detail
 * screen for the entry's layout id.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.LayoutListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.customer.LampLayoutInfoActivity;

public class LampLayoutPlanAllAdapter extends BaseViewAdapter<LayoutListBean> {
    /**
     * Optional; every click handler checks it for null, so rows bind and respond normally when no
     * listener has been set.
     */
    OnItemClickListener onItemClickListener;
    /**
     * Kept from the constructor and used only to start the detail activity; the binding code
     * itself uses the base class's mContext.
     */
    Context context;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onShare(LayoutListBean item);

        void onMore(LayoutListBean item);
    }

    public LampLayoutPlanAllAdapter(Context context) {
        super(R.layout.layout_item_lamp_layout_plan_all);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutListBean item) {
        // A read record of "2" renders the title as HTML through the text_tip_1 string formatted
        // with the layout name; any other value, including null, shows the plain layout name.
        if ("2".equals(item.getReadrecord())) {
            helper.setText(com.dranonix.quotation.R.id.title_tv,
                    Html.fromHtml(mContext.getString(com.dranonix.quotation.R.string.text_tip_1, item.getLayout_name())));
        } else {
            helper.setText(com.dranonix.quotation.R.id.title_tv, item.getLayout_name());
        }
        helper.setText(R.id.responsible_person_value_tv, item.getRealname());
        helper.setText(R.id.tv_customer_name, item.getCustomer_name());
        helper.setText(R.id.tv_customer_tel, item.getCustomer_tel());
        ImageView imageView = helper.getView(R.id.iv_preview);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), "")).applyImgSmall()
                .applyAlbumPic(4).into(imageView);
        helper.getView(R.id.more_tv).setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMore(item);
        });
        helper.getView(R.id.share_tv).setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onShare(item);
        });

        helper.itemView.setOnClickListener(v -> {
            // Setting the record to "1" before notifyItemChanged makes the rebind of this row take
            // the plain-title branch above.
            item.setReadrecord("1");
            notifyItemChanged(helper.getAdapterPosition());
            LampLayoutInfoActivity.startActivity(context, item.getLayout_id());
        });
    }
}
