/*
 * Shows a drill-down of order-target levels for one event. The top list is a trail of chosen
 * levels, and the bottom list shows the children of the current level. initLiveData observes the
 * injected ConversionDetailViewModel and then requests the level list for the events_id from the
 * intent. setList starts the trail with the first entry and shows its slist below. Tapping a
 * child's arrow appends that child to the trail and shows its children; tapping an earlier trail
 * row cuts the trail back.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.databinding.ActivityCheckEventGvScopeBinding;
import com.dranonix.activity.vm.ConversionDetailViewModel;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventsOrderLevelListBean;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class CheckEventDeclScopeActivity extends Hilt_CheckEventDeclScopeActivity {

    public static void start(Context context, String events_id) {
        Intent intent = new Intent(context, CheckEventDeclScopeActivity.class);
        intent.putExtra("events_id", events_id);
        context.startActivity(intent);
    }

    @Inject
    ConversionDetailViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        binding.vTitle.setTitle("\u6d3b\u52a8\u62a5\u5355\u76ee\u6807\u67e5\u8be2");
        events_id = getIntent().getStringExtra("events_id");
        initParentRy();
        initChildRy();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.eventsOrderLevelBeanList.observe(this, list -> {
            setList(list);
        });
        // The observer is registered before the request, so the response is handled by setList.
        model.getEventsOrderLevelList(events_id);
    }

    /**
     * Only the first top-level entry is used; any later entries in beanList are not shown. A null
     * or empty list clears both lists.
     */
    public void setList(List<EventsOrderLevelListBean> beanList) {
        if (beanList != null && !beanList.isEmpty()) {
            List<EventsOrderLevelListBean> list1=new ArrayList<>();
            list1.add(beanList.get(0));
            parentBaseViewAdapter.setNewData(list1);
            childBaseViewAdapter.setNewData(beanList.get(0).getSlist());
        } else {
            parentBaseViewAdapter.setNewData(null);
            childBaseViewAdapter.setNewData(null);
        }

    }

    private BaseViewAdapter<EventsOrderLevelListBean> parentBaseViewAdapter;

    private void initParentRy() {
        parentBaseViewAdapter = new BaseViewAdapter<EventsOrderLevelListBean>(R.layout.item_popu_store6) {
            @Override
            protected void convert(BaseViewHolder holder, EventsOrderLevelListBean bean) {
                // The position is read at bind time and captured by the click listener below.
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();

                // Draws a timeline: the bottom connector is hidden on the last row, the top
                // connector on the first row, and the first row's circle uses its own drawable.
                // Counts appear only on the last row; with 3 rows, rows 0 and 1 show just the
                // level name, and row 2 also shows the finished count and "/" plus the order
                // count.
                holder.setVisible(R.id.v_bottom, absoluteAdapterPosition < getItemCount() - 1)
                        .setVisible(R.id.v_top, absoluteAdapterPosition > 0)
                        .setBackgroundRes(R.id.v_circle, absoluteAdapterPosition == 0 ? R.drawable.circle_green : R.drawable.circle_green_s_1)
                        .setText(R.id.tv_distribution_num, "/" + bean.getOrder_price_num())
                        .setText(R.id.tv_real_num, bean.getFin_order_price_num())
                        .setVisible(R.id.tv_distribution_num, absoluteAdapterPosition == getItemCount() - 1)
                        .setVisible(R.id.tv_real_num, absoluteAdapterPosition == getItemCount() - 1)
                        .setText(R.id.tv_key, bean.getLevel_name());
                // Marks the last row as selected; tapping it does nothing because it is already
                // the current level.
                holder.getView(R.id.tv_key).setSelected(absoluteAdapterPosition == getItemCount() - 1);
                holder.itemView.setOnClickListener(view -> {
                    if (holder.getView(R.id.tv_key).isSelected()) {

                    } else {
                        // For a tap at position p greater than 0, the trail keeps positions 0 to
                        // p-1 and the lower list shows entry p-1's children. For example, with 4
                        // rows, tapping position 2 leaves rows 0 and 1 and shows row 1's children.
                        if (absoluteAdapterPosition > 0) {
                            childBaseViewAdapter.setNewData(getItem(absoluteAdapterPosition - 1).getSlist());
                            setNewData(getData().subList(0, absoluteAdapterPosition));
                        } else {
                            // A tap on the first row resets the trail to that row alone and shows
                            // its children.
                            childBaseViewAdapter.setNewData(getItem(0).getSlist());
                            List<EventsOrderLevelListBean> list1=new ArrayList<>();
                            list1.add(getData().get(0));
                            setNewData(list1);
                        }
                    }
                });
            }
        };
        binding.recyclerView1.setAdapter(parentBaseViewAdapter);
    }

    private BaseViewAdapter<EventsOrderLevelListBean> childBaseViewAdapter;

    private void initChildRy() {
        childBaseViewAdapter = new BaseViewAdapter<EventsOrderLevelListBean>(R.layout.item_popu_store7) {
            @Override
            protected void convert(BaseViewHolder holder, EventsOrderLevelListBean bean) {
                // The arrow is hidden when isShop is true, so those rows give no way to go deeper.
                holder.getView(R.id.iv_arrow).setVisibility(bean.isShop() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_key, bean.getLevel_name())
                        .setText(R.id.tv_value, bean.getFin_order_price_num())
                        .setText(R.id.ed_value, "/" + bean.getOrder_price_num());
                holder.getView(R.id.iv_arrow).setOnClickListener(view -> {
                    // notifyDataSetChanged rebinds every row, so the previous last row loses its
                    // selected state and counts, and the appended row gains them.
                    parentBaseViewAdapter.addData(bean);
                    parentBaseViewAdapter.notifyDataSetChanged();
                    childBaseViewAdapter.setNewData(bean.getSlist());
                });
            }
        };
        binding.recyclerView2.setAdapter(childBaseViewAdapter);
    }

    private String events_id;
}
