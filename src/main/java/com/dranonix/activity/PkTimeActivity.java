/*
 * Edits the PK time nodes of the EventsEditInfoBean returned by
 * EventViewModel.getEventsEditInfoBean(). Stored strings are parsed into sorted dates and shown as
 * numbered rows with edit and delete actions. The picker callback replaces the tapped row's date
 * and re-sorts the list. sett keeps the header showing the first-to-last range. Commit formats
 * every date back into strings, stores them on that bean and finishes without a result intent.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.activity.widget.TimeFramePicker;
import com.dranonix.activity.widget.TipPop;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventsEditInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PkTimeActivity extends Hilt_PkTimeActivity {
    private BaseViewAdapter<Date> baseViewAdapter;
    /**
     * Row being edited; row taps set it before showTimeDialog, and the picker callback reads it
     * when it fires.
     */
    private int currentPosition = -1;
    private TimeFramePicker pickerPop;
    private Calendar startTime;

    /**
     * Used for display and for saving; format2 serves only as a parsing fallback.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    private TipPop tipPop;

    public static void start(Context context){
        Intent intent = new Intent(context, PkTimeActivity.class);
        context.startActivity(intent);
    }

    private void showTipDialog(View anchor) {
        if (tipPop == null) {
            tipPop = new TipPop(PkTimeActivity.this);
        }
        tipPop.showAsDropDown(anchor, 0, 20);

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Current time, handed to the picker once when it is first created.
        startTime = Calendar.getInstance();

        EventsEditInfoBean eventsEditInfoBean= EventViewModel.getEventsEditInfoBean();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivIcon.setOnClickListener(v -> showTipDialog(v));
        binding.tvAdd.setOnClickListener(v -> {
            // A new node defaults to now and is appended without sorting, so the header range
            // follows list order until a picker edit re-sorts it; the list then has at least one
            // entry, which sett needs.
            baseViewAdapter.addData(new Date());
            sett(baseViewAdapter.getData());
        });
        binding.tvCommit.setOnClickListener(v -> {
            ArrayList<EventsEditInfoBean.PkTimeBean> list = new ArrayList<>();
            for (Date date : baseViewAdapter.getData()) {
                EventsEditInfoBean.PkTimeBean bean = new EventsEditInfoBean.PkTimeBean();
                // Saving in the display format means getDates parses these strings with its first
                // format when the screen is reopened.
                bean.pk_time = format.format(date);
                list.add(bean);
            }

            // The edits reach the bean only here; leaving with the back button discards them.
            eventsEditInfoBean.setPk_time_list(list);
            finish();
        });



        baseViewAdapter = new BaseViewAdapter<Date>(R.layout.layout_item_pk_time) {

            @Override
            protected void convert(BaseViewHolder holder, Date date) {
                LeftSlideHorizontalScrollView leftSlideHorizontalScrollView = holder.getView(R.id.leftSlide);
                // Collapses the slide-out actions whenever a row is bound.
                leftSlideHorizontalScrollView.setRollOut(false);
                String currentTime = format.format(date);
                int position = holder.getAbsoluteAdapterPosition();
                // Labels are 1-based: position 0 shows "时间节点1".
                holder.setText(R.id.tv_name, "时间节点" + (position + 1))
                        .setText(R.id.tv_value, TextUtils.isEmpty(currentTime) ? "点击设置" : currentTime);
                View v_ed = holder.getView(R.id.tv_ed);
                View v_delete = holder.getView(R.id.tv_delete);
                holder.getView(R.id.tv_value).setOnClickListener(v -> {
                    currentPosition = position;
                    showTimeDialog();
                });
                v_ed.setOnClickListener(v -> {
                    currentPosition = position;
                    showTimeDialog();
                });
                v_delete.setOnClickListener(v -> {
                    remove(position);
                    leftSlideHorizontalScrollView.setRollOut(false);

                });
            }
        };
        // getDates runs before the adapter is attached and also updates the header when it finds
        // dates.
        List<Date> dates = getDates(eventsEditInfoBean.getPk_time_list());
        baseViewAdapter.setNewData(dates);
        binding.recyclerView.setAdapter(baseViewAdapter);

    }

    // Accepts both the display format and the ISO date format
    private List<Date> getDates(ArrayList<EventsEditInfoBean.PkTimeBean> pkTimeBeans) {
        // An absent or empty stored list returns null and leaves the header text unset.
        if (pkTimeBeans==null || pkTimeBeans.isEmpty())return null;
        List<Date> list = new ArrayList<>();
        for (EventsEditInfoBean.PkTimeBean timeBean : pkTimeBeans) {
            try {
                // Each string is tried with the display format first and then the ISO format;
                // strings matching neither are dropped after printing the stack trace.
                list.add(format.parse(timeBean.pk_time));
            } catch (ParseException e) {
                try {
                    list.add(format2.parse(timeBean.pk_time));
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
            }
        }
        // Ascending order makes the first and last entries the earliest and latest for sett.
        Collections.sort(list);
        // sett reads index 0 when the list has at most one entry, so an empty list must not reach
        // it.
        if (!list.isEmpty()) sett(list);

        return list;
    }

    private void showTimeDialog() {
        if (pickerPop == null) {
            // Built once; because the listener reads currentPosition when it fires, it edits
            // whichever row was tapped last.
            pickerPop = new TimeFramePicker(mContext);
            pickerPop.setStartTime(startTime);
            pickerPop.setOnTimeSelectListener((startC, endC) -> {
                // Only the start of the picked range is kept; the end value is ignored.
                baseViewAdapter.setData(currentPosition, startC.getTime());
                // Sorting in place and then refreshing every row renumbers the rows to match the
                // new order.
                Collections.sort(baseViewAdapter.getData());
                baseViewAdapter.notifyDataSetChanged();
                sett(baseViewAdapter.getData());
            });
        }
        pickerPop.show(getWindow().getDecorView());
    }

    // Shows the overall range from the first to the last time node
    private void sett(List<Date> list){
        // With several nodes whose first and last fall on the same day, a single date is shown;
        // otherwise "first~last" is shown, and a single node shows its own date.
        if (list.size()>1){
            String s = format.format(list.get(0));
            String e = format.format(list.get(list.size() - 1));
            if (TextUtils.equals(s,e))binding.tvPkTime.setText("活动时间："+s);
            else binding.tvPkTime.setText("活动时间："+s+"~"+e);
        }else{
            binding.tvPkTime.setText("活动时间："+format.format(list.get(0)));
        }
    }
}
