/*
 * Shows a popup with a wheel for picking a single date. Each wheel change is stored in startTime
 * and written into the title view; ok passes startTime to OnTimeSelectListener and dismisses,
 * while cancel only dismisses. The wheel range runs from a fixed lower bound up to the moment the
 * popup was built.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.dranonix.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFramePickerOne extends BasePop implements View.OnClickListener, OnTimeSelectChangeListener {
    private TimePickerView timePickerView;
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tvTitle;
    private Calendar startTime;
    private Calendar selectTime;

    /**
     * Set to true in the constructor and never changed, so every wheel change is kept.
     */
    private boolean isStart;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private OnTimeSelectListener onTimeSelectListener;

    public DateFramePickerOne(Activity context) {
        super(context);
        isStart = true;
        View mView = View.inflate(context, R.layout.window_data_one, null);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_ok = mView.findViewById(R.id.tv_ok);
        tvTitle = mView.findViewById(R.id.tv_title);
        timePickerView = mView.findViewById(R.id.timePicker);

        timePickerView.setLineSpacingMultiplier(2.0f);
        timePickerView.setAlphaGradient(true);

        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        timePickerView.setTimeSelectChangeListener(this);


        startTime = Calendar.getInstance();
        selectTime = Calendar.getInstance();
        // Calendar months are zero-based, so 10 is the eleventh month; the wheel's upper bound and
        // first position are the construction time.
        selectTime.set(2020, 10, 1);
        timePickerView.setRangDate(selectTime, startTime);
        timePickerView.setDate(startTime);

    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            dismiss();
        } else if (v == tv_ok) {
            // If the wheel was never moved, the reported date is the construction time.
            if (null != onTimeSelectListener) {
                onTimeSelectListener.onTimeSelect(startTime.getTime());
            }
            dismiss();
        }
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        if (isStart) {
            startTime.setTime(date);
            // The chosen date replaces whatever setTitle put in the title view.
            tvTitle.setText(dateFormat.format(date));
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date time);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
