/*
 * Customer picker screen. initViews sets up the list, the letter index bar and the sticky group
 * headers. initLiveData asks the view model for the full customer list and feeds each update
 * through filledData, which tags and sorts the shared showBeans. Index touches scroll to the first
 * entry with the matching sort letter. A pick from this list or from the search screen (request
 * 0x1011) ends in checkCustomer, which sets the result and finishes.
 */
package com.lorrolia.cart;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrolia.cart.adapter.CustomerCheckAdapter;
import com.lorrolia.cart.vm.CartViewModel;
import com.dranonix.common.adapter.HoverItemDecoration;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.utils.CharacterParser;
import com.dranonix.common.utils.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 保存到客户：选择客户
 * Lists the customers from A to Z. The one tapped here or in the search screen goes back to the
 * cart as the "customerId" extra.
 */
@AndroidEntryPoint
public class CustomerCheckActivity extends Hilt_CustomerCheckActivity {

    private LinearLayoutManager linearLayoutManager;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * 根据拼音来排列列表数据的类
     */
    private PinyinComparator pinyinComparator;
    @Inject
    CustomerCheckAdapter mAdapter;
    @Inject
    CartViewModel model;
    /**
     * The adapter, the hover header and the index lookup all read this one list.
     */
    private List<CustomerBean> showBeans = new ArrayList<>();

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvTitle.setText("选择客户");
        // The index bar offers "#" first, matching the letter filledData gives to names with no
        // leading A–Z pinyin letter.
        String[] WORDS = {"#", "A", "B", "C", "D", "E", "F", "G", "H",
                "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                "S", "T", "U", "V", "W", "X", "Y", "Z"};
        binding.indexView.setWORDS(WORDS);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Header titles are read from showBeans by adapter position, so that list must stay the
        // same object, in the same order the adapter shows.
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
        binding.indexView.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = getPositionForSection(s);
            // A result of -1 means no customer has that letter, and the list stays where it is.
            // Otherwise the first match scrolls to the top edge.
            if (position != -1) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                linearLayoutManager.setStackFromEnd(false);
            }
        });
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.llSearch.setOnClickListener(view -> CustomerSearch2Activity.newInstance(this, 0x1011));
        mAdapter.setOnItemClickListener((adapter, view, position) -> checkCustomer(mAdapter.getItem(position).getId()));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Requesting before observing is fine, because LiveData hands its latest value to an
        // observer when the observer starts.
        model.getCustomerList("", "", "");
        model.customerList.observe(this, customerBeans -> {
            // Both a null and an empty list show the empty view and clear the adapter.
            if (customerBeans == null || customerBeans.isEmpty()) {
                binding.empty.flEmpty.setVisibility(View.VISIBLE);
                mAdapter.setNewData(null);
            } else {
                binding.empty.flEmpty.setVisibility(View.GONE);
                mAdapter.setNewData(filledData(customerBeans));
            }
        });
    }

    /**
     * The screen ends with RESULT_OK. The id can be null when the search screen's result lacked
     * the extra.
     */
    private void checkCustomer(String customerId) {
        Intent intent = new Intent();
        intent.putExtra("customerId", customerId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Gives each customer its sort letter ("#" or A–Z from the pinyin of the name) and sorts the
     * shared showBeans by it.
     */
    private List<CustomerBean> filledData(List<CustomerBean> date) {
        // The list is cleared and refilled in place, so the object given to the adapter stays the
        // one the header lookup and the index search read.
        showBeans.clear();
        for (CustomerBean bean : date) {
            if (TextUtils.isEmpty(bean.getCustomer_name())) {
                bean.setSortLetters("#");
            } else {
                //汉字转换成拼音
                String pinyin = characterParser.getSelling(bean.getCustomer_name());
                // Only the first pinyin character counts: a name whose pinyin starts with "z" gets
                // "Z", and one whose first character is a digit gets "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    bean.setSortLetters(sortString);
                } else {
                    bean.setSortLetters("#");
                }
            }
            showBeans.add(bean);
        }
        // 根据a-z进行排序
        Collections.sort(showBeans, pinyinComparator);
        return showBeans;
    }

    /**
     * 搜索字符首次出现的位置
     */
    private int getPositionForSection(String s) {
        // This is a linear scan. Because showBeans is sorted by letter, the first hit is the top
        // of that letter's group.
        for (int i = 0; i < showBeans.size(); i++) {
            if (showBeans.get(i).getSortLetters().equals(s)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A customer picked in the search screen is handed on to the cart.
        if (requestCode == 0x1011 && resultCode == RESULT_OK && data != null) {
            checkCustomer(data.getStringExtra("customerId"));
        }
    }
}
