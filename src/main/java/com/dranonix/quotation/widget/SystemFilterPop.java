/*
 * Shows a filter popup listing attribute options delivered by the view model's LiveData into a
 * selectable adapter. Reset clears the selections and notifies the subclass. Confirm dismisses the
 * popup, gathers the selected option ids and passes them as a list and as a comma-joined string.
 */
package com.dranonix.quotation.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.adapter.SelectedShowTopRightAdapter;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;
import com.dranonix.quotation.vm.SystemImportViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SystemFilterPop extends BasePop {

    private SelectedShowTopRightAdapter mAdapter;
    private RecyclerView recyclerView;
    private SystemImportViewModel model;

    public SystemFilterPop(FragmentActivity context_, SystemImportViewModel model_) {
        super(context_);
        View view = View.inflate(context_, R.layout.window_system_filter, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context_));
        mAdapter = new SelectedShowTopRightAdapter();
        recyclerView.setAdapter(mAdapter);
        // An empty view is shown until the attribute data arrives or when it is empty.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(context_));
        setContentView(view);
        this.model = model_;
        // The observer is bound to the activity's lifecycle, not to the popup, and replaces the
        // adapter data on every emission.
        handlerObserve(context_);

        view.findViewById(R.id.btn_reset).setOnClickListener(v -> {//重置
            mAdapter.resetSelect();
            onReset();
        });

        view.findViewById(R.id.btn_config).setOnClickListener(v -> {//确定
            // Dismisses before reading the selection. The adapter still holds it, so the ids below
            // are unaffected.
            dismiss();
            Set<AttrBean.Slist> set = mAdapter.getSelectSet();

            StringBuilder names = new StringBuilder();
            Iterator<AttrBean.Slist> iterator = set.iterator();
            List<String> keys = new ArrayList<>();
            for (; iterator.hasNext(); ) {
                String key = iterator.next().getId();
                keys.add(key);
                // Adds a comma only between entries: selected ids "3" and "7" give keys [3, 7] and
                // names "3,7". Order follows the set's iteration order.
                if (names.length() > 0) {
                    names.append(",");
                }
                names.append(key);
            }
            onDefine(keys, names.toString());
        });

        // Asks the view model to load the attributes. The result reaches the adapter through the
        // observer registered above.
        model_.getPurestAttrList();
    }

    private void handlerObserve(FragmentActivity context_) {
        model.getAttrLiveData().observe(context_, data -> mAdapter.setNewData(data));
    }

    /**
     * 确定
     *
     * @param keys  标签id集合
     * @param names 以逗号连接的标签id
     */
    public abstract void onDefine(List<String> keys, String names);

    public abstract void onReset();

    @Override
    protected boolean isTransparency() {
        return true;
    }
}
