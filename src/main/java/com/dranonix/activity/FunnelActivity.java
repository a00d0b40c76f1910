/*
 * Shows funnel counts for one event. initViews reads the event id and type from the intent, and
 * initLiveData asks DetailViewModel.getFunnel for that id and then observes funnelBean. Each
 * emission writes the click, convert and order counts into two text views each, and shows the
 * third section only when the type is "1".
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dranonix.activity.databinding.ActivityFunnelBinding;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.common.entity.FunnelBean;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FunnelActivity extends Hilt_FunnelActivity {

    private String events_id;
    private String events_type;
    @Inject
    DetailViewModel model;


    /**
     * Both values are passed as string extras and read back in initViews.
     */
    public static void start(Context context, String events_id, String events_type) {
        Intent intent = new Intent(context, FunnelActivity.class);
        intent.putExtra("events_id", events_id);
        intent.putExtra("events_type", events_type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        events_id = getIntent().getStringExtra("events_id");
        events_type = getIntent().getStringExtra("events_type");


    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // The request is made before observing; LiveData hands its latest value to an observer
        // once it becomes active, so an early result is not lost.
        model.getFunnel(events_id);



        model.funnelBean.observe(this, new Observer<FunnelBean>() {
            @Override
            public void onChanged(FunnelBean funnelBean) {
                // TextUtils.equals accepts null, so a missing type hides cl3 and ll3.
                if (TextUtils.equals("1",events_type)){
                    binding.cl3.setVisibility(View.VISIBLE);
                    binding.ll3.setVisibility(View.VISIBLE);
                }else {
                    binding.cl3.setVisibility(View.GONE);
                    binding.ll3.setVisibility(View.GONE);
                }
                binding.tv1.setText(funnelBean.getClieck_num());
                binding.tv11.setText(funnelBean.getClieck_num());

                binding.tv2.setText(funnelBean.getConvert_num());
                binding.tv21.setText(funnelBean.getConvert_num());

                binding.tv3.setText(funnelBean.getOrder_num());
                binding.tv31.setText(funnelBean.getOrder_num());


            }
        });
    }
}
