/*
 * Lists BeanLocal entries, each a header letter plus a name, and highlights the one whose code
 * equals the public code field. Tapping a row stores that row's code, reports it together with the
 * index field through lis, and refreshes the list so only the new match is highlighted. Callers
 * set code, index and lis directly, and index is passed through unchanged.
 */
package com.dranonix.common.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;

import java.util.List;

public class LocalAdapter extends BaseViewAdapter<LocalAdapter.BeanLocal> {
    public String code;
    public Listener lis;
    public int index;
    public LocalAdapter(List<BeanLocal> data) {
        super(R.layout.cell_quotation_local, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanLocal item) {
        helper.setText(R.id.tv_header,item.sortLetters);
        ImageView ivSelected = helper.getView(R.id.iv_selected);
        TextView tvName = helper.getView(R.id.tv_name);
        View llBlank = helper.getView(R.id.ll_blank);

        tvName.setText(item.name);
        // Each bind resets to the unselected look first because a recycled holder may still show a
        // previous row's highlight.
        ivSelected.setVisibility(View.INVISIBLE);
        tvName.setTextColor(Color.parseColor("#0B0F23"));

        if (code != null && code.equals(item.code)) {
            ivSelected.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#008755"));
        }
        // The callback runs before the refresh and receives the code already stored in the field.
        llBlank.setOnClickListener(v -> {
            code = item.code;
            lis.onClickItem(code,index);
            notifyDataSetChanged();
        });
    }

    public String getCode() {
        return code;
    }

    public static class BeanLocal {
        public boolean isClick = false;
        public String code;
        public String name;
        public String sortLetters;
    }

    public interface Listener {
        void onClickItem(String code,int index);
    }
}
