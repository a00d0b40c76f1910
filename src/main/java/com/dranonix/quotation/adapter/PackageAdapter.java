/*
 * Shows each replacement package as a row with its space names, a two-decimal price, a selector
 * icon and its attributes in a three-column grid. The adapter never changes an item's checked
 * flag. A tap reports the item, its position and the opposite of its current checked state to the
 * listener, which must update the data and refresh.
 */
package com.dranonix.quotation.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PrestSpaceListItenBean;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;

/**
 * @Description 替换套餐 适配器
 */
public class PackageAdapter extends BaseViewAdapter<PrestSpaceListItenBean> {

    /**
     * Always two decimals, e.g. "99" prints "99.00".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0.00");

    public PackageAdapter() {
        super(R.layout.item_replace_package);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrestSpaceListItenBean item) {
        helper.setText(R.id.tv_level_name, item.getAttr_space_name());
        helper.setText(R.id.tv_prest_name, item.getSpace_name());
        helper.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));

        ImageView ivSelector = helper.getView(R.id.iv_item_selector);
        // The selector reflects the item's checked flag as it stands at bind time.
        ivSelector.setSelected(item.isChecked());
        RecyclerView rvAttr = helper.getView(R.id.rv_attr);
        // A new staggered three-column grid and attribute adapter are built on every bind, each
        // filled from the item's attr_list.
        rvAttr.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        PackageAttrAdapter packageAttrAdapter = new PackageAttrAdapter();
        rvAttr.setAdapter(packageAttrAdapter);
        packageAttrAdapter.setNewData(item.getAttr_list());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    // Passes !isChecked so the listener gets the state the tap asks for, e.g. an
                    // unchecked item reports true; without a listener the tap is ignored.
                    onItemClickListener.onItemClick(item,helper.getAbsoluteAdapterPosition(),!item.isChecked());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(PrestSpaceListItenBean prestSpaceListItenBean, int position, boolean checked);
    }
}
