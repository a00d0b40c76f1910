/*
 * Edits a card type ("1" or "2") and a card count, and returns them only when something changed.
 * start passes the starting values, and initViews keeps copies in cards_type0 and cards_num0. A
 * TextWatcher keeps cards_num equal to the input field, and the two buttons set cards_type. On
 * commit the current values are compared with the copies: if both match, the screen finishes
 * without setting a result; otherwise it returns both with RESULT_OK.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranonix.activity.databinding.ActivityChangeTimeBinding;
import com.dranonix.common.base.BaseActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChangeTimeActivity extends Hilt_ChangeTimeActivity implements View.OnClickListener {

    public static void start(Activity mActivity, String cards_type, String cards_num, int requesCode) {
        Intent intent = new Intent(mActivity, ChangeTimeActivity.class);
        intent.putExtra("cards_type", cards_type);
        intent.putExtra("cards_num", cards_num);
        mActivity.startActivityForResult(intent, requesCode);
    }

    private String cards_type;
    private String cards_num;
    /**
     * Starting values, used only for the unchanged check on commit.
     */
    private String cards_type0;
    private String cards_num0;

    @Override
    protected void initViews() {
        super.initViews();
        cards_type = getIntent().getStringExtra("cards_type");
        cards_num = getIntent().getStringExtra("cards_num");
        cards_type0 = cards_type;
        cards_num0 = cards_num;

        binding.tvBtn1.setOnClickListener(this);
        binding.tvBtn2.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.evValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including the setText call below, so cards_num always
                // mirrors the field's text.
                cards_num = s.toString();
            }
        });
        // The watcher is already attached, so this call also sets cards_num. A null starting count
        // shows empty text and sets cards_num to "", which then differs from the null kept in
        // cards_num0.
        binding.evValue.setText(cards_num);
        setContent();
    }


    private void setContent() {
        // Any value other than "1" or "2" leaves both buttons unselected.
        binding.tvBtn1.setSelected(TextUtils.equals("1", cards_type));
        binding.tvBtn2.setSelected(TextUtils.equals("2", cards_type));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvBtn1) {
            cards_type = "1";
            setContent();
        } else if (v == binding.tvBtn2) {
            cards_type = "2";
            setContent();
        } else if (v == binding.tvCommit) {
            // TextUtils.equals treats two nulls as equal. Finishing without setResult gives the
            // caller RESULT_CANCELED.
            if (TextUtils.equals(cards_num0, cards_num) && TextUtils.equals(cards_type0, cards_type)) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("cards_type", cards_type);
                intent.putExtra("cards_num", cards_num);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
