/*
 * Shows template plans as a horizontal list in a popup. Each row has its name and a preview image
 * loaded from Constants.SDCARD_HIDE_PATH. The row at select is marked by showing view_bg. A tap
 * moves select, rebinds all rows and passes the position to the subclass through onPlanClick.
 */
package com.dranonix.template.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.TemplatePlan;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template.R;

import java.util.List;

public abstract class TemplatePlanPop extends BasePop {

    private RecyclerView recyclerView;
    /**
     * Starts at 0, so the first plan is marked until a tap. No constructor argument sets it.
     */
    private int select = 0;
    private BaseViewAdapter<TemplatePlan> mAdapter = new BaseViewAdapter<TemplatePlan>(R.layout.item_template_plan) {
        @Override
        protected void convert(BaseViewHolder holder, TemplatePlan item) {
            holder.setText(R.id.tv_name, item.getTemplate_plan_name());
            ImageView iv_cover = holder.getView(R.id.iv_cover);
            GlideApp.with(mContext).load(Constants.SDCARD_HIDE_PATH + item.getPreview()).into(iv_cover);
            // Evaluated on every bind, which is why the click handler refreshes the whole list
            // instead of one row.
            holder.setVisible(R.id.view_bg, select == holder.getAdapterPosition());
        }
    };

    public TemplatePlanPop(Activity activity, List<TemplatePlan> plans) {
        super(activity);
        View contentView = View.inflate(activity, R.layout.window_template_plan, null);
        setContentView(contentView);

        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(plans);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the position is passed on, so the receiver must look up the plan in the
                // list given to the constructor.
                select = position;
                mAdapter.notifyDataSetChanged();
                onPlanClick(position);
            }
        });
    }

    public abstract void onPlanClick(int index);

    @Override
    protected boolean isTransparency() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

}
