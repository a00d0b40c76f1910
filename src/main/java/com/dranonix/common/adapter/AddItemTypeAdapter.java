/*
 * Shows a single-choice grid of ChannelNameBean channels, with the same tap-to-toggle selection as
 * the customer-item choice grid. A channel name given before any data is loaded is parked in
 * channelName. setNewData then selects the first channel whose channel_name equals it.
 */
package com.dranonix.common.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ChannelNameBean;

import java.util.List;

//默认无选中类型
public class AddItemTypeAdapter extends BaseViewAdapter<ChannelNameBean> {

    private String channelName;

    /**
     * -1 means no channel is selected. Otherwise it is the index into the adapter data.
     */
    private int currentPosition = -1;


    public AddItemTypeAdapter(){
        super(R.layout.item_add_item_type);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChannelNameBean item) {

        final int layoutPosition =helper.getLayoutPosition();

        helper.setBackgroundRes(R.id.tv_key,currentPosition == layoutPosition ?
                        R.drawable.bg_eef8f2_4_1:R.drawable.bg_text_n)
                .setText(R.id.tv_key,item.channel_name)
                .setTextColor(R.id.tv_key,
                        Color.parseColor(currentPosition == layoutPosition ? "#008755":"#484C54"))
                .setVisible(R.id.iv_check_tip,currentPosition == layoutPosition);
        helper.getView(R.id.root_view).setOnClickListener((v)->{
            // A tap on the selected cell clears it, and a tap elsewhere moves the selection. The
            // whole grid is redrawn so only one cell stays highlighted.
            if(currentPosition == layoutPosition){
                currentPosition = -1;
            }else {
                currentPosition = layoutPosition;
            }
            notifyDataSetChanged();
        });
    }

    public ChannelNameBean getSelectItem(){
        ChannelNameBean item = null;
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
    public void setNewData(List<ChannelNameBean> data) {
        super.setNewData(data);
        // Applies a channel name parked before data existed. A null or empty name does nothing.
        setSelectItem(channelName);

    }


    public void setSelectItem(String channelName) {

        if(TextUtils.isEmpty(channelName)){
            return;
        }

        //如果不为空
        if(getItemCount() <= 0){
            //先缓存  等数据设置完毕后在选中
            this.channelName = channelName;
        }else {
            for(int i = 0; i < getData().size(); i++){
                ChannelNameBean item = getData().get(i);
                // Matching is by exact channel_name. On a match the parked name is cleared. With
                // no match, the current selection is kept.
                if(TextUtils.equals(channelName,item.channel_name)){
                    currentPosition = i;
                    this.channelName = null;
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }








}
