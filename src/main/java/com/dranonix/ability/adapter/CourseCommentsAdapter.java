/*
 * Renders a course's comment list, one row per top-level comment, with its replies in a nested
 * list bound by CourseCommentsItemAdapter. Each row shows the avatar, name, text, time and a
 * pinned label, and reply taps are passed on through IClickItemListener together with the parent
 * comment. A comment with more than three replies shows only the first three until its isExpand
 * flag is set. Tapping the expand area flips that flag and rebinds only that row.
 * isExpand(boolean) calls setExpanAll on every item off the main thread, then redraws the whole
 * list on the main thread.
 */
package com.dranonix.ability.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseCommentBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/***
 * 课程评论列表
 */
public class CourseCommentsAdapter extends BaseViewAdapter<CourseCommentBean> {

    /**
     * Receives reply clicks. It stays null until setiClickItemListener is called, and reply taps
     * are ignored while it is null.
     */
    private IClickItemListener iClickItemListener;

    public CourseCommentsAdapter() {
        super(R.layout.item_course_comments);
    }

    /**
     * The map step loops over getItemCount() on an io thread. notifyDataSetChanged runs only after
     * the loop finishes and only on the main thread, because views may be touched only there.
     */
    public void isExpand(boolean isExpand) {
        Observable.just(isExpand).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean isExpand) throws Exception {
                for (int i = 0; i < getItemCount(); i++) {
                    CourseCommentBean item = getItem(i);
                    item.setExpanAll(isExpand);
                }
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        notifyDataSetChanged();
                    }
                });

    }

    @Override
    protected void convert(BaseViewHolder holder, CourseCommentBean bean) {
        View fl_content = holder.getView(R.id.fl_content);
        // A null bean or a holder view type of -1 hides the content frame and skips the rest of
        // the binding. The null check on fl_content only matters for layouts that lack that view.
        if (fl_content != null && (bean == null || holder.getItemViewType() == -1)) {
            fl_content.setVisibility(View.GONE);
            return;
        }

        //头像
        ImageView iv_head = holder.getView(R.id.iv_head);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(bean.getHeadimg()))
                .applyAvatar()
                .into(iv_head);

        //置顶回复
        ((TextView) holder.getView(R.id.tv_top)).setVisibility(bean.isTop() ? View.VISIBLE : View.GONE);
        ((TextView) holder.getView(R.id.tv_name)).setMaxWidth(DisplayUtil.dp2px(bean.isTop() ? 310 : 345));

        // The divider is hidden only when the adapter position equals getItemCount(). The rl_top
        // tap is registered as a child click, so it reaches this adapter's
        // OnItemChildClickListener rather than IClickItemListener.
        holder.setText(R.id.tv_name, bean.getRealname())
                .setText(R.id.tv_content, bean.getComment())
                .setText(R.id.tv_time, bean.getCreate_time())
                .setVisible(R.id.v_line, holder.getAdapterPosition() != getItemCount())
                .addOnClickListener(R.id.rl_top)
        ;

        initRv(holder, bean);
    }

    /**
     * Creates a new CourseCommentsItemAdapter on every bind, so reply state is never kept between
     * binds. What it shows depends only on item.getSlist() and item.isExpand().
     */
    private void initRv(BaseViewHolder holder, CourseCommentBean item) {
        View ll_reply = holder.getView(R.id.ll_reply);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        List<CourseCommentBean> slist = item.getSlist();
        // With no replies the reply block is hidden and the method returns before any nested
        // adapter or expand listener is created.
        if (slist == null || slist.isEmpty()) {
            ll_reply.setVisibility(View.GONE);
            return;
        }
        ll_reply.setVisibility(View.VISIBLE);
        CourseCommentsItemAdapter commentsAdapter = new CourseCommentsItemAdapter();
        commentsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CourseCommentBean bean = (CourseCommentBean) adapter.getItem(position);
                if (iClickItemListener != null) {
                    // The parent position comes from holder.getAdapterPosition() at click time,
                    // not at bind time, so it stays correct after the list shifts. The second
                    // position is the reply's index in the nested list.
                    iClickItemListener.clickItem(view, item, holder.getAdapterPosition(), bean, position);
                }
            }
        });
        recyclerView.setAdapter(commentsAdapter);

        View ll_expand = holder.getView(R.id.ll_expand);
        TextView tv_expand = holder.getView(R.id.tv_expand);
        View progress = holder.getView(R.id.progress);

        //默认显示三条，有展开这条数据所有的回复
        progress.setVisibility(View.INVISIBLE);
        // The tap shows the loading text and spinner, flips item.isExpand(), and asks for a rebind
        // of just this row with payload -1. That rebind runs initRv again and chooses between the
        // truncated and the full list.
        ll_expand.setOnClickListener(v -> {
            //显示加载中，切换展开状态
            tv_expand.setText("加载中");
            progress.setVisibility(View.VISIBLE);
            item.setExpand(!item.isExpand());
            notifyItemChanged(holder.getAdapterPosition(), -1);
        });

        // For example, with 5 replies that are not expanded, the label reads "展开2条回复" and the
        // nested list gets subList(0, 3), a view backed by slist. With 3 or fewer replies, or once
        // expanded, the whole list is shown and the expand area is hidden.
        if (slist.size() > 3 && !item.isExpand()) {
            tv_expand.setText("展开" + (slist.size() - 3) + "条回复");
            ll_expand.setVisibility(View.VISIBLE);
            commentsAdapter.setNewData(slist.subList(0, 3));
        } else {
            ll_expand.setVisibility(View.GONE);
            commentsAdapter.setNewData(slist);
        }
    }

    public void setiClickItemListener(IClickItemListener iClickItemListener) {
        this.iClickItemListener = iClickItemListener;
    }

    /**
     * The arguments, in order, are the clicked view, the parent comment, the parent row position,
     * the clicked reply and the reply's position in the nested list.
     */
    public interface IClickItemListener {
        void clickItem(View v, CourseCommentBean Bean, int Position, CourseCommentBean Item, int Position2);
    }

}
