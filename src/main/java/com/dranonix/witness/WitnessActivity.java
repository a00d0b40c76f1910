/*
 * Main witness feed: a paged, pull-to-refresh list whose taps call the view model, while LiveData
 * observers write the answers back into the adapter. Each tap stores its row index in
 * select_position before the model call, and each observer reads it when the answer arrives, so
 * that field ties a request to its row. Paging runs on page: refresh and returns from other
 * screens reset it to 1, and load-more increments it. The list observer replaces the data on page
 * 1 and appends on any other page.
 */
package com.dranonix.witness;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.constant.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.WitnessBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.databinding.ActivityWitnessBinding;
import com.dranonix.witness.vm.WitnessViewModel;
import com.dranonix.witness.widget.ShareWitnessPop2;

import java.util.ArrayList;

import javax.inject.Inject;

public class WitnessActivity extends Hilt_WitnessActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    @Inject
    WitnessViewModel model;
    @Inject
    WitnessAdapter mAdapter;
    /**
     * Page number sent with each list request; 1 makes the list observer replace the adapter data,
     * and any higher value makes it append.
     */
    private int page = 1;
    /**
     * Page size, held as a string because the model's list call takes it that way.
     */
    private String limit = "10";
    /**
     * Nothing in this screen changes it, so every feed request sends an empty search.
     */
    private String search_text = "";
    /**
     * Adapter index of the row the last tap or comment action refers to. The give-up, fav,
     * comment, delete and share observers all act on this row.
     */
    private int select_position;
    /**
     * Popup mode passed to setData: 1 from the share button, 2 from the menu on an item whose
     * is_mine is "1", and 3 from the menu on any other item.
     */
    private int shareType = 1;


    @Override
    protected void initViews() {
        super.initViews();
        ((ActivityWitnessBinding) binding).btnMenu.setOnClickListener(new BaseDrawerActivity.MenuOnClickListener());
        ((ActivityWitnessBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityWitnessBinding) binding).recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        ((ActivityWitnessBinding) binding).recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        //初始化下拉刷新
        initSmartRefreshLayout(((ActivityWitnessBinding) binding).smartRefreshLayout);
        //设置点击事件
        ViewUtil.setOnClick(this, ((ActivityWitnessBinding) binding).btnSearch, ((ActivityWitnessBinding) binding).tvPost,
                ((ActivityWitnessBinding) binding).tvMyposts, ((ActivityWitnessBinding) binding).tvFav);
        // Each row child tap checks the network first, so an offline tap only shows a toast and
        // leaves select_position unchanged.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NetUtil.isNetworkConnected(mContext)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            WitnessBean witnessBean = mAdapter.getItem(position);
            String witness_id = witnessBean.getId();
            // Recorded before any model call so that the matching observer can find this row when
            // the response arrives.
            select_position = position;
            if (view.getId() == R.id.ll_thumb) {
                model.witnessGiveUp(witness_id);
            } else if (view.getId() == R.id.ll_comments) {
                model.sendComment(witness_id);
            } else if (view.getId() == R.id.ll_share) {
                shareType = 1;
                model.shareWitness(witness_id);
            } else if (view.getId() == R.id.iv_head_img) {
                TagWitnessActivity.newInstance(mContext, witnessBean.getUser_id(), witnessBean.getRealname());
            } else if (view.getId() == R.id.ll_fav) {
                model.witnessFav(witness_id);
            } else if (view.getId() == R.id.iv_menu) {
                // The menu reuses the share request and changes only shareType: 2 when is_mine
                // equals "1", and 3 for any other value, including null.
                if (TextUtils.equals("1", witnessBean.getIs_mine())) {
                    shareType = 2;
                } else {
                    shareType = 3;
                }
                model.shareWitness(witness_id);
            }
        });
        // Topic taps open the topic screen; the isLong flag is ignored.
        mAdapter.setOnTopicClickListener((topic_id, topic_name, isLong) -> WitnessTopicActivity.newInstance(topic_id, topic_name));

        mAdapter.setOnCommentClickListener((witness_id, position, commentData) -> {
            // position indexes the comment, not the row; the row is the one holding it.
            select_position = mAdapter.getCommentRow(commentData.get(position));
            // The model gets the comment index and the whole comment list, while select_position
            // now names the row that later observer updates apply to.
            model.showMenuDialog(witness_id, position, commentData);
        });


    }

    /**
     * Registers this activity for refresh and load-more, and installs a white header and footer
     * that translate with the content.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#ffffff"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(Color.parseColor("#ffffff"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        classicsFooter.setFinishDuration(0);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Requests the first page during setup. Since page is still 1, the observer below treats
        // the answer as a replacement.
        model.getWitnessList(page, limit, search_text);
        model.witnessList.observe(this, list -> {
            // Page 1 stops the refresh spinner, swaps in the new data and scrolls to the top.
            // Later pages stop load-more and append, so an empty later page leaves the list as it
            // was.
            if (page == 1) {
                ((ActivityWitnessBinding) binding).smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                ((ActivityWitnessBinding) binding).recyclerView.scrollToPosition(0);
            } else {
                ((ActivityWitnessBinding) binding).smartRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
            }
        });
        // Updates the give-up flag and count on the stored row in place, then redraws only that
        // row.
        model.witnessGiveUp.observe(this, witnessGiveUp -> {
            mAdapter.getItem(select_position).setIs_giveup(witnessGiveUp.getIs_giveup());
            mAdapter.getItem(select_position).setGiveup_count(witnessGiveUp.getGiveup_num());
            mAdapter.notifyItemChanged(select_position);
        });
        model.witnessFav.observe(this, witnessFav -> {
            mAdapter.getItem(select_position).setIs_fav(witnessFav.getIs_fav());
            mAdapter.getItem(select_position).setFav_count(witnessFav.getFav_num());
            mAdapter.notifyItemChanged(select_position);
        });
        model.witnessCommentUp.observe(this, witnessCommentUp -> {
            // Takes the server's comment count and comment list for the stored row.
            mAdapter.getItem(select_position).setComment_count(witnessCommentUp.getComment_count());
            mAdapter.getItem(select_position).setComment_list(witnessCommentUp.getComment_list());
            mAdapter.notifyItemChanged(select_position);
        });

        model.witnessDelete.observe(this, witness_id -> {
            // Removes the stored row; the emitted witness_id is not used to find it.
            mAdapter.remove(select_position);
        });
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                showSharePop(shareBean);
            }
        });
    }

    /**
     * Builds the share popup for the row at select_position. It picks a preview image and a
     * display name from the item, then passes them along with the server's share data and
     * shareType.
     */
    private void showSharePop(ShareBean shareBean) {
        WitnessBean item = mAdapter.getItem(select_position);
        ShareWitnessPop2 sharePop = new ShareWitnessPop2(this) {
            @Override
            public void moreMenu(boolean isMine) {
                if (isMine) {
                    // Delete and report act on the item captured when the popup was built, not on
                    // whatever select_position holds later.
                    model.showDeleteDialog(item.getId());
                } else {
                    model.sendReport(item.getId());
                }
            }
        };
        boolean isVideo = false;
        String img_url = "";
        String name = item.getContent();
        // A video wins over images: the preview is a snapshot URL built from the video, and empty
        // content falls back to a fixed video label.
        if (!TextUtils.isEmpty(item.getVideo_url())) {
            //截取一帧
            img_url = ImgURLUtil.createImgURL(item.getVideo_url(), "?x-oss-process=video/snapshot,t_0,m_fast,w_900");
            isVideo = true;
            name = TextUtils.isEmpty(name) ? "视频分享" : name;
        } else {
            // Without a video, the first image becomes the preview. With neither, img_url stays
            // empty and name stays the content text, even when that is empty.
            if (item.getImg_list() != null && !item.getImg_list().isEmpty()) {
                img_url = item.getImg_list().get(0);
                name = TextUtils.isEmpty(name) ? "图片分享" : name;
            }
        }

        sharePop.setData(shareBean, name, "微见证", "", img_url, (ArrayList<String>) item.getImg_list(), isVideo, false, shareType);
        sharePop.show(getWindow().getDecorView());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Offline load-more stops the footer spinner at once and leaves page as it is, so the next
        // attempt asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            ((ActivityWitnessBinding) binding).smartRefreshLayout.finishLoadMore();
            return;
        }
        // Example: with pages 1 and 2 loaded, page becomes 3 and the observer appends that answer.
        page += 1;
        model.getWitnessList(page, limit, search_text);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            ((ActivityWitnessBinding) binding).smartRefreshLayout.finishRefresh();
            return;
        }
        // Reset to 1 before the request so that the observer replaces the list instead of
        // appending to it.
        page = 1;
        model.getWitnessList(page, limit, search_text);
    }

    @Override
    public void onClick(View view) {
        // Only the post button checks the network before routing.
        if (view == ((ActivityWitnessBinding) binding).tvPost) {
            if (!NetUtil.isNetworkConnected(this)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            // A return with request code CODE_ADD reloads the feed from page 1 in onActivityResult.
            ARouter.getInstance().build("/witness/WitnessPostActivity").navigation(this, Constants.CODE_ADD, new LoginNavigationCallback());
        } else if (view == ((ActivityWitnessBinding) binding).tvMyposts) {
            ARouter.getInstance().build("/witness/MyWitnessActivity").navigation(this, new LoginNavigationCallback());
        } else if (view == ((ActivityWitnessBinding) binding).tvFav) {
            // Opens favorites with position 2 and CODE_ADD, so coming back from it also reloads
            // the feed from page 1.
            ARouter.getInstance().build("/mine/FavoriteActivity")
                    .withInt("position", 2)
                    .navigation(mContext, Constants.CODE_ADD, new LoginNavigationCallback());
        } else if (view == ((ActivityWitnessBinding) binding).btnSearch) {
            // The CODE_REQUEST result opens the search screen with the returned topic_id and search text.
            SearchTopicActivity.newInstance(this, false, Constants.CODE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CODE_REQUEST) {
            // A null result intent opens no search screen.
            if (data != null) {
                String search = data.getStringExtra("search");
                String topic_id = data.getStringExtra("topic_id");
                SearchWitnessActivity.newInstance(topic_id, search);
            }
        } else if (requestCode == Constants.CODE_ADD) {
            // Any CODE_ADD return reloads the first page, whatever the result code, including a
            // cancel.
            page = 1;
            model.getWitnessList(page, limit, search_text);
        }
    }
}
