/*
 * Two-pane picker for EventLevelBean trees. The upper list acts as a path of levels and the lower
 * list shows the children of the current level. Picking a child that has its own sub-levels
 * appends it to the path and drills down, while picking a leaf only marks it. Tapping a path entry
 * trims the path and reloads the children beneath the new last entry. Both adapters share
 * currentParentId, currentChildId and currentChildItem, and confirm reports currentChildItem.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.widget.BasePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件级别pop-/分级pop
 */
public class EventScopePop extends BasePop {

    private RecyclerView recycler_view1;
    private RecyclerView recycler_view2;
    private BaseViewAdapter<EventLevelBean> childBaseViewAdapter;
    private BaseViewAdapter<EventLevelBean> parentBaseViewAdapter;
    private IClickItemListener iClickItemListener;
    /**
     * Highlighting compares these ids with TextUtils.equals, so a null id matches only a null
     * level id.
     */
    private String currentChildId, currentParentId;
    // 记录选择的数据
    private EventLevelBean currentChildItem;

    public EventScopePop(Activity context) {
        super(context);
        View inflate = View.inflate(context, R.layout.popu_event_scope, null);
        // The root view and the close button both dismiss without notifying. Only the config
        // button reports a choice.
        inflate.findViewById(R.id.root_view).setOnClickListener(view -> dismiss());
        inflate.findViewById(R.id.btn_close_prod).setOnClickListener(view -> dismiss());
        inflate.findViewById(R.id.btn_config).setOnClickListener(view -> {
            if (null != iClickItemListener) {
                iClickItemListener.clickItem(currentChildItem);
            }
            dismiss();
        });
        initParentRy(inflate);
        initChildRy(inflate);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(inflate);
    }

    private void initParentRy(View inflate) {
        recycler_view1 = inflate.findViewById(R.id.recycler_view1);
        // --popu  first--
        parentBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store1) {
            @Override
            protected void convert(BaseViewHolder holder, EventLevelBean item) {
                // 当前位置
                int absAdapterPosition = holder.getAbsoluteAdapterPosition();
                // 选中状态
                boolean isSelect = TextUtils.equals(currentParentId, item.getLevel_id());
                // Rows form a vertical timeline: the connector below is hidden on the last row,
                // the one above is hidden on the first, and the first dot uses its own drawable.
                holder.setVisible(R.id.v_bottom, absAdapterPosition < getItemCount() - 1)
                        .setVisible(R.id.v_top, absAdapterPosition > 0)
                        .setBackgroundRes(R.id.v_circle, absAdapterPosition == 0 ?
                                R.drawable.circle_green : R.drawable.circle_green_s_1)
                        .setText(R.id.tv_key, item.getLevel_name());
                holder.getView(R.id.tv_key).setSelected(isSelect);
                // isSelect is fixed at bind time and captured here, so a tap on the row that was
                // highlighted at that bind is ignored.
                holder.itemView.setOnClickListener(view -> {
                    if (isSelect) {
                        return;
                    }
                    currentParentId = item.getLevel_id();
                    // With the path [A, B, C], tapping C at position 2 loads B's children and
                    // trims the path to [A, B]. Tapping B at position 1 loads A's children and
                    // leaves [A].
                    if (absAdapterPosition > 0) {
                        EventLevelBean parentItem = getItem(absAdapterPosition - 1);
                        childBaseViewAdapter.setNewData(parentItem.getSlist());
                        setNewData(getData().subList(0, absAdapterPosition));
                    } else {
                        // 刷新子级--初始化
                        EventLevelBean parentItem = getItem(0);
                        // The first entry is kept as the sole root: its children fill the lower
                        // pane, and a new one-item list replaces the path.
                        childBaseViewAdapter.setNewData(parentItem.getSlist());
                        List<EventLevelBean> list1 = new ArrayList<>();
                        // 数据清空但是保留第一个
                        list1.add(getData().get(0));
                        setNewData(list1);
                    }
                });
            }
        };
        recycler_view1.setAdapter(parentBaseViewAdapter);
    }

    private void initChildRy(View inflate) {
        recycler_view2 = inflate.findViewById(R.id.recycler_view2);
        // --popu second--
        childBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store2) {
            @Override
            protected void convert(BaseViewHolder holder, EventLevelBean item) {
                // The check mark and text highlight follow currentChildId, the last child tapped
                // at any depth.
                boolean isSelect = TextUtils.equals(currentChildId, item.getLevel_id());
                holder.setText(R.id.tv_key, item.getLevel_name())
                        .setVisible(R.id.iv_check, isSelect);
                holder.getView(R.id.tv_key).setSelected(isSelect);
                holder.itemView.setOnClickListener(view -> {
                    if (isSelect) {
                        return;
                    }
                    // Recorded before branching, so a child with sub-levels also becomes the
                    // reported choice while the view drills into it.
                    currentChildId = item.getLevel_id();
                    currentChildItem = item;
                    // 是否有子集合
                    if (item.getSlist() != null && item.getSlist().size() > 0) {
                        // 刷新父级
                        parentBaseViewAdapter.addData(item);
                        // 刷新子级
                        childBaseViewAdapter.setNewData(item.getSlist());
                    } else {
                        // A leaf changes no data, so a full rebind is needed to move the check
                        // mark from the previous child to this one.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recycler_view2.setAdapter(childBaseViewAdapter);
    }

    public interface IClickItemListener {
        void clickItem(EventLevelBean item);
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    /**
     * Puts the given list in the upper pane and the first entry's children in the lower pane. A
     * null or empty list leaves the lower pane as it was.
     */
    public void setList(List<EventLevelBean> childList) {
        parentBaseViewAdapter.setNewData(childList);
        if(null != childList && !childList.isEmpty()){
            childBaseViewAdapter.setNewData(childList.get(0).getSlist());
        }
    }

    /**
     * Presets which upper entry is highlighted. Tapping that entry is then ignored until another
     * entry has been chosen.
     */
    public void setCurrentId(String parentId) {
        this.currentParentId = parentId;
    }

    public void setIClickItemListener(IClickItemListener iClickItemListener) {
        this.iClickItemListener = iClickItemListener;
    }
}
