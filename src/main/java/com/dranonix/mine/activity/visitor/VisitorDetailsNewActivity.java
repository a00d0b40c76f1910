/*
 * Shows a paged list of visit records for the user id passed in the "mp_user_id" extra, with a
 * sort choice and content-type filters. Every request goes through model.getVisitRecordList with
 * the same ten arguments built from this activity's fields: sort code, filter flags, user id, page
 * and page size. Results arrive on the visitorRecordList LiveData observed in initLiveData. The
 * page field decides how a result is applied: page 1 replaces the list and ends the refresh
 * animation, and any later page is appended and ends load-more. Pull-to-refresh, a sort choice, a
 * filter choice and an OK return from a detail screen each reset page to 1 before requesting,
 * while load-more increments it.
 */
package com.dranonix.mine.activity.visitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.VisitRecordBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.widget.RankingPopupNewWindows;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.VisitorListBrowseNewAdapter;
import com.dranonix.mine.dialog.VisitorTypeNewPop;
import com.dranonix.mine.vm.VisitorViewModel;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class VisitorDetailsNewActivity extends Hilt_VisitorDetailsNewActivity implements OnRefreshLoadMoreListener {

	/**
	 * Starts this screen with a plain Intent, putting the user id under "mp_user_id", the key that
	 * initViews reads back.
	 */
	public static void newInstance(Context context, String accountId) {
		Intent intent = new Intent(context, VisitorDetailsNewActivity.class);
		intent.putExtra("mp_user_id", accountId);
		context.startActivity(intent);
	}

	/**
	 * Both injected fields are assigned by VisitorDetailsNewActivity_MembersInjector, which writes
	 * them directly, so they must stay non-private.
	 */
	@Inject
	VisitorViewModel model;
	@Inject
	VisitorListBrowseNewAdapter browseAdapter;

	String mp_user_id;

	/**
	 * Position of the chosen sort option in listRank, from 0 to 3. Requests send rankIndex + 1, so
	 * the default 0 sends sort code "1".
	 */
	private int rankIndex = 0;
	private List<String> listRank;
	private RankingPopupNewWindows rankingPopup;

	private VisitorTypeNewPop typeDialog;
	/**
	 * Filter flags forwarded with every request. is_filt starts as "2", meaning no content-type
	 * flag is set, which matches the rule in onSelect. The is_show_* flags stay empty until the
	 * type popup reports a choice.
	 */
	private String is_filt = "2", is_show_case = "", is_show_product = "", is_show_brand = "", is_show_sp_case = "", is_show_lamp_template = "";

	/**
	 * One-based page number of the next or latest request. limit is the page size, sent as the
	 * string "30".
	 */
	private int page = 1;
	private String limit = "30";

	@Override
	protected void initViews() {
		super.initViews();
		// getStringExtra returns null when the extra is absent, and that null is then passed to
		// every request.
		mp_user_id = getIntent().getStringExtra("mp_user_id");

		initSmartRefreshLayout(binding.smartRefreshLayout);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(browseAdapter);

		browseAdapter.setOnItemClickListener((adapter, view, position) -> {
			// getItem(position) gives the bean behind the tapped row, and its type and id choose
			// the target screen.
			VisitRecordBean itemData = browseAdapter.getItem(position);
			// Type "1" opens a case, "2" a product and "3" a brand. Taps on any other type do
			// nothing. Only case and product pass request code CODE_REQUEST, so only they return through
			// onActivityResult.
			if ("1".equals(itemData.getType())) {

				//案例详情
				ARouter.getInstance().build("/case/CaseInfoActivity")
						.withString("case_id", itemData.getId())
						.navigation(mContext, Constants.CODE_REQUEST,
								new LoginNavigationCallback());
			} else if ("2".equals(itemData.getType())) {

				//产品详情
				ARouter.getInstance().build("/product/ProductInfoActivity")
						.withString("product_id", itemData.getId())
						.navigation(mContext, Constants.CODE_REQUEST,
								new LoginNavigationCallback());
			} else if ("3".equals(itemData.getType())) {

				//品牌详情
				ARouter.getInstance().build("/brand/BrandInfoActivity")
						.withString("brand_id", itemData.getId())
						.navigation(mContext, new LoginNavigationCallback());
			}
		});

		binding.ivBack.setOnClickListener(view -> onBackPressed());
		binding.tvRank.setOnClickListener(view -> showRankPop());
		binding.tvType.setOnClickListener(view -> showTypeDialog());
	}

	/**
	 * This activity is registered for both pull-down refresh and pull-up load-more callbacks, and
	 * the header and footer share one background colour.
	 */
	private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
		// 刷新、加载 事件监听
		smartRefreshLayout.setOnRefreshLoadMoreListener(this);

		// 刷新头部
		ClassicsHeader header = new ClassicsHeader(this);
		header.setBackgroundColor(Color.parseColor("#F0F1F2"));
		header.setSpinnerStyle(SpinnerStyle.Translate);
		smartRefreshLayout.setRefreshHeader(header);
		// 加载尾部
		ClassicsFooter footer = new ClassicsFooter(this);
		footer.setBackgroundColor(Color.parseColor("#F0F1F2"));
		footer.setSpinnerStyle(SpinnerStyle.Translate);
		smartRefreshLayout.setRefreshFooter(footer);
		// 加载结束后 立即消失
		footer.setFinishDuration(0);
		// 当内容不满一页不允许上拉加载
		smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
		// 刷新加载的过程中,内容不可以点击
		smartRefreshLayout.setDisableContentWhenRefresh(true);
		smartRefreshLayout.setDisableContentWhenLoading(true);
	}

	@Override
	protected void initLiveData() {
		super.initLiveData();
		// Sort labels in order: browse time newest first, oldest first, most visits first, fewest
		// visits first. A label's index plus one is the sort code sent with each request.
		String[] rankArray = {"浏览时间从新到旧", "浏览时间从旧到新", "浏览次数从多到少", "浏览次数从少到多"};

		// Arrays.asList gives a fixed-size list backed by the array. The same list is shown in the
		// rank popup and indexed by rankIndex.
		listRank = Arrays.asList(rankArray);

		binding.tvRank.setText(listRank.get(rankIndex));

		// The first request is sent before the observer is attached. A value set on the LiveData
		// earlier still reaches the observer, because LiveData hands its latest value to a newly
		// active observer.
		model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, is_show_sp_case, is_show_lamp_template, mp_user_id, String.valueOf(page), limit);

		model.visitorRecordList.observe(this, new Observer<List<VisitRecordBean>>() {
			@Override
			public void onChanged(List<VisitRecordBean> recordList) {
				// The page field tells the observer how to apply the result. With limit 30, after
				// two load-mores page is 3, so the result is appended below up to 60 rows already
				// shown.
				if (page == 1) {
					binding.smartRefreshLayout.finishRefresh();
					browseAdapter.setNewData(recordList);
				} else {
					binding.smartRefreshLayout.finishLoadMore();
					browseAdapter.addData(recordList);
				}
			}
		});
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// When offline, this shows a toast, stops the footer animation and returns before page++,
		// so the page number is left unchanged.
		if (!NetUtil.isNetworkConnected(this)) {
			showToast(getResources().getString(R.string.not_net));
			binding.smartRefreshLayout.finishLoadMore();
			return;
		}

		// The page is incremented before the request. For example, page 1 becomes 2, and "2" is
		// sent.
		page++;
		model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, is_show_sp_case, is_show_lamp_template, mp_user_id, String.valueOf(page), limit);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// The same offline guard as load-more. The header animation is stopped and page is left
		// untouched.
		if (!NetUtil.isNetworkConnected(this)) {
			showToast(getResources().getString(R.string.not_net));
			binding.smartRefreshLayout.finishRefresh();
			return;
		}

		// Resetting to page 1 makes the observer replace the list instead of appending to it.
		page = 1;
		model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, is_show_sp_case, is_show_lamp_template, mp_user_id, String.valueOf(page), limit);
	}

	/**
	 * The popup is built only when the field is null, and the field is cleared both on a selection
	 * and on dismissal. Each opening therefore builds a fresh popup that starts at the current
	 * rankIndex. tvRank stays selected while the popup is open.
	 */
	private void showRankPop() {
		binding.tvRank.setSelected(true);
		if (rankingPopup == null) {
			rankingPopup = new RankingPopupNewWindows(VisitorDetailsNewActivity.this, listRank, rankIndex, new RankingPopupNewWindows.OnCaseRankingPopupListener() {
				@Override
				public void onCaseRankingPopupListener(List list, int position) {
					// A choice is applied only when the popup reports a non-empty list. For
					// example, position 2 becomes rankIndex 2 and sends sort code "3", which is
					// most visits first.
					if (list != null && !list.isEmpty()) {
						page = 1;
						rankIndex = position;
						binding.tvRank.setText(listRank.get(position));
						model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, is_show_sp_case, is_show_lamp_template, mp_user_id, String.valueOf(page), limit);
					}
					if (rankingPopup != null) {
						rankingPopup.dismiss();
						rankingPopup = null;
					}
				}
			});
			rankingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (rankingPopup != null) {
						rankingPopup.dismiss();
						rankingPopup = null;
					}
					binding.tvRank.setSelected(false);
				}
			});
		}

		rankingPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		rankingPopup.showAsDropDown(binding.line);
	}

	/**
	 * Unlike the rank popup, typeDialog is built once and reused for later openings. Its dismiss
	 * override clears the selected state of tvType that was set here.
	 */
	private void showTypeDialog() {
		binding.tvType.setSelected(true);
		if (typeDialog == null) {
			typeDialog = new VisitorTypeNewPop(this) {

				@Override
				public void onSelect(String is_filt, String is_show_case, String is_show_product, String is_show_brand, String is_show_sp_case, String is_show_lamp_template) {
					// The page is reset and every flag is copied into the fields, so later
					// refresh, load-more and reload requests keep this filter.
					page = 1;
					VisitorDetailsNewActivity.this.is_show_case = is_show_case;
					VisitorDetailsNewActivity.this.is_show_product = is_show_product;
					VisitorDetailsNewActivity.this.is_show_brand = is_show_brand;
					VisitorDetailsNewActivity.this.is_show_sp_case = is_show_sp_case;
					VisitorDetailsNewActivity.this.is_show_lamp_template = is_show_lamp_template;

					// "1" when any content-type flag is "1", otherwise "2". For example, only
					// is_show_brand = "1" gives "1". The value is kept for later requests too.
					String is_anys = ("1".equals(is_show_case) || "1".equals(is_show_product) || "1".equals(is_show_brand) || "1".equals(is_show_sp_case) || "1".equals(is_show_lamp_template)) ? "1" : "2";
					VisitorDetailsNewActivity.this.is_filt = is_anys;
					// This passes the local is_anys, which equals the is_filt just stored.
					model.getVisitRecordList(String.valueOf(rankIndex + 1), is_anys, is_show_case, is_show_product, is_show_brand, is_show_sp_case, is_show_lamp_template, mp_user_id, String.valueOf(page), limit);

				}

				@Override
				public void dismiss() {
					super.dismiss();
					binding.tvType.setSelected(false);
				}
			};
		}

		typeDialog.showAsDropDown(binding.line);
	}

	/**
	 * 页面传值回调
	 * <p>案例详情/产品详情返回后刷新列表
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results reload the list. CODE_REQUEST is the code used for the case and product detail
		// screens.
		if (resultCode != RESULT_OK) return;
		switch (requestCode) {
			case Constants.CODE_REQUEST:
				// Reloads from page 1 with the current sort and filter, so the observer replaces
				// the whole list.
				page = 1;
				model.getVisitRecordList(String.valueOf(rankIndex + 1), is_filt, is_show_case, is_show_product, is_show_brand, is_show_sp_case, is_show_lamp_template, mp_user_id, String.valueOf(page), limit);
				break;
		}
	}
}
