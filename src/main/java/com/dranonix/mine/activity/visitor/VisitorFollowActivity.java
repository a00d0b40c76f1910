/*
 * Lists follow-up records for the user id received as "mp_user_id" and opens screens to add or
 * edit them. initLiveData requests model.getFollowList, and every result replaces the adapter's
 * contents. When an add or edit screen returns OK, the list is reloaded and isChange is set.
 * Pressing back then hands RESULT_OK to the screen that opened this one.
 */
package com.dranonix.mine.activity.visitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.FollowInfo;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.FollowAdapter;
import com.dranonix.mine.vm.VisitorViewModel;

import java.util.List;

import javax.inject.Inject;

public class VisitorFollowActivity extends Hilt_VisitorFollowActivity {

	/**
	 * Opens this screen through its ARouter route with the caller's request code, so the caller
	 * can receive the result set in onBackPressed.
	 */
	public static void newInstance(Activity context, String accountId, int requestCode) {
		ARouter.getInstance().build("/mine/VisitorFollowActivity")
				.withString("mp_user_id", accountId)
				.navigation(context, requestCode,
						new LoginNavigationCallback());
	}

	@Inject
	FollowAdapter mAdapter;
	@Inject
	VisitorViewModel model;

	/**
	 * Filled from the "mp_user_id" extra by VisitorFollowActivity$$ARouter$$Autowired, and used
	 * for every list request and for the add screen.
	 */
	@Autowired
	String mp_user_id;

	/**
	 * Becomes true after the first OK result from an add or edit screen. The shown code never sets
	 * it back to false.
	 */
	private boolean isChange = false;

	@Override
	protected void initViews() {
		super.initViews();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
		binding.recyclerView.setAdapter(mAdapter);
		mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
		mAdapter.setEdit(true);

		binding.btnBack.setOnClickListener(view -> onBackPressed());
		binding.btnAddFollow.setOnClickListener(view -> AddVisitorFollowActivity.newInstance(mContext, mp_user_id, Constants.CODE_REQUEST));

		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Only taps on the btn_edit child react. The tapped record goes to the edit screen
				// with CODE_REQUEST, so its result returns to onActivityResult.
				if (view.getId() == R.id.btn_edit) {
					FollowInfo itemData = mAdapter.getItem(position);
					EditVisitorFollowActivity.newInstance(mContext, itemData, Constants.CODE_REQUEST);
				}
			}
		});
	}

	@Override
	protected void initLiveData() {
		super.initLiveData();
		model.getFollowList(mp_user_id);
		model.followList.observe(this, new Observer<List<FollowInfo>>() {
			@Override
			public void onChanged(List<FollowInfo> followInfoList) {
				mAdapter.setNewData(followInfoList);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The result must be set before super.onBackPressed finishes the activity, or the caller
		// would not receive it.
		if (isChange) {
			setResult(RESULT_OK);
		}
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// CODE_REQUEST is shared by the add and edit screens, so either one triggers the reload.
		if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
			isChange = true;
			model.getFollowList(mp_user_id);
		}
	}
}
