/*
 * Lists sub-image labels with one row marked as selected. setSelect moves the mark and rebinds
 * every row.
 */
package com.dranonix.casus.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CaseSpace;

public class CaseSpaceTxtAdapter extends BaseViewAdapter<CaseSpace.SubImg> {

    /**
     * Adapter position of the marked row. It defaults to 0, so the first row starts selected.
     */
    private int select = 0;

    public CaseSpaceTxtAdapter() {
        super(R.layout.item_case_space_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseSpace.SubImg item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getAttr_name());
        // Both the text's selected state and the check icon follow the same position test, so they
        // always mark the same row.
        tv_name.setSelected(helper.getAdapterPosition() == select);
        helper.setGone(R.id.iv_check, helper.getAdapterPosition() == select);
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}
