/*
 * Single-choice filter popup listing AttrBean.Slist options. Tapping an option clears every
 * checked flag, marks the tapped one, reports it through onDefine and dismisses. Tapping the
 * vspace area dismisses without a choice. The checked flags live on the option objects themselves,
 * so the selection is still there the next time the same items are shown.
 */
package com.dranonix.common.widget;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

public abstract class CommonFilterPop extends BasePop {
    private RecyclerView recyclerView;
    public CommonFilterPop(FragmentActivity context , List<AttrBean.Slist> list) {
        super(context);
        final View contentView = View.inflate(context, R.layout.window_filter_common, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        contentView.findViewById(R.id.vspace).setOnClickListener(v -> dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        BaseQuickAdapter adapter = new BaseQuickAdapter<AttrBean.Slist, BaseViewHolder>(R.layout.item_common_filter) {
            @Override
            protected void convert(BaseViewHolder helper, AttrBean.Slist item) {
                TextView tv_name = helper.getView(R.id.name);
                tv_name.setText(item.getAttr_name());
                // The checked flag drives both the selected state of the name and whether the
                // check icon is visible.
                tv_name.setSelected(item.isChecked());
                helper.setGone(R.id.iv_icon,item.isChecked());
            }
        };

        recyclerView.setAdapter(adapter);
        if(recyclerView.getItemDecorationCount()==0)
            recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(6)));
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                resetData(adapter.getData());
                List<AttrBean.Slist> data = adapter.getData();
                AttrBean.Slist item = data.get(position);
                // resetData has just set every flag to false, so this always leaves the tapped
                // option checked, even if it was checked before.
                data.get(position).setChecked(!data.get(position).isChecked());
                adapter.notifyDataSetChanged();
                onDefine(item);
                dismiss();
            }
        });
        // An empty option list shows the shared empty view instead.
        adapter.setEmptyView(ViewUtil.getEmptyView(context));
        setContentView(contentView);
    }

    /**
     * 重置选中状态
     */
    private void resetData(List<AttrBean.Slist> data) {
            for (AttrBean.Slist list:data) {
                list.setChecked(false);
            }

    }

    public abstract void onDefine(AttrBean.Slist attr);

    @Override
    protected boolean isTransparency() {
        return true;
    }

}
