/*
 * Shows a paged, refreshable list of witness posts, filtered either by a topic id or, when that id
 * is empty, by keyword text. loadData picks the request from topic_id; the two list observers
 * replace rows on page 1 and append on later pages. Row actions record select_position before
 * calling the view model. The like, favourite, comment, delete and share observers then apply
 * their results to the row at that index, so each new action retargets any result still pending.
 * Tapping the search text opens SearchTopicActivity for a result, and onActivityResult resets
 * paging and reloads with the chosen topic or text.
 */
package com.dranonix.witness;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.WitnessBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.databinding.ActivitySearchWitnessBinding;
import com.dranonix.witness.vm.WitnessViewModel;
import com.dranonix.witness.widget.ShareWitnessPop2;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/witness/SearchWitnessActivity")
@AndroidEntryPoint
public class SearchWitnessActivity extends Hilt_SearchWitnessActivity implements OnRefreshLoadMoreListener {

    @Inject
    WitnessAdapter mAdapter;
    @Inject
    WitnessViewModel model;
    @Autowired(name = "search_text")
    String search_text;
    @Autowired(name = "topic_id")
    String topic_id;
    /**
     * Page number starting at 1. onRefresh and onActivityResult reset it to 1, and onLoadMore
     * raises it before loading.
     */
    private int page = 1;
    /**
     * Page size, sent as text to both list requests.
     */
    private String limit = "10";
    /**
     * Row index of the last acted-on item, shared between the click handlers and the result
     * observers in initLiveData.
     */
    private int select_position;
    /**
     * Passed to the share pop: 1 for the share button, 2 from the menu on a post whose is_mine is
     * "1", 3 from the menu otherwise.
     */
    private int shareType = 1;

