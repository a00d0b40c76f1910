/*
 * Shows a dropdown popup with a three-column grid of six fixed period labels plus two rows for
 * picking a month or a custom interval. The field index marks the highlighted grid item, and the
 * adapter's convert compares it with each row's position. Picking a grid item updates index,
 * clears both rows and reports the choice through resultSelect. Tapping a row calls showTimeDialog
 * instead, and setMonthType later moves the highlight from the grid to that row. Both hooks are
 * empty here and are meant to be overridden.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

import java.util.Arrays;

public class MarketPeriodPop extends BasePop implements View.OnClickListener {

    private LinearLayout ll_month;
    private LinearLayout ll_data_interval;
    private LinearLayout ll_root;
    private LinearLayout ll_content;

    public MarketPeriodPop(Activity context) {
        super(context);
        View view = View.inflate(context, R.layout.window_market_period, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ll_month = view.findViewById(R.id.ll_month);
        ll_data_interval = view.findViewById(R.id.ll_data_interval);
        ll_root = view.findViewById(R.id.ll_root);
        ll_content = view.findViewById(R.id.ll_content);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // mAdapter is a field initializer, so it is already built when the constructor body runs
        // and can be attached here.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(12)));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setNewData(Arrays.asList("累计数据", "最近一周", "最近一月", "最近一季", "最近半年", "最近一年"));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid and the two rows act as one choice, so a grid pick deselects both rows.
                index = position;
                mAdapter.notifyDataSetChanged();
                ll_month.setSelected(false);
                ll_data_interval.setSelected(false);
                // Position 0, the cumulative entry, reports an empty code; other positions report
                // their position as text, e.g. the third label gives resultSelect("2", that
                // label).
                if (index > 0){
                    resultSelect(index+"",mAdapter.getItem(position));
                }else {
                    resultSelect("",mAdapter.getItem(position));
                }
                dismiss();
            }
        });

        ll_month.setOnClickListener(this);
        ll_data_interval.setOnClickListener(this);
        ll_root.setOnClickListener(this);
        // ll_content gets a listener with no branch in onClick, so taps inside the content are
        // consumed there and do not reach ll_root's dismiss.
        ll_content.setOnClickListener(this);
    }


    public void resultSelect(String string, String nameString){

    }

    /**
     * Starts at 0, so the first label shows as selected until something else is chosen; -1
     * highlights no grid item.
     */
    private int index = 0;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_root) {
            dismiss();
        } else if (viewId == R.id.ll_month) {
            showTimeDialog(1);
        } else if (viewId == R.id.ll_data_interval) {
            showTimeDialog(2);
        }
    }

    public void showTimeDialog(int type){

    }




    public void setBackgroundResource(int resource){
        ll_root.setBackgroundResource(resource);
    }



    BaseViewAdapter<String> mAdapter = new BaseViewAdapter<String>(R.layout.item_filter_child3) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item);
            tvName.setSelected(index == helper.getAdapterPosition());
        }
    };


    /**
     * Setting index to -1 and refreshing clears the grid highlight; type 1 selects the month row,
     * and any other value selects the interval row.
     */
    public void setMonthType(int type){
        index = -1;
        mAdapter.notifyDataSetChanged();
        ll_month.setSelected(type == 1);
        ll_data_interval.setSelected(type != 1);
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }
}
