/*
 * Shows a paged list of score records for the account passed in the "bundle_account" extra, with
 * pull-to-refresh and load-more. ScoreViewModel delivers each page through LiveData. The shared
 * page field tells the observer whether a result replaces the list (page 1) or is appended to it.
 * On page 1 the first record goes into a header view and the rest into the adapter. The refresh
 * and load-more callbacks check the network, set page, then ask the model for that page.
 */
package com.dranonix.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.entity.ScoreRecord;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.mine.adapter.ScoreRecordAdapter;
import com.dranonix.mine.databinding.ActivityScoreRecordBinding;
import com.dranonix.mine.databinding.ScoreRecordHeaderLayoutBinding;
import com.dranonix.mine.vm.ScoreViewModel;
import com.dranonix.quotation.R;

import java.util.List;

import javax.inject.Inject;

public class ScoreRecordActivity extends Hilt_ScoreRecordActivity implements OnRefreshLoadMoreListener {

  @Inject ScoreViewModel mModel;

  @Inject ScoreRecordAdapter mAdapter;

  /**
   * The header binding; refreshHeadData writes the newest record into it, so it has to be inflated
   * before any result is observed.
   */
  private ScoreRecordHeaderLayoutBinding mHeaderBinding;

  /**
   * The page number of the last request. 1 means the next result replaces the list and higher
   * values mean it is appended; onRefresh resets it and onLoadMore raises it.
   */
  private int page = 1;

  /** 进入页面 */
  public static void newInstance(Context context, String account) {
    // initViews reads the account back from this extra and shows it in the header.
    Intent intent =
        new Intent(context, ScoreRecordActivity.class).putExtra("bundle_account", account);
    context.startActivity(intent);
  }

  @Override
  protected void initViews() {
    super.initViews();
    String account = getIntent().getStringExtra("bundle_account");
    ((ActivityScoreRecordBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));

    // Inflated without a parent and left unattached, because the adapter adds its root as a header
    // view.
    mHeaderBinding = ScoreRecordHeaderLayoutBinding.inflate(getLayoutInflater(), null, false);
    mHeaderBinding.tvAccount.setText(account);
    initSmartRefreshLayout(((ActivityScoreRecordBinding) binding).smartRefreshLayout);
    mAdapter.addHeaderView(mHeaderBinding.getRoot());
    ((ActivityScoreRecordBinding) binding).recyclerView.setAdapter(mAdapter);

    ((ActivityScoreRecordBinding) binding).btnBack.setOnClickListener(view -> onBackPressed());
    ((ActivityScoreRecordBinding) binding)
        .tvExplain
        .setOnClickListener(
            view ->
                WebViewActivity.newInstance(
                    "https://www.brand.example/smi/Jifen_front/index?brand_id=13", "积分规则"));
  }

  @Override
  protected void initLiveData() {
    super.initLiveData();
    // The observer is registered before any request, so the page-1 result is handled as soon as
    // the model posts it.
    handlerObserver();
    // Page 1 is requested directly. autoRefresh then shows the header spinner and calls onRefresh,
    // which checks the network and requests page 1 as well.
    mModel.getScoreRecord("", page);
    ((ActivityScoreRecordBinding) binding).smartRefreshLayout.autoRefresh();
  }

  private void handlerObserver() {
    mModel
        .getScoreRecordLivedata()
        .observe(
            this,
            new Observer<ScoreRecord>() {
              @Override
              public void onChanged(ScoreRecord s) {
                List<ScoreRecord.ScoreRecordItem> record = s.list;
                // page still holds the number of the request that produced this result. For page 1
                // the refresh state ends and the header and list are rebuilt; otherwise the footer
                // state ends and the records are appended.
                if (page == 1) {
                  ((ActivityScoreRecordBinding) binding).smartRefreshLayout.finishRefresh();
                  if (record != null && record.size() != 0) {
                    refreshHeadData(s);
                    // 第一条显示在头部，其余显示在列表中
                    if (record.size() > 1) {
                      // Example: with 5 records, record 0 fills the header and records 1 to 4 go
                      // to the adapter as a subList view of the response list.
                      mAdapter.setNewData(record.subList(1, record.size()));
                    }
                    ((ActivityScoreRecordBinding) binding).recyclerView.scrollToPosition(0);
                  }
                } else {
                  ((ActivityScoreRecordBinding) binding).smartRefreshLayout.finishLoadMore();
                  mAdapter.addData(record);
                }
              }
            });
  }

  private void refreshHeadData(ScoreRecord s) {
    if (s.list != null && s.list.size() > 0) {
      ScoreRecord.ScoreRecordItem item = s.list.get(0);
      mHeaderBinding.tvName.setText(item.event_name);
      // With jifen 10 the header reads "+10积分".
      mHeaderBinding.tvScore.setText("+" + item.jifen + "积分");
      mHeaderBinding.tvDate.setText(item.create_date);
    }
  }

  /** 设置SmartRefreshLayout */
  private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
    // This activity receives both the pull-down (onRefresh) and the pull-up (onLoadMore)
    // callbacks.
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    ClassicsHeader header = new ClassicsHeader(this);
    header.setBackgroundColor(Color.parseColor("#F5F5F6"));
    header.setSpinnerStyle(SpinnerStyle.Translate);
    smartRefreshLayout.setRefreshHeader(header);
    ClassicsFooter footer = new ClassicsFooter(this);
    footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
    footer.setSpinnerStyle(SpinnerStyle.Translate);
    smartRefreshLayout.setRefreshFooter(footer);
    // A finish duration of 0 hides the footer as soon as finishLoadMore is called.
    footer.setFinishDuration(0);
    // Load-more is not offered while the list is shorter than the screen.
    smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    // Content ignores touches during refresh and load-more, so the list can't be scrolled while
    // its data is replaced or appended.
    smartRefreshLayout.setDisableContentWhenRefresh(true);
    smartRefreshLayout.setDisableContentWhenLoading(true);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // When offline, shows a toast and ends the load-more animation, which would otherwise keep
    // spinning, without changing page.
    if (!NetUtil.isNetworkConnected(this)) {
      showToast(getResources().getString(R.string.not_net));
      ((ActivityScoreRecordBinding) binding).smartRefreshLayout.finishLoadMore();
      return;
    }
    // page is raised before the request so that the observer appends the result; from page 2, for
    // example, the next call asks for page 3.
    page++;
    mModel.getScoreRecord("", page);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Same offline handling as onLoadMore, but it ends the refresh animation instead.
    if (!NetUtil.isNetworkConnected(this)) {
      showToast(getResources().getString(R.string.not_net));
      ((ActivityScoreRecordBinding) binding).smartRefreshLayout.finishRefresh();
      return;
    }
    // Resetting page to 1 makes the observer replace both the list and the header.
    page = 1;
    mModel.getScoreRecord("", 1);
  }

  @Override
  protected boolean isUseFullScreenMode() {
    return true;
  }

  @Override
  protected boolean isUseBlackFontWithStatusBar() {
    // false keeps the status-bar text non-black.
    return false;
  }
}
