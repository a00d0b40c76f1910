/*
 * Shows customer fields grouped under headings, each group holding a nested list of child rows,
 * and writes edits straight back into the CustomerItem.Item objects from getData().
 * customer_item_type picks a child row's layout: "1" is single-line text, "2", "3" and "5" a
 * tap-to-pick value, and "4" multi-line text. Text watchers and both pickers pass a group and
 * child position to changeValue, and the pickers then call notifyDataSetChanged to redraw.
 * getItemValue reads the non-empty values back out as PostRecordItem objects.
 */
package com.dranonix.common.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.CustomerItem;
import com.dranonix.common.entity.CustomerRecodeOption;
import com.dranonix.common.entity.PostRecordItem;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.MyOnTouchListener;
import com.dranonix.common.widget.CityPopupWindows;
import com.dranonix.common.widget.OptionsPickerPop;

import java.util.ArrayList;
import java.util.List;

public class CustomerOptionAdapter extends BaseViewAdapter<CustomerItem> {
    private Activity mActivity;
    private IView mView;
    private ApiService apiService;

    public CustomerOptionAdapter(Activity activity, ApiService apiService) {
        super(R.layout.item_customer_option_group);
        this.mActivity = activity;
        this.apiService = apiService;
        // The activity must implement IView or this cast throws ClassCastException; the IView is
        // handed to CityPopupWindows.
        mView = (IView) activity;
    }

    /**
     * Positions of the row last edited or tapped. showCityPop reads them because its callback
     * receives no position.
     */
    private int group_position;
    private int child_position;

    public int getGroup_position() {
        return group_position;
    }

