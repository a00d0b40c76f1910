/*
 * Shows a filter popup with one collapsible section: a three-column grid of RecordFilterAdapter
 * options. The title row toggles the grid, and reset clears the adapter's current id. Confirm
 * passes the adapter's current id and text to the registered IConfigListener, then dismisses. The
 * chosen option is held only in the adapter, which the private helpers reach by casting.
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

public class OrderTypePop extends BasePop implements View.OnClickListener {
    private ImageView tv_arrow1;
    private RecyclerView recycler_view1;

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public OrderTypePop(Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.popu_order_type, null);
        view.findViewById(R.id.tv_title1).setOnClickListener(this);
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        tv_arrow1 = view.findViewById(R.id.tv_arrow1);
        recycler_view1 = view.findViewById(R.id.recycler_view1);
        setupRecycler(activity, recycler_view1);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }


    public void setList(List<RecordFilterBean> list) {
        RecordFilterAdapter adapter = (RecordFilterAdapter) recycler_view1.getAdapter();
        adapter.setNewData(list);
    }

    private void setupRecycler(Activity activity, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new RecordFilterAdapter());
    }

    private void resetAll(RecyclerView recyclerView) {
        RecordFilterAdapter recordFilterAdapter = (RecordFilterAdapter) recyclerView.getAdapter();
        // Sets the current id to an empty string and rebinds the grid so every row redraws against
        // it.
        recordFilterAdapter.setCurrentId("");
        recordFilterAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title1) {
            // The arrow's selected state doubles as the collapsed flag: selected hides the grid
            // and unselected shows it, so the first tap collapses the section.
            tv_arrow1.setSelected(!tv_arrow1.isSelected());
            recycler_view1.setVisibility(tv_arrow1.isSelected() ? View.GONE : View.VISIBLE);
        } else if (v.getId() == R.id.tv_reset) {
            resetAll(recycler_view1);
        } else if (v.getId() == R.id.tv_sure) {
            if (iConfigListener != null) {
                // The adapter's current text is passed as the listener's second argument, the one
                // named status in the interface.
                iConfigListener.getResult(getResult(recycler_view1), getTextStr(recycler_view1));
            }
            // The popup dismisses on confirm even when no listener is set.
            dismiss();
        }
    }

    private String getResult(RecyclerView recyclerView) {
        RecordFilterAdapter recordFilterAdapter = (RecordFilterAdapter) recyclerView.getAdapter();
        return recordFilterAdapter.getCurrentId();
    }

    private String getTextStr(RecyclerView recyclerView) {
        RecordFilterAdapter recordFilterAdapter = (RecordFilterAdapter) recyclerView.getAdapter();
        return recordFilterAdapter.getCurrentText();
    }

    private IConfigListener iConfigListener;

    public void setIConfigListener(IConfigListener iConfigListener) {
        this.iConfigListener = iConfigListener;
    }

    public interface IConfigListener {
        /**
         * Receives the current option's id and its display text, in that order.
         */
        void getResult(String result,String status);
    }
}
