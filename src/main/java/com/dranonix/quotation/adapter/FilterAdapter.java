/*
 * Binds attribute filter headers. A header is selected when its first checked sub-option has a
 * name other than the "全部" literal. The header stays unselected when that first checked sub-option
 * is "全部", when no sub-option is checked, and when the list is null or empty.
 */
package com.dranonix.quotation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.quotation.R;

import java.util.List;

public class FilterAdapter extends BaseViewAdapter<AttrBean> {

	public FilterAdapter() {
		super(R.layout.item_product_filter);
	}

	@Override
	protected void convert(BaseViewHolder helper, final AttrBean item) {
		TextView tv_type = helper.getView(R.id.tv_type);
		tv_type.setText(item.getAttr_name());
		tv_type.setSelected(false);
		List<AttrBean.Slist> sattr_data = item.getSattr_data();
		if (sattr_data != null && !sattr_data.isEmpty()) {
			for (AttrBean.Slist slist : sattr_data) {
				if (slist.isChecked()) {
					if ("全部".equals(slist.getAttr_name())) {
						tv_type.setSelected(false);
					} else {
						tv_type.setSelected(true);
					}
					// Only the first checked sub-option decides the state.
					break;
				}

			}
		}
	}
}
