/*
 * Filter popup with two collapsible three-column grids of RecordFilterAdapter options, filled
 * through setAllList after construction. Each title row toggles its grid. Reset clears the current
 * id in both adapters. Confirm hands the two adapters' current ids to the registered listener and
 * then dismisses. Selection state lives in the adapters, and this class only reads and clears it.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.activity.R;
import com.dranonix.activity.adapter.RecordFilterAdapter;
import com.dranonix.common.entity.RecordFilterBean;
import com.dranonix.common.widget.BasePop;

import java.util.List;

public class RecordFilterPop extends BasePop implements View.OnClickListener {


    private ImageView tv_arrow1;
    private ImageView tv_arrow2;
    private RecyclerView recycler_view1;
    private RecyclerView recycler_view2;
    private IConfigListener iConfigListener;

    public RecordFilterPop(Activity context) {
        super(context);
        View view = View.inflate(context, R.layout.popu_filter, null);
        view.findViewById(R.id.tv_title1).setOnClickListener(this);
        view.findViewById(R.id.tv_title2).setOnClickListener(this);
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        tv_arrow1 = view.findViewById(R.id.tv_arrow1);
        tv_arrow2 = view.findViewById(R.id.tv_arrow2);

        recycler_view1 = view.findViewById(R.id.recycler_view1);
        recycler_view2 = view.findViewById(R.id.recycler_view2);

        // Both grids get a fresh adapter here, which setAllList, resetAll and getResult later cast
        // back to RecordFilterAdapter.
        extracted(context, recycler_view1);
        extracted(context, recycler_view2);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    /**
     * list1 fills the first grid and list2 the second, replacing their current data.
     */
    public void setAllList(List<RecordFilterBean> list1, List<RecordFilterBean> list2) {
        ((RecordFilterAdapter)recycler_view1.getAdapter()).setNewData(list1);
        ((RecordFilterAdapter)recycler_view2.getAdapter()).setNewData(list2);
    }

    private void extracted(Activity context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Nested scrolling is turned off so the grid does not claim nested scroll events for
        // itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new RecordFilterAdapter());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title1) {
            // A selected arrow means collapsed: the first tap selects the arrow and hides the
            // grid, and the next tap restores both.
            tv_arrow1.setSelected(!tv_arrow1.isSelected());
            recycler_view1.setVisibility(tv_arrow1.isSelected() ? View.GONE : View.VISIBLE);

        } else if (v.getId() == R.id.tv_title2) {
            tv_arrow2.setSelected(!tv_arrow2.isSelected());
            recycler_view2.setVisibility(tv_arrow2.isSelected() ? View.GONE : View.VISIBLE);

        } else if (v.getId() == R.id.tv_reset) {
            // Reset keeps the popup open. notifyDataSetChanged in resetAll rebinds every row so
            // the cleared items redraw.
            resetAll(recycler_view1);
            resetAll(recycler_view2);

        } else if (v.getId() == R.id.tv_sure) {
            // The popup is dismissed even without a listener. The ids passed are whatever each
            // adapter currently holds.
            if (iConfigListener != null) {
                iConfigListener.getResult(getResult(recycler_view1), getResult(recycler_view2));
            }
            dismiss();
        }
    }

    private void resetAll(RecyclerView recycler_view1) {
        RecordFilterAdapter adapter = (RecordFilterAdapter) recycler_view1.getAdapter();
        adapter.setCurrentId("");
        adapter.notifyDataSetChanged();
    }

    private String getResult(RecyclerView recycler_view1) {
        return ((RecordFilterAdapter) recycler_view1.getAdapter()).getCurrentId();
    }

    public void setIConfigListener(IConfigListener iConfigListener) {
        this.iConfigListener = iConfigListener;
    }

    /**
     * Receives the first grid's id, then the second grid's id.
     */
    public interface IConfigListener {
        void getResult(String id1, String id2);
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }
}
