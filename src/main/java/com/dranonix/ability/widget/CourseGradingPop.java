/*
 * Collects a one-to-five star course rating. Five placeholder strings feed a horizontal row of
 * stars, and position holds the index of the highest lit star, with every star up to it lit.
 * Tapping a star or calling setMineScore moves position and updates the recommendation text and
 * the confirm button's background. The confirm button passes position + 1 to IGradListener only
 * once hasGrad is set, otherwise it shows a toast.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程评分弹窗
 */
public class CourseGradingPop extends BasePop {

    private TextView tv_check_summary, tv_recommend;
    private BaseViewAdapter<String> adapter;
    /**
     * Set only by tapping a star; it alone gates the confirm button.
     */
    private boolean hasGrad = false;
    /**
     * Index 0 to 4 of the top lit star; -1 leaves every star unlit and the text at 未评价.
     */
    private int position = -1;
    private boolean canDismiss;

    public CourseGradingPop(Activity context, IGradListener listener) {
        super(context);
        View view = View.inflate(context, R.layout.popu_course_grading, null);
        tv_recommend = view.findViewById(R.id.tv_recommend);
        tv_check_summary = view.findViewById(R.id.tv_check_summary);
        // hasGrad is still false here, so the button always starts with the bg_b6b7bd_6
        // background.
        tv_check_summary.setBackgroundResource(hasGrad ? R.drawable.bg_0b0f23_6 : R.drawable.bg_b6b7bd_6);
        tv_check_summary.setOnClickListener(v -> {
            if (hasGrad) {
                if (listener != null) {
                    // Stars are 0-based, so tapping the third star (position 2) reports a score of
                    // 3. Without a listener the pop stays open.
                    listener.gradScore(position + 1);
                    dismiss();
                }
            } else {
                ToastUtil.showToast("请进行课程评分");
            }
        });
        initRv(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    private void initRv(View view) {
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        List<String> list = new ArrayList<>();
        // The strings are never shown; they only give the adapter five rows.
        for (int i = 0; i < 5; i++) {
            list.add(i + "");
        }
        recycler_view.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(2)));
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recycler_view.setAdapter(adapter = new BaseViewAdapter<String>(R.layout.item_course_grading, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                int adapterPosition = helper.getLayoutPosition();
                // A star is lit when its index is at or below position: with position 2 the first
                // three stars are lit.
                helper.setBackgroundRes(R.id.iv_star, adapterPosition <= position ? R.mipmap.icon_big_star1 : R.mipmap.icon_big_star2);
                helper.getView(R.id.iv_star).setOnClickListener(v -> {
                    position = adapterPosition;
                    hasGrad = true;
                    tv_check_summary.setBackgroundResource(R.drawable.bg_0b0f23_6);
                    tv_recommend.setText(getRecommedText(position));
                    // Rebinds all stars so the lit range follows the new position.
                    notifyDataSetChanged();
                });
            }
        });
    }

    public void setMineScore(String myscore) {
        int score;
        try {
            // Fractional scores are truncated: "3.7" becomes 3, giving position 2 and the text 还行.
            // Text that does not parse is logged and ignored.
            score = (int) Float.parseFloat(myscore);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        // Zero or negative scores leave the current state untouched.
        if (score <= 0) return;
        position = score - 1;
        tv_check_summary.setBackgroundResource(R.drawable.bg_0b0f23_6);
        tv_recommend.setText(getRecommedText(position));
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public boolean isCanDismiss() {
        return canDismiss;
    }

    public void setCanDismiss(boolean canDismiss) {
        this.canDismiss = canDismiss;
        // Focus and outside touch both follow canDismiss.
        setFocusable(canDismiss);
        setOutsideTouchable(canDismiss);
    }

    /**
     * Maps position to its label; anything outside 0 to 4, including -1, gives 未评价.
     */
    private String getRecommedText(int position) {
        switch (position) {
            case 4:
                return "超棒";
            case 3:
                return "满意";
            case 2:
                return "还行";
            case 1:
                return "较差";
            case 0:
                return "非常差";
            default:
                return "未评价";
        }
    }

    public interface IGradListener {
        void gradScore(int score);
    }
}
