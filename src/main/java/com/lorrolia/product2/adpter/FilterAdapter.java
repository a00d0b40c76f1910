/*
 * Binds each attribute group to a filter label. It chooses which of two text views is visible by
 * the group id, and marks tv_type selected when a sub-option other than the all-option is checked.
 */
package com.lorrolia.product2.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AttrBean;

import java.util.List;

public class FilterAdapter extends BaseViewAdapter<AttrBean> {

    public FilterAdapter() {
        super(R.layout.item_product_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttrBean item) {
        TextView tv_type = (TextView) helper.getView(R.id.tv_type);
        tv_type.setText(item.getAttr_name());
        // Both views are reset to unselected and to their default visibility first, because a
        // recycled row keeps the state of the item it showed before.
        tv_type.setSelected(false);
        tv_type.setVisibility(View.VISIBLE);
        TextView tv_type1 = (TextView) helper.getView(R.id.tv_type1);
        tv_type1.setText(item.getAttr_name());
        tv_type1.setSelected(false);
        tv_type1.setVisibility(View.GONE);


        // getId must be non-null, or equals throws. For this id only tv_type1 is shown.
        if (item.getId().equals("66696")) {
            tv_type.setVisibility(View.GONE);
            tv_type1.setVisibility(View.VISIBLE);
        }

        List<AttrBean.Slist> sattr_data = item.getSattr_data();
        if (sattr_data != null && !sattr_data.isEmpty()) {
            // Only the first checked sub-option decides the result. If it is the literal 全部, the
            // label stays unselected; any other checked name selects it. With none checked, it
            // stays unselected.
            for (AttrBean.Slist attr_data : sattr_data) {
                // 这条数据是否被选中
                boolean checked = attr_data.isChecked();
                if (checked) {
                    String attr_name = attr_data.getAttr_name();
                    if (TextUtils.equals("全部", attr_name)) {
                        tv_type.setSelected(false);
                        break;
                    } else {
                        tv_type.setSelected(true);
                        break;
                    }
                }
            }
        }


    }
}
