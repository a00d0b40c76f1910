/*
 * Shows a single-choice grid of CustomerItemV3.Item options. A tap selects a cell, or clears it if
 * it is already selected. setSelectItem picks the option whose customer_item_value matches a given
 * item. If no data is loaded yet, it parks that item in selectItem, and setNewData applies it once
 * the data arrives.
 */
package com.dranonix.common.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerItemV3;

import java.util.List;

//默认无选中类型
public class AddItemTitleAdapter extends BaseViewAdapter<CustomerItemV3.Item> {

    private CustomerItemV3 selectItem;
    /**
     * -1 means nothing is selected. Otherwise it is the index into the adapter data.
     */
    private int currentPosition = -1;


    public AddItemTitleAdapter(){
        super(R.layout.item_add_item_type);
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerItemV3.Item item) {

        final int layoutPosition =helper.getLayoutPosition();

        helper.setBackgroundRes(R.id.tv_key,currentPosition == layoutPosition ?
                        R.drawable.bg_eef8f2_4_1:R.drawable.bg_text_n)
                .setText(R.id.tv_key, item.getCustomer_item_value())
                .setTextColor(R.id.tv_key,
                        Color.parseColor(currentPosition == layoutPosition ? "#008755":"#484C54"))
                .setVisible(R.id.iv_check_tip,currentPosition == layoutPosition);
        helper.getView(R.id.root_view).setOnClickListener((v)->{
            // Tapping the selected cell clears the selection, and tapping any other cell moves it
            // there. For example, taps on 2, then 2, then 0 leave -1 and then 0. A full redraw
            // removes the old highlight.
            if(currentPosition == layoutPosition){
                currentPosition = -1;
            }else {
                currentPosition = layoutPosition;
            }
            notifyDataSetChanged();
        });
    }

    public CustomerItemV3.Item getSelectItem(){
        CustomerItemV3.Item item = null;
        if(currentPosition >= 0){
            item = getItem(currentPosition);
        }
        return item;
    }

    /**
     * 匹配设置数据
     * 想要选中状态更新需要在adapter 设置完数据后
     * @param data
     */
    @Override
    public void setNewData(List<CustomerItemV3.Item> data) {
        super.setNewData(data);
        // Retries a parked selection against the new data. With nothing parked, setSelectItem
        // returns at once.
        setSelectItem(selectItem);

    }

    /**
     *  根据item  判定是否选中状态
     *  设置初始item
     * @param item
     */
    public void setSelectItem(CustomerItemV3 item) {

        // The item must carry a non-empty customer_item_id, even though matching uses
        // customer_item_value.
        if(item == null || TextUtils.isEmpty(item.getCustomer_item_id())){
            return;
        }

        //如果不为空
        if(getItemCount() <= 0){
            //先缓存  等adapter 数据设置完毕后在选中
            selectItem = item;
        }else {
            for(int i = 0; i < getData().size(); i++){
                CustomerItemV3.Item temp = getData().get(i);
                //根据customer_item_value匹配选中项
                if(TextUtils.equals(item.getCustomer_item_value(),temp.getCustomer_item_value())){
                    currentPosition = i;
                    selectItem = null;
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }








}
