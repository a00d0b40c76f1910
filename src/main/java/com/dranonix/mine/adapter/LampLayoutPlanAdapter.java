/*
 * Lists lamp layout plans, showing the responsible person, a title and a preview image for each. A
 * plan whose readrecord is "2" gets its title wrapped by an HTML string resource. Tapping the row
 * sets readrecord to "1", refreshes the list so the plain title shows, and opens
 * LampLayoutInfoActivity for that layout id. The more and share buttons hand the plan to an
 * optional listener.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.LayoutListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.customer.LampLayoutInfoActivity;

public class LampLayoutPlanAdapter extends BaseViewAdapter<LayoutListBean> {

    LampLayoutPlanAdapter.OnItemClickListener onItemClickListener;
    Context context;

    public LampLayoutPlanAdapter(Context context) {
        super(R.layout.layout_item_lamp_layout_plan);
        this.context = context;
    }

    public void setOnItemClickListener(LampLayoutPlanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutListBean bean) {
        helper.setText(R.id.responsible_person_value_tv, bean.getRealname());
        // Only the exact string "2" takes the formatted branch; any other value, null included,
        // shows the plain name.
        if ("2".equals(bean.getReadrecord())) {
            helper.setText(R.id.title_tv, Html.fromHtml(mContext.getString(com.dranonix.quotation.R.string.text_tip_1, bean.getLayout_name())));
        } else {
            helper.setText(R.id.title_tv, bean.getLayout_name());
        }
        ImageView cover_iv = helper.getView(R.id.iv_preview);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(bean.getPreview(), ""))
                .applyImgSmall()
                .applyAlbumPic(4)
                .into(cover_iv);


        helper.getView(R.id.more_tv).setOnClickListener(view -> {
            // The listener is optional; without one these taps do nothing.
            if (onItemClickListener != null)
                onItemClickListener.onMore(bean);
        });

        helper.getView(R.id.share_tv).setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onShare(bean);
        });
        helper.itemView.setOnClickListener(v -> {
            // The plan is marked read before the refresh so the rebind drops the formatted title.
            bean.setReadrecord("1");
            notifyDataSetChanged();
            // Uses the context given to the constructor, not the adapter's mContext.
            LampLayoutInfoActivity.startActivity(context, bean.getLayout_id());
        });

    }

    /**
     * Host callbacks for the more and share buttons.
     */
    public interface OnItemClickListener {
        void onMore(LayoutListBean bean);

        void onShare(LayoutListBean bean);
    }
}
