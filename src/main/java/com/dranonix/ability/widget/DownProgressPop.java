/*
 * Shows download progress in a full-width pop that an outside touch can close. setProgressText
 * drives both the bar and the label, and the cancel button dismisses the pop before notifying the
 * caller's listener when one was given.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranonix.ability.R;
import com.dranonix.common.widget.BasePop;

/**
 * 下载进度弹窗
 */
public class DownProgressPop extends BasePop {

    private ProgressBar progressBar;
    private TextView tv_progress;

    public DownProgressPop(Activity context, View.OnClickListener listener) {
        super(context);
        View view = View.inflate(context, R.layout.popu_down_video, null);
        progressBar = view.findViewById(R.id.progressBar);
        tv_progress = view.findViewById(R.id.tv_progress);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onClick(v);
        });
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    public void setProgressText(int progress, int count) {
        progressBar.setProgress(progress);
        // With progress 40 and count 12 the label reads 下载中 12MB/40%; count is printed as given.
        tv_progress.setText("下载中 " + count + "MB/" + progress + "%");
    }
}
