/*
 * Binds the rows of an event-editing list, choosing a layout from each NewBean's type and filling
 * it from that bean. Cover and grouped rows (types 1 and 3) host a nested NewEventItemAdapter
 * built by setItemList, prize rows (type 2) host an inline adapter, and detail images (type 7) can
 * be reordered or removed in place. Taps on plain row views are sent through the base adapter's
 * child-click mechanism. Taps and input focus inside nested lists go to the page through the
 * single IItemChildClickListener. Every nested adapter works on the bean's own item list, so edits
 * there land in that bean.
 */
package com.dranonix.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.FocusLinearLayoutManager;
import com.dranonix.common.entity.NewBean;
import com.dranonix.common.entity.NewItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.example.leftslideview.LeftSlideHorizontalScrollView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Rows of the event form, one layout per NewBean type: 1 cover and title, 2 prizes, 3 grouped
 * rows, 4 range, 5 add-detail-image row, 6 related link, 7 detail image. Taps inside the nested
 * lists (grouped rows, prizes) go to the page through IItemChildClickListener.
 */
public class NewAdapter extends BaseMultiItemQuickAdapter<NewBean, BaseViewHolder> {

    /**
     * Optional page callback; every use checks it for null, so nested taps are simply dropped
     * until setItemChildClickListener is called.
     */
    private IItemChildClickListener itemChildClickListener;

    public NewAdapter(Context context) {
        // Starts empty; rows come from the page. mContext is set here because loadImage and the
        // nested layout managers read it.
        super(new ArrayList<NewBean>());
        mContext = context;
        addItemType(NewBean.new_Type_1, R.layout.item_new_activity_1);
        addItemType(NewBean.new_Type_2, R.layout.item_new_activity_2);
        addItemType(NewBean.new_Type_3, R.layout.item_new_activity_3);
        addItemType(NewBean.new_Type_4, R.layout.item_new_activity_4);
        addItemType(NewBean.new_Type_5, R.layout.item_new_activity_5);
        addItemType(NewBean.new_Type_6, R.layout.item_new_activity_6);
        addItemType(NewBean.new_Type_7, R.layout.item_new_activity_7);
    }

