/*
 * Shows an exam finish screen whose back icon and back-to-list button both just close it,
 * returning to the screen below.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;

public class ExamFinishActivity extends Hilt_ExamFinishActivity {
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ExamFinishActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvBackList.setOnClickListener(v -> finish());
    }
}
