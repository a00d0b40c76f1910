/*
 * Shows the customer list grouped and sorted by the first pinyin letter of each name, with a side
 * letter index that jumps to a group. The view model's customer list goes through filledData,
 * which rebuilds the showBeans list. That list is handed to the adapter and is also read by the
 * hover section header and the index lookup. A store picker, shown only when the login's
 * is_more_level is "1", changes level_id and reloads the list. The add, search and detail screens
 * reload it on return.
 */
package com.dranonix.mine.activity.customer;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.HoverItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.entity.LevelList;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.CharacterParser;
import com.dranonix.common.utils.PinyinComparator;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.OptionsPickerPop;
import com.dranonix.mine.adapter.CustomerAdapter;
import com.dranonix.mine.databinding.ActivityCustomerBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * @Description: 客户管理
 */
@AndroidEntryPoint
public class CustomerActivity extends Hilt_CustomerActivity {

    private LinearLayoutManager linearLayoutManager;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * 根据拼音来排列列表数据的类
     */
    private PinyinComparator pinyinComparator;
    /**
     * Hilt injects mAdapter and model; they are package-private so the members injector in this
     * package can assign them directly.
     */
    @Inject
    CustomerAdapter mAdapter;
    /**
     * Holds the filtered, sorted customers on display. filledData clears and refills this same
     * instance, and the hover header and getPositionForSection index into it, so it must match the
     * adapter's rows and order.
     */
    private List<CustomerBean> showBeans = new ArrayList<>();
    @Inject
    CustomerViewModel model;
    /**
     * Store choices for the picker: index 0 is the 全部 entry added in initLiveData and the view
     * model's levels follow, so picker index n maps to level_list.get(n).
     */
    private List<LevelList> level_list = new ArrayList<>();
    /**
     * Store filter sent with each customer list request; it stays null until a store is picked,
     * then becomes "" for 全部 or the chosen level's id as text.
     */
    private String level_id;

