/*
 * Single-choice filter list built from an attribute's options. Each row shows the option name and
 * reflects its checked flag. Tapping a row clears all flags, checks that row, reports its id
 * through onDefine and closes the popup, and tapping the space outside the list also closes it.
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
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

import java.util.List;

public abstract class ProductFilterPop extends BasePop {
    
    private RecyclerView recyclerView;
    
    public ProductFilterPop(final FragmentActivity context, AttrBean attrBean) {
        super(context);
        View view = View.inflate(context, R.layout.window_filter_product2, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Tapping this area around the list closes the popup without a selection.
        view.findViewById(R.id.vspace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final BaseQuickAdapter<AttrBean.Slist, BaseViewHolder> adapter = new BaseQuickAdapter<AttrBean.Slist, BaseViewHolder>(R.layout.item_dialog_filter) {
            @Override
            protected void convert(BaseViewHolder helper, AttrBean.Slist item) {
                TextView view = helper.getView(R.id.name);
                view.setText(item.getAttr_name());
                view.setSelected(item.isChecked());
                // The icon's visibility follows the same checked flag as the name's selected
                // state.
                helper.setGone(R.id.iv_icon , item.isChecked());
            }
            
        };
        recyclerView.setAdapter(adapter);
        // The guard stops a second decoration from being added if the RecyclerView already has
        // one, which would double the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(6)));
        }
        adapter.setNewData(attrBean.getSattr_data());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter2, View view, int i) {
                // Clearing every flag first makes the list single-choice. The toggle below then
                // always goes from false to true, so the tapped row ends up checked.
                resetData(adapter.getData());
                
                List<AttrBean.Slist> list = adapter.getData();
                AttrBean.Slist item = list.get(i);
                item.setChecked(!list.get(i).isChecked());
                adapter.notifyDataSetChanged();
                // Reports the tapped option's id before the popup closes.
                onDefine(item.getId());
                dismiss();
            }
        });
        // Shown in place of rows when there are no options.
        adapter.setEmptyView(ViewUtil.getEmptyView(context));
        setContentView(view);
    }
    
    private void resetData(List<AttrBean.Slist> listData) {
        for (AttrBean.Slist slist : listData) {
            slist.setChecked(false);
        }
    }
    
    @Override
    protected boolean isTransparency() {
        return true;
    }
    
    //选中某一项
    public abstract void onDefine(String id);
    
}
