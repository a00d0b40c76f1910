/*
 * Picker popup over ChannelNameBean entries. bean holds the entry currently chosen; it is updated
 * by scroll selection in PickerScrollView or by setSelected(id). The save button passes bean to
 * onSave and dismisses. With an empty list, bean stays null unless a selection event sets it.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.R;
import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.view.PickerScrollView;

import java.util.List;

public abstract class CustomerSourcePop extends BasePop {
    private PickerScrollView pickerScrollView;
    List<ChannelNameBean> list;
    /**
     * 当前选中的项
     */
    ChannelNameBean bean;
    private TextView tv_title;
    int index = 0;

    public CustomerSourcePop(Activity context, List<ChannelNameBean> list) {
        super(context);
        this.list = list;
        View contentView = View.inflate(context, R.layout.window_customer_source, null);
        setContentView(contentView);
        tv_title = contentView.findViewById(R.id.tv_title);
        contentView.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        pickerScrollView = (PickerScrollView) contentView.findViewById(R.id.pickerScrollView);
        pickerScrollView.setData(list);
        // Picks the first entry by default so that saving without scrolling still gives a value.
        if(list.size()!=0){
            bean = list.get(0);
            pickerScrollView.setSelected(0);//设置选中第几个，从0开始
        }
        pickerScrollView.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(ChannelNameBean pickers) {
                bean = pickers;
            }
        });

        contentView.findViewById(R.id.cv_save).setOnClickListener(v -> {
            onSave(bean);
            dismiss();
        });
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setSelected(String id) {
        // The loop does not stop at the first match, so with duplicate ids the last one wins. With
        // no match, bean is unchanged and the picker returns to the previous index (0 at first).
        for (int i = 0; i < list.size(); i++) {
            ChannelNameBean item = list.get(i);
            if (item.id.equals(id)) {
                index = i;
                bean = item;
            }
        }
        pickerScrollView.setSelected(index);
    }

    public abstract void onSave(ChannelNameBean bean);


}
