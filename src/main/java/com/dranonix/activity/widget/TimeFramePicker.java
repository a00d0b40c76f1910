/*
 * Shows a date picker popup whose confirm button reports the chosen date to an
 * OnTimeSelectListener as a Calendar and as a formatted year-month-day string. The picker's change
 * callback writes each scrolled date into startTime and the confirm button reads it from there, so
 * startTime is the state they share. setStartTime swaps in the caller's Calendar and hands it to
 * the picker as its range start.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.dranonix.activity.R;
import com.dranonix.common.widget.BasePop;
import com.dranonix.common.widget.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFramePicker extends BasePop implements View.OnClickListener, OnTimeSelectChangeListener {

    private OnTimeSelectListener onTimeSelectListener;

    public TimeFramePicker(Activity context) {
        super(context);
        View view = View.inflate(context, R.layout.window_time_frame, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> {
            if (onTimeSelectListener != null) {
                // With no listener set, confirm just dismisses.
                onTimeSelectListener.onTimeSelect(startTime, dateFormat.format(startTime.getTime()));
            }
            dismiss();
        });
        tvTitle = view.findViewById(R.id.tv_title);
        tvClose = view.findViewById(R.id.iv_close);
        timePickerView = view.findViewById(R.id.timePicker);
        timePickerView.setLineSpacingMultiplier(2f);
        timePickerView.setAlphaGradient(true);
        // Defaults to the current time so confirming without scrolling still reports a date.
        startTime = Calendar.getInstance();

        // Replaces the close lambda set above; onClick dismisses in the same way.
        tvClose.setOnClickListener(this);
        timePickerView.setTimeSelectChangeListener(this);
        timePickerView.setTextColorCenter(Color.parseColor("#2BA65C"));
    }

    public void setStartTime(Calendar startTime) {
        // The caller's Calendar is kept by reference, so later picker changes write into that same
        // object.
        this.startTime = startTime;
        timePickerView.setRangDate(startTime, null);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    private Calendar startTime;
    /**
     * Zero-padded year, month and day, with a unit character after each field.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    private ImageView tvClose;
    private TextView tvTitle;
    private TimePickerView timePickerView;

    @Override
    public void onClick(View v) {
        if (v == tvClose) {
            dismiss();
        }
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        // Updates the current Calendar in place rather than replacing it.
        startTime.setTime(date);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Calendar calendar, String timeFormat);
    }
}
