/*
 * Lets the user walk a tree of CourseTypeBean categories across two columns and pick one. The
 * right column lists the current level with each category's completion percentage, and the left
 * column holds the path drilled into so far, acting as a breadcrumb. setList must run first,
 * keeping the root list and showing it on the right. Drilling in appends to the path and shows the
 * sub-list, tapping a path entry steps back, and choosing a category passes the path and the
 * category to IClickItemListener before dismissing.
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
import com.dranonix.common.entity.CourseTypeBean;
import com.dranonix.common.widget.BasePop;

import java.util.List;

public class ChooseTypePop extends BasePop {

    private IClickItemListener iClickItemListener;
    private BaseViewAdapter<CourseTypeBean> parentBaseViewAdapter;
    private BaseViewAdapter<CourseTypeBean> childBaseViewAdapter;
    private RecyclerView parentRv;
    private RecyclerView childRv;
    /**
     * Root level, kept so a tap on the first path entry can restore it.
     */
    private List<CourseTypeBean> list;
    private CourseTypeBean chooseBean;
    private RecyclerView recycler_view;
    private String currentId;

    public ChooseTypePop(Activity context) {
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

    public void setList(List<CourseTypeBean> list) {
        this.list = list;
        childBaseViewAdapter.setNewData(list);
    }

    //左侧分栏
    private void initParentRy() {
        parentBaseViewAdapter = new BaseViewAdapter<CourseTypeBean>(R.layout.item_popu_choose_type1) {
            @Override
            protected void convert(BaseViewHolder helper, CourseTypeBean item) {
                int position = helper.getAdapterPosition();
                // All entries but the last get a filled circle and arrow; the last, the current
                // level, gets the hollow circle and green text. Connector lines are hidden above
                // the first entry and below the last.
                boolean isLight = position < getItemCount() - 1;
                helper.setVisible(R.id.v_bottom, position < getItemCount() - 1)
                        .setVisible(R.id.v_top, position > 0)
                        .setBackgroundRes(R.id.v_circle, isLight ? R.drawable.circle_green_1 : R.drawable.circle_eef8f2_2ba65c_1)
                        .setVisible(R.id.iv_arrow, isLight)
                        .setText(R.id.tv_key, item.getType_name())
                        .setTextColor(R.id.tv_key, Color.parseColor(position == getItemCount() - 1 ? "#2BA65C" : "#0B0F23"));
                // position is fixed at bind time, which is why the path is fully rebound after
                // each drill-in.
                helper.itemView.setOnClickListener(v -> {
                    // The first entry restores the root list and empties the path. Another entry
                    // shows its sub-list and trims the path after it: with path [A, B, C], tapping
                    // B shows B's sub-list and leaves [A, B].
                    if (position == 0) {
                        childBaseViewAdapter.setNewData(list);
                        setNewData(null);
                    } else {
                        childBaseViewAdapter.setNewData(getItem(position).getsList());
                        setNewData(getData().subList(0, position + 1));
                    }
                });
            }
        };
        parentRv.setAdapter(parentBaseViewAdapter);
    }

    //右侧分栏
    private void initChildRy() {
        childBaseViewAdapter = new BaseViewAdapter<CourseTypeBean>(R.layout.item_popu_choose_type2) {
            @Override
            protected void convert(BaseViewHolder helper, CourseTypeBean item) {
                // The drill-in button only shows for categories where hasSList is true.
                helper.getView(R.id.tv_btn2).setVisibility(item.hasSList() ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_name, item.getType_name())
                        .setText(R.id.tv_des, "完成度：" + item.getProgressInt() + "%");
                helper.getView(R.id.tv_btn2).setOnClickListener(v -> {
                    parentBaseViewAdapter.addData(item);
                    // Rebinding every row lets the former last entry switch to the filled circle
                    // and arrow and keeps captured positions current.
                    parentBaseViewAdapter.notifyDataSetChanged();
                    childBaseViewAdapter.setNewData(item.getsList());
                });
                helper.getView(R.id.tv_btn1).setOnClickListener(v -> {
                    chooseBean = item;
                    // The listener gets the path from the left column plus the chosen category;
                    // the pop closes even when no listener is set.
                    if (iClickItemListener != null)
                        iClickItemListener.clickItem(parentBaseViewAdapter.getData(), item);
                    dismiss();
                });
            }
        };
        childRv.setAdapter(childBaseViewAdapter);
    }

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
        void clickItem(List<CourseTypeBean> list, CourseTypeBean courseTypeBean);
    }
}
