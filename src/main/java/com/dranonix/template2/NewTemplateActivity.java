/*
 * Lists template types in a vertical list, starting with one entry built locally from a preview
 * path that the view model delivers. initViews sets up the list and asks the model for that
 * preview. When oldTemplateList emits, a fixed entry with id -1 is appended, and only then is the
 * full template list requested; templateList appends its results after that entry. The menu button
 * gets the drawer's menu listener.
 */
package com.dranonix.template2;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.entity.TemplateTypeBean;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.template2.adapter.NewTemplateAdapter;
import com.dranonix.template2.vm.NewTemplateViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 新的模板页面
 *
 */
 @AndroidEntryPoint
public class NewTemplateActivity extends Hilt_NewTemplateActivity {
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, NewTemplateActivity.class));
    }

    NewTemplateAdapter adapter;


    @Inject
    NewTemplateViewModel model;

    @Override
    protected boolean isUseFullScreenMode() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));
        //覆盖父类事件Menu
        binding.btnMenu.setOnClickListener(new BaseDrawerActivity.MenuOnClickListener());
        adapter = new NewTemplateAdapter(this);
        // The empty view shows while the adapter has no items.
        adapter.setEmptyView(ViewUtil.getEmptyView(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Starts the chain: the full list is fetched only after this result arrives in the
        // oldTemplateList observer.
        model.getTemplateBtnBG();


    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.templateList.observe(this, list -> {
            // addData appends, so repeated emissions add to the list rather than replace it.
            adapter.addData(list);
        });

        model.oldTemplateList.observe(this, aDBean -> {
            // 新旧模板合并
            TemplateTypeBean templateTypeBean = new TemplateTypeBean();
            templateTypeBean.setId(-1);
            templateTypeBean.setType_name("星岚空间光效模拟");
            templateTypeBean.setContent("光影氛围 打造舒适家");
            templateTypeBean.setPreview(aDBean.getPath());
            // The entry is added before the list request is made, so it appears ahead of the
            // fetched templates.
            adapter.addData(templateTypeBean);
            model.getTemplateList();
        });
    }
}
