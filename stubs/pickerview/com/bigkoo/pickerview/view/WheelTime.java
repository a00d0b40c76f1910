/*
 * A small stand-in for the WheelTime of Android-PickerView (com.bigkoo.pickerview.view), written
 * for this app: six wheels (year, month, day, hours, minutes, seconds) of the solar calendar that
 * keep a date inside the range they are given; each wheel offers only the values that keep the
 * date in range, and the days follow the month and year.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WheelTime extends WheelGroup {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** The ids of the wheels in the picker's layout, in field order. */
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] DEFAULT_LABELS = {"年", "月", "日", "时", "分", "秒"};

    /** Year, month (1-12), day, hours, minutes, seconds. */
    private final int[] startValues = {1900, 1, 1, 0, 0, 0};
    private final int[] endValues = {2100, 12, 31, 23, 59, 59};
    private final int[] values = {1900, 1, 1, 0, 0, 0};
    /** The value of each wheel's first item. */
    private final int[] lowest = new int[6];
    private ISelectTimeCallback selectChangeCallback;

    /**
     * @param view     holds the wheels with the ids year, month, day, hour, min and second
     * @param type     which of the six wheels are shown
     * @param textSize in sp
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this(findWheels(view), type, gravity, textSize);
    }

    WheelTime(WheelView[] wheels, boolean[] type, int gravity, int textSize) {
        super(wheels);
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            wheels[i].setGravity(gravity);
            wheels[i].setTextSize(textSize);
            wheels[i].setLabel(DEFAULT_LABELS[i]);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                values[field] = lowest[field] + index;
                update(field + 1);
                if (selectChangeCallback != null) {
                    selectChangeCallback.onTimeSelectChanged();
                }
            });
        }
    }

    private static WheelView[] findWheels(View view) {
        WheelView[] wheels = new WheelView[WHEEL_IDS.length];
        for (int i = 0; i < wheels.length; i++) {
            int id = view.getResources().getIdentifier(WHEEL_IDS[i], "id", view.getContext().getPackageName());
            wheels[i] = view.findViewById(id);
        }
        return wheels;
    }

    /**
     * Shows the given time; a time before the range's start shows the start, one after its end
     * the end. The month is 0-based, as in Calendar.
     */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        values[0] = year;
        values[1] = month + 1;
        values[2] = day;
        values[3] = h;
        values[4] = m;
        values[5] = s;
        if (compare(values, startValues) < 0) {
            System.arraycopy(startValues, 0, values, 0, values.length);
        } else if (compare(values, endValues) > 0) {
            System.arraycopy(endValues, 0, values, 0, values.length);
        }
        update(0);
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    /**
     * Fills the wheels from the given field on. A wheel's values are cut at the start (or end) of
     * the range only while every field before it equals the start's (or end's).
     */
    private void update(int from) {
        for (int i = from; i < wheels.length; i++) {
            int low = startsAtBound(i, startValues) ? startValues[i] : (i == 1 || i == 2 ? 1 : 0);
            int high = startsAtBound(i, endValues) ? Math.min(endValues[i], maxValue(i)) : maxValue(i);
            values[i] = Math.max(low, Math.min(high, values[i]));
            lowest[i] = low;
            wheels[i].setAdapter(new NumericWheelAdapter(low, high));
            wheels[i].setCurrentItem(values[i] - low);
        }
    }

    private boolean startsAtBound(int field, int[] bound) {
        for (int i = 0; i < field; i++) {
            if (values[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    private int maxValue(int field) {
        switch (field) {
            case 0:
                return endValues[0];
            case 1:
                return 12;
            case 2:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(values[0], values[1] - 1, 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /**
     * Either end may be null and keeps its earlier value. Takes effect with the next setPicker.
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            copy(startDate, startValues);
        }
        if (endDate != null) {
            copy(endDate, endValues);
        }
    }

    private static void copy(Calendar calendar, int[] target) {
        target[0] = calendar.get(Calendar.YEAR);
        target[1] = calendar.get(Calendar.MONTH) + 1;
        target[2] = calendar.get(Calendar.DAY_OF_MONTH);
        target[3] = calendar.get(Calendar.HOUR_OF_DAY);
        target[4] = calendar.get(Calendar.MINUTE);
        target[5] = calendar.get(Calendar.SECOND);
    }

    public void setStartYear(int startYear) {
        startValues[0] = startYear;
    }

    public void setEndYear(int endYear) {
        endValues[0] = endYear;
    }

    /** The shown time in dateFormat's form. */
    public String getTime() {
        return dateFormat.format(getDate());
    }

    Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    public void setSelectChangeCallback(ISelectTimeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    /**
     * Only the solar calendar is offered: the app never turns the lunar one on.
     */
    public void setLunarMode(boolean isLunarCalendar) {
    }

    /** A null label keeps the default one (年, 月, 日, 时, 分, 秒). */
    public void setLabels(String label_year, String label_month, String label_day,
                          String label_hours, String label_mins, String label_seconds) {
        String[] labels = {label_year, label_month, label_day, label_hours, label_mins, label_seconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i] != null ? labels[i] : DEFAULT_LABELS[i]);
        }
    }

    public void setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                               int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
        int[] offsets = {x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setTextXOffset(offsets[i]);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }
}
