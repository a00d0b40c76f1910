/*
 * Lists the spaces of a preset mode, showing the space name, package name, price, a horizontal row
 * of attribute names and a select icon. Tapping the title row flips the item's expand flag and
 * redraws the whole list, and the icon's selected state is then set from that flag. How expansion
 * changes the rest of the row is decided by the layout.
 */
package com.dranonix.template2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateModePresetInfoBean;
import com.dranonix.template2.R;

public class TemplateToQuotationAdapter extends BaseViewAdapter<TemplateModePresetInfoBean.SlistBean> {
    public TemplateToQuotationAdapter() {
        super(R.layout.layout_item_template_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateModePresetInfoBean.SlistBean item) {
        //空间名称
        helper.<TextView>getView(R.id.tv_space_name).setText(item.getAttr_space_name());
        //套餐名称
        helper.<TextView>getView(R.id.tv_package_name).setText(item.getSpace_name());
        //价格
        helper.<TextView>getView(R.id.tv_price).setText(item.getPrice());
        //属性列表
        RecyclerView rvAttr = helper.getView(R.id.rv_attr);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAttr.setLayoutManager(layoutManager);
        // An anonymous BaseQuickAdapter is built on each bind for the attribute names, so each row
        // shows only its own attr_list.
        BaseQuickAdapter<TemplateModePresetInfoBean.AttrBean, BaseViewHolder> adapter = new BaseQuickAdapter<TemplateModePresetInfoBean.AttrBean, BaseViewHolder>(R.layout.layout_item_template_attr) {
            @Override
            protected void convert(BaseViewHolder helper, TemplateModePresetInfoBean.AttrBean item) {
                helper.<TextView>getView(R.id.tv_attr).setText(item.getAttr_name());
            }
        };
        rvAttr.setAdapter(adapter);
        adapter.setNewData(item.getAttr_list());

        // The selected state mirrors isExpand: true selects the icon and false clears it.
        helper.<ImageView>getView(R.id.iv_select).setSelected(item.isExpand());

        LinearLayout llTitle = helper.getView(R.id.ll_item);
        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is kept on the data item rather than the view, so it survives row
                // recycling. notifyDataSetChanged rebinds every row, not only this one. Toggling
                // one row in a list of ten redraws all ten and rebuilds their attribute adapters.
                item.setExpand(!item.isExpand());
                notifyDataSetChanged();
            }
        });
    }
}
