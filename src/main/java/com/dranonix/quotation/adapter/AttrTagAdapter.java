/*
 * Supplies one tag view per attribute entry to a flow layout, and each view shows the entry's
 * attr_name as its label.
 */
package com.dranonix.quotation.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.entity.ImportChildBean;
import com.dranonix.quotation.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class AttrTagAdapter extends TagAdapter<ImportChildBean.AttrListBean> {

   private static final String TAG="AttrTagAdapter";

    public AttrTagAdapter(List<ImportChildBean.AttrListBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ImportChildBean.AttrListBean o) {
        Log.i(TAG,"===attr_name===:"+o.attr_name);
        // attachToRoot is false, so the parent only provides layout params; the flow layout places
        // the view this method returns.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrt_tag, parent, false);
        TextView label_tv = view.findViewById(R.id.label_tv);
        label_tv.setText(o.attr_name);
        return view;
    }

}
