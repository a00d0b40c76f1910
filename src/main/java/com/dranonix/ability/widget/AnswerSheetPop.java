/*
 * Shows numbered question circles in a six-column grid, fed by setList with ExamTqBean items, in
 * one of two modes picked by isCheckDetail. While answering, a circle only shows whether its
 * question was replied, and the commit button stays visible. When reviewing, the commit button is
 * hidden, the right and wrong counts filled by setValue appear, and circles show correct, wrong or
 * unanswered. Item taps go to the caller through setOnItemClickListener.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ExamTqBean;
import com.dranonix.common.widget.BasePop;

import java.util.List;

/**
 * 答题卡弹窗
 */
public class AnswerSheetPop extends BasePop {

    private BaseViewAdapter<ExamTqBean> adapter;
    private boolean isCheckDetail;
    private TextView tv_right, tv_error;
    private RecyclerView recycler_view;

    public AnswerSheetPop(Activity context, boolean isCheckDetail, View.OnClickListener listener) {
        super(context);
        View view = View.inflate(context, R.layout.popu_answer_sheet, null);
        tv_right = view.findViewById(R.id.tv_right);
        tv_error = view.findViewById(R.id.tv_error);
        this.isCheckDetail = isCheckDetail;
        // Review mode swaps the commit button for the right and wrong count labels.
        if (isCheckDetail) {
            view.findViewById(R.id.tv_commit).setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
            tv_error.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_commit).setOnClickListener(listener);
        // Tapping the card area closes the pop.
        view.findViewById(R.id.ll_card).setOnClickListener(v -> dismiss());

        recycler_view = view.findViewById(R.id.recycler_view);
        initRv();
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    private void initRv() {
        adapter = new BaseViewAdapter<ExamTqBean>(R.layout.item_exam_result4) {
            @Override
            protected void convert(BaseViewHolder helper, ExamTqBean item) {
                // Adapter positions start at 0, so the first question is labelled 1.
                int position = helper.getAdapterPosition() + 1;
                // Review colours: correct is green, replied but not correct is red, and unreplied
                // is grey. For example, an item with isCorrect false and isReply true gets the red
                // circle and #FF4A4B text.
                if (isCheckDetail) {
                    helper.setText(R.id.tv_num, position + "")
                            .setBackgroundRes(R.id.tv_num, item.isCorrect() ? R.drawable.circle_eef8f2_2ba65c_1 :
                                    item.isReply() ? R.drawable.circle_ff453a_ff4a4b_1 : R.drawable.circle_f0f1f2)
                            .setTextColor(R.id.tv_num, Color.parseColor(item.isCorrect() ? "#0D8D5E" :
                                    item.isReply() ? "#FF4A4B" : "#6D6F7B"));
                } else {
                    // While answering only the reply state matters: replied is green, otherwise
                    // grey.
                    helper.setText(R.id.tv_num, position + "")
                            .setBackgroundRes(R.id.tv_num, item.isReply() ? R.drawable.circle_eef8f2_2ba65c_1 : R.drawable.circle_f0f1f2)
                            .setTextColor(R.id.tv_num, Color.parseColor(item.isReply() ? "#0D8D5E" : "#6D6F7B"));
                }
            }
        };
        // Six columns, so question 7 starts the second row.
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 6));
        recycler_view.setAdapter(adapter);
    }

    //回显
    public void setValue(int array, int right) {
        // A zero count is shown as "-" rather than 0; the first argument fills the wrong count and
        // the second the right count.
        tv_right.setText("答对：" + (right == 0 ? "-" : right));
        tv_error.setText("答错：" + (array == 0 ? "-" : array));
    }

    public void setList(List<ExamTqBean> list) {
        adapter.setNewData(list);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (adapter != null)
            adapter.setOnItemClickListener(listener);
    }
}
