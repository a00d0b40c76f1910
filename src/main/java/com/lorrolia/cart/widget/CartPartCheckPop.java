/*
 * Bottom popup for filtering by attributes, shown as an expandable list in the first RecyclerView.
 * The constructor sets up that list with an empty-state view, then wires a reset button and a top
 * area that dismisses the popup when tapped. Reset only changes the entries the adapter already
 * holds.
 */
package com.lorrolia.cart.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolia.cart.R;
import com.lorrolia.cart.vm.CartViewModel;
import com.dranonix.common.adapter.CartExpandableAdapter;
import com.dranonix.common.entity.CartAttrBean;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 局部筛选
 */
public abstract class CartPartCheckPop extends BasePop {

    private List<List<String>> selectId = new ArrayList<>();
    private CartViewModel model;
    private RecyclerView recycler1;
    private RecyclerView recycler2;
    private View vtopView;
    private CartExpandableAdapter mAdapter1;
    private String product_id;
    private String mTypeId;

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public CartPartCheckPop(FragmentActivity activity, CartViewModel model, String typeId, String product_id) {
        super(activity);
        View inflate = View
                .inflate(activity, R.layout.window_cartpart_check, null);
        recycler1 = inflate.findViewById(R.id.rv_list1);
        recycler2 = inflate.findViewById(R.id.rv_list2);
        vtopView = inflate.findViewById(R.id.v_top_view);

        recycler1.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter1 = new CartExpandableAdapter();
        recycler1.setAdapter(mAdapter1);
        // Shown by the adapter whenever it holds no attribute groups.
        mAdapter1.setEmptyView(ViewUtil.getEmptyView(activity));
        setContentView(inflate);
        this.model = model;
        inflate.findViewById(R.id.btn_reset).setOnClickListener(v -> resetData());
        vtopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns every group to its default state: the group itself is marked checked and each of its
     * sub-attributes unchecked. The whole list is then redrawn, since any row may have changed. An
     * empty adapter leaves nothing to reset.
     */
    private void resetData() {
        List<CartAttrBean> data = mAdapter1.getData();
        for (CartAttrBean bean : data) {
            bean.setChecked(true);
            List<CartAttrBean.Slist> sattr_data = bean.getSattr_data();
            for (CartAttrBean.Slist slist : sattr_data) {
                slist.setChecked(false);
            }
        }
        mAdapter1.notifyDataSetChanged();
    }


    /**
     * Abstract callback for the subclass, taking nested lists of id strings together with a type
     * id.
     */
    public abstract void onDefine(List<List<String>> selectId, String typeId);
}
