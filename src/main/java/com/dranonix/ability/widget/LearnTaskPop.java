/*
 * A full-width popup for a finished learning task. The check-summary button runs the caller's
 * listener, while the delete icon dismisses the popup.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dranonix.ability.R;
import com.dranonix.common.widget.BasePop;

/**
 * 完成学习任务弹窗
 */
public class LearnTaskPop extends BasePop {

    public LearnTaskPop(Activity context,View.OnClickListener listener) {
        super(context);
        View view = View.inflate(context, R.layout.popu_finish_learn_task, null);
        // The listener is attached as given, so the popup stays open after this click unless the
        // listener dismisses it.
        view.findViewById(R.id.tv_check_summary).setOnClickListener(listener);
        view.findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }
}
