/*
 * Lists customer visit records with filters for visit count, month and store. The injected
 * CustomerViewModel loads the records and the store list. The three pickers write the shared
 * fields type, record_time, month and level_id. Every server reload passes level_id and
 * record_time to getCustomerRecordList, while a month choice only swaps the adapter data locally.
 * The search button opens a search screen, and a successful return from it reloads the list with
 * the current filters.
 */
package com.dranonix.mine.activity.record;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.LevelList;
import com.dranonix.common.entity.Record_SC;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.OptionsPickerPop;
import com.dranonix.common.widget.RankingPopupWindows;
import com.dranonix.mine.adapter.RecordAdapter;
import com.dranonix.mine.databinding.ActivityRecordBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/mine/RecordActivity",extras = 1)
public class RecordActivity extends Hilt_RecordActivity<ActivityRecordBinding> implements View.OnClickListener{

    @Inject
    CustomerViewModel model;

    @Inject
    RecordAdapter mAdapter;

    /**
     * Index of the selected visit-count option in typeList; it is passed to the popup so the popup
     * opens with that row marked.
     */
    private int type = 0;
    /**
     * Visit-count filter sent with each reload: empty for all customers, otherwise the option
     * index as text, e.g. "2" for the third option.
     */
    private String record_time = "";

    private List<String> typeList;
    private RankingPopupWindows typePopup;
    /**
     * Store options for the picker; index 0 is the "全部" placeholder added in initLiveData,
     * followed by what levelList emits.
     */
    private List<LevelList> level_list = new ArrayList<>();

    /**
     * Month groups of records; the time picker and upData read them by index and by month name.
     */
    private List<Record_SC> monthRecord = new ArrayList<>();
    /**
     * An empty month means no month is chosen. level_id stays null until the store picker sets it,
     * so the first load sends null.
     */
    private String month, level_id;
    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The 10dp gap between rows is converted to pixels.
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(10)));
        binding.recyclerView.setAdapter(mAdapter);
        // The empty view shows when the adapter has no data, including after setNewData(null).
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        // The store filter is visible only when the user holds this permission id.
        if (LoginManager.get().getUserPermission("1a187404-5b8d-47ff-b6d2-8482a7b25a99")) {
            binding.tvShop.setVisibility(View.VISIBLE);
        } else {
            binding.tvShop.setVisibility(View.GONE);
        }
        binding.btnBack.setOnClickListener((view ->onBackPressed()));
        binding.btnSearch.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.tvShop.setOnClickListener(this);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The four labels map by index to record_time: index 0 sends empty, and indexes 1 to 3
        // send "1" to "3".
        typeList = Arrays.asList("全部客户", "一次进店", "二次进店", "多次进店");

        // The placeholder goes in first so that picker index 0 means all stores.
        level_list.add(new LevelList("全部"));
        model.getCustomerRecordList(level_id,"",record_time);
        model.getSonLevelList("");
        model.levelList.observe(this, new Observer<List<LevelList>>() {
            @Override
            public void onChanged(List<LevelList> lists) {
                // Each emission is appended after the existing entries without clearing them.
                level_list.addAll(lists);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The clicked view is matched by identity against the bound views; the back button has its
        // own listener instead.
        if (view == binding.btnSearch) {
            // Request code CODE_REQUEST is matched in onActivityResult to reload the list.
            ARouter.getInstance()
                    .build("/mine/RecordSearchActivity")
                    .navigation(mContext, Constants.CODE_REQUEST,new LoginNavigationCallback());
        } else if (view == binding.tvType) {
            showTypePop();
        } else if (view == binding.tvTime) {
            showTimeDialog();
        } else if (view == binding.tvShop) {
            showShopDialog();
        }
    }

    /**
     * Picks which month's rows the adapter shows: none if monthRecord is empty, the first group if
     * no month is chosen, otherwise each group whose months equals month. Every match resets the
     * data, so if two groups share a month the later one wins.
     */
    private void upData() {
        if (monthRecord.isEmpty()) {
            mAdapter.setNewData(null);
            return;
        }
        if (TextUtils.isEmpty(month)) {
            mAdapter.setNewData(monthRecord.get(0).getMonths_data());
            return;
        }
        for (Record_SC record : monthRecord) {
            if (TextUtils.equals(month, record.getMonths())) {
                mAdapter.setNewData(record.getMonths_data());
            }
        }
    }

    /**
     * The popup is built lazily and nulled on pick or dismiss, so a fresh one is built each time
     * it opens. It drops down below llBar.
     */
    private void showTypePop() {
        binding.tvType.setSelected(true);
        if (typePopup == null) {
            // Picking position 2 sets type to 2, shows "二次进店", sets record_time to "2" and reloads
            // with the current store.
            typePopup = new RankingPopupWindows(this, typeList, type, (list, position) -> {
                if (typePopup != null) {
                    typePopup.dismiss();
                    typePopup = null;
                }
                type = position;
                binding.tvType.setText(typeList.get(position));
                if (position > 0) {
                    record_time = String.valueOf(position);
                } else {
                    record_time = "";
                }
                model.getCustomerRecordList(level_id, "", record_time);
            });
            // 下拉消失时弹窗dismiss
            typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing typePopup here lets the next tap build a new popup, and tvType
                    // loses its selected look.
                    if (typePopup != null) {
                        typePopup.dismiss();
                        typePopup = null;
                    }
                    binding.tvType.setSelected(false);
                }
            });
        }
        typePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopup.showAsDropDown(binding.llBar);
    }

    /**
     * The picker lists monthRecord; options1 is the chosen index.
     */
    private void showTimeDialog() {
        OptionsPickerPop<Record_SC> pop = new OptionsPickerPop<>(mContext);
        pop.setPicker(monthRecord);
        pop.setTitleText("选择日期");
        pop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The month is stored even for index 0, but only later indexes show it on tvTime.
                month = monthRecord.get(options1).getMonths();
                if (options1 > 0) {
                    binding.tvTime.setText(month);
                } else {
                    binding.tvTime.setText( "选择日期");
                }
                // Filters locally from the loaded groups without a server call, then jumps to the
                // top.
                mAdapter.setNewData(monthRecord.get(options1).getMonths_data());
                binding.recyclerView.scrollToPosition(0);
            }
        });
        pop.show(getWindow().getDecorView());
    }

    /**
     * A store pick clears month and reloads using the chosen store and the current record_time.
     */
    public void showShopDialog() {
        OptionsPickerPop<LevelList> pop = new OptionsPickerPop<>(this);
        pop.setPicker(level_list);
        pop.setTitleText("选择门店");
        pop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                month = "";
                // Index 0 is the placeholder, so it clears the store filter and restores the
                // default label.
                if (options1 == 0) {
                    level_id = "";
                    binding.tvShop.setText( "选择门店");
                } else {
                    // Choosing a real store resets the time label to "全部", to match the cleared
                    // month.
                    binding.tvTime.setText("全部");
                    binding.tvShop.setText(level_list.get(options1).getLevel_name());
                    // Appending "" turns the level id into a String whatever its declared type.
                    level_id = level_list.get(options1).getLevel_id() + "";
                }
                model.getCustomerRecordList(level_id, "", record_time);
            }
        });
        pop.show(getWindow().getDecorView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen (CODE_REQUEST) triggers a reload.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            // The reload keeps the current store and visit-count filters.
            model.getCustomerRecordList(level_id, "", record_time);
        }
    }

}
