/*
 * Shows a bottom input bar for a reply. Each tap on send passes the current text, which may be
 * empty, to the listener. setText and setHintText let the caller clear the field or change its
 * hint.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dranonix.ability.databinding.PopuReplyBinding;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.widget.BasePop;

/**
 * 评论回复弹窗
 * An input line above the keyboard. Send hands the typed text to the listener; the pop stays open,
 * and the caller clears the text once the comment is posted.
 */
public class ReplyPop extends BasePop {
    private PopuReplyBinding binding;

    public ReplyPop(Activity context, IReplyListener listener) {
        super(context);
        binding = PopuReplyBinding.inflate(context.getLayoutInflater());
        // The listener is called without a null check, so the constructor needs a non-null one.
        binding.tvSend.setOnClickListener(v -> listener.send(binding.edContent.getText().toString()));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
        // The pop sits above the soft keyboard instead of under it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setText(String text) {
        binding.edContent.setText(text);
    }

    public void setHintText(String hint) {
        binding.edContent.setHint(hint);
    }

    @Override
    public void showBottomCenter(View parent) {
        super.showBottomCenter(parent);
        // The keyboard is requested for the input field 100 ms after the pop is shown.
        KeyboardUtil.showKeyboardDelay(binding.edContent, 100);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public interface IReplyListener {
        void send(String text);
    }
}
