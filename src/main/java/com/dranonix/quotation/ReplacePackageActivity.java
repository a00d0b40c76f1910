/*
 * Lets the user pick a preset package from a filterable list and submit it to replace the space
 * whose id arrives in the launching intent, then return a changed flag to the caller. On start,
 * initLiveData registers observers, requests the list with the current type id, attribute filter
 * and space name, and loads the classification data that the classify popup needs before it can be
 * built. The classify and filter popups update mTypeId or attrs and then request the list again.
 * Each new list scrolls back to the top and drops a selection that is no longer in it. Tapping a
 * row selects it and enables the replace button, which opens a confirmation dialog before
 * replaceSubmit calls the view model.
 */
package com.dranonix.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.ImportChildBean;
import com.dranonix.common.entity.SystemClassifyBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.quotation.adapter.ReplacePackageAdapter;
import com.dranonix.quotation.vm.ReplacePackageViewModel;
import com.dranonix.quotation.widget.ReplaceFilterPop;
import com.dranonix.quotation.widget.SystemClassifyPop;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ReplacePackageActivity extends Hilt_ReplacePackageActivity implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Request code used to start this screen for a result, and also the result code passed to
     * setResult on success, so the caller must match on this value rather than on RESULT_OK.
     */
    public static final int CODE = 1113;
    private static final String TAG = "ReplacePackageActivity";

    @Inject
    ReplacePackageAdapter mAdapter;
    @Inject
    ReplacePackageViewModel mModel;
    private SystemClassifyPop classifyPop;
    private ReplaceFilterPop mFilterPop;
    /**
     * Space name from the launch intent, passed unchanged with every list request.
     */
    private String mSpaceName;
    /**
     * Classification data from the view model; the classify popup cannot be created until this is
     * non-null.
     */
    private List<SystemClassifyBean> systemClassifyList;
    /**
     * Classification filter sent with every list request; starts as "0" and is replaced by the id
     * of the entry chosen in the classify popup.
     */
    private String mTypeId = "0";
    /**
     * Attribute filter from the filter popup; null until the first define or reset, and an empty
     * string after a reset.
     */
    private String attrs;

    /**
     * 替换空间
     */
    String id;

    /**
     * Starts the screen for a result with CODE, passing the space name and the id of the space to
     * replace; context must be an Activity or the cast throws ClassCastException.
     */
    public static void newInstance(Context context, String bundle_key_content, String spaceId) {
        Intent intent = new Intent(context, ReplacePackageActivity.class);
        intent.putExtra("bundle_space_name_key", bundle_key_content);
        intent.putExtra("id", spaceId);
        ((Activity) context).startActivityForResult(intent, CODE);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.titleView.tvTitle.setText(R.string.replace_package_title);
        // Read under the same keys newInstance writes; either value is null if the activity is
        // started some other way.
        id = getIntent().getStringExtra("id");
        mSpaceName = getIntent().getStringExtra("bundle_space_name_key");
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(com.dranonix.common.R.color.color_F7F8FA));
        binding.titleView.btnBack.setOnClickListener(view -> onBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration((DisplayUtil.dp2px(12f))));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.selectView.classifyLayout.setOnClickListener(view-> showClassifyPop(view));
        binding.selectView.filterLayout.setOnClickListener(view-> showFilterPop(view));
        binding.replaceBtn.setOnClickListener(view -> showAlertDialog(view));

        // The activity itself receives row taps through onItemClick.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initLiveData() {
        // Registers the list and classification observers, issues the first list request with type
        // id "0" and a null attribute filter, then loads classification data for the classify
        // popup.
        handleObserve();
        requestPageData();
        mModel.getSystemClassifyData();
        mModel.getReplaceSpaceResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissLoading();
                // The view model reports success as the string "1"; any other value, including
                // null, shows the failure toast and keeps the screen open so the user can try
                // again.
                if ("1".equals(result)) {
                    Intent data = new Intent();
                    data.putExtra("changed", true);
                    // The result code is CODE rather than RESULT_OK, and the changed flag tells
                    // the caller that the space was replaced.
                    setResult(CODE, data);
                    ToastUtil.showToast("替换成功");
                    finish();
                } else {
                    ToastUtil.showToast("替换失败");
                }
            }
        });
    }

    private void handleObserve() {
        // Each new list replaces the adapter data, jumps back to the top and drops a stale
        // selection.
        mModel.getPrestSpaceLiveData().observe(this, list -> {
            mAdapter.setNewData(list);
            binding.recyclerView.scrollToPosition(0);
            refreshSelected();
        });
        mModel.getClassifyBeanLiveData().observe(this, new Observer<List<SystemClassifyBean>>() {
            @Override
            public void onChanged(List<SystemClassifyBean> systemClassifyBean) {
                systemClassifyList = systemClassifyBean;
            }
        });

    }

    /**
     * Clears the selection and disables the replace button when the selected item is missing from
     * the current list, for example after a filter change removes it; contains relies on
     * ImportChildBean's equals.
     */
    private void refreshSelected() {
        ImportChildBean selectedSet = mAdapter.getSelectedSet();
        if (selectedSet == null)
            return;
        List<ImportChildBean> data = mAdapter.getData();
        if (!data.contains(selectedSet)) {
            mAdapter.clearSelect();
            binding.replaceBtn.setEnabled(false);
        }
    }


    /**
     * Passes the tapped row to the adapter as the selection and enables the replace button;
     * position indexes the adapter data directly.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ImportChildBean> data = mAdapter.getData();
        ImportChildBean replacePackageBean = data.get(position);
        mAdapter.putSelected(replacePackageBean);
        binding.replaceBtn.setEnabled(true);

    }

    /**
     * 替换提交
     */
    private void replaceSubmit() {
        // Sends the selected package id together with the space id from the intent; the loading
        // dialog stays up until the replace result observer dismisses it.
        ImportChildBean selectedSet = mAdapter.getSelectedSet();
        showLoading("");
        mModel.replaceSpace(String.valueOf(selectedSet.getId()), id);

    }

    /**
     * 显示分类弹窗
     */
    private void showClassifyPop(View view) {
        // The popup is built once, and only after classification data has arrived; until then a
        // tap on the classify area does nothing.
        if (classifyPop == null && systemClassifyList != null) {
            classifyPop = new SystemClassifyPop(this, systemClassifyList) {
                @Override
                public void onDefine(SystemClassifyBean.SlistBean bean) {
                    updateClassifyView(bean);
                    // The chosen id is stored before the request so the new list uses it.
                    mTypeId = bean.id;
                    classifyPop.dismiss();
                    requestPageData();
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    // Both dismiss and onHide reset the arrow, so it returns to its unselected
                    // state whichever way the popup closes.
                    binding.selectView.clarityArrowIv.setSelected(false);
                }

                @Override
                public void onHide() {
                    binding.selectView.clarityArrowIv.setSelected(false);
                }
            };
        }
        if (classifyPop != null) {
            binding.selectView.clarityArrowIv.setSelected(true);
            classifyPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            classifyPop.showAsDropDown(binding.selectView.selectLayout, 0, DisplayUtil.dp2px(12f));
        }
    }



    private void updateClassifyView(SystemClassifyBean.SlistBean classify) {
        binding.selectView.clarityTv.setTextColor(getResources().getColor(R.color.color_text6));
        String name = classify.type_name;
        // The catch-all entry gets the other text color and a combined label; any other entry
        // shows its own type name in the first color.
        if ("全部布灯方式".equals(classify.type_name)) {
            binding.selectView.clarityTv.setTextColor(getResources().getColor(R.color.color_text7));
            name = "全部吊顶/全部布灯方式";
        }
        binding.selectView.clarityArrowIv.setSelected(false);
        binding.selectView.clarityTv.setText(String.format("%s%s", "分类：", name));
    }

    /**
     * 显示筛选弹窗
     */
    private void showFilterPop(View view) {
        binding.selectView.filterTv.setTextColor(getResources().getColor(R.color.color_text6));
        binding.selectView.filterIcon.setSelected(true);
        if (mFilterPop == null) {
            // Built once on the first tap and reused afterwards; it is given the view model
            // directly.
            mFilterPop = new ReplaceFilterPop(this, mModel) {
                @Override
                public void onDefine(List<String> filterList, String s) {
                    // s is the attribute string sent with the request, and filterList only drives
                    // the count badge.
                    attrs = s;
                    updateFilterView(filterList);
                    requestPageData();
                }

                @Override
                public void onReset() {
                    attrs = "";
                    updateFilterView(null);
                    requestPageData();
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    binding.selectView.filterIcon.setSelected(false);
                    binding.selectView.filterTv.setTextColor(getResources().getColor(R.color.color_text7));
                }
            };
        }
        mFilterPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mFilterPop.showAsDropDown(binding.selectView.selectLayout, 0, DisplayUtil.dp2px(12f));
    }

    private void updateFilterView(List<String> filterList) {
        // With three selected filters, for example, the icon is hidden and the badge shows 3; with
        // null or an empty list the icon comes back and the badge is hidden.
        if (filterList != null && filterList.size() > 0) {
            binding.selectView.filterIcon.setVisibility(View.GONE);
            binding.selectView.countTv.setVisibility(View.VISIBLE);
            binding.selectView.countTv.setText(String.valueOf(filterList.size()));
            binding.selectView.filterTv.setTextColor(getResources().getColor(R.color.color_text6));
        } else {
            binding.selectView.filterIcon.setVisibility(View.VISIBLE);
            binding.selectView.filterIcon.setSelected(false);
            binding.selectView.countTv.setVisibility(View.GONE);
            binding.selectView.filterTv.setTextColor(getResources().getColor(R.color.color_text7));
        }
    }

    /**
     * 页面数据请求
     */
    private void requestPageData() {
        // Every list request carries all three current filters, so changing one filter keeps the
        // other two.
        mModel.getPrestSpaceList(mTypeId, attrs, mSpaceName);
    }

    private void showAlertDialog(View view) {
        // A new dialog is built on each tap; OK submits the replacement and cancel only closes it.
        DialogMessage dialogMessage = new DialogMessage(this);
        dialogMessage.setGoneTitle(false);
        dialogMessage.setContentSize(16);
        dialogMessage.setCancelColor(getResources().getColor(R.color.color_text7));
        dialogMessage.setContent(getString(R.string.replace_dialog_content));
        // This later call decides the cancel color.
        dialogMessage.setCancelColor(getResources().getColor(R.color.color_787D85));
        dialogMessage.setOkColor(getResources().getColor(R.color.color_text6));
        dialogMessage.setOkContent(getString(R.string.replace_sure));
        dialogMessage.setActionSize(16);
        dialogMessage.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                replaceSubmit();
            }

            @Override
            public void onCancel() {

            }
        });
        dialogMessage.show();
    }
}
