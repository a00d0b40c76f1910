/*
 * Shows a list of usage explanations in a popup and switches between the RecyclerView and an
 * empty-state layout depending on whether there is data. The constructor and updateUi apply the
 * same visibility rule. A helpful tap on an item is forwarded to the subclass through onPopHelpful
 * with the item's id and type. The close icon and the spacer view both dismiss the popup.
 */
package com.dranonix.template2.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.entity.TemplateLayoutSpeechItemBean;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template2.R;
import com.dranonix.template2.adapter.SpeechListAdapter;

import java.util.List;

/**
 * 使用情景说明列表PopWindow
 */

public abstract class SpeechListPop extends BasePop {

    /**
     * Holds only the list given to the constructor; updateUi does not replace it.
     */
    List<TemplateLayoutSpeechItemBean> list;
    SpeechListAdapter adapter;
    LinearLayout linearLayout;
    RecyclerView recyclerView;

    public SpeechListPop(FragmentActivity mContext, List<TemplateLayoutSpeechItemBean> list) {
        super(mContext);
        this.list = list;
        View view = View.inflate(mContext, R.layout.window_speech_list, null);
        setContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> SpeechListPop.this.dismiss());
        View vSpace = view.findViewById(R.id.vspace);
        vSpace.setOnClickListener(v -> SpeechListPop.this.dismiss());

        linearLayout = view.findViewById(R.id.ll_null_data);
        recyclerView = view.findViewById(R.id.recyclerView);

        adapter = new SpeechListAdapter();
        adapter.setOnItemClickListener(new SpeechListAdapter.OnItemClickListener() {
            @Override
            public void onHelpful(String id, String type) {
                onPopHelpful(id, type);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Null or empty input shows the empty layout and hides the list without passing anything
        // to the adapter.
        if (list == null || list.size() == 0) {
            linearLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            adapter.setNewData(list);
            linearLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 子元素发生变化
     **/
    public void updateUi(List<TemplateLayoutSpeechItemBean> list) {
        // On empty input the adapter keeps its previous rows, and only the visibility change hides
        // them.
        if (list == null || list.size() == 0 || adapter == null) {
            linearLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        adapter.setNewData(list);
        linearLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 点赞或者取消点赞
     **/
    public abstract void onPopHelpful(String id, String type);
}
