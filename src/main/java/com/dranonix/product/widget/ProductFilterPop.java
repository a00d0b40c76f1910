/*
 * A popup that shows the attributes of a product type in an expandable list, lets the user tick
 * attribute values, and reports the ticked ones. The constructor inflates the layout, asks the
 * view model for the attributes of the given type id, and refills the adapter each time attrtList
 * changes. The reset button unticks every value. The confirm button dismisses the popup, gathers
 * the ticked ids grouped per attribute along with a comma-joined string of the same ids, and
 * passes both to the abstract onDefine for subclasses to handle.
 */
package com.dranonix.product.widget;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.adapter.ExpandableRecycleAdapter;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.product.R;
import com.dranonix.product.vm.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductFilterPop extends BasePop {

    private RecyclerView recyclerView;
    private ExpandableRecycleAdapter mAdapter;

    private ProductViewModel model;

    private String type_id;
    /**
     * Holds the grouped ids from the latest confirm. It is reused, so it is cleared before each
     * collection.
     */
    private List<List<String>> selectId = new ArrayList<>();

    public ProductFilterPop(FragmentActivity mContext, ProductViewModel model, String type_id) {
        super(mContext);
        View contentView = View.inflate(mContext, R.layout.window_filter_product, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ExpandableRecycleAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        setContentView(contentView);

        this.model = model;
        // The request is made through the model, and its result arrives through the attrtList
        // observer below, which is bound to the activity's lifecycle.
        this.model.getProductAttr(type_id);
        this.model.attrtList.observe(mContext, new Observer<List<AttrBean>>() {
            @Override
            public void onChanged(List<AttrBean> list) {
                mAdapter.setNewData(list);
            }
        });
        View view_reset = contentView.findViewById(R.id.btn_reset);
        view_reset.setOnClickListener((v) -> {
            resetData();
        });
        View view_config = contentView.findViewById(R.id.btn_config);
        view_config.setOnClickListener((v) -> {
            dismiss();
            // Without this clear, each confirm would append its groups to those from earlier
            // confirms.
            selectId.clear();
            String buff = "";
            if (null != mAdapter.getData())
                for (AttrBean data : mAdapter.getData()) {
                    List<String> str = new ArrayList<>();
                    for (AttrBean.Slist sattrData : data.getSattr_data()) {
                        if (sattrData.isChecked()) {
                            str.add(sattrData.getId());
                            // A comma goes only before the second and later ids. For example,
                            // attribute A with ticked ids 3 and 5 and attribute B with ticked id 7
                            // give selectId [[3,5],[7]] and buff "3,5,7".
                            if (!TextUtils.isEmpty(buff))
                                buff += ",";
                            buff += sattrData.getId();
                        }
                    }
                    // Attributes with no ticked value add no empty group, so selectId never has
                    // more groups than there are attributes.
                    if (!str.isEmpty())
                        selectId.add(str);
                }
            onDefine(selectId, buff);
        });
    }

    /**
     * Sets each attribute's own checked flag to true and unticks all of its values, then redraws
     * the whole list.
     */
    private void resetData() {
        for (AttrBean data : mAdapter.getData()) {
            data.setChecked(true);
            for (AttrBean.Slist sattrData : data.getSattr_data()) {
                sattrData.setChecked(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    /**
     * Called after dismiss with the grouped ids and the joined string. Both are empty when nothing
     * is ticked.
     */
    public abstract void onDefine(List<List<String>> selectId, String idBuff);
}
