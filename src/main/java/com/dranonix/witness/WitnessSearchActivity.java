/*
 * Abstract list and search screen for witness posts. Subclasses implement initData to fetch page
 * `page` for `search_text`, and model.witnessList delivers each page. Page 1 replaces the list;
 * later pages are appended. Taps on a row record select_position and then call the model. Every
 * result observer and the share popup read select_position to find the row they act on, so it must
 * be set before the model call whose result it targets.
 */
package com.dranonix.witness;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.databinding.ActivityWitnessSearchBinding;
import com.dranonix.witness.vm.WitnessViewModel;
import com.dranonix.witness.widget.ShareWitnessPop2;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class WitnessSearchActivity extends BaseActivity<ActivityWitnessSearchBinding>
        implements OnRefreshLoadMoreListener {

    /**
     * One-based page number. A new search, a refresh or clearing the search resets it to 1, and
     * the list observer uses it to choose replace or append.
     */
    public int page = 1;
    public String limit = "10";

    public String search_text;
    @Inject
    WitnessAdapter mAdapter;
    @Inject
    WitnessViewModel model;
    /**
     * Row index of the last post acted on. Each model result observer updates this row.
     */
    public int select_position;
    private int shareType = 1; // 分享类型 1 分享 2 删除 3 举报
    @Override
    protected ActivityWitnessSearchBinding initBinding() {
        return ActivityWitnessSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        super.initViews();
        initSmartRefreshLayout(binding.smartRefreshLayout);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(5)));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        // Enter starts a new search from page 1. Returning false lets the key event carry on to
        // the EditText.
        binding.edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String text = binding.edtSearch.getText().toString();
                    KeyboardUtil.hiddenKeyboard(mContext);
                    search_text = text;
                    page = 1;
                    initData();
                }
                return false;
            }
        });

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // Swaps the title bar for the search bar. onBackPressed swaps them back.
        binding.ivSearch.setOnClickListener(view -> {
            binding.layoutSearch.setVisibility(View.VISIBLE);
            binding.layoutTitle.setVisibility(View.GONE);
        });
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // When offline the tap is dropped before select_position changes, so a pending result
            // still targets the earlier row.
            if (!NetUtil.isNetworkConnected(mContext)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            WitnessBean bean = mAdapter.getItem(i);
            String id = bean.getId();
            select_position = i;
            if (view.getId() == R.id.ll_thumb) { // 点赞
                model.witnessGiveUp(id);
            } else if (view.getId() == R.id.ll_comments) { // 跳转到评论详情
                model.sendComment(id);
            } else if (view.getId() == R.id.ll_share) {
                shareType = 1;
                model.shareWitness(id);
            } else if (view.getId() == R.id.iv_head_img) { // 有头像图片的地方
                // Avatar taps navigate only when the hosting activity is a FavWitnessActivity.
                // Elsewhere they do nothing.
                if (mContext instanceof FavWitnessActivity) {
                    TagWitnessActivity.newInstance(mContext, bean.getUser_id(), bean.getRealname());
                }
            } else if (view.getId() == R.id.ll_fav) { // 收藏
                model.witnessFav(id);
            } else if (view.getId() == R.id.iv_menu) { // 跟多菜单
                if (TextUtils.equals("1", bean.getIs_mine())) {
                    shareType = 2;
                } else {
                    shareType = 3;
                }
                model.shareWitness(id);
            }
        });
        mAdapter.setOnTopicClickListener((topic_id, topic_name, is_recommend) -> {
            WitnessTopicActivity.newInstance(topic_id, topic_name);
        });

        mAdapter.setOnCommentClickListener((comment_id, position, type) -> {
            // position indexes the comment, not the row; the row is the one holding it.
            select_position = mAdapter.getCommentRow(type.get(position));
            model.showMenuDialog(comment_id, position, type);
        });

    }

    /**
     * Both header and footer are white and use the Translate spinner style. A footer finish
     * duration of 0 hides the footer as soon as loading ends.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        ClassicsHeader header = new ClassicsHeader(this);
        header.setBackgroundColor(Color.parseColor("#ffffff"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(header);

        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(Color.parseColor("#ffffff"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(footer);
        footer.setFinishDuration(0);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The first load starts before the observers attach. LiveData keeps its latest value and
        // delivers it when an observer registers, so that first page is not lost.
        initData();
        model.witnessList.observe(this, witnessBeans -> {
            // For example, page 1 ends the refresh spinner and replaces the list, while page 3
            // ends the load-more spinner and appends ten more rows (limit "10").
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(witnessBeans);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(witnessBeans);
            }

        });

        model.witnessGiveUp.observe(this, up -> {
            // Only the row at select_position is updated and redrawn, so the like count changes
            // without rebinding the whole list.
            mAdapter.getItem(select_position).setIs_giveup(up.getIs_giveup());
            mAdapter.getItem(select_position).setGiveup_count(up.getGiveup_num());
            mAdapter.notifyItemChanged(select_position);
        });

        model.witnessFav.observe(this, fav -> {
            mAdapter.getItem(select_position).setIs_fav(fav.getIs_fav());
            mAdapter.getItem(select_position).setFav_count(fav.getFav_num());
            mAdapter.notifyItemChanged(select_position);


        });

        model.witnessCommentUp.observe(this, up -> {

            mAdapter.getItem(select_position).setComment_count(up.getComment_count());
            mAdapter.getItem(select_position).setComment_list(up.getComment_list());
            mAdapter.notifyItemChanged(select_position);
        });

        model.witnessDelete.observe(this, id -> {
            // The row is removed by the stored position; the returned id is not used to find it.
            mAdapter.remove(select_position);
        });


        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                showSharePop(shareBean);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            binding.smartRefreshLayout.finishLoadMore();
            showToast(getResources().getString(R.string.not_net));
            return;
        }
        page++;
        initData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            binding.smartRefreshLayout.finishRefresh();
            showToast(getResources().getString(R.string.not_net));
            return;
        }
        page = 1;
        initData();
    }

    /**
     * Called with page, limit and search_text already set. Its result must arrive through
     * model.witnessList for the list to update.
     */
    public abstract void initData();


    @Override
    public void onBackPressed() {
        if (binding.layoutSearch.getVisibility() == View.VISIBLE) {
            binding.layoutSearch.setVisibility(View.GONE);
            binding.layoutTitle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(search_text)) {
                search_text = "";
                binding.edtSearch.setText("");
                binding.edtSearch.setEnabled(true);
                page = 1;
                initData();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void showSharePop(ShareBean shareBean) {

        // The post is taken from the row recorded when the share or menu was tapped.
        WitnessBean bean = mAdapter.getItem(select_position);

        ShareWitnessPop2 shareWitnessPop = new ShareWitnessPop2(this) {
            @Override
            public void moreMenu(boolean isOwner) {
                // The popup's extra menu item sends the owner to the delete dialog and everyone
                // else to the report flow, both for this post's id.
                if (isOwner) {
                    model.showDeleteDialog(bean.getId());
                } else {
                    model.sendReport(bean.getId());
                }
            }
        };
        String content = bean.getContent();
        String cove_path = "";
        boolean isVideo = false;
        // A video takes precedence over images. Its cover is a snapshot URL built from the video,
        // and empty text gets a video-share label. Otherwise the first image is the cover, and
        // empty text gets an image-share label. With neither, the cover is an empty string and the
        // text is left as it is.
        if (!TextUtils.isEmpty(bean.getVideo_url())) {
            cove_path = ImgURLUtil.createImgURL(bean.getVideo_url(), "?x-oss-process=video/snapshot,t_0,m_fast,w_900");
            content = TextUtils.isEmpty(content) ? "视频分享" : content;
            isVideo = true;
        } else if (bean.getImg_list() != null && !bean.getImg_list().isEmpty()) {
            cove_path = bean.getImg_list().get(0);
            content = TextUtils.isEmpty(content) ? "图片分享" : content;
        }
        // The post text goes in the name position and an empty string in the content position,
        // with the type fixed to "微见证".
        shareWitnessPop.setData(shareBean, content, "微见证", "", cove_path, (ArrayList<String>) bean.getImg_list(), isVideo, false, shareType);
        shareWitnessPop.show(this.getWindow().getDecorView());
    }
}
