/*
 * Picker dialog for a customer's sex that converts between the codes "1", "2", "3" and the labels
 * in a PickerSexScrollView. The incoming code becomes a preselected label, and bean follows the
 * picker as it scrolls. Save converts bean back to a code, passes it to onSave and dismisses.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.view.View;

import com.dranonix.common.view.PickerSexScrollView;
import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改客户性别
 */
public abstract class CustomerSexPop extends BasePop {

    /**
     * Selected label; a sex code other than "1" or "2" leaves it at the unknown label, and sex
     * must be non-null because equals is called on it.
     */
    String bean = "未知";

    int index = 0;

    public CustomerSexPop(Activity context, String sex) {
        super(context);

        View view = View.inflate(context, R.layout.window_customer_sex, null);
        setContentView(view);

        if (sex.equals("1")) {
            bean = "男";
        } else if (sex.equals("2")) {
            bean = "女";
        }

        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        list.add("未知");

        // Finds bean's position in the list, e.g. code "2" maps to the second label and index 1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(bean)) {
                index = i;
            }
        }

        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        PickerSexScrollView pickerSexScrollView = view.findViewById(R.id.pickerScrollView);
        pickerSexScrollView.setData(list);
        pickerSexScrollView.setSelected(index);
        pickerSexScrollView.setOnSelectListener(new PickerSexScrollView.onSelectListener() {
            @Override
            public void onSelect(String pickers) {
                bean = pickers;
            }
        });

        view.findViewById(R.id.cv_save).setOnClickListener(v -> {
            // Falls back to "1" only when bean matches none of the three labels; the unknown label
            // saves as "3".
            String value = "1";
            switch (bean) {
                case "男":
                    value = "1";
                    break;
                case "女":
                    value = "2";
                    break;
                case "未知":
                    value = "3";
                    break;
            }
            onSave(value);

            dismiss();
        });
    }

    public abstract void onSave(String sex);
}
