/*
 * Fills one list row per WitnessBean: avatar, name, a shortened post time, topic tags, text, video
 * cover, a three-column picture grid, like and favourite icons, counts, address and a nested
 * comment list. Tapping the video or a picture checks the network first, then calls the view
 * model's saveWitness with the post id before opening the player or image viewer. Taps on topics
 * and comments go to listeners stored through the setters. The row's action buttons are registered
 * with addOnClickListener, so the host gets those taps through the base adapter's child-click
 * callback. The nested tag, image and comment adapters are created anew on every bind.
 */
package com.dranonix.witness.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.WitnessBean;
import com.dranonix.common.entity.WitnessComment;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.VideoActivity;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.witness.R;
import com.dranonix.witness.vm.WitnessViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class WitnessAdapter extends BaseViewAdapter<WitnessBean> {

    /**
     * Stays null until setOnTopicClickListener is called; until then a tag tap does nothing beyond
     * being consumed.
     */
    private OnTopicClickListener onTopicClickListener = null;
    private OnCommentClickListener onCommentClickListener;
    /**
     * format reads the server's create_time string and format2 rewrites it as month-day
     * hour:minute, dropping the year and seconds; one instance of each serves every bind.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat format2 = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Used only to record a post through saveWitness just before its video or pictures open.
     */
    private WitnessViewModel model;

    public WitnessAdapter(WitnessViewModel model) {
        super(R.layout.item_witness);
        this.model = model;
    }

    @Override
    protected void convert(BaseViewHolder holder, WitnessBean item) {

        //头像
        ImageView ivHead = holder.getView(R.id.iv_head_img);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getHeadimg(), ImgURLUtil.IMG_T)).applyAvatar().into(ivHead);
        //用户名
        holder.setText(R.id.tv_name, item.getRealname());
        //发布日期时间
        String datetime = "";
        // A create_time that does not match format throws ParseException here; the stack trace is
        // printed and the time label is set to an empty string.
        try {
            datetime = format2.format(format.parse(item.getCreate_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_datetime, datetime);

        //话题
        TagFlowLayout topicLayout = holder.getView(R.id.tf_topic);
        if (item.getTopic_list() != null && !item.getTopic_list().isEmpty()) {
            topicLayout.setVisibility(View.VISIBLE);
            // A new TagAdapter over this item's topic list is set on each bind, inflating one
            // item_witness_topic view per topic and showing its title.
            topicLayout.setAdapter(new TagAdapter<WitnessBean.TopicListBean>(item.getTopic_list()) {
                @Override
                public View getView(FlowLayout parent, int position, WitnessBean.TopicListBean bean) {
                    View linearLayout = mLayoutInflater.inflate(R.layout.item_witness_topic, parent, false);
                    TextView textView = linearLayout.findViewById(R.id.tv_txt);
                    textView.setText(bean.getTitle());
                    return linearLayout;
                }
            });
            topicLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (onTopicClickListener != null) {
                        // position indexes the same list given to the TagAdapter; isPush is true
                        // only when is_push equals "1", so null or any other value gives false.
                        onTopicClickListener.onTopicClick(item.getTopic_list().get(position).getId(),
                                item.getTopic_list().get(position).getTitle(),
                                "1".equals(item.getTopic_list().get(position).getIs_push()));
                    }
                    return true;
                }
            });
        } else
            topicLayout.setVisibility(View.GONE);


        //文章内容
        TextView tvContent = holder.getView(R.id.tv_content);
        if (!TextUtils.isEmpty(item.getContent())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        } else
            tvContent.setVisibility(View.GONE);

        //视频封面
        ImageView ivVideo = holder.getView(R.id.iv_video);
        if (!TextUtils.isEmpty(item.getVideo_url())) {
            ivVideo.setVisibility(View.VISIBLE);
            // The cover is a still image: the query appended to the video URL asks for a snapshot
            // frame of the video rather than the video file.
            GlideApp.with(mContext).load(
                    ImgURLUtil.createImgURL(item.getVideo_url(), "?x-oss-process=video/snapshot,t_0,m_fast,w_900"))
                    .applyImgBig().applyAlbumPic(8).into(ivVideo);
            ivVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a connection only the not_net toast is shown and nothing is saved;
                    // with one, saveWitness runs before VideoActivity starts.
                    if (NetUtil.isNetworkConnected(mContext)) {
                        model.saveWitness(item.getId());
                        VideoActivity.newInstance(item.getVideo_url());
                    } else
                        ToastUtil.showToast(mContext.getResources().getString(R.string.not_net));
                }
            });
        } else
            ivVideo.setVisibility(View.GONE);

        //图片布局
        RecyclerView rvImage = holder.getView(R.id.rl_image);
        // The grid's layout manager and adapter are replaced on every bind, so a recycled row
        // never keeps the previous post's pictures.
        rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseViewAdapter<String> adapter = new BaseViewAdapter<String>(R.layout.item_image) {
            @Override
            protected void convert(BaseViewHolder holder, String url) {
                ImageView ivCover = holder.getView(R.id.iv_cover);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(url, ImgURLUtil.IMG_T))
                        .applyImgBig().applyAlbumPic(5).into(ivCover);
            }
        };
        rvImage.setAdapter(adapter);
        adapter.setNewData(item.getImg_list());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断网络是否连接
                if (NetUtil.isNetworkConnected(mContext)) {
                    model.saveWitness(item.getId());
                    // The cast needs img_list to be an ArrayList at runtime; the grid position
                    // indexes that list, so the viewer opens on the tapped picture.
                    ShowImageActivity.newIntent((ArrayList<String>) item.getImg_list(), position, true);
                } else
                    ToastUtil.showToast(mContext.getResources().getString(R.string.not_net));
            }
        });
        //展示图片
        if (item.getImg_list() == null || item.getImg_list().isEmpty())
            rvImage.setVisibility(View.GONE);
        else
            rvImage.setVisibility(View.VISIBLE);

        //点赞按钮
        ImageView ivThumb = holder.getView(R.id.iv_thumb);
        // Only the exact string "1" selects the like icon; null or any other value shows the
        // default.
        if ("1".equals(item.getIs_giveup()))
            ivThumb.setImageResource(R.mipmap.icon_like_select);
        else
            ivThumb.setImageResource(R.mipmap.icon_like_default);
        //点赞数量
        holder.setText(R.id.tv_thumb, item.getGiveup_count());
        //评论数量
        holder.setText(R.id.tv_comments, item.getComment_count());
        //分享数量
        holder.setText(R.id.tv_share, String.valueOf(item.getShare_count()));
        //收藏数量
        holder.setText(R.id.tv_fav, item.getFav_count());
        //地点
        TextView tvPlace = holder.getView(R.id.tv_place);
        if (!TextUtils.isEmpty(item.getAddress())) {
            tvPlace.setVisibility(View.VISIBLE);
            tvPlace.setText(item.getAddress());
        } else
            tvPlace.setVisibility(View.GONE);
        //收藏按钮
        ImageView ivFav = holder.getView(R.id.iv_fac);
        // As with likes, only "1" marks the post as favourited.
        if ("1".equals(item.getIs_fav()))
            ivFav.setImageResource(R.mipmap.icon_fav_select);
        else
            ivFav.setImageResource(R.mipmap.icon_fav_default);

        //评论
        RecyclerView rvComment = holder.getView(R.id.rv_comment);
        View line = holder.getView(R.id.line);
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh CommentAdapter per bind means a recycled row starts with a new adapter; the
        // comment list is handed over as it is, even when null.
        CommentAdapter commentAdapter = new CommentAdapter(mContext);
        rvComment.setAdapter(commentAdapter);
        commentAdapter.setData(item.getComment_list());

        TextView textView = holder.getView(R.id.tv_show_all);
        // A null or empty comment list hides the comments and the divider.
        if (item.getComment_list() != null && item.getComment_list().size() > 0) {
            rvComment.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            rvComment.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // The toggle appears only past three comments: with four, a tap shows all four and the
        // next tap goes back to three; with three or fewer it is hidden.
        if (item.getComment_list() != null && item.getComment_list().size() > 3) {
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanded or collapsed is read back from the label's text, so this literal
                    // and the two texts set below must stay identical or the toggle stops
                    // flipping.
                    if ("查看全部评论".equals(textView.getText().toString())) {
                        commentAdapter.setSize(item.getComment_list().size());
                        textView.setText("收起");
                    } else {
                        commentAdapter.setSize(3);
                        textView.setText("查看全部评论");
                    }
                }
            });
        } else
            textView.setVisibility(View.GONE);

        commentAdapter.setOnClickItemListener(new CommentAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(String friendId, int userId) {
                if (onCommentClickListener != null) {
                    // The host receives the comment adapter's current list, which is this row's
                    // comment list.
                    onCommentClickListener.onCommentClick(friendId, userId, commentAdapter.getData());
                }
            }
        });

        //添加点击监听
        holder.addOnClickListener(R.id.ll_thumb);
        // With ll_thumb above, the comment, share, favourite, avatar and menu views report taps
        // through the base adapter's child-click callback, so the host decides what each one does.
        holder.addOnClickListener(R.id.ll_comments);
        holder.addOnClickListener(R.id.ll_share);
        holder.addOnClickListener(R.id.ll_fav);
        holder.addOnClickListener(R.id.iv_head_img);
        holder.addOnClickListener(R.id.iv_menu);

    }

    /**
     * The row whose comment list holds the given comment, or -1.
     */
    public int getCommentRow(WitnessComment comment) {
        // Scans rows in data order and returns the first whose list contains the comment, as
        // judged by WitnessComment's equals; rows with a null list are skipped, and empty data
        // gives -1.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getComment_list() != null && getData().get(i).getComment_list().contains(comment)) {
                return i;
            }
        }
        return -1;
    }

        /**
         * Passing null turns topic taps back into no-ops.
         */
        public void setOnTopicClickListener(OnTopicClickListener onTopicClickListener) {
        this.onTopicClickListener = onTopicClickListener;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * isPush is true only when the tapped topic's is_push is "1".
     */
    public interface OnTopicClickListener {
        void onTopicClick(String topicId, String topicTitle, boolean isPush);
    }

    /**
     * datas is the comment list of the row that was tapped.
     */
    public interface OnCommentClickListener {
        void onCommentClick(String friendId, int userId, List<WitnessComment> datas);
    }
}
