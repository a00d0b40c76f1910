/*
 * Pop-up grid of five playback speeds that highlights the current choice and reports the tapped
 * position to a listener. Callers work with positions, not speed values. showPop sets the
 * highlighted position before the pop appears.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.widget.BasePop;

import java.util.List;

/**
 * 描述：设置弹窗
 */
public class VideoSpeedPop extends BasePop {

    private RecyclerView speedList;
    private BaseQuickAdapter<Float, BaseViewHolder> adapter;
    private IClickItemListener iClickItemListener;
    /**
     * Index into speed, so the default of 1 selects 1x.
     */
    public int currentPosition = 1;// 默认为1
    private List<Float> speed = new ArrayList();

    public VideoSpeedPop(Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.popu_video_speed, null);
        speedList = view.findViewById(R.id.speed_list);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Order matters: positions 0 to 4 map to 0.75, 1, 1.2, 1.5 and 2, and both showPop and the
        // click callback use these indexes.
        speed.add(0.75f);
        speed.add(1f);
        speed.add(1.2f);
        speed.add(1.5f);
        speed.add(2f);
        speedList.addItemDecoration(new GridItemDecoration(20));
        adapter = new BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_video_speed) {
            @Override
            protected void convert(BaseViewHolder holder, Float item) {
                // The highlight is chosen by adapter position, not by speed value, so it follows
                // the list order above.
                if (currentPosition == holder.getAdapterPosition()) {
                    holder.setBackgroundRes(R.id.root_view, R.drawable.bg_edf8f2);
                    holder.setTextColor(R.id.tv_speed, Color.parseColor("#12885e"));
                } else {
                    holder.setBackgroundRes(R.id.root_view, R.drawable.bg_ffffff);
                    holder.setTextColor(R.id.tv_speed, Color.BLACK);
                }
                // Uses Float's string form, so 1f shows as "1.0X" and 0.75f as "0.75X".
                holder.setText(R.id.tv_speed, item + "X");
            }
        };
        speedList.setAdapter(adapter);
        adapter.setNewData(speed);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is called without a null check, so setIClickItemListener must run
                // before a row can be tapped. The adapter is not refreshed here, so the new
                // highlight appears after the next showPop.
                currentPosition = position;
                iClickItemListener.clickItem(position);
            }
        });
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    public void showPop(View anchor, int currentPosition) {
        this.currentPosition = currentPosition;
        // Rebinds all rows so the highlight moves to the given position before the pop is shown.
        adapter.notifyDataSetChanged();
        super.show(anchor);
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public void setIClickItemListener(IClickItemListener iClickItemListener) {
        this.iClickItemListener = iClickItemListener;
    }


    public interface IClickItemListener {
        void clickItem(int position);
    }
}
