/*
 * Wheel of plain text options that passes the strings straight to the wheel and hands back the
 * chosen row's text instead of an index, so callers need no offset arithmetic.
 */
package com.dranonix.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dranonix.common.widget.WheelView;

import java.util.List;

/**
 * 文字选项滚轮（性别等），选中后回调选项文字
 */
public class PickerSexScrollView extends WheelView {

    public interface onSelectListener {
        void onSelect(String pickers);
    }

    public PickerSexScrollView(Context context) {
        super(context);
    }

    public PickerSexScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> list) {
        setItems(list);
    }

    /**
     * 选中第 position 项，从 0 开始
     */
    public void setSelected(int position) {
        setSeletion(position);
    }

    public void setOnSelectListener(final onSelectListener listener) {
        setOnWheelViewListener(new OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The wheel reports items.get(position), never a blank padding row.
                listener.onSelect(item);
            }
        });
    }
}
