/*
 * Shows download progress with the same layout as DownProgressPop, but its cancel button also
 * resets the bar to 0 and the label to 下载中 before calling the caller's listener, so the next
 * showing starts from zero.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranonix.ability.R;
import com.dranonix.common.widget.BasePop;

public class DownVideoPop extends BasePop {

    private ProgressBar progressBar;
    private TextView tv_progress;

    public DownVideoPop(Activity context, View.OnClickListener listener) {
        super(context);
        View view = View.inflate(context, R.layout.popu_down_video, null);
        progressBar = view.findViewById(R.id.progressBar);
        tv_progress = view.findViewById(R.id.tv_progress);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                progressBar.setProgress(0);
                tv_progress.setText("下载中");
                listener.onClick(v);
            }
        });
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    public void setProgressText(int progress, int count) {
        // Only the label changes here; the progress bar keeps its value until cancel resets it.
        tv_progress.setText("下载中 " + count + "MB/" + progress + "%");
    }
}
