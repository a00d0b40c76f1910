/*
 * Filter popup that lists attribute options from a ReplacePackageViewModel and reports the ids of
 * the selected options. The constructor sets up the list adapter and observes the model's
 * attribute LiveData against the activity lifecycle. It then wires reset and confirm, and asks the
 * model to load only after the observer is registered.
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
import com.dranonix.quotation.vm.ReplacePackageViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ReplaceFilterPop extends BasePop {

    private RecyclerView recyclerView;
    private SelectedShowTopRightAdapter mAdapter;
    private ReplacePackageViewModel model;

    public ReplaceFilterPop(FragmentActivity context, ReplacePackageViewModel model) {
        super(context);
        View view = View.inflate(context, R.layout.window_system_filter, null);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SelectedShowTopRightAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(context));

        setContentView(view);
        this.model = model;
        handlerObserve(context);

        // Reset clears the adapter's selection and notifies the subclass, but the popup stays
        // open.
        view.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            mAdapter.resetSelect();
            onReset();
        });
        view.findViewById(R.id.btn_config).setOnClickListener(v -> {


            // The popup closes first, and the selection is still read from the adapter afterwards.
            dismiss();
            Set<AttrBean.Slist> selectSet = mAdapter.getSelectSet();
            // Builds both a list and a comma-joined string of the selected ids, in the set's
            // iteration order. For example, ids 3 and 7 give [3, 7] and "3,7", and an empty
            // selection gives an empty list and an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            Iterator<AttrBean.Slist> it = selectSet.iterator();
            List<String> list = new ArrayList<>();
            while (it.hasNext()) {
                String selectedId = it.next().getId();
                list.add(selectedId);
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(selectedId);
            }
            onDefine(list, stringBuilder.toString());
        });


        // Starts the load once the observer is in place, and the results arrive through
        // getAttrLiveData.
        model.getPrestSpaceAttrList();
    }

    private void handlerObserve(FragmentActivity context) {

        // Each emission replaces the whole adapter list, and the observation ends with the
        // activity's lifecycle.
        model.getAttrLiveData().observe(context, list -> mAdapter.setNewData(list));

    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public abstract void onDefine(List<String> selectedIds, String selectedIdString);

    public abstract void onReset();

}
