/*
 * Shows a list of item names where at most one row is highlighted, and tapping a row toggles it.
 * The highlight is tracked as a list position in currentPosition. A name can be requested through
 * setSelectItem before any data exists; it is held in itemName and applied when setNewData
 * delivers rows, which also clears the old position.
 */
package com.dranonix.common.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.OrderInfoBean;

import java.util.List;

public class ItemListAdapter extends BaseViewAdapter<OrderInfoBean.ItemList> {
    /**
     * Index of the highlighted row, or -1 for none; convert and getSelectItem both treat -1 as no
     * selection.
     */
    private int currentPosition=-1;

    public ItemListAdapter() {
        super(R.layout.item_add_item_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.ItemList item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setBackgroundRes(R.id.tv_key,currentPosition==layoutPosition?R.drawable.bg_eef8f2_4_1:R.drawable.bg_text_n)
                .setText(R.id.tv_key,item.getItem_name())
                .setTextColor(R.id.tv_key, Color.parseColor(currentPosition==layoutPosition?"#008755":"#484C54"))
                .setVisible(R.id.iv_check_tip,currentPosition==layoutPosition);

        // Tapping the highlighted row clears it and tapping another row moves the highlight: with
        // current 2, tapping row 5 gives 5, and tapping 5 again gives -1. A full refresh then
        // redraws both the old and the new row.
        helper.getView(R.id.root_view).setOnClickListener(v -> {
            if(currentPosition==layoutPosition){
                currentPosition = -1;
            }else{
                currentPosition = layoutPosition;
            }
            notifyDataSetChanged();
        });
    }

    public OrderInfoBean.ItemList getSelectItem() {
        return currentPosition >= 0 ? getItem(currentPosition) : null;
    }

    // 数据未加载时暂存待选中的名称，setNewData 后再选中
    private String itemName;

    public void setSelectItem(String name) {
        if(TextUtils.isEmpty(name))
            return;
        // With no rows yet, the name is only stored and setNewData retries it later. If rows exist
        // but none matches the name, nothing changes and any stored name stays.
        if(getItemCount()<=0){
            itemName=name;
            return;
        }
        for (int i=0;i<getData().size();i++){
            if(TextUtils.equals(name,getData().get(i).getItem_name())){
                currentPosition = i;
                itemName=null;
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void setNewData(List<OrderInfoBean.ItemList> data) {
        // The old position is cleared first because it would otherwise index into the previous
        // list.
        currentPosition = -1;
        super.setNewData(data);
        // Applies a name stored before the data arrived. If no name is stored, no row is selected.
        setSelectItem(itemName);
    }
}