    @Override
    protected void initViews() {
        super.initViews();
        // "#" collects names whose pinyin does not start with A–Z, matching the sort letters
        // filledData assigns.
        String[] WORDS = {"#", "A", "B", "C", "D", "E", "F", "G", "H",
                "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                "S", "T", "U", "V", "W", "X", "Y", "Z"};
        binding.indexView.setWORDS(WORDS);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The callback returns the section title for an adapter position by reading showBeans, so
        // the decoration depends on showBeans and the adapter holding the same rows in the same
        // order.
        HoverItemDecoration hoverItemDecoration = new HoverItemDecoration(this, position -> {
            //获取分区的标题
            return showBeans.get(position).getSortLetters();
        });
        hoverItemDecoration.setTextPaintColor(Color.parseColor("#666666"));
        binding.recyclerView.addItemDecoration(hoverItemDecoration);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        binding.recyclerView.setAdapter(mAdapter);
        binding.indexView.setShowTextDialog(binding.showTextDialog);
        /**
         * 设置右侧索引触摸监听
         */
        binding.indexView.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = getPositionForSection(s);
            // -1 means no customer has that letter, so touching an empty letter leaves the list
            // where it is.
            if (position != -1) {
                // Offset 0 puts the first customer of that section at the top of the list.
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                linearLayoutManager.setStackFromEnd(false);
            }
        });
        // TextUtils.equals is null-safe, so a missing is_more_level simply hides the store button.
        if (TextUtils.equals("1", LoginManager.get().getLoginBean().getIs_more_level())) {
            binding.btnShop.setVisibility(View.VISIBLE);
        } else {
            binding.btnShop.setVisibility(View.GONE);
        }
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnShop.setOnClickListener(view -> showShopDialog());
        // The add, search and detail screens all use request code CODE_REQUEST. onActivityResult reloads
        // the list when any of them returns RESULT_OK.
        binding.llAdd.setOnClickListener(view -> ARouter.getInstance().build("/mine/CustomerAddActivity").navigation(mContext,Constants.CODE_REQUEST,new LoginNavigationCallback()));
        // The search screen receives the current store filter and title, so a search stays within
        // the selected store.
        binding.llSearch.setOnClickListener(view -> CustomerSearchActivity.newInstance(mContext, level_id, binding.tvTitle.getText().toString(), Constants.CODE_REQUEST));
        mAdapter.setOnItemClickListener((adapter, view, position) -> CustomerInfoActivity.newInstance(mContext, mAdapter.getItem(position).getId(), Constants.CODE_REQUEST));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Seeds the picker with the 全部 entry before any levels arrive, so the view model's levels
        // start at index 1.
        level_list.add(new LevelList("全部"));
        // Uses the current level_id, which is still null unless the picker has already been used.
        model.getCustomerList(level_id, "", "");
        model.getSonLevelList("");
        model.customerList.observe(this, customerBeans -> {
            // A null list is treated as empty: the empty view shows and the adapter receives an
            // empty list.
            if (customerBeans == null || customerBeans.isEmpty()) {
                binding.empty.flEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.empty.flEmpty.setVisibility(View.GONE);
            }
            mAdapter.setNewData(filledData(customerBeans == null ? new ArrayList<CustomerBean>() : customerBeans, ""));
        });
        // Each emission is appended after the existing entries, so picker indexes are one higher
        // than in the view model's list.
        model.levelList.observe(this, levelLists -> level_list.addAll(levelLists));
    }

    /**
     * Clears showBeans and keeps customers whose phone or name contains filter; an empty filter
     * keeps all of them. Writes each kept customer's sort letter into the bean itself, sorts with
     * pinyinComparator and returns showBeans itself, not a new list.
     */
    private List<CustomerBean> filledData(List<CustomerBean> date, String filter) {
        if (showBeans != null && showBeans.size() > 0) {
            showBeans.clear();
        }
        for (int i = 0; i < date.size(); i++) {
            if (TextUtils.isEmpty(filter) || (!TextUtils.isEmpty(date.get(i).getCustomer_tel()) && date.get(i).getCustomer_tel().contains(filter)) || (!TextUtils.isEmpty(date.get(i).getCustomer_name()) && date.get(i).getCustomer_name().contains(filter))) {
                // A customer with no name is put in the "#" group.
                if (TextUtils.isEmpty(date.get(i).getCustomer_name())) {
                    date.get(i).setSortLetters("#");
                } else {
                    //汉字转换成拼音
                    String pinyin = characterParser.getSelling(date.get(i).getCustomer_name());
                    // Takes the first character of the pinyin: a pinyin starting with "zhang"
                    // gives "Z". A converted name starting with "1" gives "1", which fails the A–Z
                    // test below and lands in "#".
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        date.get(i).setSortLetters(sortString.toUpperCase());
                    } else {
                        date.get(i).setSortLetters("#");
                    }
                }
                showBeans.add(date.get(i));
            }
        }
        // 根据a-z进行排序
        Collections.sort(showBeans, pinyinComparator);
        return showBeans;

    }

    /**
     * 搜索字符首次出现的位置
     */
    private int getPositionForSection(String s) {
        // Linear scan over the sorted list, so the first match is the section's first row. For
        // example, sort letters [A, A, C] give 2 for "C" and -1 for "B".
        for (int i = 0; i < showBeans.size(); i++) {
            if (showBeans.get(i).getSortLetters().equals(s)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index 0 clears level_id and restores the 客户管理 title. Any other index shows that level's name
     * and filters by its id. Either way the list is then reloaded.
     */
    public void showShopDialog() {
        OptionsPickerPop pop = new OptionsPickerPop(this);
        pop.setPicker(level_list);
        pop.setTitleText("查看门店");
        pop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 == 0) {
                    level_id = "";
                    binding.tvTitle.setText("客户管理");
                } else {
                    binding.tvTitle.setText(level_list.get(options1).getLevel_name());
                    // Concatenating with "" turns the level id into its text form.
                    level_id = level_list.get(options1).getLevel_id() + "";
                }
                model.getCustomerList(level_id, "", "");
            }
        });
        pop.show(this.getWindow().getDecorView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the current level_id, so the selected store is kept after returning.
        if(requestCode==Constants.CODE_REQUEST&&resultCode==RESULT_OK){
            model.getCustomerList(level_id, "", "");
        }
    }
}