    public void setItemChildClickListener(IItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewBean item) {
        switch (holder.getItemViewType()) {
            case NewBean.new_Type_1: {// 封面
                // An empty or null url counts as no cover. For example, with url "" the add button
                // is shown and the cover and close buttons are gone.
                boolean hasCover = !TextUtils.isEmpty(item.getUrl());
                holder.setGone(R.id.iv_add, !hasCover)
                        .setGone(R.id.iv_cover, hasCover)
                        .setGone(R.id.iv_close, hasCover)
                        .addOnClickListener(R.id.iv_add, R.id.iv_cover);
                if (hasCover) {
                    loadImage(item.getUrl(), holder.getView(R.id.iv_cover));
                }
                holder.getView(R.id.iv_close).setOnClickListener(v -> {
                    // Clearing the url and rebinding this row makes hasCover false on the next
                    // bind, which brings back the add button.
                    item.setUrl("");
                    notifyItemChanged(holder.getAbsoluteAdapterPosition(), -1);
                });
                setItemList(holder, item);
                break;
            }
            case NewBean.new_Type_2: {// 奖项
                holder.addOnClickListener(R.id.tv_add);
                RecyclerView recyclerView = holder.getView(R.id.recycler_view);
                // Each bind creates a new layout manager and adapter over the bean's prize list,
                // so a rebind always shows the current list.
                recyclerView.setLayoutManager(new FocusLinearLayoutManager(mContext));
                recyclerView.setAdapter(new BaseQuickAdapter<NewItemBean, BaseViewHolder>(R.layout.item_new_item, item.getItemBeanList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, NewItemBean bean) {
                        LeftSlideHorizontalScrollView leftSlide = helper.getView(R.id.leftSlide);
                        leftSlide.setRollOut(false);
                        helper.setText(R.id.tv_name, bean.getName())
                                .setText(R.id.tv_num, bean.getNum());
                        loadImage(bean.getUrl(), helper.getView(R.id.iv_1));
                        // Read once at bind time; the edit and delete handlers below use this
                        // value, not the position at tap time.
                        int pos = helper.getAbsoluteAdapterPosition();
                        helper.getView(R.id.tv_ed).setOnClickListener(v -> {
                            if (itemChildClickListener != null) {
                                // Also passes the inner adapter, so the page can refresh the prize
                                // list after an edit.
                                itemChildClickListener.clickItem(v, item, holder.getAbsoluteAdapterPosition(), bean, pos, this);
                            }
                        });
                        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
                            leftSlide.setRollOut(false);
                            // Removes the prize at its bound position from the inner adapter,
                            // which also notifies that list.
                            remove(pos);
                        });
                    }
                });
                break;
            }
            case NewBean.new_Type_3: {// 分组行
                holder.setText(R.id.tv_title, item.getTitle())
                        .setVisible(R.id.v_red_star, item.isShowRedStar());
                setItemList(holder, item);
                break;
            }
            // Range and related-link rows share one layout, and the page tells them apart through
            // the ll_click tap and the row position.
            case NewBean.new_Type_4:// 活动范围
            case NewBean.new_Type_6: {// 关联活动链接
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_des, item.getDes())
                        .setVisible(R.id.v_red_star, item.isShowRedStar())
                        .addOnClickListener(R.id.ll_click);
                break;
            }
            case NewBean.new_Type_5: {// 添加详情图
                holder.addOnClickListener(R.id.iv_add);
                break;
            }
            case NewBean.new_Type_7: {// 详情图
                // The up, down and close handlers below use this bind-time position.
                int pos = holder.getAbsoluteAdapterPosition();
                loadImage(item.getUrl(), holder.getView(R.id.iv_cover));
                // An image only swaps places with a neighbouring image.
                boolean canUp = pos > 0 && getItem(pos - 1).getItemType() == NewBean.new_Type_7;
                // Example: rows [1, 7, 7, 5]. At position 1 the previous row is a cover, so only
                // down shows. At position 2 the next row is type 5, so only up shows.
                boolean canDown = pos < getData().size() - 1 && getItem(pos + 1).getItemType() == NewBean.new_Type_7;
                holder.setVisible(R.id.iv_up, canUp)
                        .setVisible(R.id.iv_down, canDown)
                        .addOnClickListener(R.id.iv_cover);
                holder.getView(R.id.iv_up).setOnClickListener(v -> {
                    Collections.swap(getData(), pos, pos - 1);
                    // A full refresh rebinds every row, so the arrows and the captured positions
                    // are recomputed after the swap.
                    notifyDataSetChanged();
                });
                holder.getView(R.id.iv_down).setOnClickListener(v -> {
                    Collections.swap(getData(), pos, pos + 1);
                    notifyDataSetChanged();
                });
                holder.getView(R.id.iv_close).setOnClickListener(v -> {
                    // The list is edited directly, so the full refresh afterwards is what updates
                    // the screen.
                    getData().remove(pos);
                    notifyDataSetChanged();
                });
                break;
            }
        }
    }

    /**
     * Nested rows of types 1 and 3. Taps go to the page, and a focused input asks the page to
     * scroll its row into view, since FocusLinearLayoutManager does not.
     */
    private void setItemList(BaseViewHolder holder, NewBean item) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new FocusLinearLayoutManager(mContext));
        NewEventItemAdapter itemAdapter = new NewEventItemAdapter(item.getItemBeanList()) {
            @Override
            protected void convert(BaseViewHolder helper, NewItemBean bean) {
                // Keeps NewEventItemAdapter's own binding and only adds the focus hook on top.
                super.convert(helper, bean);
                // Only Type_2 nested rows get the focus listener. Other nested types are left as
                // the parent adapter binds them.
                if (bean.getItemType() == NewItemBean.Type_2) {
                    helper.getView(R.id.ev_value).setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus && itemChildClickListener != null) {
                            // Sends the outer row's position, not the nested one, because the page
                            // scrolls the outer list.
                            itemChildClickListener.scrollToPosition(v, holder.getAbsoluteAdapterPosition());
                        }
                    });
                }
            }
        };
        // position here is the index inside the nested list, and the item is read from that nested
        // adapter.
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.clickItem(view, item, holder.getAbsoluteAdapterPosition(),
                        (NewItemBean) adapter.getItem(position), position, adapter);
            }
        });
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * The url is first passed through ImgURLUtil with the IMG_T size, then loaded with the
     * small-image options.
     */
    private void loadImage(String url, ImageView imageView) {
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(url, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .into(imageView);
    }

    public interface IItemChildClickListener {
        /**
         * 子项点击
         *
         * @param childView      被点击的子项控件
         * @param parentBean     所在的行
         * @param parentPosition 行的位置
         * @param childBean      子项
         * @param childPosition  子项在行内的位置
         * @param adapter        子项列表的adapter
         */
        void clickItem(View childView, NewBean parentBean, int parentPosition, NewItemBean childBean, int childPosition, RecyclerView.Adapter adapter);

        /**
         * 滚动到指定行
         */
        void scrollToPosition(View view, int position);
    }
}
