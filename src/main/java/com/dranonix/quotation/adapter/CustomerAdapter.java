/*
 * Lists customers, each with a checkbox, and keeps one selection. Tapping a checkbox stores that
 * customer and rebinds every row, so only rows whose id equals the stored id stay checked.
 * getCustomer returns the stored customer, or null before any tap.
 */
package com.dranonix.quotation.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerAllBean;
import com.dranonix.quotation.R;

import java.util.List;

public class CustomerAdapter extends BaseViewAdapter<CustomerAllBean> {

	private CustomerAllBean selected;

	public CustomerAdapter(List<CustomerAllBean> data) {
		super(R.layout.cell_quotation_save_customer, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final CustomerAllBean item) {
		helper.setText(R.id.tv_title, item.customer_name);
		helper.setText(R.id.tv_phone, item.tel);
		helper.setText(R.id.tv_name, item.doc_user_realname);

		CheckBox checkbox = helper.getView(R.id.checkbox);
		// The checkbox is cleared first because a recycled row may still be checked from an
		// earlier item.
		checkbox.setChecked(false);
		if (selected != null) {
			if (selected.id.equals(item.id)) {
				checkbox.setChecked(true);
			}
		}

		checkbox.setOnClickListener(v -> {
			selected = item;
			notifyDataSetChanged();
		});

	}

	public CustomerAllBean getCustomer() {
		return selected;
	}

}
