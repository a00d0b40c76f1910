/*
 * Wheel of channels: setData shows each ChannelNameBean's channel_name as a row and keeps the
 * beans in the same order. The select listener turns the wheel's reported row index back into the
 * bean at that place in the kept list.
 */
package com.dranonix.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户来源滚轮，显示渠道名称，选中后回调对应的渠道
 */
public class PickerScrollView extends WheelView {

    public interface onSelectListener {
        void onSelect(ChannelNameBean pickers);
    }

    /**
     * Must stay in the same order as the names passed to setItems, because the listener finds a
     * bean by its row index alone.
     */
    private List<ChannelNameBean> data = new ArrayList<>();

    public PickerScrollView(Context context) {
        super(context);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<ChannelNameBean> list) {
        data = list;
        List<String> names = new ArrayList<>();
        for (ChannelNameBean bean : list) {
            names.add(bean.channel_name);
        }
        setItems(names);
    }

    /**
     * 选中第 position 项，从 0 开始
     */
    public void setSelected(int position) {
        setSeletion(position);
    }

    public void setOnSelectListener(final onSelectListener listener) {
        setOnWheelViewListener(new OnWheelViewListener() {
            // The first channel arrives as 1, so it maps to data.get(0); the last of n channels
            // arrives as n and maps to data.get(n - 1).
            @Override
            public void onSelected(int selectedIndex, String item) {
                // selectedIndex 含顶部一行空白
                listener.onSelect(data.get(selectedIndex - 1));
            }
        });
    }
}
