/*
 * Lets the user search event levels, tick any of them and return the ticked ids to the caller.
 * Each edit of the search box stores the text and asks EventViewModel for matching levels, and the
 * model's levelList LiveData then replaces the list shown. Commit sends the result of
 * model.getAllCheckId back under EventLevelListId with RESULT_OK. Reset clears every tick,
 * including those in nested sublists, and redraws the list.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.imp.TextWatcherImp;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchEventScopeActivity extends Hilt_SearchEventScopeActivity implements View.OnClickListener {
    /**
     * Started for a result, so the caller receives the ticked ids.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SearchEventScopeActivity.class),requestCode);
    }
    @Inject
    EventViewModel model;
    private BaseViewAdapter<EventLevelBean> childBaseViewAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvCommit.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvSearch.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the box, triggers a new query.
                searchText = binding.tvSearch.getText().toString();
                model.getEventLevelList(searchText);
            }
        });
        initChildRy();
    }

    private String searchText;

    public void setList(List<EventLevelBean> items) {
        childBaseViewAdapter.setNewData(items);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each new level list from the model replaces the adapter's data through setList.
        model.levelList.observe(this, this::setList);
    }

    private void initChildRy() {
        childBaseViewAdapter = new BaseViewAdapter<EventLevelBean>(R.layout.item_popu_store3) {
            @Override
            protected void convert(BaseViewHolder helper, EventLevelBean item) {
                boolean b = item.isCheck();
                int position = helper.getAbsoluteAdapterPosition();
                helper.setText(R.id.tv_key, item.getLevel_name())
                        .setVisible(R.id.iv_choose, true)
                        .setImageResource(R.id.iv_choose, b ? R.mipmap.login_check_select : R.mipmap.login_check_default)
                        .setVisible(R.id.iv_check, false);
                helper.getView(R.id.iv_choose).setOnClickListener(v -> {
                    // Flips the tick on the item itself and rebinds only that row; the non-null -1
                    // payload requests a partial update.
                    item.setCheck(!item.isCheck());
                    notifyItemChanged(position, -1);
                });
            }
        };
        binding.recyclerView2.setAdapter(childBaseViewAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvCommit) {
            Intent intent = new Intent();
            intent.putExtra("EventLevelListId",model.getAllCheckId(childBaseViewAdapter.getData()));
            setResult(RESULT_OK,intent);
            finish();
        }else if (v == binding.tvReset){
            reset(childBaseViewAdapter.getData());
            childBaseViewAdapter.notifyDataSetChanged();
        }
    }

    private void reset(List<EventLevelBean> data) {
        // Stops on null or empty lists, which ends the recursion at leaf levels.
        if (data == null || data.isEmpty()) {
            return;
        }
        for(int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(false);
            // Recurses into each level's sublist, so ticks are cleared at every depth.
            reset(data.get(i).getSlist());
        }
    }
}
