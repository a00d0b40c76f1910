/*
 * Shows a list of space attribute items for filtering and, when the confirm card is tapped, hands
 * the adapter's current data to the subclass's determine and closes. The reset card gives the
 * adapter back the same list object the constructor received.
 */
package com.dranonix.quotation.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.entity.PrestSpaceAttrListItemBean;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;
import com.dranonix.quotation.adapter.SpaceAttrListAdapter;

import java.util.List;

public abstract class ScreenPop extends BasePop {
    @Override
    protected boolean isTransparency() {
        return true;
    }

    public ScreenPop(FragmentActivity context, List<PrestSpaceAttrListItemBean> bean) {
        super(context);


        View view = View.inflate(context, R.layout.window_screen_top, null);
        setContentView(view);
        // Not focusable and not outside-touchable, so touches outside do not close it; it closes
        // through the confirm card or a call to dismiss.
        setFocusable(false);
        setOutsideTouchable(false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SpaceAttrListAdapter adapter = new SpaceAttrListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(bean);

        //重 置
        view.findViewById(R.id.cv_resetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setNewData(bean);
            }
        });

        //确 认
        view.findViewById(R.id.cv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's data list is passed on directly, without a copy made here.
                determine(adapter.getData());
                dismiss();
            }
        });
    }


    public abstract void determine(List<PrestSpaceAttrListItemBean> data);
}
