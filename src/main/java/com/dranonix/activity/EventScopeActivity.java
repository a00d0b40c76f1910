/*
 * Lets the user pick event levels from a tree shown as two lists: a breadcrumb of parent levels in
 * recyclerView1 and the children of the current parent in recyclerView2. The starting list comes
 * from the shared edit bean held by EventViewModel, or from a server load through
 * model.getEventLevelList when the entry is new and nothing is saved; both routes end in setList.
 * Drilling into a child appends it to the breadcrumb, and tapping an earlier breadcrumb entry cuts
 * the breadcrumb back to that entry. Check state lives on the EventLevelBean objects, and commit
 * writes model.levelList0's value back to the shared edit bean before closing.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.databinding.ActivityEventScopeBinding;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventLevelBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class EventScopeActivity extends Hilt_EventScopeActivity implements View.OnClickListener {

    /**
     * Request code used both to start the search screen and to recognise its result in
     * onActivityResult.
     */
    private static final int TO_SEARCHEVENTSCOPE_REQUEST_CODE = 111;

    /**
     * initViews reads the extra with a default of true, so an intent without it is treated as new.
     */
    public static void start(Context context, boolean isNew) {
        Intent intent = new Intent(context, EventScopeActivity.class);
        intent.putExtra("isNew", isNew);
        context.startActivity(intent);
    }

    /**
     * Decides in initLiveData whether an empty saved list may be replaced by a fresh server load.
     */
    private boolean isNew;

    @Inject
    EventViewModel model;

    private String currentParentId;
    /**
     * Level whose children fill the lower list; drill-down, the check buttons and select-all all
     * update it or its check flag.
     */
    private EventLevelBean currentParentItem;
    private BaseViewAdapter<EventLevelBean> parentBaseViewAdapter;
    private BaseViewAdapter<EventLevelBean> childBaseViewAdapter;
    /**
     * Id string returned by the search screen.
     */
    private String eventLevelListId;
    /**
     * Select-all state, copied from the current parent's check flag whenever the parent changes,
     * then flipped by tvAll.
     */
    private boolean isCheck = false;


    @Override
    protected void initViews() {
        super.initViews();
        isNew = getIntent().getBooleanExtra("isNew", true);
        binding.cvSearch.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);

        // Search stays disabled until the levelList observer first fires; lists shown from saved
        // data do not enable it.
        binding.cvSearch.setEnabled(false);

        // setList uses both adapters, so they have to exist before any list is shown.
        initParentRy();
        initChildRy();

    }

    /**
     * Copies the incoming list so the breadcrumb adapter gets its own list object rather than the
     * caller's. An empty list empties the breadcrumb but leaves the child list and current parent
     * as they were; otherwise the first item becomes the current parent and its children are
     * shown.
     */
    public void setList(List<EventLevelBean> list) {
        List<EventLevelBean> list1 = new ArrayList<>(list);
        parentBaseViewAdapter.setNewData(list1);
        if (list1.isEmpty()) {
            return;
        }
        currentParentItem = list1.get(0);
        isCheck = currentParentItem.isCheck();
        childBaseViewAdapter.setNewData(currentParentItem.getSlist());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        ArrayList<EventLevelBean> level_id_list = EventViewModel.getEventsEditInfoBean().getLevel_id_list();
        // Every emission, including the reload triggered by reset, enables search and rebuilds
        // both lists.
        model.levelList.observe(this, eventLevelBeans -> {
            binding.cvSearch.setEnabled(true);
            setList(eventLevelBeans);
        });
        // New entries with no saved levels load from the server with an empty argument. Otherwise
        // the saved levels are shown directly and also stored in levelList0, so commit writes them
        // back.
        if (isNew) {
            if (level_id_list == null || level_id_list.isEmpty()) {
                model.getEventLevelList("");
            } else {
                model.levelList0.setValue(level_id_list);
                setList(level_id_list);
            }
        } else {
            model.levelList0.setValue(level_id_list);
            setList(level_id_list);
        }


    }

    private void initParentRy() {

        // Breadcrumb rows: the top connector is hidden on the first row and the bottom connector
        // on the last, only row 0 gets the plain green circle, and iv_check is shown on every row
        // after the first.
        parentBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store1) {
            @Override
            protected void convert(BaseViewHolder holder, EventLevelBean item) {
                final int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();

                holder.setVisible(R.id.v_bottom, absoluteAdapterPosition < getItemCount() - 1).
                        setVisible(R.id.v_top, absoluteAdapterPosition > 0).
                        setBackgroundRes(R.id.v_circle, absoluteAdapterPosition == 0 ? R.drawable.circle_green : R.drawable.circle_green_s_1).
                        setText(R.id.tv_key, item.getLevel_name()).
                        setVisible(R.id.iv_check, (absoluteAdapterPosition <= 0) ? false : true);
                // Only the last row is marked selected, which flags it as the current level for
                // the click handler below.
                holder.getView(R.id.tv_key).setSelected(absoluteAdapterPosition == getItemCount() - 1);
                holder.itemView.setOnClickListener(v -> {
                    //选中状态 不再刷新
                    if (holder.getView(R.id.tv_key).isSelected()) {
                        return;
                    }


                    // Makes the tapped entry the current parent and keeps items 0 through its
                    // position. For example, tapping position 1 of [A, B, C] leaves [A, B] and
                    // shows B's children.
                    currentParentId = item.getLevel_id();
                    currentParentItem = item;
                    isCheck = item.isCheck();

                    List<EventLevelBean> list = new ArrayList<>();
                    for (int i = 0; i <= absoluteAdapterPosition; i++) {
                        list.add(getItem(i));

                    }
                    setNewData(list);

                    childBaseViewAdapter.setNewData(item.getSlist());

                });
            }
        };
        binding.recyclerView1.setAdapter(parentBaseViewAdapter);


    }

    private void initChildRy() {
        // Child rows draw their check image from the item's own flag and show the drill-down arrow
        // iv_check only when the item has a child list.
        childBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store3) {
            @Override
            protected void convert(BaseViewHolder holder, EventLevelBean item) {
                boolean check = item.isCheck();
                final int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                holder.setText(R.id.tv_key, item.getLevel_name()).
                        setVisible(R.id.iv_choose, true).
                        setImageResource(R.id.iv_choose, check ? R.mipmap.login_check_select : R.mipmap.login_check_default).
                        setVisible(R.id.iv_check, item.getSlist() == null ? false : true);
                // Drilling down appends the child to the breadcrumb. The full refresh re-binds
                // every row, so the previous last row loses its selected mark and its connectors.
                holder.getView(R.id.iv_check).setOnClickListener(v -> {
                    currentParentItem = item;
                    isCheck = item.isCheck();
                    parentBaseViewAdapter.addData(item);
                    parentBaseViewAdapter.notifyDataSetChanged();
                    childBaseViewAdapter.setNewData(item.getSlist());

                });
                // absoluteAdapterPosition was captured when this row was bound and is reused here
                // to redraw only this row, with payload -1.
                holder.getView(R.id.iv_choose).setOnClickListener(v -> {

                    item.setAllCheck(!item.isCheck());
                    notifyItemChanged(absoluteAdapterPosition, -1);

                    // Updates the parent's flag off the UI thread. Unchecking clears it only when
                    // isSListAllUnCheck reports true, while checking always sets it.
                    Executors.newSingleThreadExecutor().execute(() -> {
                        if (!item.isCheck()) {
                            if (currentParentItem.isSListAllUnCheck()) {
                                currentParentItem.setCheck(false);
                            }
                        } else {
                            currentParentItem.setCheck(true);
                        }
                    });
                });
            }
        };
        binding.recyclerView2.setAdapter(childBaseViewAdapter);
    }

    @Override
    public void onClick(View v) {


        if (v == binding.cvSearch) {
            SearchEventScopeActivity.start(mContext, TO_SEARCHEVENTSCOPE_REQUEST_CODE);
        } else if (v == binding.tvAll) {// 全选
            // Flips isCheck and applies it to every child shown and to the current parent, then
            // notifies the adapter back on the UI thread.
            Executors.newSingleThreadExecutor().execute(() -> {
                isCheck = !isCheck;
                List<EventLevelBean> data = childBaseViewAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setAllCheck(isCheck);
                }
                currentParentItem.setCheck(isCheck);
                mContext.runOnUiThread(() -> {
                    childBaseViewAdapter.notifyDataSetChanged();
                });

            });

        } else if (v == binding.tvCommit) {
            Executors.newSingleThreadExecutor().execute(() -> {
                // Stores whatever levelList0 currently holds into the shared edit bean, then
                // finishes on the UI thread.
                EventViewModel.getEventsEditInfoBean().setLevel_id_list(model.levelList0.getValue());
                mContext.runOnUiThread(() -> mContext.finish());
            });

        } else if (v == binding.tvReset) {
            // Reloads from the server; the levelList observer then replaces both lists, and both
            // are scrolled to the top.
            model.getEventLevelList("");
            binding.recyclerView1.scrollToPosition(0);
            binding.recyclerView2.scrollToPosition(0);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for the search request; an id string longer than one character
        // is passed to model.setCheckAll to mark the current children, which are then redrawn.
        if (resultCode == RESULT_OK && requestCode == TO_SEARCHEVENTSCOPE_REQUEST_CODE) {
            if (null != data) {
                eventLevelListId = data.getStringExtra("EventLevelListId");
                if (eventLevelListId.length() > 1) {
                    model.setCheckAll(childBaseViewAdapter.getData(), eventLevelListId);
                    childBaseViewAdapter.notifyDataSetChanged();
                }
            }
        }

    }
}
