/*
 * Lists the PK groups passed in the "pk_list" extra, showing the first two level names of each
 * group side by side, with an empty view when there are none. The help icon opens a tip popup
 * under itself. The reset and commit bar is only shown and wired when isNew is false. Commit
 * returns the same list as a RESULT_OK extra.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.widget.TipPop;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PkGroupActivity extends Hilt_PkGroupActivity {


    private ArrayList<EventsEditInfoBean.PkBean> pk_list;

    private TipPop tipPop;
    /**
     * Never reassigned in this class, so the button bar stays hidden and its listeners are not
     * attached.
     */
    private boolean isNew=true;
    private BaseViewAdapter<EventsEditInfoBean.PkBean> baseViewAdapter;

    public static void start(Activity activity, ArrayList<EventsEditInfoBean.PkBean> list){
        Intent intent = new Intent(activity, PkGroupActivity.class);
        intent.putExtra("pk_list", list);
        activity.startActivity(intent);

    }

    @Override
    protected void initViews() {
        super.initViews();
        pk_list = (ArrayList<EventsEditInfoBean.PkBean>) getIntent().getSerializableExtra("pk_list");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivIcon.setOnClickListener(v -> showTipDialog(v));
        if (isNew){
            binding.llBtn.setVisibility(View.GONE);
        }else{
            binding.llBtn.setVisibility(View.VISIBLE);
            // Reset only shows a toast and leaves pk_list as it is.
            binding.tvReset.setOnClickListener(v -> ToastUtil.showToast("还原"));
            binding.tvCommit.setOnClickListener(v -> {
                Intent intent  = new Intent();
                intent.putExtra("pk_list",pk_list);
                setResult(RESULT_OK,intent);
                finish();

            });
        }
        (baseViewAdapter = new BaseViewAdapter<EventsEditInfoBean.PkBean>(R.layout.layout_item_pk_group) {
            @Override
            protected void convert(BaseViewHolder helper, EventsEditInfoBean.PkBean data) {
                ArrayList<EventsEditInfoBean.PKLevel> pk_level_list = data.pk_level_list;
                View view = helper.getView(R.id.cv_root);
                // Groups with fewer than two levels hide their card, and the early return skips
                // the text setup; levels beyond the second are never shown.
                if (pk_level_list == null || pk_level_list.size()<2){
                    view.setVisibility(View.GONE);
                    return;
                }
                view.setVisibility(View.VISIBLE);
                EventsEditInfoBean.PKLevel pkLevel0 = pk_level_list.get(0);
                EventsEditInfoBean.PKLevel pkLevel1 = pk_level_list.get(1);

                helper.setText(R.id.tv_name1,pkLevel0.level_name)
                        .setText(R.id.tv_name2,pkLevel1.level_name);

            }
        }).setEmptyView(ViewUtil.getEmptyView(this));
        baseViewAdapter.setNewData(pk_list);
        binding.recyclerView.setAdapter(baseViewAdapter);

    }

    private void showTipDialog(View anchor) {
        // The popup is created on first use and reused, shown 20 pixels below the anchor.
        if (tipPop == null) {
            tipPop = new TipPop(PkGroupActivity.this);
        }
        tipPop.showAsDropDown(anchor, 0, 20);

    }

}
