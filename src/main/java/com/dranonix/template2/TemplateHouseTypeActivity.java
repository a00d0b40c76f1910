/*
 * Lists the house types of a template. initViews reads id and title from the Intent, sets up a
 * vertical RecyclerView with TemplateHouseTypeAdapter and an empty view, and asks the injected
 * view model to load the list for id. initLiveData observes templateTypeList and hands each list
 * it emits to the adapter. TemplateHouseTypeActivity_MembersInjector sets model before use.
 */
package com.dranonix.template2;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.entity.TemplateHouseTypeBean;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.template2.adapter.TemplateHouseTypeAdapter;
import com.dranonix.template2.databinding.ActivityTemplateHouseTypeBinding;
import com.dranonix.template2.vm.TemplateHouseTypeViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 户型
 */
public class TemplateHouseTypeActivity extends Hilt_TemplateHouseTypeActivity {
    String id;
    String title;

    TemplateHouseTypeAdapter adapter;

    /**
     * Package-private so the members injector in this package can assign it.
     */
    @Inject
    TemplateHouseTypeViewModel model;

    public static void startActivity(Context context, String id, String title) {
        context.startActivity(new Intent(context, TemplateHouseTypeActivity.class)
                .putExtra("id", id)
                .putExtra("title", title));
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));

        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        binding.tvTitle.setText(title);

        binding.ivBack.setOnClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TemplateHouseTypeAdapter(this);
        // Displayed by the adapter when it holds no items.
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);

        // id comes from the Intent and is null if the launcher did not supply it.
        model.getTemplateHousetypeList(id);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.templateTypeList.observe(this, new Observer<List<TemplateHouseTypeBean>>() {
            @Override
            public void onChanged(List<TemplateHouseTypeBean> templateHouseTypeBeans) {
                // Each emitted list replaces the adapter's whole data set.
                adapter.setNewData(templateHouseTypeBeans);
            }
        });
    }
}