    public int getChild_position() {
        return child_position;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerItem item) {
        holder.setText(R.id.tv_group_name, item.getCustomer_item_group_name());
        RecyclerView rv_child = holder.getView(R.id.recyclerView);
        // Each bind makes a new layout manager and child adapter for the nested list.
        rv_child.setLayoutManager(new LinearLayoutManager(mContext));
        // This guard stops rebinds from stacking divider decorations.
        if (rv_child.getItemDecorationCount() == 0)
            rv_child.addItemDecoration(new LinearItemDecoration(LinearLayoutManager.VERTICAL, 2, Color.parseColor("#EEEEEE")));
        BaseViewAdapter<CustomerItem.Item> myAdapter = new BaseViewAdapter<CustomerItem.Item>(R.layout.item_customer_option_child) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerItem.Item item) {
                LinearLayout ll_text = helper.getView(R.id.ll_text);
                LinearLayout ll_option = helper.getView(R.id.ll_option);
                LinearLayout ll_long_text = helper.getView(R.id.ll_long_text);
                ll_text.setVisibility(View.GONE);
                ll_option.setVisibility(View.GONE);
                ll_long_text.setVisibility(View.GONE);
                TextView tv_text_title = helper.getView(R.id.tv_text_title);
                EditText ev_text_value = helper.getView(R.id.ev_text_value);
                TextView tv_option_title = helper.getView(R.id.tv_option_title);
                TextView tv_option_value = helper.getView(R.id.tv_option_value);
                EditText et_long_text = helper.getView(R.id.et_long_text);
                TextView tv_long_title = helper.getView(R.id.tv_long_title);
                tv_text_title.setText(item.getCustomer_item_name());
                // All three value views are filled whatever the type, since only one of them will
                // be visible.
                ev_text_value.setText(item.getCustomer_item_value());
                tv_option_title.setText(item.getCustomer_item_name());
                tv_option_value.setText(item.getCustomer_item_value());
                tv_long_title.setText(item.getCustomer_item_name());
                et_long_text.setText(item.getCustomer_item_value());
                et_long_text.setOnTouchListener(new MyOnTouchListener());
                // The hint is set only when pre_txt is non-empty.
                if (!TextUtils.isEmpty(item.getPre_txt())) {
                    ev_text_value.setHint(item.getPre_txt());
                    tv_option_value.setHint(item.getPre_txt());
                }
                // Any other type leaves all three areas hidden.
                switch (item.getCustomer_item_type()) {
                    case "1":
                        ll_text.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                    case "3":
                    case "5":
                        ll_option.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        ll_long_text.setVisibility(View.VISIBLE);
                        break;
                }
                tv_option_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hiddenKeyboard(mActivity);
                        // Positions are read at click time, not bind time, so they match the row's
                        // current place in both lists.
                        group_position = holder.getLayoutPosition();
                        child_position = helper.getLayoutPosition();
                        if ("3".equals(item.getCustomer_item_type())) {
                            // 说明是区域选择
                            showCityPop();

                        } else {
                            showItemPick(item.getValues(),
                                    item.getCustomer_item_name(),
                                    holder.getLayoutPosition(),
                                    helper.getLayoutPosition());
                        }
                    }
                });
                // Each edit records the row's positions and writes the full text to that child
                // item, without a redraw.
                et_long_text.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        group_position = holder.getLayoutPosition();
                        child_position = helper.getLayoutPosition();
                        changeValue(holder.getLayoutPosition(), helper.getLayoutPosition(), s.toString());
                    }
                });
                ev_text_value.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        group_position = holder.getLayoutPosition();
                        child_position = helper.getLayoutPosition();
                        changeValue(holder.getLayoutPosition(), helper.getLayoutPosition(), s.toString());
                    }
                });
            }
        };
        rv_child.setAdapter(myAdapter);
        myAdapter.setNewData(item.getItems());
    }


    /**
     * Builds a new list on each call, in group then child order, and skips null or empty values:
     * for example, a group with values "A", "" and "B" yields two items. Every group needs a
     * non-null items list.
     */
    public List<PostRecordItem> getItemValue() {
        List<PostRecordItem> items = new ArrayList<>();
        List<CustomerItem> listBeans = getData();
        for (int i = 0; i < listBeans.size(); i++) {
            List<CustomerItem.Item> item = listBeans.get(i).getItems();
            for (int j = 0; j < item.size(); j++) {
                if (!TextUtils.isEmpty(item.get(j).getCustomer_item_value())) {
                    PostRecordItem postRecordItem = new PostRecordItem(item.get(j).getId(), item.get(j).getCustomer_item_value());
                    items.add(postRecordItem);
                }
            }
        }
        return items;
    }

    /**
     * The positions index into getData() and its groups' item lists, and an out-of-range position
     * throws. Nothing is redrawn here, so callers that change what is shown call
     * notifyDataSetChanged.
     */
    private void changeValue(int group_position, int child_position, String value) {
        getData().get(group_position).getItems().get(child_position).setCustomer_item_value(value);
    }

    /**
     * options1 indexes the given list, and the chosen option's customer_item_value becomes the
     * field's value. The positions come from the click that opened the picker.
     */
    private void showItemPick(final List<CustomerRecodeOption> list, String title, int group_position, int child_position) {
        OptionsPickerPop optionsPickerView = new OptionsPickerPop<CustomerRecodeOption>(mActivity);
        optionsPickerView.setPicker(list);
        optionsPickerView.setTitleText(title);
        optionsPickerView.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                changeValue(group_position, child_position, list.get(options1).getCustomer_item_value());
                notifyDataSetChanged();
            }
        });
        optionsPickerView.show(mActivity.getWindow().getDecorView());
    }

    /**
     * Uses the shared group_position and child_position set by the last click, and stores the
     * chosen city's name as the value. super.searchCity runs first so the popup's own handling
     * still happens.
     */
    private void showCityPop() {
        CityPopupWindows popupWindows = new CityPopupWindows(mView, apiService) {
            @Override
            public void searchCity(CityBean cityBean) {
                super.searchCity(cityBean);
                changeValue(group_position, child_position, cityBean.getName());
                notifyDataSetChanged();
            }
        };
        popupWindows.setShowTitleBar(true);
        popupWindows.setShowAll(false);
        popupWindows.setClippingEnabled(false);
        popupWindows.show(mActivity.getWindow().getDecorView());
    }
}
