/*
 * Shows a two-list browser over the level entries passed in the "list" extra. The top list acts as
 * a breadcrumb path and the bottom list shows the sub-entries of the current level. initViews
 * reads the extra, builds both adapters and then calls setList. Tapping a child's arrow pushes
 * that child onto the breadcrumb and lists its sub-entries. Tapping an earlier breadcrumb entry
 * trims the path and swaps the child list to match.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.activity.widget.LabelTextView;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventLevelBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ParticipationSituationActivity extends Hilt_ParticipationSituationActivity implements View.OnClickListener {

    /**
     * Filled by ParticipationSituationActivity_MembersInjector through its injectModel method.
     */
    @Inject
    EventViewModel model;
    private ArrayList<EventLevelBean> list;
    /**
     * Breadcrumb adapter, whose last item is treated as the current level.
     */
    private BaseViewAdapter<EventLevelBean> parentBaseViewAdapter;
    /**
     * Adapter for the entries below the current breadcrumb level.
     */
    private BaseViewAdapter<EventLevelBean> childBaseViewAdapter;
    private String searchtxt;
    private int page;

    public static void start(Context context, ArrayList<EventLevelBean> list) {
        Intent starter = new Intent(context, ParticipationSituationActivity.class);
        starter.putExtra("list", list);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The cast is unchecked, and the value is null when the caller supplied no extra.
        list = (ArrayList<EventLevelBean>) getIntent().getSerializableExtra("list");
        binding.cvSearch.setOnClickListener(this);
        initParentRy();
        initChildRy();
        // setList dereferences both adapters, so it must run after initParentRy and initChildRy.
        setList(list);
    }

    public void setList( List<EventLevelBean> list) {
        parentBaseViewAdapter.setNewData(list);
         // Only the first entry's sub-list is shown; on a null or empty list the child adapter
         // keeps its previous data.
         if (list!=null && !list.isEmpty())childBaseViewAdapter.setNewData(list.get(0).getSlist());
    }

    private void initParentRy() {
        parentBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store1) {

            @Override
            protected void convert(BaseViewHolder helper, EventLevelBean data) {
                int layoutPosition = helper.getAbsoluteAdapterPosition();
                // The first row has no top connector, the check icon or the lighter circle, and
                // the last row has no bottom connector; with three items only position 1 shows
                // both connectors.
                helper.setVisible(R.id.v_bottom, layoutPosition < getItemCount() - 1)
                        .setVisible(R.id.v_top, layoutPosition > 0)
                        .setBackgroundRes(R.id.v_circle, layoutPosition == 0 ? R.drawable.circle_green : R.drawable.circle_green_s_1)
                        .setText(R.id.tv_key, data.getLevel_name())
                        .setVisible(R.id.iv_check, layoutPosition > 0);
                // Marking only the last row as selected lets the click handler below ignore taps
                // on the current level.
                helper.getView(R.id.tv_key).setSelected(layoutPosition == getItemCount() - 1);

                // Clicking a breadcrumb level trims the path back to it and shows its children
                helper.itemView.setOnClickListener(v -> {

                    if (helper.getView(R.id.tv_key).isSelected()) return;
                    if (layoutPosition > 0) {
                        // With breadcrumb [A,B,C], tapping C (position 2) shows B's sub-entries
                        // and trims the path to [A,B], the first layoutPosition items.
                        childBaseViewAdapter.setNewData(getItem(layoutPosition - 1).getSlist());
                        setNewData(getData().subList(0, layoutPosition));
                    } else {
                        // Position 0 can only get here when it is not the last row, and it resets
                        // the path to the root entry alone.
                        childBaseViewAdapter.setNewData(getItem(0).getSlist());
                        List<EventLevelBean> list = new ArrayList<>();
                        list.add(getData().get(0));
                        setNewData(list);
                    }

                });

            }
        };
        binding.recyclerView1.setAdapter(parentBaseViewAdapter);
    }

    private void initChildRy() {
        childBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store8) {

            @Override
            protected void convert(BaseViewHolder helper, EventLevelBean data) {
                TextView tvName = helper.getView(R.id.tv_key);
                View ivArrow = helper.getView(R.id.iv_arrow);
                LabelTextView tvValue = helper.getView(R.id.tv_value);
                // An entry counts as a leaf when it is marked as a shop or has no sub-entries;
                // leaves show a status label instead of a drill-down arrow.
                if (data.isShop() || data.getSlist() == null || data.getSlist().size() == 0) {
                    ivArrow.setVisibility(View.GONE);
                    tvValue.setVisibility(View.VISIBLE);
                    tvName.setTextSize(12);
                    // is_join codes "1", "2" and "3" map to label types 2, 0 and 3; any other
                    // value sets no label.
                    if (TextUtils.equals("1",data.getIs_join())){
                        tvValue.setLabelType(2,"已确认参与");
                    } else if (TextUtils.equals("2",data.getIs_join())){
                        tvValue.setLabelType(0,"待确认");
                    }else if (TextUtils.equals("3",data.getIs_join())){
                        tvValue.setLabelType(3,"不参与活动");
                    }
                } else {
                    ivArrow.setVisibility(View.VISIBLE);
                    tvValue.setVisibility(View.GONE);
                    tvName.setTextSize(14);
                    // Drill down: push this level onto the breadcrumb and list its children
                    helper.getView(R.id.iv_arrow).setOnClickListener(v -> {
                        parentBaseViewAdapter.addData(data);
                        // A full refresh re-runs convert on the earlier rows, so the former last
                        // breadcrumb loses its selected state and gains its bottom connector.
                        parentBaseViewAdapter.notifyDataSetChanged();
                        setNewData(data.getSlist());
                    });
                }
                helper.setText(R.id.tv_key, data.getLevel_name());


            }
        };

        binding.recyclerView2.setAdapter(childBaseViewAdapter);

    }

    @Override
    public void onClick(View v) {
        if (v == binding.cvSearch) {
            SearchEventScopeActivity.start(mContext, 1);
        }

    }


}
