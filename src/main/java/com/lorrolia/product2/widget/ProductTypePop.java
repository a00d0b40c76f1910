/*
 * Shows product types in a five-column grid inside a popup, with each cell's icon loaded through
 * Glide. Tapping a type clears every checked flag, checks that type, redraws the grid, hands the
 * TypeBean to selectType and dismisses. Position 4, the last cell of the first row, is always
 * drawn as a blank white cell and ignores taps, so the data item at that index is never shown or
 * selectable. The close button dismisses without a callback.
 */
package com.lorrolia.product2.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;

import java.util.List;

public abstract class ProductTypePop extends BasePop {

    private RecyclerView recyclerView;
    private View btnClose;

    /**
     * Subclass hook that receives the tapped type object, already marked checked, just before the
     * popup closes.
     */
    public abstract void selectType(TypeBean typeBean);

    public ProductTypePop(FragmentActivity activity, List<TypeBean> data) {
        super(activity);
        View mView = View.inflate(activity, R.layout.window_type_product2, null);
        recyclerView = mView.findViewById(R.id.recyclerView);
        btnClose = mView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(v -> {
            dismiss();
        });
        // Five columns put adapter position 4 at the end of the first row, which is the cell the
        // convert and click code treat as a blank.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));

        BaseQuickAdapter<TypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_product_type2) {
            @Override
            protected void convert(BaseViewHolder helper, TypeBean item) {
                ImageView ivCover = helper.getView(R.id.iv_cover);
                // For the blank cell, the item's name and image are replaced by an empty label, a
                // white image and the plain background, whatever data sits at that position.
                if (helper.getLayoutPosition() == 4) {
                    helper.setBackgroundRes(R.id.v_background, R.drawable.bg_white_round);
                    ivCover.setImageResource(R.color.white);
                    helper.setText(R.id.tv_name, "");
                } else {
                    helper.setText(R.id.tv_name, item.getType_name());
                    // Checked cells get the highlighted background, the tag view made visible and
                    // the image from getImg_path_check with an empty size suffix. Unchecked cells
                    // get the plain background, the tag hidden and getImg_path with the IMG_T
                    // suffix.
                    if (item.isChecked()) {
                        helper.setBackgroundRes(R.id.v_background, R.drawable.btn_bg_round2);
                        helper.setGone(R.id.v_tag,true);
                        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getImg_path_check(), ""))
                                .applyImgSmall()
                                .applyAlbumPic(4)
                                .into(ivCover);
                    } else {
                        helper.setBackgroundRes(R.id.v_background, R.drawable.bg_white_round);
                        helper.setGone(R.id.v_tag,false);
                        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getImg_path(), ImgURLUtil.IMG_T))
                                .applyImgSmall()
                                .applyAlbumPic(4)
                                .into(ivCover);
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(6)));
        }
        adapter.setNewData(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The guard matches the blank cell drawn in convert, so that tap neither changes
                // selection nor fires selectType.
                if (position == 4) return;
                resetData(adapter.getData());
                List<TypeBean> datas = adapter.getData();
                TypeBean item = datas.get(position);
                // Because resetData has just cleared every flag, this always sets true, leaving
                // exactly one checked type.
                item.setChecked(!datas.get(position).isChecked());
                // The full refresh is needed because the previously checked cell elsewhere in the
                // grid must lose its highlight too.
                adapter.notifyDataSetChanged();
                selectType(item);
                dismiss();
            }
        });
        adapter.setEmptyView(ViewUtil.getEmptyView(activity));
        setContentView(mView);
    }

    private void resetData(List<TypeBean> datas) {
        for (TypeBean data : datas) {
            data.setChecked(false);
        }
    }


    @Override
    protected boolean isTransparency() {
        return true;
    }
}
