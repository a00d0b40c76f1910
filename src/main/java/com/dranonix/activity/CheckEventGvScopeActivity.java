/*
 * Shows the conversion-level drill-down for one event in two linked lists. recyclerView1 holds the
 * path of chosen levels. recyclerView2 holds the sub-levels (getSlist) of the last entry on that
 * path. The events_id extra is read in initViews and then passed to the view model in
 * initLiveData, so initViews must run first. The two adapters edit each other's data: an arrow tap
 * in the lower list adds that item to the path, and a tap on an earlier path entry cuts the path
 * back to the list that entry was picked from.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.vm.ConversionDetailViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventsConvertLevelListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CheckEventGvScopeActivity extends Hilt_CheckEventGvScopeActivity {


    /**
     * Its eventsConvertLevelBeanList LiveData is the only source of data for setList.
     */
    @Inject
    ConversionDetailViewModel model;
    private String events_id;

    /**
     * The extra key "events_id" must match the key that initViews reads.
     */
    public static void start(Context mContext, String events_id) {
        Intent intent = new Intent(mContext, CheckEventGvScopeActivity.class);
        intent.putExtra("events_id", events_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Read here because initLiveData sends it to the view model right after.
        events_id = getIntent().getStringExtra("events_id");
        binding.vTitle.setTitle("活动转化目标查询");
        initParentRy();
        initChildRy();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The observer is registered before the fetch, so every list the model posts goes through
        // setList.
        model.eventsConvertLevelBeanList.observe(this, list -> {
            setList(list);
        });
        model.getEventsConvertLevelList(events_id);
    }

    /**
     * Only the first top-level entry is used. For [A, B], the path becomes [A], the lower list
     * shows A's sub-levels, and B is not shown. A null or empty list clears both lists.
     */
    public void setList(List<EventsConvertLevelListBean> list) {
        if (list == null || list.isEmpty()) {
            parentBaseViewAdapter.setNewData(null);
            childBaseViewAdapter.setNewData(null);
            return;
        }

        List<EventsConvertLevelListBean> child = new ArrayList<>();
        child.add(list.get(0));

        parentBaseViewAdapter.setNewData(child);
        childBaseViewAdapter.setNewData(list.get(0).getSlist());

    }

    /**
     * The upper adapter holds the path and the lower one holds the children of the path's last
     * entry. Both must be built by initParentRy and initChildRy before setList or any click runs.
     */
    private BaseViewAdapter<EventsConvertLevelListBean> parentBaseViewAdapter;
    private BaseViewAdapter<EventsConvertLevelListBean> childBaseViewAdapter;

    private void initParentRy() {
        parentBaseViewAdapter = new BaseViewAdapter<EventsConvertLevelListBean>(R.layout.item_popu_store6) {
            @Override
            protected void convert(BaseViewHolder holder, EventsConvertLevelListBean item) {
                // The captured position drives the styling. For a three-entry path, row 0 hides
                // its top connector and uses circle_green, and row 2 hides its bottom connector,
                // shows fin_convert_num and "/convert_num", and is selected.
                int position = holder.getAbsoluteAdapterPosition();

                holder.setVisible(R.id.v_bottom, position < getItemCount() - 1)
                        .setVisible(R.id.v_top, position > 0)
                        .setBackgroundRes(R.id.v_circle, position == 0 ?
                                R.drawable.circle_green : R.drawable.circle_green_s_1)
                        .setText(R.id.tv_distribution_num, "/" + item.getConvert_num())
                        .setText(R.id.tv_real_num, item.getFin_convert_num())
                        .setVisible(R.id.tv_distribution_num, position == getItemCount() - 1)
                        .setVisible(R.id.tv_real_num, position == getItemCount() - 1)
                        .setText(R.id.tv_key, item.getLevel_name());
                // The selected flag marks the last path entry, and the click listener below reads
                // it back.
                holder.getView(R.id.tv_key).setSelected(position == getItemCount() - 1);

                holder.itemView.setOnClickListener(v -> {
                    // A tap on the current last entry changes nothing.
                    if (holder.getView(R.id.tv_key).isSelected()) {
                        return;
                    }
                    // A tap on entry k keeps entries 0..k-1 and shows the sub-levels of entry k-1,
                    // which is the list entry k was picked from. With path [A, B, C], tapping B
                    // leaves [A] and shows A's children.
                    if (position > 0) {
                        EventsConvertLevelListBean bean = getItem(position - 1);
                        childBaseViewAdapter.setNewData(bean.getSlist());
                        setNewData(getData().subList(0, position));
                        return;
                    }
                    // Root taps are handled apart because getItem(-1) would fail and subList(0, 0)
                    // would leave an empty path. The path resets to the root alone.
                    EventsConvertLevelListBean bean = getItem(0);
                    childBaseViewAdapter.setNewData(bean.getSlist());
                    List<EventsConvertLevelListBean> list = new ArrayList<>();
                    list.add(getData().get(0));
                    setNewData(list);

                });
            }
        };

        binding.recyclerView1.setAdapter(parentBaseViewAdapter);
    }

    private void initChildRy() {
        childBaseViewAdapter = new BaseViewAdapter<EventsConvertLevelListBean>(R.layout.item_popu_store7) {
            @Override
            protected void convert(BaseViewHolder holder, EventsConvertLevelListBean item) {

                // Items with isShop true get no arrow, so they cannot be drilled into.
                holder.getView(R.id.iv_arrow).setVisibility(item.isShop() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_key, item.getLevel_name())
                        .setText(R.id.tv_value, item.getFin_convert_num())
                        .setText(R.id.ed_value, "/" + item.getConvert_num());

                // The tapped item becomes the new last path entry, and its own sub-levels replace
                // the lower list.
                holder.getView(R.id.iv_arrow).setOnClickListener(v -> {
                    parentBaseViewAdapter.addData(item);
                    // A full refresh rebinds every row, so the previous last entry drops its
                    // counts and its selected state.
                    parentBaseViewAdapter.notifyDataSetChanged();
                    childBaseViewAdapter.setNewData(item.getSlist());
                });

            }
        };

        binding.recyclerView2.setAdapter(childBaseViewAdapter);


    }

}
