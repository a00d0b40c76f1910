/*
 * Full-width popup listing event-creation options built from OperationPop.OperationBean items,
 * with a cancel button that dismisses it. Taps on an item's name go to the child-click listener
 * passed to the constructor, which receives the adapter and the position. setList replaces the
 * items shown.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.widget.BasePop;

import java.util.List;

/**
 * 创建事件pop
 */
public class CreatEventPop extends BasePop {

    private BaseViewAdapter<OperationPop.OperationBean> adapter;

    public CreatEventPop(Activity context, BaseQuickAdapter.OnItemChildClickListener listener) {
        super(context);
        View inflate = View.inflate(context, R.layout.popu_creat_event, null);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        RecyclerView recycler_view = inflate.findViewById(R.id.recycler_view);
        // --popu  first--
        adapter = new BaseViewAdapter<OperationPop.OperationBean>(R.layout.item_creat_event) {
            @Override
            protected void convert(BaseViewHolder holder, OperationPop.OperationBean item) {
                // The name is registered as a child click target so the item-child listener fires
                // for it. The divider is hidden on the last row only: with 3 items, rows 0 and 1
                // show it and row 2 does not.
                holder.setText(R.id.tv_name, item.name)
                        .addOnClickListener(R.id.tv_name)
                        .setVisible(R.id.v_line, holder.getAbsoluteAdapterPosition() != getItemCount() - 1);
            }
        };
        adapter.setOnItemChildClickListener(listener);
        recycler_view.setAdapter(adapter);
        // Width and height are set before the content view, so the popup spans the screen width
        // and sizes itself to its list.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(inflate);
    }

    public void setList(List<OperationPop.OperationBean> list){
        adapter.setNewData(list);
    }
}
