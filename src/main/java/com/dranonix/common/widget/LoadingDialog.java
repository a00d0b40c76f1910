/*
 * Dialog with a fixed loading layout that cannot be closed by tapping outside. setType switches
 * between a spinner and an icon, and setMessage puts the text into the layout.
 */
package com.dranonix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dranonix.common.R;
import com.dranonix.common.databinding.LayoutLoadingDialogBinding;

/**
 * 加载框：type 1 显示转圈，其它 type 显示图标；文字由 setMessage 设置
 */
public class LoadingDialog extends Dialog {

    private LayoutLoadingDialogBinding binding;
    private String message;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_theme);
        binding = LayoutLoadingDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    public void setType(int type) {
        // Only type 1 shows the spinner; any other value hides it and shows the icon.
        binding.pbLoading.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.ivIcon.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        // Keeps the text as well, so getMessage returns the last value set, or null before any
        // call.
        this.message = message;
        binding.tvMsg.setText(message);
    }

    public String getMessage() {
        return message;
    }
}
