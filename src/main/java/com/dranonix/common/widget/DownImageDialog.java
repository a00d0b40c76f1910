/*
 * Progress dialog for image downloads: the caller feeds counts to setProgress, which updates a
 * bar, a "prefix (done / total)" line and a percentage. The views exist only after onCreate, so
 * updates sent before the dialog is first shown are dropped. The cancel button notifies an
 * optional CancelListener and then dismisses, while the back button only dismisses.
 */
package com.dranonix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranonix.common.R;
import com.dranonix.libbase.utils.Logger;

import java.text.NumberFormat;

/**
 * 图片下载进度 dialog
 *
 * */
public class DownImageDialog extends Dialog {

    Context context;
    ProgressBar prb;
    TextView tv_proccess, tv_percent,tv_back,tv_cancel;
    View line;

    String text = "已缓存图片 ";
    boolean isShowCancel = true;

    CancelListener cancelListener;

    public DownImageDialog(@NonNull Context context) {
        super(context, R.style.dialog_theme);
    }

    /**
     * Uses another dialog style and lets the caller replace the progress prefix and hide the
     * cancel button; the one-argument constructor keeps the default prefix and shows cancel.
     */
    public DownImageDialog(Context context,String text,boolean isShowCancel) {
        super(context, R.style.dialog_theme2);
        this.text = text;
        this.isShowCancel = isShowCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img_down);
        prb = (ProgressBar) findViewById(R.id.prb);
        tv_proccess = (TextView) findViewById(R.id.tv_proccess);
        tv_percent = (TextView) findViewById(R.id.tv_percent);
        line = (View) findViewById(R.id.line);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_back = (TextView) findViewById(R.id.tv_back);
        // The divider line is shown or hidden together with the cancel button.
        if (isShowCancel) {
            tv_cancel.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else{
            tv_cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener!=null){
                    cancelListener.onCancelDownLoad();
                }
                dismiss();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setProgress(int successCount, int allCount) {
        Logger.d("下载图片进度","successCount = "+successCount+",allCount = "+allCount);
        // prb is null until onCreate runs, so calls made before the first show only log and
        // return.
        if (prb == null) {
            return;
        }
        prb.setMax(allCount);
        prb.setProgress(successCount);
        tv_proccess.setText(text+"(" + successCount + " / " + allCount + ")");
        // A zero total skips the division and shows a "checking resources" message instead;
        // otherwise 3 of 8 gives 0.375, shown as 37.5% because one fraction digit is kept.
        if (allCount>0) {
            NumberFormat format = NumberFormat.getPercentInstance();
            format.setMinimumFractionDigits(1);// 至少保留一位小数
            String percent = format.format((double)successCount/(double)allCount);
            tv_percent.setText(percent);
        }else{
            tv_percent.setText("资源正在检查中...");
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener{
        void onCancelDownLoad();
    }
}
