/*
 * Shows a checklist of importable items handed over in the launching intent and imports the ticked
 * ones into the current quotation. Tapping a row flips its checkbox and records the position in
 * the adapter's selection set, which also decides whether the import button is enabled. The import
 * button joins the selected ids into a comma-separated string and sends them to the view model,
 * either as a scheme or as a public space, depending on type. Two LiveData observers chain the
 * result: a "1" from the add call starts a fetch of the quotation space list, and that list is
 * saved to DataJsonUtil before the screen closes. initLiveData reads list, which only initViews
 * fills, so initViews has to run first.
 */
package com.dranonix.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.ImportChildBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.IsCleanPop;
import com.dranonix.quotation.adapter.ImportSelectAdapter;
import com.dranonix.quotation.databinding.ActivityImportSelectBinding;
import com.dranonix.quotation.vm.QuotationImportViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 导入选择
 */
@AndroidEntryPoint
public class ImportSelectActivity extends Hilt_ImportSelectActivity {

    /**
     * Request code passed to startActivityForResult, so the launching activity can match this
     * screen's result in onActivityResult.
     */
    public static final int CODE = 1115;

    private static final String TAG = "QuotationImportSelectActivity";

    @Inject
    ImportSelectAdapter mAdapter;
    @Inject
    QuotationImportViewModel model;

    ArrayList<ImportChildBean> list;
    /**
     * Picks the view-model endpoint for every import call, here and in the popup.
     */
    int type = 0; //0方案 1公共空间

    /**
     * The context is cast to Activity, so only an Activity may call this. The extra keys must
     * match the ones read back in initViews.
     */
    public static void newInstance(Context context, int type, String prest_id, String name, ArrayList<ImportChildBean> list) {
        Intent intent = new Intent(context, ImportSelectActivity.class);
        intent.putParcelableArrayListExtra("bundle_key", list);
        intent.putExtra("type", type);
        intent.putExtra("bundle_title_key", name);
        intent.putExtra("prest_id", prest_id);
        ((Activity) context).startActivityForResult(intent, CODE);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing extra defaults to 0, which takes the addQuotationByPrest path.
        type = getIntent().getIntExtra("type",0);
        list = getIntent().getParcelableArrayListExtra("bundle_key");
        String title = getIntent().getStringExtra("bundle_title_key");
        String prest_id = getIntent().getStringExtra("prest_id");

        // When the title is null or empty, the layout's own title text stays.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        model.getAddQuotation().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // "1" means the add succeeded, and only then is the space list fetched. Any other
                // value ends the loading state and shows an import-failed toast.
                if(s.equals("1")){
                    model.getQuotationSpaceList();
                } else {
                    dismissLoading();
                    ToastUtil.showToast("导入失败");
                }
            }
        });
        model.quotationSpaceList.observe(this, new Observer<List<QuotationSpaceBean>>() {
            @Override
            public void onChanged(List<QuotationSpaceBean> quotationSpaceBeans) {
                dismissLoading();
                // The fetched spaces are stored before finish, so they are already in the shared
                // data holder when this screen closes.
                DataJsonUtil.getInstance().addQuotationSpaceTempList(quotationSpaceBeans);
                ToastUtil.showToast("已导入");
                finish();
            }
        });
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.importBtn.setOnClickListener(v -> {
            Set<ImportChildBean> selectHashSet = mAdapter.getSelectHashSet();
            Log.i(TAG, "selectHashSet size:" + selectHashSet.size());
            // Copied into a list so the loop can index it. Id order follows the set's iteration
            // order, not the on-screen order.
            List<ImportChildBean> tempList = new ArrayList<>(selectHashSet);
            String ids = "";
            for (int i = 0; i < tempList.size(); i++) {
                int id = tempList.get(i).id;
                ids = ids + id + ",";
            }
            // Drops the trailing comma. For example, ids 3 and 7 build "3,7," and become "3,7".
            ids = ids.substring(0, ids.length() - 1);

            showLoading("");
            if(type == 0){
                model.addQuotationByPrest(prest_id, ids);
            } else {
                model.addQuotationByCommon(prest_id, ids);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkChangeAction(view, position);
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Returning false leaves the long press unconsumed.
            ImportChildBean food = (ImportChildBean) mAdapter.getData().get(position);

            return false;
        });
    }


    /**
     * Bottom popup with two choices. Clean import first wipes all data lists through DataJsonUtil;
     * plain import keeps them. Both then show a loading state and call the endpoint chosen by type
     * with the given ids.
     */
    private void showEditServiceChargePop(String prest_id, String id) {
        new IsCleanPop(this){

            @Override
            public void onPopDismiss() {

            }
            @Override
            public void onCleanImport() {
                DataJsonUtil.getInstance().delAllDataList();
                showLoading("导入中");
                if(type == 0){
                    model.addQuotationByPrest(prest_id, id);
                } else {
                    model.addQuotationByCommon(prest_id, id);
                }
            }
            @Override
            public void onImport() {
                showLoading("导入中");
                if(type == 0){
                    model.addQuotationByPrest(prest_id, id);
                } else {
                    model.addQuotationByCommon(prest_id, id);
                }

            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * The checkbox is flipped directly on the clicked row view, and the position is also passed to
     * the adapter so its selection set follows the visible state.
     */
    private void checkChangeAction(View view, int position) {
        CheckBox checkbox = view.findViewById(R.id.checkbox);
        checkbox.setChecked(!checkbox.isChecked());
        mAdapter.setSelectHashSet(position);

        updateSubmitBtn();


    }

    private void updateSubmitBtn() {
        // The button is enabled only while at least one item is in the selection set.
        binding.importBtn.setEnabled(mAdapter.getSelectHashSet().size() > 0);
    }

    @Override
    protected void initLiveData() {
        // The list is null when the intent carried no items. In that case no data is set and the
        // adapter's empty view shows.
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
        }
    }
}
