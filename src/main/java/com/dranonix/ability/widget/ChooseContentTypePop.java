/*
 * Lets the user walk a ContentTypeListTreeBean tree across two columns and pick one node. The
 * right column lists the nodes of the current level, and the left column holds the path of nodes
 * drilled into, acting as a breadcrumb. setList must be called first: it keeps the root list and
 * shows it on the right. Drilling in appends a node to the path and shows its children, tapping a
 * path entry steps back, and choosing a node hands the path and node to IClickItemListener, then
 * dismisses.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ContentTypeListTreeBean;
import com.dranonix.common.widget.BasePop;

import java.util.List;

public class ChooseContentTypePop extends BasePop {

    private IClickItemListener iClickItemListener;
    private BaseViewAdapter<ContentTypeListTreeBean> parentBaseViewAdapter;
    private BaseViewAdapter<ContentTypeListTreeBean> childBaseViewAdapter;
    private RecyclerView parentRv;
    private RecyclerView childRv;
    /**
     * list keeps the root level so a tap on the first path entry can return to it.
     */
    private List<ContentTypeListTreeBean> list, sortList;
    private ContentTypeListTreeBean chooseBean;

    public ChooseContentTypePop(Activity context) {
        super(context);
        View view = View.inflate(context, R.layout.popu_choose_type1, null);
        parentRv = view.findViewById(R.id.recycler_view1);
        childRv = view.findViewById(R.id.recycler_view2);
        initParentRy();
        initChildRy();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }


    public void setList(List<ContentTypeListTreeBean> list) {
        this.list = list;
        childBaseViewAdapter.setNewData(list);
    }

    //左侧分栏
    private void initParentRy() {
        parentBaseViewAdapter = new BaseViewAdapter<ContentTypeListTreeBean>(R.layout.item_popu_choose_type1) {
            @Override
            protected void convert(BaseViewHolder holder, ContentTypeListTreeBean item) {
                int position = holder.getAdapterPosition();
                // Every entry but the last is drawn as passed, with a filled circle and an arrow;
                // the last one, the current level, gets the hollow circle and green text.
                // Connector lines are hidden above the first entry and below the last.
                boolean isLight = position < getItemCount() - 1;
                holder.setVisible(R.id.v_bottom, position < getItemCount() - 1)
                        .setVisible(R.id.v_top, position > 0)
                        .setBackgroundRes(R.id.v_circle, isLight ? R.drawable.circle_green_1 : R.drawable.circle_eef8f2_2ba65c_1)
                        .setVisible(R.id.iv_arrow, isLight)
                        .setText(R.id.tv_key, item.getLabel())
                        .setTextColor(R.id.tv_key, Color.parseColor(position == getItemCount() - 1 ? "#2BA65C" : "#0B0F23"));
                // position is captured when the row is bound, so the path must be rebound whenever
                // it grows or shrinks for clicks to use the right index.
                holder.itemView.setOnClickListener(v -> {
                    // The first entry resets the right column to the root list and clears the
                    // path. Any other entry shows its children and cuts the path after it: with
                    // path [A, B, C], tapping B shows B's children and leaves [A, B].
                    if (position == 0) {
                        childBaseViewAdapter.setNewData(list);
                        setNewData(null);
                    } else {
                        childBaseViewAdapter.setNewData(getItem(position).getChildren());
                        setNewData(getData().subList(0, position + 1));
                    }
                });
            }
        };
        parentRv.setAdapter(parentBaseViewAdapter);
    }

    //右侧分栏
    private void initChildRy() {
        childBaseViewAdapter = new BaseViewAdapter<ContentTypeListTreeBean>(R.layout.item_popu_choose_content) {
            @Override
            protected void convert(BaseViewHolder helper, ContentTypeListTreeBean item) {
                // The drill-in button only appears for nodes where hasSon is true.
                helper.getView(R.id.tv_btn2).setVisibility(item.hasSon() ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_name,item.getLabel());
                helper.getView(R.id.tv_btn2).setOnClickListener(v -> {
                    parentBaseViewAdapter.addData(item);
                    // A full rebind lets the entry that used to be last redraw with the filled
                    // circle and arrow, and refreshes every captured position.
                    parentBaseViewAdapter.notifyDataSetChanged();
                    childBaseViewAdapter.setNewData(item.getChildren());
                });
                helper.getView(R.id.tv_btn1).setOnClickListener(v -> {
                    chooseBean = item;
                    // The listener receives the current path, which is the left column's data,
                    // together with the chosen node; the pop closes whether or not a listener is
                    // set.
                    if (iClickItemListener != null)
                        iClickItemListener.clickItem(parentBaseViewAdapter.getData(), item);
                    dismiss();
                });
            }
        };
        childRv.setAdapter(childBaseViewAdapter);
    }

    /**
     * BasePop hooks: this pop is not full screen and asks for transparency.
     */
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public void setIClickItemListener(IClickItemListener iClickItemListener) {
        this.iClickItemListener = iClickItemListener;
    }

    public interface IClickItemListener {
        void clickItem(List<ContentTypeListTreeBean> parentList, ContentTypeListTreeBean currentBean);
    }
}
