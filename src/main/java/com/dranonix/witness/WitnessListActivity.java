/*
 * Shows a paged, pull-to-refresh list of witness posts and sends taps on a post's buttons to the
 * injected view model. When the model's LiveData answers, the activity patches the affected row.
 * Refresh sets page to 1 and load-more increments it, and the list observer uses that same page
 * value to choose between replacing and appending the adapter's data. Click handlers record the
 * tapped row in select_position, and the like, favourite, comment, delete and share observers all
 * act on that row. shareType is likewise chosen before shareWitness is called and is read when the
 * share data arrives.
 */
package com.dranonix.witness;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.WitnessBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.databinding.ActivityWitnessListBinding;
import com.dranonix.witness.vm.WitnessViewModel;
import com.dranonix.witness.widget.ShareWitnessPop2;

import java.util.ArrayList;

import javax.inject.Inject;

public class WitnessListActivity extends Hilt_WitnessListActivity implements OnRefreshLoadMoreListener {

    @Inject
    WitnessViewModel model;
    @Inject
    WitnessAdapter mAdapter;

    /**
     * Current page, starting at 1; a value of 1 is what tells the witnessList observer to replace
     * the rows rather than append.
     */
    protected int page = 1;
    protected String limit = "10";
    /**
     * Adapter row of the last post acted on; every result observer and showSharePop read this
     * instead of receiving a position.
     */
    protected int select_position;
    /**
     * Share mode passed to the share pop: 1 for the share button, 2 for the menu on the user's own
     * post, 3 for the menu on someone else's post.
     */
    private int shareType = 1;


    @Override
    protected ActivityWitnessListBinding initBinding() {
        return ActivityWitnessListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);

        binding.btnBack.setOnClickListener(v -> finish());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every child click is dropped with a toast when offline, so no model call starts and
            // select_position keeps its previous value.
            if (!NetUtil.isNetworkConnected(mContext)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            WitnessBean bean = mAdapter.getItem(position);
            String witnessId = bean.getId();
            // Set before any model call because the matching LiveData observer updates whatever
            // row this holds when the result comes back.
            select_position = position;
            if (view.getId() == R.id.ll_thumb) {
                model.witnessGiveUp(witnessId);
            } else if (view.getId() == R.id.ll_comments) {
                model.sendComment(witnessId);
            } else if (view.getId() == R.id.ll_share) {
                // Reset to 1 here because an earlier menu tap may have left 2 or 3.
                shareType = 1;
                model.shareWitness(witnessId);
            } else if (view.getId() == R.id.ll_fav) {
                model.witnessFav(witnessId);
            } else if (view.getId() == R.id.iv_head_img) {
                // avatar clicks do nothing here
            } else if (view.getId() == R.id.iv_menu) {
                // own posts get share type 2, others' posts type 3
                if (TextUtils.equals("1", bean.getIs_mine())) {
                    shareType = 2;
                } else {
                    shareType = 3;
                }
                model.shareWitness(witnessId);
            }
        });
        mAdapter.setOnTopicClickListener((topicId, topicName, topicInfo) ->
                WitnessTopicActivity.newInstance(topicId, topicName));

        mAdapter.setOnCommentClickListener((witnessId, position, comments) -> {
            // position indexes the comment, not the row; the row is the one holding it.
            select_position = mAdapter.getCommentRow(comments.get(position));
            model.showMenuDialog(witnessId, position, comments);
        });
    }


    /**
     * Registers this activity as both the refresh and load-more listener and installs a white
     * classic header and footer that translate with the content.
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
        // A zero finish duration makes the footer leave its loading state without any delay.
        classicsFooter.setFinishDuration(0);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // After any refresh page is 1, so a refresh made while on page 3 replaces all rows with
        // the new first page; on page 2 or higher the results are appended.
        model.witnessList.observe(this, it -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(it);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(it);
            }
        });
        model.witnessGiveUp.observe(this, it -> {
            // Only the like flag and count are copied from the response into the stored bean, and
            // notifyItemChanged redraws just that row.
            mAdapter.getItem(select_position).setIs_giveup(it.getIs_giveup());
            mAdapter.getItem(select_position).setGiveup_count(it.getGiveup_num());
            mAdapter.notifyItemChanged(select_position);
        });
        model.witnessFav.observe(this, it -> {
            mAdapter.getItem(select_position).setIs_fav(it.getIs_fav());
            mAdapter.getItem(select_position).setFav_count(it.getFav_num());
            mAdapter.notifyItemChanged(select_position);
        });
        model.witnessCommentUp.observe(this, it -> {
            // Both the count and the shown comment list are replaced from the response, so the row
            // reflects the server's current comments.
            mAdapter.getItem(select_position).setComment_count(it.getComment_count());
            mAdapter.getItem(select_position).setComment_list(it.getComment_list());
            mAdapter.notifyItemChanged(select_position);
        });
        model.witnessDelete.observe(this, it -> {
            mAdapter.remove(select_position);
        });
        model.shareBean.observe(this, shareBean -> showSharePop(shareBean));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // An offline load-more closes the footer spinner without incrementing page, so the next
        // attempt asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // An offline refresh also leaves page unchanged; finishRefresh only stops the header
        // spinner.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        loadData();
    }

    /**
     * Builds the share popup for the row at select_position from the server's share data. The item
     * is captured when the pop is created, so the menu's delete or report acts on that post's id.
     */
    private void showSharePop(ShareBean shareBean) {
        WitnessBean item = mAdapter.getItem(select_position);
        ShareWitnessPop2 pop = new ShareWitnessPop2(this) {
            @Override
            public void moreMenu(boolean isDelete) {
                if (isDelete) {
                    model.showDeleteDialog(item.getId());
                } else {
                    model.sendReport(item.getId());
                }
            }
        };

        String shareImg = "";
        String title = item.getContent();
        boolean isVideo = false;
        // A video URL takes precedence over images: the share image comes from the video URL with
        // a snapshot processing suffix and isVideo is set. Otherwise the first image is used, and
        // with neither, the image stays empty.
        if (!TextUtils.isEmpty(item.getVideo_url())) {
            shareImg = ImgURLUtil.createImgURL(item.getVideo_url(), "?x-oss-process=video/snapshot,t_0,m_fast,w_900");
            // The fallback title is used only when the post content is empty.
            title = TextUtils.isEmpty(title) ? "视频分享" : title;
            isVideo = true;
        } else if (item.getImg_list() != null && !item.getImg_list().isEmpty()) {
            shareImg = item.getImg_list().get(0);
            title = TextUtils.isEmpty(title) ? "图片分享" : title;
        }

        // The cast needs getImg_list to hold an ArrayList or null; any other List type would throw
        // ClassCastException.
        pop.setData(shareBean, title, "微见证", "", shareImg, (ArrayList<String>) item.getImg_list(), isVideo, false, shareType);
        pop.show(getWindow().getDecorView());
    }

}
