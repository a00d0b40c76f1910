/*
 * Shows the attribute options of one AttrBean in a single-column list inside a popup. Tapping an
 * option clears every option's checked flag, checks the tapped one, redraws the list, passes the
 * option's id to the subclass through onDefine and closes the popup. Tapping the spacer view
 * closes it without a callback.
 */
package com.lorrolia.product2.widget;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;

import java.util.List;

public abstract class ProductFilterPop extends BasePop {

    private RecyclerView recyclerView;


    /**
     * Subclass hook that receives the id of the tapped option just before the popup dismisses.
     */
    public abstract void onDefine(String id);

    public ProductFilterPop(FragmentActivity activity, AttrBean data) {
        super(activity);
         View mView = View.inflate(activity, R.layout.window_filter_product2, null);
        recyclerView = mView.findViewById(R.id.recyclerView);
        View vSpace = mView.findViewById(R.id.vspace);
        vSpace.setOnClickListener(v -> {
            dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        BaseQuickAdapter<AttrBean.Slist, BaseViewHolder> adapter = new BaseQuickAdapter<AttrBean.Slist, BaseViewHolder>(R.layout.item_dialog_filter) {
            @Override
            protected void convert(BaseViewHolder helper, AttrBean.Slist item) {
                TextView name = helper.getView(R.id.name);
                name.setText(item.getAttr_name());
                name.setSelected(item.isChecked());
                // The icon's visibility follows the checked flag, so only the selected option
                // shows it.
                helper.setGone(R.id.iv_icon, item.isChecked());
            }
        };
        recyclerView.setAdapter(adapter);
        // The count check keeps a single spacing decoration on the list.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(6)));
        }
        adapter.setNewData(data.getSattr_data());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // All flags are cleared before the toggle, so the negation below always yields
                // true; a tap never unchecks an option, and at most one stays checked.
                resetData(adapter.getData());
                List<AttrBean.Slist> datas = adapter.getData();
                AttrBean.Slist item = datas.get(position);
                item.setChecked(!datas.get(position).isChecked());
                adapter.notifyDataSetChanged();
                onDefine(item.getId());
                dismiss();
            }
        });
        // The empty view is what the list shows when the option data is empty.
        adapter.setEmptyView(ViewUtil.getEmptyView(activity));
        setContentView(mView);
    }

    private void resetData(List<AttrBean.Slist> datas) {
        for (AttrBean.Slist data : datas) {
            data.setChecked(false);
        }
    }



    @Override
    protected boolean isTransparency() {
        return true;
    }
}
