/*
 * Lists the messages of one category, with swipe-to-delete and tap-to-open. title and type come
 * from the intent through ARouter autowiring. initLiveData fetches the list for that type and
 * observes model.messageList, which replaces the adapter data and toggles the empty view. Tapping
 * an item marks it read in memory, opens its detail and sets isChange. That flag makes
 * onBackPressed return RESULT_OK, which tells MessageActivity to refetch its counts.
 */
package com.dranonix.mine.activity.message;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.MessageBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.mine.adapter.MessageContentAdapter;
import com.dranonix.mine.vm.UserViewModel;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 说明：消息列表
 */
@Route(path = "/mine/MessageContentActivity")
@AndroidEntryPoint
public class MessageContentActivity extends Hilt_MessageContentActivity {
    @Inject
    UserViewModel model;
    @Inject
    MessageContentAdapter mAdapter;
    @Autowired
    String title;
    @Autowired
    String type;

    /**
     * Set the first time any item is opened and never cleared, so one tap is enough to report a
     * change on back.
     */
    boolean isChange = false;

    /**
     * @param activity Activity
     */
    public static void newInstance(Activity activity, String title, String type, int requestCode) {
        ARouter.getInstance()
                .build("/mine/MessageContentActivity")
                .withString("title", title)
                .withString("type", type)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvTitle.setText(title);
        binding.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRecyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(10)));
        // Each row gets a single red delete item on the right, 80dp wide. A height of -1 is the
        // MATCH_PARENT value, so the item fills the row height.
        binding.swipeRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            int width = DisplayUtil.dp2px(80);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
            deleteItem.setBackgroundColor(Color.parseColor("#F26060"));
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setWidth(width);
            deleteItem.setHeight(-1);
            swipeRightMenu.addMenuItem(deleteItem);
        });
        binding.swipeRecyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // The menu is closed before the delete request is sent. Deletion uses the item's
            // link_id, not its id. This handler does not remove the row itself; the list changes
            // when messageList emits again.
            menuBridge.closeMenu();
            MessageBean data = mAdapter.getItem(adapterPosition);
            model.delMyMsg(data.getLink_id());
        });
        binding.swipeRecyclerView.setOnItemClickListener((itemView, position) -> {
            isChange = true;
            MessageBean data = mAdapter.getItem(position);
            // Marks the bean read only in memory. The caller's unread counts refresh through the
            // isChange result, not through this assignment.
            data.setIsreaded("1");
            MessageInfoActivity.newInstance(mContext, data.getId());
        });
        binding.swipeRecyclerView.setAdapter(mAdapter);
        binding.btnBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.getMyMsg(type);
        model.messageList.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> beans) {
                mAdapter.setNewData(beans);
                // beans is dereferenced here, so this observer expects a non-null list.
                if (beans.isEmpty()) {
                    binding.empty.setVisibility(View.VISIBLE);
                } else {
                    binding.empty.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        if (isChange)
            setResult(RESULT_OK);
        super.onBackPressed();
    }
}
