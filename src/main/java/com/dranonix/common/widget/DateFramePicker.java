/*
 * Shows a popup with a wheel date picker for choosing a start and end date. isStart decides which
 * of the two Calendars the wheel edits; tapping the start or end row switches it and moves the
 * wheel to that Calendar's date. Each wheel change is written into the active Calendar and its
 * label. Confirming reports the pair with the earlier date first through OnTimeSelectListener.
 * showBottomButton switches between a top cancel/ok pair and a bottom reset/sure/close set; reset
 * goes through OnTimeSelectListener2.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.dranonix.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFramePicker extends BasePop implements View.OnClickListener,
        OnTimeSelectChangeListener {
    private TimePickerView timePickerView;
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tvReset;
    private Button tvSure;
    private TextView tvTitle;
    private ImageView tvClose;
    private LinearLayout ll_start_time;
    private TextView tv_start_time;
    private LinearLayout ll_end_time;
    private TextView tv_end_time;

    /**
     * startTime and endTime are the two ends of the range being edited; selectTime is only used as
     * the lower bound of the wheel's range.
     */
    private Calendar startTime;
    private Calendar endTime;
    private Calendar selectTime;

    /**
     * True while the wheel edits startTime, false while it edits endTime.
     */
    private boolean isStart;
    /**
     * One format is used both to parse the strings given to setCurrentSelectDate and to write the
     * row labels.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private OnTimeSelectListener onTimeSelectListener;
    private OnTimeSelectListener2 onTimeSelectListener2;
    private boolean hasShowBottomButton = false;

    public DateFramePicker(Activity context) {
        super(context);
        isStart = true;
        View mView = View.inflate(context, R.layout.window_data_frame, null);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_ok = mView.findViewById(R.id.tv_ok);
        tvReset = mView.findViewById(R.id.reset_tv);
        tvSure = mView.findViewById(R.id.sure_tv);
        tvTitle = mView.findViewById(R.id.tv_title);
        tvClose = mView.findViewById(R.id.iv_close);

        ll_start_time = mView.findViewById(R.id.ll_start_time);
        tv_start_time = mView.findViewById(R.id.tv_start_time);
        ll_end_time = mView.findViewById(R.id.ll_end_time);
        tv_end_time = mView.findViewById(R.id.tv_end_time);

        timePickerView = mView.findViewById(R.id.timePicker);

        timePickerView.setLineSpacingMultiplier(2.0f);
        timePickerView.setAlphaGradient(true);
        tvSure.setEnabled(true);
        tvSure.setSelected(true);

        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        ll_start_time.setOnClickListener(this);
        ll_end_time.setOnClickListener(this);
        tvClose.setOnClickListener(this);

        timePickerView.setTimeSelectChangeListener(this);


        // Both ends start at the current time, so the labels show today's date twice.
        startTime = Calendar.getInstance();
        endTime = Calendar.getInstance();
        selectTime = Calendar.getInstance();
        // Calendar months are zero-based, so 10 is the eleventh month; the wheel runs from this
        // fixed lower bound up to the current time.
        selectTime.set(2020, 10, 1);
        timePickerView.setRangDate(selectTime, startTime);
        timePickerView.setDate(startTime);
        tv_start_time.setText(dateFormat.format(startTime.getTime()));
        tv_end_time.setText(dateFormat.format(endTime.getTime()));
        // The start row is highlighted to match isStart being true.
        ll_start_time.setSelected(true);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows either the bottom buttons or the top cancel/ok pair, never both, then resets the
     * labels through resetDate, which also dismisses when OnTimeSelectListener2 is set.
     */
    public void showBottomButton(boolean show) {
        hasShowBottomButton = show;
        tv_cancel.setVisibility(show ? View.GONE : View.VISIBLE);
        tv_ok.setVisibility(show ? View.GONE : View.VISIBLE);
        tvReset.setVisibility(show ? View.VISIBLE : View.GONE);
        tvSure.setVisibility(show ? View.VISIBLE : View.GONE);
        tvClose.setVisibility(show ? View.VISIBLE : View.GONE);
        resetDate();
    }

    /**
     * parse throws ParseException for text not in yyyy-MM-dd form. After parsing, each date is
     * moved forward one calendar month; Calendar clamps the day, so a 31st followed by a 30-day
     * month becomes the 30th. The wheel range is narrowed to the new start and end, and the labels
     * are overwritten with the shifted values. isStart is not changed, so the end row may still be
     * the one being edited.
     */
    public void setCurrentSelectDate(String start, String end) throws ParseException {
        tv_start_time.setText(start);
        tv_end_time.setText(end);
        startTime.setTime(dateFormat.parse(start));
        startTime.add(Calendar.MONTH, 1);
        endTime.setTime(dateFormat.parse(end));
        endTime.add(Calendar.MONTH, 1);

        timePickerView.setRangDate(startTime, endTime);
        timePickerView.setDate(startTime);
        tv_start_time.setText(dateFormat.format(startTime.getTime()));
        tv_end_time.setText(dateFormat.format(endTime.getTime()));
        ll_start_time.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Cancel and close dismiss without any callback; ok and sure both go through
        // callbackSelected, which dismisses on its own.
        if (v == tv_cancel || v == tvClose) {
            dismiss();
        } else if (v == tv_ok) {
            callbackSelected();
            dismiss();
        } else if (v == ll_start_time) {
            // Switching only happens when the other row was active, so tapping the active row does
            // not move the wheel.
            if (!isStart) {
                isStart = true;
                ll_start_time.setSelected(true);
                ll_end_time.setSelected(false);
                timePickerView.setDate(startTime);
            }
        } else if (v == ll_end_time) {
            if (isStart) {
                isStart = false;
                ll_start_time.setSelected(false);
                ll_end_time.setSelected(true);
                timePickerView.setDate(endTime);
            }
        } else if (v == tvReset) {
            resetDate();
        } else if (v == tvSure) {
            callbackSelected();
        }

    }

    /**
     * Only the labels are reset here; startTime and endTime keep their values.
     */
    private void resetDate() {
        if (null != onTimeSelectListener2) {
            onTimeSelectListener2.resetDate();
            dismiss();
        }
        tv_start_time.setText("选择开始时间");
        tv_end_time.setText("选择结束时间");
    }

    private void callbackSelected() {
        if (onTimeSelectListener != null) {
            // The earlier Calendar is always sent first; for example, a start after the end swaps
            // the two in the callback.
            if (startTime.getTimeInMillis() > endTime.getTimeInMillis()) {
                onTimeSelectListener.onTimeSelect(endTime.getTime(), startTime.getTime());
            } else {
                onTimeSelectListener.onTimeSelect(startTime.getTime(), endTime.getTime());
            }
        }
        dismiss();
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        if (isStart) {
            startTime.setTime(date);
            tv_start_time.setText(dateFormat.format(date));
        } else {
            endTime.setTime(date);
            tv_end_time.setText(dateFormat.format(date));
        }
        tvSure.setEnabled(true);
        tvSure.setSelected(true);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date start, Date end);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    /**
     * Notified when the range is reset, from the reset button or from showBottomButton.
     */
    public interface OnTimeSelectListener2 {
        void resetDate();
    }

    public void setOnTimeSelectListener2(OnTimeSelectListener2 onTimeSelectListener2) {
        this.onTimeSelectListener2 = onTimeSelectListener2;
    }
}
