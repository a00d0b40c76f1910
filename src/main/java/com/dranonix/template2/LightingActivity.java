/*
 * Shows the lighting modes of a ceiling layout, passed in as a serialized bean, one mode at a time
 * with its sample image, icon, colour temperature and brightness. initViews fills a list adapter
 * with the bean's modes and, when there are any, selects and displays the first. Clicks on list
 * items or on the previous and next arrows move the shared index and go through setSelectItem.
 * setSelectItem re-marks the selection by id and calls setData to redraw the details. setData also
 * chooses which of three indicator rows is visible from the colour temperature and animates the
 * progress bar toward the brightness.
 */
package com.dranonix.template2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.base.BaseActivity2;
import com.dranonix.common.entity.TemplateSpaceCeilingLayoutBean;
import com.dranonix.common.entity.TemplateSpaceDefaultModeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.template2.adapter.ModeNameAdapter;
import com.dranonix.template2.databinding.ActivityLightingBinding;

import java.util.ArrayList;
import java.util.List;

public class LightingActivity extends BaseActivity2<ActivityLightingBinding> {


    /**
     * The bean travels in the intent as a Serializable and is read back with getSerializableExtra
     * under "bean".
     */
    public static void startActivity(Context mContext, String title, TemplateSpaceCeilingLayoutBean bean) {
        mContext.startActivity(new Intent(mContext, LightingActivity.class)
                .putExtra("title", title)
                .putExtra("bean", bean));
    }

    String title;
    TemplateSpaceCeilingLayoutBean bean;

    /**
     * Holds the position of the selected mode in the adapter data; item clicks and the arrow
     * buttons share it. It starts at 0 to match the mode selected in initViews.
     */
    int index = 0;

    @Override
    protected boolean isUseFullScreenMode() {
        return false;
    }

    ModeNameAdapter adapter;
    List<TemplateSpaceDefaultModeBean> mode_list = new ArrayList<>();

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");

        bean = (TemplateSpaceCeilingLayoutBean) getIntent().getSerializableExtra("bean");
        // This replaces the empty default list; a missing bean or a null mode list would throw
        // here.
        mode_list = bean.getMode_list();
        // With no modes the details stay unfilled, and the arrows do nothing because index can
        // neither drop below 0 nor pass -1.
        if (mode_list.size() != 0) {
            mode_list.get(0).setSelect(true);
            setData(mode_list.get(0));
        }
        // Title is shown as passed in, e.g. "ABC" stays "ABC"; a null title throws here.
        StringBuilder stringBuilder = new StringBuilder(title);
        binding.tvTitle.setText(stringBuilder);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.cvBack.setOnClickListener(v -> finish());
        adapter = new ModeNameAdapter();
        adapter.setOnItemClickListener(new ModeNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TemplateSpaceDefaultModeBean bean, int index) {
                // The field is qualified because the callback's own index parameter shadows it.
                LightingActivity.this.index = index;
                setSelectItem(bean);
                setData(bean);
            }
        });
        binding.rvSpace.setLayoutManager(new LinearLayoutManager(this));
        binding. rvSpace.setAdapter(adapter);

        // The adapter receives the same list whose first item was just marked selected.
        adapter.setNewData(mode_list);
        initClick();

    }


    private void initClick() {
        binding.ivPrevious.setOnClickListener(v -> {
            // This stops at the first item; for example, index 0 leaves the selection unchanged.
            if (index > 0) {
                if (adapter.getData().size() == 0) {
                    return;
                }
                index--;
                binding.rvSpace.scrollToPosition(index);
                setSelectItem(adapter.getData().get(index));
            }
        });

        binding.ivNext.setOnClickListener(v -> {
            // This stops at the last item; for example, with 5 modes the index moves at most to 4.
            if (index < (adapter.getData().size() - 1)) {
                if (adapter.getData().size() == 0) {
                    return;
                }
                index++;
                binding.rvSpace.scrollToPosition(index);
                setSelectItem(adapter.getData().get(index));
            }
        });
    }

    private void setSelectItem(TemplateSpaceDefaultModeBean bean) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            TemplateSpaceDefaultModeBean templateSpaceDefaultModeBean = adapter.getData().get(i);
            // Marks as selected every item whose id equals the chosen bean's id and clears all the
            // others.
            templateSpaceDefaultModeBean.setSelect(templateSpaceDefaultModeBean.getId().equals(bean.getId()));
        }

        adapter.notifyDataSetChanged();
        // Redraws the details for the chosen mode, so the arrow clicks need no separate setData
        // call.
        setData(bean);
    }

    private void setData(TemplateSpaceDefaultModeBean bean) {
        String url = bean.getDefault_bg_img();
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(url)).applyImgSmall().into(binding.ivSampleRoom);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(bean.getIcon())).applyImgSmall().into(binding.ivIcon);
        binding.tvName.setText(bean.getMode_name());
        binding.tvContent.setText(bean.getContent());
        // The colour temperature is shown in kelvin; for example, 5000 becomes "5000K".
        binding.tvTemperature.setText(bean.getColor_temperature() + "K");

        setLlVisibility(bean.getColor_temperature());
        // The brightness is shown as a percentage; for example, 60 becomes "60%".
        binding.tvLighting.setText(bean.getColor_temperature_strength() + "%");

        setAnimation(binding.pb, bean.getColor_temperature_strength());

    }

    /**
     * 设置动画
     */
    private void setAnimation(ProgressBar view, int currentPro) {
        // The animation starts from the bar's current progress rather than 0, so switching modes
        // slides from the old brightness to the new one over 2 seconds.
        ValueAnimator va = ValueAnimator.ofInt(view.getProgress(), currentPro).setDuration(2000);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                view.setProgress(value);
            }
        });
        va.start();
    }

    /**
     * Hides all three rows, then shows one of them. Values below 4200 show the bottom row, 4200 to
     * 6199 the centre row, and 6200 or more the top row; for example, 5000 shows the centre row.
     */
    private void setLlVisibility(int cold) {
        binding.llTop.setVisibility(View.INVISIBLE);

        binding.llCenter.setVisibility(View.INVISIBLE);

        binding.llBottom.setVisibility(View.INVISIBLE);
        if (cold < 4200) {
            binding.llBottom.setVisibility(View.VISIBLE);
        } else {
            if (cold >= 4200 && cold < 6200) {
                binding.llCenter.setVisibility(View.VISIBLE);
            } else {
                binding.llTop.setVisibility(View.VISIBLE);
            }
        }

    }


}
