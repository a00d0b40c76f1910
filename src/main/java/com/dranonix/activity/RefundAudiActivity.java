/*
 * Audit screen for a convert record. The user picks option "1" or "2", optionally writes a
 * description, and commits convert_id, the choice and the text to the view model's
 * checkEventsConvertInfo. setBtnStyle keeps both buttons' selected state and the description
 * area's visibility in step with isCheck. It runs at startup, so the screen opens on option "1"
 * with the description hidden. A TextWatcher caps the description at MAX_LENGTH and keeps the
 * counter current.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.dranonix.activity.databinding.ActivityRefundAudiBinding;
import com.dranonix.activity.vm.RefundDetailViewModel;
import com.dranonix.common.utils.ToastUtil;

import javax.inject.Inject;

public class RefundAudiActivity extends Hilt_RefundAudiActivity implements View.OnClickListener {

    public static void start(Context mContext, String convert_id) {
        Intent intent = new Intent(mContext, RefundAudiActivity.class);
        intent.putExtra("convert_id", convert_id);
        mContext.startActivity(intent);
    }

    @Inject
    RefundDetailViewModel model;

    private String convert_id;
    /**
     * Character cap for the description, also shown in the counter and in the toast.
     */
    private int MAX_LENGTH = 100;
    /**
     * Current choice. "1" hides the description area; any other value shows it.
     */
    private String isCheck = "1";

    @Override
    protected void initViews() {
        super.initViews();
        setBtnStyle();
        convert_id = getIntent().getStringExtra("convert_id");
        binding.tvBtn1.setOnClickListener(this);
        binding.tvBtn2.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.edDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing or pasting past the cap cuts the text back. For example, 120 characters
                // are cut to the first 100, with the cursor at the end. The setText call fires the
                // watcher again, but the new length is exactly 100, so it does not loop.
                if (s.length() > MAX_LENGTH) {
                    binding.edDes.setText(s.subSequence(0, MAX_LENGTH));
                    binding.edDes.setSelection(MAX_LENGTH);
                    Toast.makeText(mContext, "最多只能输入 " + MAX_LENGTH + " 个字符", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against MAX_LENGTH.
                binding.tvNum.setText(binding.edDes.getText().toString().length() + "/" + MAX_LENGTH);
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_btn1) {
            isCheck = "1";
            setBtnStyle();
        } else if (v.getId() == R.id.tv_btn2) {
            isCheck = "2";
            setBtnStyle();
        } else if (v.getId() == R.id.tv_commit) {
            String des = binding.edDes.getText().toString();
            // The description rule only applies while the area is visible, that is, for option
            // "2". With 9 characters the toast appears and nothing is sent; with 10 or more the
            // request goes out.
            if (binding.llContent.getVisibility() == View.VISIBLE) {
                if (des.length() < 10) {
                    ToastUtil.showToast("请输入不少于10个字的描述");
                } else {
                    model.checkEventsConvertInfo(convert_id, isCheck, des);
                }
            } else {
                // For option "1", any text left in the hidden field is ignored and an empty
                // description is sent.
                model.checkEventsConvertInfo(convert_id, isCheck, "");
            }

        }
    }

    private void setBtnStyle() {
        binding.tvBtn1.setSelected(TextUtils.equals(isCheck, "1"));
        // tvBtn2 is selected whenever isCheck is not "1", so exactly one of the two buttons is
        // selected.
        binding.tvBtn2.setSelected(!TextUtils.equals(isCheck, "1"));
        binding.llContent.setVisibility(TextUtils.equals(isCheck, "1") ? View.GONE : View.VISIBLE);
    }
}