    /**
     * Pass an empty topic_id to search by text; loadData then calls getWitnessList with
     * search_text.
     */
    public static void newInstance(String topic_id, String search_text) {
        ARouter.getInstance().build("/witness/SearchWitnessActivity")
                .withString("topic_id", topic_id)
                .withString("search_text", search_text)
                .navigation();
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

        binding.tvSearch.setOnClickListener(v -> {
            // CODE_REQUEST must match the request code checked in onActivityResult. false opens the
            // picker without topic creation.
            SearchTopicActivity.newInstance(SearchWitnessActivity.this, false, Constants.CODE_REQUEST);
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // While offline, every child action stops here with a toast, before
                // select_position changes.
                if (!NetUtil.isNetworkConnected(mContext)){
                    showToast(getResources().getString(R.string.not_net));
                    return;
                }
                WitnessBean bean = (WitnessBean) mAdapter.getItem(position);
                String witness_id = bean.getId();
                // Set before each request so that the matching observer updates this row.
                select_position = position;
                if (view.getId() == R.id.ll_thumb) {
                    model.witnessGiveUp(witness_id);
                } else if (view.getId() == R.id.ll_comments) {
                    model.sendComment(witness_id);
                } else if (view.getId() == R.id.ll_share) {
                    shareType = 1;
                    model.shareWitness(witness_id);
                } else if (view.getId() == R.id.ll_fav) {
                    model.witnessFav(witness_id);
                } else if (view.getId() == R.id.iv_head_img) {
                    String user_id = bean.getUser_id();
                    String realName = bean.getRealname();
                    TagWitnessActivity.newInstance(mContext, user_id, realName);
                } else if (view.getId() == R.id.iv_menu) {
                    // is_mine is compared as text; only "1" gives share type 2.
                    if (TextUtils.equals("1", bean.getIs_mine())) {
                        shareType = 2;
                    } else {
                        shareType = 3;
                    }
                    model.shareWitness(witness_id);
                }
            }
        });
        // A topic tag inside a row opens WitnessTopicActivity for that topic id and title.
        mAdapter.setOnTopicClickListener((topic_id, search, is_mine) -> {
            WitnessTopicActivity.newInstance(topic_id, search);
        });
        mAdapter.setOnCommentClickListener((witness_id, position, comment) -> {
            // position indexes the comment, not the row; the row is the one holding it.
            select_position = mAdapter.getCommentRow(comment.get(position));
            model.showMenuDialog(witness_id, position, comment);
        });
    }

    /**
     * Registers this activity for both refresh and load-more callbacks and installs a white header
     * and footer that move with the content.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(SearchWitnessActivity.this);//下拉刷新头部;
        classicsHeader.setBackgroundColor(Color.parseColor("#ffffff"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);

        //需要上拉载入的时候需要自定义 ClassicsFooter
        ClassicsFooter classicsFooter = new ClassicsFooter(SearchWitnessActivity.this);//上拉加载,效果的头部;
        classicsFooter.setBackgroundColor(Color.parseColor("#ffffff"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        // A finish duration of zero makes the footer leave as soon as loading ends.
        classicsFooter.setFinishDuration(0);

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Shows the launch text in the search bar before any data arrives.
        binding.tvSearch.setText(search_text);

        // Page 1 ends the refresh, replaces the rows and scrolls to the top; later pages end
        // load-more and append. page is read when the data is delivered, not when the request was
        // made.
        model.topicGetWitnessList.observe(this, datas -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(datas);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(datas);
            }
        });
        // Keyword results from getWitnessList follow the same page rule.
        model.witnessList.observe(this, datas -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(datas);
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(datas);
            }
        });

        // Like results update the flag and count of the remembered row in place and redraw only
        // that row.
        model.witnessGiveUp.observe(this, bean -> {
            mAdapter.getItem(select_position).setIs_giveup(bean.getIs_giveup());
            mAdapter.getItem(select_position).setGiveup_count(bean.getGiveup_num());
            mAdapter.notifyItemChanged(select_position);
        });
        model.witnessFav.observe(this, bean -> {
            mAdapter.getItem(select_position).setIs_fav(bean.getIs_fav());
            mAdapter.getItem(select_position).setFav_count(bean.getFav_num());
            mAdapter.notifyItemChanged(select_position);
        });
        // A comment result replaces the row's comment count and its shown comment list.
        model.witnessCommentUp.observe(this, bean -> {
            mAdapter.getItem(select_position).setComment_count(bean.getComment_count());
            mAdapter.getItem(select_position).setComment_list(bean.getComment_list());
            mAdapter.notifyItemChanged(select_position);
        });
        model.witnessDelete.observe(this, bean -> {
            // Removes whatever row sits at select_position when the result arrives.
            mAdapter.remove(select_position);
        });
        // Each share result opens the share pop for the remembered row with the current shareType.
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                showSharePop(shareBean);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offline load-more ends without changing page, so the next attempt asks for the same page
        // again.
        if (!NetUtil.isNetworkConnected(this)){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Offline refresh stops the spinner and keeps the current rows and page.
        if (!NetUtil.isNetworkConnected(this)){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();

        // An empty or null topic_id means keyword search. For example, topic_id "" with
        // search_text "rain" calls getWitnessList(page, "10", "rain"), while topic_id "7" on the
        // first page calls topicGetWitnessList("7", "1", "10").
        if (TextUtils.isEmpty(topic_id)) {
            model.getWitnessList(page, limit, search_text);
        } else {
            model.topicGetWitnessList(topic_id, String.valueOf(page), limit);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchTopicActivity sets data only with RESULT_OK; a back press returns no data, so
        // nothing changes.
        if (requestCode == Constants.CODE_REQUEST && data != null) {
            // A keyword typed in SearchTopicActivity arrives with an empty topic_id, which
            // switches this screen to keyword search.
            topic_id = data.getStringExtra("topic_id");
            String search = data.getStringExtra("search");
            search_text = search;
            // Resetting page to 1 makes the list observers replace the rows and scroll to the top
            // instead of appending.
            page = 1;
            binding.tvSearch.setText(search);
            // 刷新
            if (TextUtils.isEmpty(topic_id)) {
                model.getWitnessList(page, limit, search);
            } else {
                model.topicGetWitnessList(topic_id, String.valueOf(page), limit);
            }
        }
    }

    /**
     * Builds the share pop for the row at select_position. The more-menu choice asks for deletion
     * when isDelete is true and otherwise reports the post.
     */
    private void showSharePop(ShareBean bean) {
        WitnessBean witnessBean = mAdapter.getItem(select_position);
        ShareWitnessPop2 shareWitnessPop = new ShareWitnessPop2(SearchWitnessActivity.this) {
            @Override
            public void moreMenu(boolean isDelete) {
                if (isDelete) {
                    model.showDeleteDialog(witnessBean.getId());
                } else {
                    model.sendReport(witnessBean.getId());
                }
            }
        };
        String content = witnessBean.getContent();
        // For a video post, the preview is a snapshot URL built from the video address, with a
        // fixed caption when there is no text. Otherwise the first image is used, with another
        // fixed caption when the text is empty. A post with neither keeps an empty image and its
        // own content.
        boolean video = false;
        String video_img = "";
        if (!TextUtils.isEmpty(witnessBean.getVideo_url())) {
            video = true;
            video_img = ImgURLUtil.createImgURL(witnessBean.getVideo_url(), "?x-oss-process=video/snapshot,t_0,m_fast,w_900");
            if (TextUtils.isEmpty(content)) {
                content = "视频分享";
            }
        } else {
            if (witnessBean.getImg_list() != null && !witnessBean.getImg_list().isEmpty()) {
                video_img = witnessBean.getImg_list().get(0);
                if (TextUtils.isEmpty(content)) {
                    content = "图片分享";
                }
            }
        }
        // The cast needs getImg_list to return an ArrayList or null.
        shareWitnessPop.setData(bean, content, "微见证", "", video_img, (ArrayList<String>) witnessBean.getImg_list(), video, false, shareType);
        shareWitnessPop.show(getWindow().getDecorView());
    }
}
