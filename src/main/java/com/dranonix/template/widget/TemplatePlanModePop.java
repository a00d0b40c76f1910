/*
 * Shows plan modes as a horizontal list in a popup 370dp wide and reports taps to the subclass
 * through onPlanModeClick. The row at index gets the image from getIphone_icon_f, and every other
 * row gets the one from getIphone_icon. Both are loaded from Constants.SDCARD_HIDE_PATH with 2dp
 * rounded corners. A tap moves index and rebinds every row, so the highlight follows the tap.
 */
package com.dranonix.template.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.TemplatePlanMode;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public abstract class TemplatePlanModePop extends BasePop {

    private RecyclerView recyclerView;
    /**
     * The adapter reads this value when it binds, so the constructor's value replaces the default
     * before any row is drawn.
     */
    private int index = 0;
    private BaseViewAdapter<TemplatePlanMode> mAdapter = new BaseViewAdapter<TemplatePlanMode>(R.layout.item_template_plan_mode) {
        @Override
        protected void convert(BaseViewHolder holder, TemplatePlanMode item) {
            ImageView iv_icon = holder.getView(R.id.iv_icon);
            // The position is compared with index, so an index outside the list highlights no row.
            if (holder.getAdapterPosition() == index) {
                GlideApp.with(mContext)
                        .load(Constants.SDCARD_HIDE_PATH + item.getIphone_icon_f())
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(2), 0))
                        .into(iv_icon);
            } else {
                GlideApp.with(mContext)
                        .load(Constants.SDCARD_HIDE_PATH + item.getIphone_icon())
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(2), 0))
                        .into(iv_icon);
            }
        }
    };

    public TemplatePlanModePop(Activity activity, List<TemplatePlanMode> planModes, int index) {
        super(activity);
        this.index = index;
        View contentView = View.inflate(activity, R.layout.window_template_plan_mode, null);
        setContentView(contentView);
        setWidth(DisplayUtil.dp2px(370));
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Leaves 4dp gaps between items and none after the last one.
        LinearItemDecoration decoration = new LinearItemDecoration(0, DisplayUtil.dp2px(4), 0);
        decoration.setAddLastDivider(false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(planModes);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Qualified with the outer class because the constructor parameter index would
                // otherwise shadow the field.
                TemplatePlanModePop.this.index = position;
                // A full refresh rebinds both the previously selected row and the newly selected
                // one.
                mAdapter.notifyDataSetChanged();
                onPlanModeClick(position);
            }
        });
        // A tap on the content view itself dismisses the popup.
        contentView.setOnClickListener(v -> dismiss());
    }

    public abstract void onPlanModeClick(int index);

    @Override
    protected boolean isTransparency() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

}
