/*
 * Wraps a WheelTime date and time wheel inside an inflated layout, and keeps every setting in a
 * field so the wheel can be rebuilt. The constructor inflates the layout and calls initWheelTime.
 * That method builds a new WheelTime from the fields, applies the year span, checks and applies
 * the date range, picks the initial date, and then pushes labels and styling. Public setters store
 * a value and forward it to the live wheel, while setType replaces the wheel and replays the
 * stored fields. Wheel changes come back through onTimeSelectChanged, which parses the wheel's
 * text into a Date for the registered listener.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.view.WheelView.DividerType;
import com.dranonix.common.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings({"unused", "WeakerAccess"})
public class TimePickerView extends LinearLayout implements ISelectTimeCallback {
    private LinearLayout timePickerView;
    private WheelTime wheelTime;

    // 自定义控件的属性
    private int textColorOut = -5723992;
    // Colors are packed ARGB ints. An opaque color is negative because its alpha byte sets the
    // sign bit.
    private int textColorCenter = -14013910;
    private int dividerColor = -2763307;
    private float lineSpacingMultiplier = 1.6F; //间距倍数
    private DividerType dividerType = DividerType.FILL; //分隔线类型

    // 条件选择器初始化时的默认时间
    private Calendar date;
    // date is the initial selection. When it is null, setTime uses the current time, and
    // initDefaultSelectedDate may replace it with a range bound.
    private Calendar startDate;
    private Calendar endDate;
    // 单位的内容
    private String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    // 是否循环
    private boolean cyclic = false;
    // 文字横向偏移
    private int x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds;
    // 是否使用农历
    private boolean isLunarCalendar = false;
    private boolean isCenterLabel = false;

    // Six wheel visibility flags. WheelTime receives them only in its constructor, so changing
    // them needs setType to rebuild the wheel.
    private boolean[] type = new boolean[]{true, true, true, false, false, false};// 显示类型

    private OnTimeSelectChangeListener timeSelectChangeListener;

    // text居中
    private int textGravity = Gravity.CENTER;
    // Like textGravity above, this is read only when the wheel is constructed, and no setter
    // updates the live wheel.
    private int textSizeContent = 18;//内容字体大小

    // Year span for the wheel. It is applied only when both values are nonzero and start is not
    // after end, so the default of 0 leaves it unset.
    private int startYear; //开始年份
    private int endYear;//结束年份

    private int itemsVisibleCount = 7;//显示item个数
    private boolean isAlphaGradient = false;//透明度渐变

    public TimePickerView(Context context) {
        this(context, null);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 自定义控件显示的布局
        int layoutRes = R.layout.view_time_picker;
        // With this view as root, the layout is attached to this view and the returned view is
        // this view, so the lookup below searches it.
        View view = LayoutInflater.from(context).inflate(layoutRes, this);
        // 时间选择器
        timePickerView = (LinearLayout) view.findViewById(R.id.timepicker);

        // 初始化时间选择控件
        initWheelTime();
    }

    private void initWheelTime() {
        // Each call builds a new wheel over the same container, so every setting below is replayed
        // from the fields to carry it over.
        wheelTime = new WheelTime(timePickerView, type, textGravity, textSizeContent);
        // Wheel changes come back through onTimeSelectChanged.
        wheelTime.setSelectChangeCallback(this);
        wheelTime.setLunarMode(isLunarCalendar);

        if (startYear != 0 && endYear != 0 && startYear <= endYear) {
            setRange();
        }

        // Range rules: with both bounds, start must not be after end; a lone start must be in 1900
        // or later; a lone end must be in 2100 or earlier. Every passing case ends in setRangDate,
        // which also picks the initial date.
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                setRangDate();
            }
        } else if (startDate != null) {
            if (startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                setRangDate();
            }
        } else if (endDate != null) {
            if (endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            } else {
                setRangDate();
            }
        } else {
            setRangDate();
        }
        // Runs after the range step because initDefaultSelectedDate may have moved date onto a
        // bound.
        setTime();

        wheelTime.setLabels(label_year, label_month, label_day, label_hours, label_minutes, label_seconds);
        wheelTime.setTextXOffset(x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds);

        // 设置显示item个数
        wheelTime.setItemsVisible(itemsVisibleCount);
        wheelTime.setAlphaGradient(isAlphaGradient);
        // 设置是否循环滚动
        wheelTime.setCyclic(cyclic);
        // 设置分割线的颜色
        wheelTime.setDividerColor(dividerColor);
        // 设置分割线的类型
        wheelTime.setDividerType(dividerType);
        // 设置行间距倍数
        wheelTime.setLineSpacingMultiplier(lineSpacingMultiplier);
        // 设置分割线之间的文字的颜色
        wheelTime.setTextColorOut(textColorOut);
        // 设置中间选中行的文字颜色
        wheelTime.setTextColorCenter(textColorCenter);
        wheelTime.isCenterLabel(isCenterLabel);
    }

    @Override
    public void onTimeSelectChanged() {
        if (timeSelectChangeListener != null) {
            try {
                // The wheel's current text is parsed with WheelTime's shared format. If parsing
                // fails, the trace is printed and the listener is not called.
                Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                timeSelectChangeListener.onTimeSelectChanged(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void setRange() {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    // Passes the bounds, nulls included, to the wheel and then fits the selected date to them.
    // Callers follow with setTime to show it.
    private void setRangDate() {
        wheelTime.setRangDate(startDate, endDate);
        initDefaultSelectedDate();
    }

    // Example: with a range of 1 March to 31 March, a date of 10 April or null becomes 1 March,
    // while 15 March stays. With only a start or only an end, date is always replaced by that
    // bound; with neither, it is left as it is.
    private void initDefaultSelectedDate() {
        //如果指定起止时间
        if (startDate != null && endDate != null) {
            //简单的判断一下用户指定的时间是否正确。
            if (date == null || date.getTimeInMillis() < startDate.getTimeInMillis()
                    || date.getTimeInMillis() > endDate.getTimeInMillis()) {
                date = startDate;
            }
        } else if (startDate != null) {
            date = startDate;
        } else if (endDate != null) {
            date = endDate;
        }
    }

    private void setTime() {
        int year, month, day, hours, minute, seconds;
        Calendar calendar = Calendar.getInstance();

        // Calendar.MONTH is zero-based, and that value goes to setPicker unchanged.
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
            hours = date.get(Calendar.HOUR_OF_DAY);
            minute = date.get(Calendar.MINUTE);
            seconds = date.get(Calendar.SECOND);
        }

        wheelTime.setPicker(year, month, day, hours, minute, seconds);
    }

    ///////////////////////////////////////公有方法/////////////////////////////////////////////
    /**
     * 设置显示类型，并重新初始化时间选择控件
     *
     * @param type 显示类型
     */
    public void setType(boolean[] type) {
        // Replaces the wheel. The listener keeps working because the callback is this view, not
        // the wheel.
        this.type = type;
        initWheelTime();
    }

    public void setLabel(String label_year, String label_month, String label_day,
                         String label_hours, String label_minutes, String label_seconds) {
        // Stored so that a rebuild or setLunarCalendar can reapply them.
        this.label_year = label_year;
        this.label_month = label_month;
        this.label_day = label_day;
        this.label_hours = label_hours;
        this.label_minutes = label_minutes;
        this.label_seconds = label_seconds;
        wheelTime.setLabels(label_year, label_month, label_day,
                label_hours, label_minutes, label_seconds);
    }

    public void setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                               int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
        this.x_offset_year = x_offset_year;
        this.x_offset_month = x_offset_month;
        this.x_offset_day = x_offset_day;
        this.x_offset_hours = x_offset_hours;
        this.x_offset_minutes = x_offset_minutes;
        this.x_offset_seconds = x_offset_seconds;
        wheelTime.setTextXOffset(x_offset_year, x_offset_month, x_offset_day,
                x_offset_hours, x_offset_minutes, x_offset_seconds);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        wheelTime.isCenterLabel(isCenterLabel);
    }

    /**
     * 设置间距倍数
     *
     * @param lineSpacingMultiplier
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        wheelTime.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    /**
     * 设置可见item的数目
     *
     * @param itemsVisibleCount
     */
    public void setItemsVisible(int itemsVisibleCount) {
        this.itemsVisibleCount = itemsVisibleCount;
        wheelTime.setItemsVisible(itemsVisibleCount);
    }

    /**
     * 设置Item是否渐变
     *
     * @param gradient
     */
    public void setAlphaGradient(boolean gradient) {
        isAlphaGradient = gradient;
        wheelTime.setAlphaGradient(isAlphaGradient);
    }

    /**
     * 设置可以选择的时间范围
     *
     * @param startDate
     * @param endDate
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        // The bounds are stored before they are checked. After an exception the rejected values
        // stay in the fields and are checked again on the next setType.
        this.startDate = startDate;
        this.endDate = endDate;
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                setRangDate();
            }
        } else if (startDate != null) {
            if (startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                setRangDate();
            }
        } else if (endDate != null) {
            if (endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            } else {
                setRangDate();
            }
        } else {
            setRangDate();
        }
        setTime();
    }

    public void setDate(Calendar date) {
        // The date goes straight to the wheel without being fitted to the range; only setRangDate
        // and a rebuild do that.
        this.date = date;
        setTime();
    }

    /**
     * 设置分割线的颜色
     *
     * @param dividerColor
     */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        wheelTime.setDividerColor(dividerColor);
    }

    /**
     * 设置分割线的类型
     *
     * @param dividerType
     */
    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        wheelTime.setDividerType(dividerType);
    }

    /**
     * 设置选中项的颜色
     *
     * @param textColorCenter
     */
    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        wheelTime.setTextColorCenter(textColorCenter);
    }

    /**
     * 设置分割线的之间的文字的颜色
     *
     * @param textColorOut
     */
    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        wheelTime.setTextColorOut(textColorOut);
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环
     */
    public void isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        wheelTime.setCyclic(cyclic);
    }

    /**
     * 是否使用农历
     *
     * @param isLunar 是否使用农历
     */
    public void setLunarCalendar(boolean isLunar) {
        // The current selection is read before the mode switches and then passed back to
        // setPicker, and the labels are pushed again after the switch. If parsing fails, the mode
        // is left unchanged.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(WheelTime.dateFormat.parse(wheelTime.getTime()));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);
            wheelTime.setLunarMode(isLunar);
            wheelTime.setLabels(label_year, label_month, label_day, label_hours, label_minutes, label_seconds);
            wheelTime.setPicker(year, month, day, hours, minute, seconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    // Passing null turns notifications off, since onTimeSelectChanged checks for it.
    public void setTimeSelectChangeListener(OnTimeSelectChangeListener timeSelectChangeListener) {
        this.timeSelectChangeListener = timeSelectChangeListener;
    }
}
