/*
 * Shows a template preset's cover, price, space count and space list, lets the user pick spaces,
 * and sends the picked ones for a quotation. Each space bean's expand flag doubles as its selected
 * state. The header selector sets or clears it on every bean, and an adapter data observer
 * recounts the flags into isAll, the selector state and the save button label. Save joins the
 * selected ids with commas and sends them with prest_id to the injected SampleRoomViewModel. The
 * model's preset result fills prest_id and the list. Its space list is stored in DataJsonUtil
 * before QuotationActivity opens.
 */
package com.dranonix.template2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.TemplateModePresetInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.QuotationActivity;
import com.dranonix.template2.adapter.TemplateToQuotationAdapter;
import com.dranonix.template2.databinding.ActivityTemplateToQuotationBinding;
import com.dranonix.template2.vm.SampleRoomViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 模板
 */
public class TemplateToQuotationActivity extends Hilt_TemplateToQuotationActivity {
    String title;
    String prest_id;
    String mode_id;

    /**
     * True when every bean in the adapter has its expand flag set; recomputed by isAll() after
     * each full data change.
     */
    boolean isAll = false;

    TemplateToQuotationAdapter adapter;

    @Inject
    SampleRoomViewModel model;

    public static void startActivity(Context context, String title, String mode_id) {
        context.startActivity(new Intent(context, TemplateToQuotationActivity.class)
                .putExtra("title", title)
                .putExtra("mode_id", mode_id));
    }

    /**
     * Sets every bean to the opposite of isAll, so a full selection is cleared and any partial or
     * empty one becomes full. notifyDataSetChanged then fires the observer, which recounts.
     */
    private void setListSelector() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            TemplateModePresetInfoBean.SlistBean bean = adapter.getData().get(i);
            bean.setExpand(!isAll);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: 3 of 5 beans selected gives isAll false and a label counting 3; 0 selected shows
     * the plain label. An empty list would make 0 equal 0 and isAll true, so the observer skips
     * empty data.
     */
    private void isAll(){
        int selectedCount = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            TemplateModePresetInfoBean.SlistBean bean = adapter.getData().get(i);
            if (bean.isExpand()){
                selectedCount++;
            }
        }
        isAll = selectedCount == adapter.getData().size();
        binding.llSpaceSelector.setSelected(isAll);
        if (selectedCount > 0){
            binding.tvSave.setText("快速报价 (已选择(" + selectedCount + "个空间)");
        }else {
            binding.tvSave.setText("快速报价");
        }
    }


    @Override
    protected void initViews() {
//  隐藏状态栏
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.initViews();

        mode_id = getIntent().getStringExtra("mode_id");
        title = getIntent().getStringExtra("title");

        binding.tvTitle.setText(title);
        binding.tvName.setText(title);

        adapter = new TemplateToQuotationAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Only the full-change callback is overridden, so item-range notifications do not recount
        // the selection.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (!adapter.getData().isEmpty()){
                    isAll();
                }
            }
        });

        binding.llSpaceSelector.setOnClickListener(v -> setListSelector());

        binding.btnClose.setOnClickListener(v -> finish());

        binding.tvSave.setOnClickListener(v -> {
            // Both branches show a loading dialog and call save; the first does so through
            // showEditServiceChargePop.
            if (DataJsonUtil.getInstance().getDataList().size() != 0){
                showEditServiceChargePop();
            }else {
                showLoading("");
                save();
            }
        });

        model.getQuotationSpaceList(mode_id);
    }

    /**
     * Example: selected ids 4 and 9 build "4,9," and the trailing comma is cut to give "4,9". With
     * nothing selected the dialog closes and no request is made.
     */
    private void save(){
        String ids = "";
        for (TemplateModePresetInfoBean.SlistBean bean : adapter.getData()){
            Log.d("id_log", "id  = "+bean.getId());
            if (bean.isExpand()){
                ids = ids + bean.getId() + ",";
            }
        }
        if (ids.isEmpty()){
            dismissLoading();
            return;
        }
        String sp_id = ids.substring(0, ids.length() - 1);
        // prest_id is null until templateModePresetInfoResult has delivered a preset.
        model.addQuotationByPrest(prest_id, sp_id);
    }

    private void showEditServiceChargePop(){
        showLoading("");
        save();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> quotationSpaceBeans) {
                // The spaces are stored in the DataJsonUtil singleton before QuotationActivity
                // opens, so they are in place when it starts.
                DataJsonUtil.getInstance().addQuotationSpaceTempList(quotationSpaceBeans);
                dismissLoading();
                QuotationActivity.startActivity(mContext, "-1", 1);
            }
        });
        model.addQuotation.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Only the value "0" closes the loading dialog here; any other value leaves it
                // open.
                if ("0".equals(data)){
                    dismissLoading();
                }
            }
        });

        model.templateModePresetInfoResult.observe(this, new Observer<TemplateModePresetInfoBean>() {
            @Override
            public void onChanged(TemplateModePresetInfoBean data) {
                GlideApp.with((Activity)mContext).load(ImgURLUtil.createImgURL(data.getPreview())).applyImgSmall().into(binding.ivCover);
                // Kept for save, which sends it with the selected space ids.
                prest_id = data.getId();
                adapter.setNewData(data.getSlist());
                binding.tvPrice.setText(NumberUtils.formatDecimalToSix(NumberUtils.getDouble(data.getPrice()), 2) + "");
                binding.tvSpaceNum.setText("含" + data.getSpace_num() + "个空间");
            }
        });
    }
}
