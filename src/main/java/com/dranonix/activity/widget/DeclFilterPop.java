/*
 * Filter popup for declaration state: a collapsible three-column grid of RecordFilterBean options
 * plus reset and confirm buttons. The current selection lives in the RecordFilterAdapter as an id
 * and a text. Reset clears that selection, and confirm hands both values to the registered
 * IConfigListener before dismissing. Every helper casts the grid's adapter, so they rely on
 * extracted having installed a RecordFilterAdapter in the constructor.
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

/**
 * 声明状态筛选
 */
public class DeclFilterPop extends BasePop implements View.OnClickListener {

    private RecyclerView recycler_view1;
    private ImageView tv_arrow1;
    private IConfigListener iConfigListener;

    public DeclFilterPop(Activity context) {
        super(context);
        View inflate = View.inflate(context, R.layout.popu_decl_state, null);
        inflate.findViewById(R.id.tv_title1).setOnClickListener(this);
        inflate.findViewById(R.id.tv_reset).setOnClickListener(this);
        inflate.findViewById(R.id.tv_sure).setOnClickListener(this);
        tv_arrow1 = inflate.findViewById(R.id.tv_arrow1);
        recycler_view1 = inflate.findViewById(R.id.recycler_view1);
        extracted(context, recycler_view1);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(inflate);
    }

    /**
     * Replaces the options shown in the grid. It relies on the adapter the constructor installed.
     */
    public void setList(List<RecordFilterBean> list){
        ((RecordFilterAdapter)recycler_view1.getAdapter()).setNewData(list);
    }

    private void extracted(Activity context, RecyclerView recyclerView) {
        // Three columns, with nested scrolling off so the grid moves with the popup's content
        // rather than scrolling on its own.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new RecordFilterAdapter());
    }

    // 清除所有选中
    private void resetAll(RecyclerView recyclerView){
        RecordFilterAdapter adapter = (RecordFilterAdapter) recyclerView.getAdapter();
        // An empty id is how this popup marks "nothing selected". Every cell is then rebound
        // against the cleared id.
        adapter.setCurrentId("");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The arrow's selected state tracks the collapse. Selecting it hides the grid, so the
        // first tap on the title collapses the initially visible grid and the next tap expands it.
        if (view.getId() == R.id.tv_title1) {
            tv_arrow1.setSelected(!tv_arrow1.isSelected());
            recycler_view1.setVisibility(tv_arrow1.isSelected() ? View.GONE : View.VISIBLE);
        } else if (view.getId() == R.id.tv_reset) {
            resetAll(recycler_view1);
        } else if (view.getId() == R.id.tv_sure) {
            // Without a listener the popup still dismisses and the choice is dropped.
            if (iConfigListener != null) {
                iConfigListener.getResult(getResult(recycler_view1),getTextStr(recycler_view1));
            }
            dismiss();
        }
    }

    private String getResult(RecyclerView recyclerView) {
        RecordFilterAdapter adapter = (RecordFilterAdapter) recyclerView.getAdapter();
        return adapter.getCurrentId();
    }

    private String getTextStr(RecyclerView recyclerView) {
        RecordFilterAdapter adapter = (RecordFilterAdapter) recyclerView.getAdapter();
        return adapter.getCurrentText();
    }

    /**
     * result is the selected option's id and text is its label, both read from the adapter at the
     * moment of confirming.
     */
    public interface IConfigListener {
        void getResult(String result, String text);
    }

    public void setIConfigListener(IConfigListener iConfigListener) {
        this.iConfigListener = iConfigListener;
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }
}
