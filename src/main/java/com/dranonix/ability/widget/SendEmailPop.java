/*
 * Shows an email input with a clear button and a confirm button. Confirm trims the text and checks
 * it against Android's email pattern. If it passes, the pop closes and the listener is called.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import com.dranonix.ability.databinding.PopuSendEmailBinding;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;

/**
 * 发送邮箱弹窗
 * Asks for an email address and hands a valid one to the listener.
 */
public class SendEmailPop extends BasePop {
    private PopuSendEmailBinding binding;

    public SendEmailPop(Activity context, ISendEmailListener listener) {
        super(context);
        binding = PopuSendEmailBinding.inflate(context.getLayoutInflater());
        binding.btnClose.setOnClickListener(v -> dismiss());
        // Clearing the text fires the watcher below, which hides this button again.
        binding.ivDelete.setOnClickListener(v -> binding.edSearch.setText(""));
        // The clear button shows only while there is text to clear.
        binding.ivDelete.setVisibility(View.GONE);
        binding.edSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.ivDelete.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
            }
        });
        binding.tvSure.setOnClickListener(v -> {
            // Surrounding spaces are dropped before the check, and the listener receives the
            // trimmed text.
            String email = binding.edSearch.getText().toString().trim();
            // An invalid or empty address shows a toast and leaves the pop open with the text
            // kept.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ToastUtil.showToast("请输入正确的邮箱地址");
                return;
            }
            // The pop is closed before the listener runs.
            dismiss();
            listener.sendEmail(email);
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public interface ISendEmailListener {
        void sendEmail(String email);
    }
}
