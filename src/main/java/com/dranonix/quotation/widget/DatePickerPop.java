/*
 * Pop-up with start and end date pickers. Confirm reports both dates as year-month-day strings,
 * and reset restores the date the start picker showed when the pop-up was built.
 */
package com.dranonix.quotation.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class DatePickerPop extends BasePop {
    private final DatePicker starDatePicker;
    private final DatePicker endDatePicker;

    public DatePickerPop(FragmentActivity context) {
        super(context);
        View view = View.inflate(context, R.layout.window_date_picker_layout, null);
        starDatePicker = view.findViewById(R.id.st);
        endDatePicker = view.findViewById(R.id.et);
        setContentView(view);
        // Captured once from the start picker; reset applies this value to both pickers.
        int year = starDatePicker.getYear();
        int month = starDatePicker.getMonth();
        int day = starDatePicker.getDayOfMonth();
        view.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            starDatePicker.updateDate(year, month, day);
            endDatePicker.updateDate(year, month, day);
            onReset();
        });
        view.findViewById(R.id.btn_config).setOnClickListener(v -> {
            // DatePicker months are zero-based, so one is added; parts are not zero-padded, e.g.
            // month index 2 and day 5 become "3" and "5".
            String st = starDatePicker.getYear() + "-" + (starDatePicker.getMonth() + 1)
                    + "-" + (starDatePicker.getDayOfMonth());
            String et = endDatePicker.getYear() + "-" + (endDatePicker.getMonth() + 1)
                    + "-" + (endDatePicker.getDayOfMonth());
            dismiss();
            onDefine(st, et);
        });

    }
    /**
     * Takes the same "y-m-d" form that confirm produces; an empty or null string leaves that
     * picker unchanged.
     */
    public void setSelectedDate(String startDateStr, String endDateStr) {
        updateDate(starDatePicker, startDateStr);
        updateDate(endDatePicker, endDateStr);
    }

    private void updateDate(DatePicker datePicker, String dateStr) {
        if (!TextUtils.isEmpty(dateStr)) {
            String[] dateString = splitDateStr(dateStr);
            // Subtracts one to turn the month back into DatePicker's zero-based index; the string
            // needs three numeric parts.
            datePicker.updateDate(Integer.parseInt(dateString[0]), Integer.parseInt(dateString[1]) - 1, Integer.parseInt(dateString[2]));
        }
    }

    private String[] splitDateStr(String dateStr) {
        return dateStr.split("-");
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public abstract void onDefine(String st, String et);

    public abstract void onReset();
}
