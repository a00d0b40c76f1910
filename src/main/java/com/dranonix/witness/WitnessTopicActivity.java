/*
 * Shows a paged, pull-to-refresh list of witness posts for one topic, with the title first set
 * from search_text. Every list request goes through the injected view model, and the
 * topicGetWitnessList observer replaces the rows when page is 1 or appends them otherwise. Row
 * actions record select_position before calling the model. The like, favourite, comment, delete
 * and share observers then apply their result to that row. So select_position is shared state that
 * each action must set before its model call.
 */
package com.dranonix.witness;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.dranonix.witness.vm.WitnessViewModel;
import com.dranonix.witness.widget.ShareWitnessPop2;

import java.util.ArrayList;

import javax.inject.Inject;

public class WitnessTopicActivity extends Hilt_WitnessTopicActivity implements OnRefreshLoadMoreListener {

    /**
     * Page number sent with each list request, starting at 1; the list observer reads it to decide
     * between replacing and appending rows.
     */
    private int page = 1;
    private String limit = "10";
    /**
     * Index of the row the latest action targets; all result observers and showSharePop read it,
     * so a later click before a result arrives redirects that result to the newer row.
     */
    private int select_position;
    /**
     * Package-private so the ARouter syringe can fill it from the intent; a topic-chip click also
     * overwrites it.
     */
    String topic_id;
    String search_text;
    /**
     * Share popup mode: 1 for the share button, 2 for the menu on the user's own post, 3 for the
     * menu on someone else's post.
     */
    private int shareType = 1;

    /**
     * The extra keys here must match the keys the syringe reads, or the fields stay null.
     */
    public static void newInstance(String topic_id, String search_text) {
        ARouter.getInstance().build("/witness/WitnessTopicActivity")
                .withString("topic_id", topic_id)
                .withString("search_text", search_text)
                .navigation();
    }

    @Inject
    WitnessAdapter mAdapter;
    @Inject
    WitnessViewModel model;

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
            // The network check comes first, so offline clicks change neither select_position nor
            // shareType.
            if (!NetUtil.isNetworkConnected(mContext)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            WitnessBean witnessBean = mAdapter.getItem(position);
            String id = witnessBean.getId();
            select_position = position;
            if (view.getId() == R.id.ll_thumb) {
                model.witnessGiveUp(id);
            } else if (view.getId() == R.id.ll_comments) {
                model.sendComment(id);
            } else if (view.getId() == R.id.ll_share) {
                shareType = 1;
                model.shareWitness(id);
            } else if (view.getId() == R.id.ll_fav) {
                model.witnessFav(id);
            } else if (view.getId() == R.id.iv_head_img) {
                TagWitnessActivity.newInstance(mContext, witnessBean.getUser_id(), witnessBean.getRealname());
            } else if (view.getId() == R.id.iv_menu) {
                // is_mine equal to "1" marks the post as the user's own, which selects mode 2.
                if (TextUtils.equals("1", witnessBean.getIs_mine())) {
                    shareType = 2;
                } else {
                    shareType = 3;
                }
                model.shareWitness(id);
            }
        });
        mAdapter.setOnTopicClickListener((id, title, showDelete) -> {
            // Resetting page to 1 makes the incoming result replace the list instead of appending
            // to the old topic's rows.
            page = 1;
            topic_id = id;
            binding.tvTitle.setText(title);
            model.topicGetWitnessList(id, String.valueOf(page), limit);
        });
        mAdapter.setOnCommentClickListener((witness_id, comment_id, content) -> {
            // comment_id indexes the comment, not the row; the row is the one holding it.
            select_position = mAdapter.getCommentRow(content.get(comment_id));
            model.showMenuDialog(witness_id, comment_id, content);
        });
    }

    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#ffffff"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        footer.setBackgroundColor(Color.parseColor("#ffffff"));
        smartRefreshLayout.setRefreshFooter(footer);
        // A finish duration of 0 lets the footer close immediately after loading more.
        footer.setFinishDuration(0);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        binding.tvTitle.setText(search_text);
        // Requests the first page for the topic from the intent; page is still 1 here.
        model.topicGetWitnessList(topic_id, String.valueOf(page), limit);
        model.topicGetWitnessList.observe(this, list -> {
            // For example, after two load-more pulls page is 3, so the rows are appended and the
            // footer is closed instead of the header.
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(list);
            }
        });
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
            mAdapter.getItem(select_position).setComment_count(witnessCommentUp.getComment_count());
            mAdapter.getItem(select_position).setComment_list(witnessCommentUp.getComment_list());
            mAdapter.notifyItemChanged(select_position);
        });
        // Removes the row at select_position, which was set by the comment or share action that
        // led to the delete.
        model.witnessDelete.observe(this, aVoid -> mAdapter.remove(select_position));
        model.shareBean.observe(this, this::showSharePop);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            // Closes the footer spinner without advancing page, so the next pull asks for the same
            // page again.
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Incremented before the request so the observer sees page > 1 and appends.
        page++;
        model.topicGetWitnessList(topic_id, String.valueOf(page), limit);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Back to page 1 so the result replaces the whole list.
        page = 1;
        model.topicGetWitnessList(topic_id, String.valueOf(page), limit);
    }

    /**
     * Builds the share popup for the row at select_position. A post with a video uses a snapshot
     * URL and isVideo true. Otherwise the first image is used when there is one, or the preview is
     * left empty. Missing text falls back to a fixed caption for the media type.
     */
    private void showSharePop(ShareBean bean) {
        WitnessBean witnessBean = mAdapter.getItem(select_position);
        ShareWitnessPop2 sharePop = new ShareWitnessPop2(this) {
            @Override
            public void moreMenu(boolean mine) {
                // mine comes from the popup; own posts get a delete dialog and others get a report
                // request, both keyed by the selected post's id.
                if (mine) {
                    model.showDeleteDialog(witnessBean.getId());
                } else {
                    model.sendReport(witnessBean.getId());
                }
            }
        };
        String content = witnessBean.getContent();
        String imgUrl = "";
        boolean isVideo = false;
        if (!TextUtils.isEmpty(witnessBean.getVideo_url())) {
            imgUrl = ImgURLUtil.createImgURL(witnessBean.getVideo_url(), "?x-oss-process=video/snapshot,t_0,m_fast,w_900");
            isVideo = true;
            if (TextUtils.isEmpty(content)) {
                content = "视频分享";
            }
        } else {
            if (witnessBean.getImg_list() != null && !witnessBean.getImg_list().isEmpty()) {
                imgUrl = witnessBean.getImg_list().get(0);
                if (TextUtils.isEmpty(content)) {
                    content = "图片分享";
                }
            }
        }
        // The cast requires getImg_list to return an ArrayList or null.
        sharePop.setData(bean, content, "微见证", "", imgUrl,
                (ArrayList<String>) witnessBean.getImg_list(), isVideo, false, shareType);
        sharePop.show(getWindow().getDecorView());
    }
}
