/*
 * Lists related cases in a popup. The given list goes straight into a ModeCaseAdapter shown in a
 * vertical RecyclerView, and either the close icon or the spacer view dismisses it.
 */
package com.dranonix.template2.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.entity.TemplateModeCaseItemBean;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template2.R;
import com.dranonix.template2.adapter.ModeCaseAdapter;

import java.util.List;

/**
 * 相关案例列表PopWindow
 */

public class RelatedCasesPop extends BasePop {

    /**
     * Handed to the adapter once at construction; nothing in this class changes it afterwards.
     */
    List<TemplateModeCaseItemBean> list;

    public RelatedCasesPop(FragmentActivity mContext, List<TemplateModeCaseItemBean> list) {
        super(mContext);
        this.list = list;
        View view = View.inflate(mContext, R.layout.window_related_cases, null);
        setContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> RelatedCasesPop.this.dismiss());
        View vSpace = view.findViewById(R.id.vspace);
        vSpace.setOnClickListener(v -> RelatedCasesPop.this.dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ModeCaseAdapter adapter = new ModeCaseAdapter(mContext);
        // The default LinearLayoutManager stacks the cases vertically, one per row.
        recyclerView.setLayoutManager (new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
    }
}
