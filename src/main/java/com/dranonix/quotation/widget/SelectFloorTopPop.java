/*
 * Shows a floor filter list, reports the tapped floor's level through onDefine and closes. A row
 * whose level is "零" reads as all floors, and every other row shows its level with the floor
 * suffix. Tapping the space outside the list closes it without a choice.
 */
package com.dranonix.quotation.widget;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

import java.util.List;

public abstract class SelectFloorTopPop extends BasePop {

    private RecyclerView recyclerView;

    public abstract void onDefine(String floor);

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public SelectFloorTopPop(FragmentActivity context, List<FloorBean> listFloor) {
        super(context);
        View view = View.inflate(context, R.layout.window_select_floor_top, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.vspace).setOnClickListener((v) -> {
            dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<FloorBean, BaseViewHolder>(R.layout.item_dialog_filter) {
            @Override
            protected void convert(BaseViewHolder helper, FloorBean item) {
                TextView name = helper.getView(R.id.name);
                if (!item.getLevel().equals("零")){
                    name.setText(item.getLevel()+"层");
                }else {
                    name.setText("全部楼层");
                }
                name.setSelected(item.isChecked());
                // setGone shows the view when the flag is true and hides it otherwise, so iv_icon
                // appears only on checked rows.
                helper.setGone(R.id.iv_icon, item.isChecked());
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Adds the 6 dp spacing decoration only when none is attached, so it is not stacked.
        if (recyclerView.getItemDecorationCount() == 0) {
            final int size = DisplayUtil.dp2px(6f);
            recyclerView.addItemDecoration(new GridItemDecoration(size));
        }
        mAdapter.setNewData(listFloor);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared first, so the toggle below always ends checked: a row that
                // was already checked is set false by the reset and then back to true.
                resetData(mAdapter.getData());
                List<FloorBean> listFloor = mAdapter.getData();
                FloorBean bean = listFloor.get(position);
                bean.setChecked(!bean.isChecked());
                mAdapter.notifyDataSetChanged();
                // The checked flag lives on the FloorBean objects, so the choice stays visible to
                // whoever holds them; only the level string is reported.
                onDefine(bean.getLevel());
                dismiss();
            }
        });

        mAdapter.setEmptyView(ViewUtil.getEmptyView(context));
        setContentView(view);
    }


    private void resetData(List<FloorBean> data) {
        for (FloorBean bean : data) {//复位所有
            bean.setChecked(false);
        }
    }


}
