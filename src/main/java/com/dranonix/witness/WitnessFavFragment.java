/*
 * Favorites list of witness items shown inside a host activity. It fetches once without paging,
 * sends item taps to the view model, and applies the results to the row at select_position. Unlike
 * the main feed, a fav toggle removes the row, and every change sets the host's result to
 * RESULT_OK. Observers are registered only on the first initData call; later calls just fetch
 * again.
 */
package com.dranonix.witness;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.WitnessBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.vm.WitnessViewModel;
import com.dranonix.witness.widget.ShareWitnessPop2;

import java.util.ArrayList;

import javax.inject.Inject;

public class WitnessFavFragment extends Hilt_WitnessFavFragment {
    @Inject
    WitnessViewModel model;
    @Inject
    WitnessAdapter mAdapter;
    /**
     * Row index recorded by each tap before the model call; the observers read it to decide which
     * row to update or remove.
     */
    private int select_position = 0;
    private int shareType = 1;

    @Override
    public BaseViewAdapter<WitnessBean> getAdapter() {
        return mAdapter;
    }

    @Override
    protected void initViews() {
        // Set before super.initViews() so that the value is already in place when the base setup
        // runs.
        dividerHeight = DisplayUtil.dp2px(12);
        super.initViews();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NetUtil.isNetworkConnected(mContext)) {
                showToast(getResources().getString(R.string.not_net));
                return;
            }
            WitnessBean witnessBean = mAdapter.getItem(position);
            String witness_id = witnessBean.getId();
            select_position = position;
            if (view.getId() == R.id.ll_thumb) {
                model.witnessGiveUp(witness_id);
            } else if (view.getId() == R.id.ll_comments) {
                model.sendComment(witness_id);
            } else if (view.getId() == R.id.ll_share) {
                shareType = 1;
                model.shareWitness(witness_id);
            } else if (view.getId() == R.id.iv_head_img) {
                // Avatar taps open the per-user list only when the host is a FavWitnessActivity;
                // in any other host they do nothing.
                if (mContext instanceof FavWitnessActivity) {
                    TagWitnessActivity.newInstance(mContext, witnessBean.getUser_id(), witnessBean.getRealname());
                }
            } else if (view.getId() == R.id.ll_fav) {
                model.witnessFav(witness_id);
            } else if (view.getId() == R.id.iv_menu) {
                // shareType is 2 when is_mine equals "1", and 3 otherwise, null included.
                if (TextUtils.equals("1", witnessBean.getIs_mine())) {
                    shareType = 2;
                } else {
                    shareType = 3;
                }
                model.shareWitness(witness_id);
            }
        });
        mAdapter.setOnTopicClickListener((topic_id, topic_name, isLong) -> WitnessTopicActivity.newInstance(topic_id, topic_name));

        mAdapter.setOnCommentClickListener((witness_id, position, commentData) -> {
            // position indexes the comment, not the row; the row is the one holding it.
            select_position = mAdapter.getCommentRow(commentData.get(position));
            model.showMenuDialog(witness_id, position, commentData);
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Fetches with the current searchTxt and no page number, so each answer replaces the whole
        // list.
        model.getWitnessFavList(searchTxt);
        // A search calls this again: it fetches anew, and the observers stay registered once.
        if (model.witnessList.hasObservers()) {
            return;
        }
        model.witnessList.observe(this, witnessFavBeans -> {
            mAdapter.setNewData(witnessFavBeans);
        });
        model.witnessGiveUp.observe(this, witnessGiveUp -> {
            mAdapter.getItem(select_position).setIs_giveup(witnessGiveUp.getIs_giveup());
            mAdapter.getItem(select_position).setGiveup_count(witnessGiveUp.getGiveup_num());
            mAdapter.notifyItemChanged(select_position);
            // Any change during the visit leaves the host's result as RESULT_OK, because no later
            // step resets it.
            mContext.setResult(Activity.RESULT_OK);
        });
        model.witnessFav.observe(this, witnessFav -> {
            // A fav toggle removes the row here instead of updating its counts, and the returned
            // fav state is not read.
            mAdapter.remove(select_position);
            mContext.setResult(Activity.RESULT_OK);
        });

        model.witnessCommentUp.observe(this, witnessCommentUp -> {
            mAdapter.getItem(select_position).setComment_count(witnessCommentUp.getComment_count());
            mAdapter.getItem(select_position).setComment_list(witnessCommentUp.getComment_list());
            mAdapter.notifyItemChanged(select_position);
            mContext.setResult(Activity.RESULT_OK);

        });

        model.witnessDelete.observe(this, witness_id -> {
            mAdapter.remove(select_position);
            mContext.setResult(Activity.RESULT_OK);
        });

        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                showSharePop(shareBean);
            }
        });

    }

    private void showSharePop(ShareBean shareBean) {
        // The same share popup as the main feed, built from the row at select_position and shown
        // on the host activity's window. Delete and report use the item captured here.
        WitnessBean item = mAdapter.getItem(select_position);
        ShareWitnessPop2 sharePop = new ShareWitnessPop2(getActivity()) {
            @Override
            public void moreMenu(boolean isMine) {
                if (isMine) {
                    model.showDeleteDialog(item.getId());
                } else {
                    model.sendReport(item.getId());
                }
            }
        };
        boolean isVideo = false;
        String img_url = "";
        String name = item.getContent();
        // Prefers a video snapshot, then the first image; with neither, img_url stays empty.
        if (!TextUtils.isEmpty(item.getVideo_url())) {
            //截取一帧
            img_url = ImgURLUtil.createImgURL(item.getVideo_url(), "?x-oss-process=video/snapshot,t_0,m_fast,w_900");
            isVideo = true;
            name = TextUtils.isEmpty(name) ? "视频分享" : name;
        } else {
            if (item.getImg_list() != null && !item.getImg_list().isEmpty()) {
                img_url = item.getImg_list().get(0);
                name = TextUtils.isEmpty(name) ? "图片分享" : name;
            }
        }

        sharePop.setData(shareBean, name, "微见证", "", img_url, (ArrayList<String>) item.getImg_list(), isVideo, false, shareType);
        sharePop.show(getActivity().getWindow().getDecorView());
    }
}
