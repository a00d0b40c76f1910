/*
 * Shows a quick-quote import popup. A horizontal list of spaces sits on top, and the products of
 * the current space sit below. indexSpace tracks the space shown. The expand flag on each
 * QuotationSpaceBean marks whether that space is chosen, and iv_select toggles it. The quick-quote
 * button passes only the chosen spaces to importSpace, with a count in its label. The all-import
 * button passes the whole list given to the constructor. mlist must hold at least one space,
 * because index 0 is read at once.
 */
package com.dranonix.casus.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.casus.R;
import com.dranonix.casus.adapter.CasusSpaceAdapter;
import com.dranonix.casus.adapter.CasusSpaceProAdapter;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.widget.BasePop;

import java.util.ArrayList;
import java.util.List;

/**
 *   案例导入  快速报价
 *
 */
public abstract class CasusToQuotationPop extends BasePop {

    View view;
    TextView tv_to_quotaion;
    RecyclerView rv_bottom;

    /**
     * Index into adapter1's data of the space on show. It starts at the first space and changes
     * only through a tap in the top list.
     */
    int indexSpace = 0;

    public CasusToQuotationPop(Activity context, List<QuotationSpaceBean> mlist){
        super(context);
        view = View.inflate(context, R.layout.window_casus_to_quotaion, null);
        setContentView(view);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_to_quotaion = view.findViewById(R.id.tv_to_quotaion);
        ImageView iv_select = view.findViewById(R.id.iv_select);
        RecyclerView rv_top = view.findViewById(R.id.rv_top);
        rv_bottom = view.findViewById(R.id.rv_bottom);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);

        CasusSpaceProAdapter adapter2 = new CasusSpaceProAdapter();
        rv_bottom.setLayoutManager(layoutManager2);
        rv_bottom.setAdapter(adapter2);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_top.setLayoutManager(layoutManager1);

        CasusSpaceAdapter adapter1 = new CasusSpaceAdapter();
        adapter1.setOnItemClickListener(new CasusSpaceAdapter.OnItemClickListener() {
            @Override
            public void onClick(QuotationSpaceBean item, int pos) {
                // Switching space swaps the product list, the title and the iv_select state.
                indexSpace = pos;
                iv_select.setSelected(item.isExpand());
                adapter1.setIndex(indexSpace);
                adapter2.setNewData(item.getProduct_list());
                tv_name.setText(item.getSpace_name() + "｜导入快速报价");
            }
        });
        rv_top.setAdapter(adapter1);
        adapter1.setNewData(mlist);
        adapter1.setIndex(indexSpace);
        // Reads index 0 straight away, so an empty mlist throws IndexOutOfBoundsException here.
        adapter2.setNewData(adapter1.getData().get(indexSpace).getProduct_list());
        tv_name.setText(adapter1.getData().get(indexSpace).getSpace_name() + "｜导入快速报价");

        iv_select.setOnClickListener((v)->{
            // Flips the chosen flag of the current space and mirrors it on iv_select. It then
            // recounts the quick-quote label and redraws the top list so that space shows its new
            // state.
            adapter1.getData().get(indexSpace).setExpand(!adapter1.getData().get(indexSpace).isExpand());
            iv_select.setSelected(adapter1.getData().get(indexSpace).isExpand());
            setSelectNum(adapter1.getData());
            adapter1.notifyDataSetChanged();
        });
        tv_to_quotaion.setOnClickListener((v)->{
            toImportSpace(adapter1.getData());
        });
        // A tap on the area above the panel closes the popup, as the close button does.
        view.findViewById(R.id.v_top_view).setOnClickListener((v)->{
            dismiss();
        });
        view.findViewById(R.id.btn_close).setOnClickListener((v)->{
            dismiss();
        });
        view.findViewById(R.id.tv_all_import).setOnClickListener((v)->{
            // Passes mlist itself, so every space is imported whether or not it is chosen.
            importSpace(mlist);
        });

    }

    //items  item.isExpand 为true的集合
    private void toImportSpace(List<QuotationSpaceBean> items){
        // Keeps the spaces in their list order. If none is chosen, importSpace receives an empty
        // list.
        List<QuotationSpaceBean> list = new ArrayList<>();
        for(QuotationSpaceBean space: items){
            if(space.isExpand()){
                list.add(space);
            }
        }
        importSpace(list);
    }


    private void setSelectNum(List<QuotationSpaceBean> data){

        // Counts chosen spaces for the label. For example, 2 of 4 chosen gives "快速报价 (2)", and
        // none gives the plain "快速报价".
        int num = 0;
        for(QuotationSpaceBean space: data){
            if(space.isExpand()){
                num++;
            }
        }
        if(num == 0){
            tv_to_quotaion.setText("快速报价");
        }else {
            tv_to_quotaion.setText("快速报价" + " (" + num + ")");
        }
    }


    /**
     * Receives the spaces to import, either the chosen ones or all of mlist.
     */
    public abstract void importSpace(List<QuotationSpaceBean> list);



}
