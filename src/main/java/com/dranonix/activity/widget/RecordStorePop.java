/*
 * Two-list picker for a tree of EventLevelBean levels. The upper list holds the path of levels
 * opened so far, and the lower list holds the sub-levels (getSlist) of the deepest one. Tapping a
 * lower item that has sub-levels appends it to the path and lists its children, while tapping a
 * leaf marks it as the choice. Tapping an earlier path entry trims the path back. currentChildId
 * and currentChildItem hold the chosen leaf and are cleared on every navigation. Confirm passes
 * currentChildItem, which is null when no leaf is marked, to the listener.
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

public class RecordStorePop extends BasePop {

    private RecyclerView recycler_view1;
    private RecyclerView recycler_view2;
    private String currentParentId;
    private String currentChildId;
    private EventLevelBean currentChildItem;
    private BaseViewAdapter<EventLevelBean> childBaseViewAdapter;
    private BaseViewAdapter<EventLevelBean> parentBaseViewAdapter;
    private IClickItemListener iClickItemListener;

    public RecordStorePop(Activity context) {
        super(context);
        View view = View.inflate(context, R.layout.popu_store, null);
        view.findViewById(R.id.v_top).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_close_prod).setOnClickListener(v -> dismiss());
        // The listener must be set before confirm is tapped, and it may receive null when no leaf
        // is marked.
        view.findViewById(R.id.btn_config).setOnClickListener(v -> {
            iClickItemListener.clickItem(currentChildItem);
            dismiss();
        });

        initParentRy(view);
        initChildRy(view);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    private void initParentRy(View view) {
        recycler_view1 = view.findViewById(R.id.recycler_view1);
        parentBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store1) {
            @Override
            protected void convert(BaseViewHolder helper, EventLevelBean item) {
                // The position is read at bind time and captured by the click handler below.
                int i = helper.getAbsoluteAdapterPosition();
                // v_top is hidden on the first row and v_bottom on the last. The first row gets
                // its own circle background, and only the last row's label is selected, marking
                // the current level.
                helper.setVisible(R.id.v_bottom, i < getItemCount() - 1)
                        .setVisible(R.id.v_top, i > 0)
                        .setBackgroundRes(R.id.v_circle, i == 0 ? R.drawable.circle_green : R.drawable.circle_green_s_1)
                        .setText(R.id.tv_key, item.getLevel_name())
                        .setVisible(R.id.iv_check, false);
                helper.getView(R.id.tv_key).setSelected(i == getItemCount() - 1);
                helper.itemView.setOnClickListener(v -> {
                    // Tapping the deepest level does nothing, since its sub-levels are already
                    // listed.
                    if (i == getItemCount() - 1) return;

                    currentParentId = item.getLevel_id();
                    currentChildId = null;
                    currentChildItem = null;
                    // E.g. with path [A, B, C], tapping B (i = 1) lists A's sub-levels and trims
                    // the path to [A], so B can be picked again among its siblings.
                    if (i > 0) {
                        childBaseViewAdapter.setNewData(getItem(i - 1).getSlist());
                        setNewData(getData().subList(0, i));
                        recycler_view2.scrollToPosition(0);
                    } else {
                        childBaseViewAdapter.setNewData(getItem(0).getSlist());
                        List<EventLevelBean> list = new ArrayList<>();
                        list.add(getData().get(0));
                        setNewData(list);
                        recycler_view2.scrollToPosition(0);
                    }
                });
            }
        };

        recycler_view1.setAdapter(parentBaseViewAdapter);
    }

    private void initChildRy(View view) {
        recycler_view2 = view.findViewById(R.id.recycler_view2);
        childBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store2) {
            @Override
            protected void convert(BaseViewHolder helper, EventLevelBean item) {
                // b is fixed when the row binds, so the click handler acts on the selection as
                // last drawn.
                boolean b = TextUtils.equals(currentChildId, item.getLevel_id());
                helper.setText(R.id.tv_key, item.getLevel_name())
                        .setVisible(R.id.iv_check, b);
                helper.getView(R.id.tv_key).setSelected(b);
                helper.itemView.setOnClickListener(v -> {
                    // Tapping the marked leaf clears the choice, and notifyDataSetChanged
                    // schedules the rebind that removes its check mark.
                    if (b) {
                        //已选
                        helper.getView(R.id.tv_key).setSelected(false);
                        notifyDataSetChanged();
                        currentChildId = null;
                        currentChildItem = null;
                        return;
                    }
                    // A non-leaf becomes the new deepest path entry, its sub-levels replace the
                    // lower list, and any choice is cleared.
                    if (item.getSlist() != null && item.getSlist().size() > 0) {
                        parentBaseViewAdapter.addData(item);
                        parentBaseViewAdapter.notifyDataSetChanged();
                        childBaseViewAdapter.setNewData(item.getSlist());
                        currentChildId = null;
                        currentChildItem = null;
                    } else {
                        // The rebind happens on a later layout pass, so rows compare against the
                        // id set on the next lines and the check mark moves to this item.
                        notifyDataSetChanged();
                        currentChildId = item.getLevel_id();
                        currentChildItem = item;
                    }
                });
            }
        };

        recycler_view2.setAdapter(childBaseViewAdapter);

    }

    /**
     * Loads the list into the upper adapter and the first entry's sub-levels into the lower one. A
     * null or empty list leaves the lower list unchanged.
     */
    public void setList(List<EventLevelBean> parentBeans) {
        parentBaseViewAdapter.setNewData(parentBeans);
        if(parentBeans != null && !parentBeans.isEmpty()){
            EventLevelBean eventLevelBean = parentBeans.get(0);
            childBaseViewAdapter.setNewData(eventLevelBean.getSlist());
        }
    }

    /**
     * Stores only the parent id. Tapping a path entry overwrites it with that entry's id.
     */
    public void setCurrentId(String currentParentId) {
        this.currentParentId = currentParentId;
    }

    public void setIClickItemListener(IClickItemListener iClickItemListener) {
        this.iClickItemListener = iClickItemListener;
    }

    public interface IClickItemListener {
        void clickItem(EventLevelBean bean);
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }
}
