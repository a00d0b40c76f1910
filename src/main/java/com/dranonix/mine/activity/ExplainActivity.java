/*
 * Shows the points rules page. initViews sets the title bar, shows a loading indicator and asks
 * the injected ExplainViewModel for the rule. The observer on mScoreRecordLivedata then closes the
 * indicator and displays the rule content.
 */
package com.dranonix.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import androidx.lifecycle.Observer;

import com.dranonix.common.entity.ScoreRuleBean;
import com.dranonix.mine.vm.ExplainViewModel;

import javax.inject.Inject;

public class ExplainActivity extends Hilt_ExplainActivity {
    @Inject
    ExplainViewModel model;

    public static void newInstance(Context context){
        context.startActivity(new Intent(context,ExplainActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.topBar.tvBarTitle.setText("积分规则");
        binding.topBar.ivBack.setOnClickListener(v -> finish());
        showLoading("");
        model.getScoreRule();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.mScoreRecordLivedata.observe(this, new Observer<ScoreRuleBean>() {
            @Override
            public void onChanged(ScoreRuleBean recordBean) {
                dismissLoading();
                // The rule content is parsed as HTML with Html.fromHtml, so its markup appears as
                // styled text rather than raw tags.
                binding.textView.setText(Html.fromHtml(recordBean.getCotent()));
            }
        });
    }
}
