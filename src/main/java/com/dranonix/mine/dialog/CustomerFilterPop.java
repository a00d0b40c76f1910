/*
 * Shows attribute filters in radio mode and reports the choices through abstract hooks. Reset
 * clears the adapter's selection and calls onReset while the window stays open. Confirm closes the
 * window first and then passes getRadioMap's attribute-to-option map to onDefine. setSelect loads
 * an earlier map so the list shows those choices.
 */
package com.dranonix.mine.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.adapter.SelectedShowTopRightAdapter;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

import java.util.List;
import java.util.Map;

public abstract class CustomerFilterPop extends BasePop {
    private RecyclerView recyclerView;
    private SelectedShowTopRightAdapter mAdapter;

    public CustomerFilterPop(FragmentActivity mContext, List<AttrBean> data) {
        super(mContext);
        View rootView = View.inflate(mContext, R.layout.window_system_filter, null);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SelectedShowTopRightAdapter();
        mAdapter.setRadio(true);
        recyclerView.setAdapter(mAdapter);
        // An empty data list shows the placeholder view instead of blank space.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        setContentView(rootView);
        rootView.findViewById(R.id.btn_reset).setOnClickListener(view -> {
            // The selection is cleared before onReset runs, so the hook sees an empty adapter
            // state.
            mAdapter.resetSelect();
            onReset();
        });
        rootView.findViewById(R.id.btn_config).setOnClickListener(view -> {
            dismiss();
            // Dismiss comes first, so onDefine runs after the window has begun closing.
            onDefine(mAdapter.getRadioMap());
        });
        mAdapter.setNewData(data);
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public void setSelect(Map<AttrBean, AttrBean.Slist> map) {
        // Fills the adapter's radio map with the given attribute-to-option pairs.
        mAdapter.putRadioMap(map);
    }


    public abstract void onDefine(Map<AttrBean, AttrBean.Slist> result);

    public abstract void onReset();
}
