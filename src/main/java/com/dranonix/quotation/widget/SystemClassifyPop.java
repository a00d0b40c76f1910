/*
 * Shows a two-level classification picker. Tapping a first-level entry marks it selected and loads
 * its sub-list into the second column. Tapping a second-level entry marks it and reports it
 * through onDefine without closing the popup. Tapping the background calls onHide and then
 * dismisses.
 */
package com.dranonix.quotation.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.entity.SystemClassifyBean;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;
import com.dranonix.quotation.adapter.SystemClassify1Adapter;
import com.dranonix.quotation.adapter.SystemClassify2Adapter;

import java.util.List;

public abstract class SystemClassifyPop extends BasePop {

    List<SystemClassifyBean> systemClassifyList;
    /**
     * Sub-list of the most recently tapped first-level entry. It stays null until a first-level
     * tap, so the second column starts empty.
     */
    List<SystemClassifyBean.SlistBean> itemList;
    private SystemClassifyBean systemClassifyBean;

    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;

    private SystemClassify1Adapter mAdapter1;
    private SystemClassify2Adapter mAdapter2;

    public SystemClassifyPop(FragmentActivity context, List<SystemClassifyBean> systemClassifyList) {
        super(context);
        this.systemClassifyList = systemClassifyList;
        View view = View.inflate(context, R.layout.pop_system_classify, null);
        setContentView(view);

        view.findViewById(R.id.view_bg).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {//背景
                onHide();
                dismiss();
            }
        });

        this.recyclerView1 = view.findViewById(R.id.recycler_view_1);
        this.recyclerView2 = view.findViewById(R.id.recycler_view_2);

        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        mAdapter1 = new SystemClassify1Adapter();
        recyclerView1.setAdapter(mAdapter1);
        mAdapter1.setNewData(systemClassifyList);
        mAdapter1.setOnItemClickListener((adapter, view1, position) -> {
            systemClassifyBean = systemClassifyList.get(position);
            mAdapter1.putSelected(systemClassifyBean);
            // The second column shows this list directly, so the click handler below indexes the
            // same list that is displayed.
            itemList = systemClassifyBean.slist;
            freshClassifyTwo();
        });

        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        mAdapter2 = new SystemClassify2Adapter();
        recyclerView2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes itemList, the list last given to mAdapter2, so the selected
                // item matches the tapped row.
                mAdapter2.putSelected(itemList.get(position));

                onDefine(itemList.get(position));
            }
        });

    }

    private void freshClassifyTwo() {
        mAdapter2.setNewData(itemList);
    }

    public abstract void onDefine(SystemClassifyBean.SlistBean systemClassifyBean);

    public abstract void onHide();

    /**
     * Returns true for the base class's transparency hook.
     */
    @Override
    protected boolean isTransparency() {
        return true;
    }
}
