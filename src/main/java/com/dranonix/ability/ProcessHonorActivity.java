/*
 * Lists monthly honor rankings of four kinds chosen by radio buttons, pages through them with
 * pull-to-refresh and load-more, and can download the shown ranking as a file. The shared state is
 * month, page and currentRadio: every request in getList reads all three, and each control resets
 * or moves them before calling it. Results arrive on the view model's grandOrderNum LiveData,
 * whose observer replaces the list when page is 1 and appends for later pages. Download asks for
 * storage permission, requests a file link, and hands the link from orderRankExcelBean to
 * FileDownloader.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.ability.adapter.ProcessHonorAdapter;
import com.dranonix.ability.utils.FileDownloader;
import com.dranonix.ability.vm.ProcessHonorViewModel;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.utils.NetUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * description ：研修荣誉榜
 */
@AndroidEntryPoint
public class ProcessHonorActivity extends Hilt_ProcessHonorActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    RxPermissions rxPermissions;
    @Inject
    ProcessHonorViewModel model;
    private ProcessHonorAdapter adapter;
    /**
     * Page number sent with each list request. A value of 1 means the reply replaces the list; any
     * higher value means it is appended.
     */
    private int page = 1;
    /**
     * Month sent with each request. initViews sets it to the current month in yyyy-MM form, and
     * the last-month button switches it.
     */
    private String month = "";
    /**
     * True while the previous month's ranking is shown; the month button toggles it.
     */
    private boolean isLast = false;
    /**
     * Ranking kind from 0 to 3, chosen by the radio group. getList maps it to a request, and
     * downloadRank sends it plus one.
     */
    private int currentRadio = 0;
    public static void start(Context context) {
        Intent starter = new Intent(context, ProcessHonorActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();

        month = new SimpleDateFormat("yyyy-MM").format(new Date());
        rxPermissions = new RxPermissions((FragmentActivity) mContext);

        binding.ivBack.setOnClickListener(this);
        binding.btnDownloadRank.setOnClickListener(this);
        binding.btnLastMonth.setOnClickListener(this);
        binding.honorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching kind restarts at the first page, so the reply replaces the old rows. A
                // checked id outside the four buttons keeps the previous kind.
                page = 1;

                if (checkedId == R.id.radio_one) {
                    currentRadio = 0;
                }else if(checkedId == R.id.radio_two){
                    currentRadio = 1;
                }else if(checkedId == R.id.radio_three){
                    currentRadio = 2;
                }else if(checkedId == R.id.radio_four){
                    currentRadio = 3;
                }
                Log.e("TAG","onCheckedChanged: "+currentRadio);

                getList(currentRadio);
            }
        });

        initSmartRefreshLayout(binding.smartRefreshLayout);

        initRv();
    }

    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        // A finish duration of 0 lets the footer close at once after finishLoadMore. Load-more
        // stays off while the list does not fill the screen.
        classicsFooter.setFinishDuration(0);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //刷新时禁止滑动列表
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    private void initRv() {
        adapter = new ProcessHonorAdapter();
        adapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty_honor, null));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.grandOrderNum.observe(this, bean -> {
            // The kind is set on the adapter before the rows are applied, so the rows render for
            // the ranking currently selected.
            adapter.setCurrentRadio(currentRadio);
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                adapter.setNewData(bean.getList());
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                // Later pages are appended only when non-empty. A null or empty page adds nothing
                // and only ends the loading footer.
                if (bean.getList() != null && bean.getList().size() > 0)
                    adapter.addData(bean.getList());
            }
        });
        model.orderRankExcelBean.observe(this, bean -> {
            // The name is the text after the last slash, so a path ending in /rank.xlsx gives
            // rank.xlsx. With no slash, lastIndexOf gives -1 and the whole path is used.
            String fileName = bean.getUrl_path().substring(bean.getUrl_path().lastIndexOf('/') + 1); // Extracting the file name from the URL
            // Download the file
            String mimeType = getMimeTypeFromFileName(fileName);
            FileDownloader fileDownloader = new FileDownloader();
            fileDownloader.downloadFile(mContext, bean.getUrl_path(), fileName, mimeType);
        });
        getList(currentRadio);
    }

    private String getMimeTypeFromFileName(String fileName) {
        // Extract the file extension from the file name
        String extension = getFileExtension(fileName);

        // If the extension is null, return a default MIME type
        if (extension == null) {
            return "application/octet-stream";
        }

        // Get the MIME type based on the extension
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // MimeTypeMap matches lower-case extensions, so XLSX is lowered first. An unknown
        // extension yields null here rather than the fallback type.
        return mimeTypeMap.getMimeTypeFromExtension(extension.toLowerCase());
    }

    private String getFileExtension(String fileName) {
        // Find the last index of '.' character in the file name
        int lastDotIndex = fileName.lastIndexOf('.');

        // If '.' character is not found or it is the last character, there is no extension
        if (lastDotIndex == -1 || lastDotIndex == fileName.length() - 1) {
            // For example, rank. and rank both give null, while rank.xlsx gives xlsx.
            return null;
        }

        // Extract the substring after the last '.' character to get the extension
        return fileName.substring(lastDotIndex + 1);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack)
            finish();
        else if (v == binding.btnDownloadRank) {
            // Download is refused while the shown ranking has no rows. The check uses the
            // LiveData's latest value.
            if(model.grandOrderNum.getValue()==null || model.grandOrderNum.getValue().getList()==null || model.grandOrderNum.getValue().getList().size()<=0){
                showToast("暂无数据");
            }else{
                // RxPermissions emits one boolean for the whole request, and downloadRank runs
                // only when it is true.
                rxPermissions.request(Constants.readPermissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {//未授予
                            Toast.makeText(mContext, "请先去设置文件存储权限！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        downloadRank();
                    }
                });
            }
        }else if(v == binding.btnLastMonth){
            if (isLast) {
                isLast = false;
                month = new SimpleDateFormat("yyyy-MM").format(new Date());
                binding.btnLastMonth.setText("上月榜单");
            } else {
                isLast = true;
                Calendar now = Calendar.getInstance();
                // Calendar rolls the year back as needed: in January, subtracting a month gives
                // December of the previous year, so m is 12.
                now.add(Calendar.MONTH, -1);
                // Calendar months run from 0 to 11, hence the plus one. The month is joined
                // without zero padding, unlike the yyyy-MM pattern used for the current month.
                int m = now.get(Calendar.MONTH) + 1;
                month = now.get(Calendar.YEAR) + "-" + m;
                binding.btnLastMonth.setText(m + "月");
            }
            // Reloads the current ranking type for the new month from its first page.
            page = 1;
            getList(currentRadio);
        }
    }

    private void getList(int currentRadio) {
        // Each kind from 0 to 3 calls its own model request with the same month, and the page is
        // sent as text. A value outside 0 to 3 sends nothing.
        if(currentRadio == 0)
            model.getGrandOrderNumRankList(month, page + "");
        else if(currentRadio == 1)
            model.getGrandOrderMoneyRankList(month, page + "");
        else if(currentRadio == 2)
            model.getGrandOrderPointRankList(month, page + "");
        else if(currentRadio == 3)
            model.getGrandOrderNumRankByProvinceList(month, page + "");
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) { //上拉加载更多
        // Without a network the footer is closed and page is left unchanged, so the next attempt
        // asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // page is raised before the request, so the observer sees a value above 1 and appends the
        // reply.
        page++;
        getList(currentRadio);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新
        binding.smartRefreshLayout.finishRefresh();
        // The header is closed before the network check, so a failed refresh does not leave the
        // spinner running.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            return;
        }
        // Clears any no-more-data state on the footer so that load-more works again after a
        // refresh.
        binding.smartRefreshLayout.setNoMoreData(false);

        page = 1;
        getList(currentRadio);
    }

    private void downloadRank() {
        // Ranking kinds are sent here as 1 to 4, one more than currentRadio, together with the
        // month currently shown.
        model.getGrandOrderRankExcel(month, (currentRadio+1)+"");
    }

}
