/*
 * Shows a five-column grid of product types in a transparent popup and reports the one the user
 * taps. The constructor inflates the layout and binds an adapter whose cells show a name and
 * either a checked or an unchecked image. On a click it clears every checked flag, marks the
 * tapped item and refreshes the grid, then passes the item to the subclass through selectType and
 * dismisses. The checked flags are set on the TypeBean objects the adapter holds.
 */
package com.dranonix.quotation.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

import java.util.List;

/**
 * 选择产品类型
 */
public abstract class ProductTypePop extends BasePop {

    private RecyclerView recyclerView;
    private View btnClose;

    public ProductTypePop(FragmentActivity context, List<TypeBean> list) {
        super(context);
        View view = View.inflate(context, R.layout.window_type_product2, null);

        recyclerView = view.findViewById(R.id.recyclerView);
        btnClose = view.findViewById(R.id.btn_close);

        btnClose.setOnClickListener(v -> dismiss());
        // Five spans per row means adapter position 4 is the last cell of the first row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));

        BaseQuickAdapter<TypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_product_type2) {
            @Override
            protected void convert(BaseViewHolder helper, TypeBean item) {
                ImageView mCover = helper.getView(R.id.iv_cover);
                // Position 4 is drawn as an empty white cell with no name or image, whatever item
                // sits there, and the click handler below ignores it as well.
                if (helper.getLayoutPosition() == 4) {
                    helper.setBackgroundRes(R.id.v_background, R.drawable.bg_white_round);
                    mCover.setImageResource(R.color.white);
                    helper.setText(R.id.tv_name, "");
                } else {
                    helper.setText(R.id.tv_name, item.getType_name());
                    // A checked item gets the highlighted background and loads its checked image,
                    // while an unchecked one loads the normal image with the IMG_T argument;
                    // setGone switches v_tag between the two states.
                    if (item.isChecked()) {
                        helper.setBackgroundRes(R.id.v_background, R.drawable.btn_bg_round2);
                        helper.setGone(R.id.v_tag, true);
                        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getImg_path_check(), ""))
                                .applyImgSmall()
                                .applyAlbumPic(4)
                                .into(mCover);
                    } else {
                        helper.setBackgroundRes(R.id.v_background, R.drawable.bg_white_round);
                        helper.setGone(R.id.v_tag, false);
                        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getImg_path(), ImgURLUtil.IMG_T))
                                .applyImgSmall()
                                .applyAlbumPic(4)
                                .into(mCover);
                    }
                }
            }
        };

        recyclerView.setAdapter(adapter);
        // The 6dp spacing is added only when the list has no decoration yet, so spacing is never
        // stacked twice.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(6)));
        }

        adapter.setNewData(list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on the placeholder cell at position 4 do nothing, and the popup stays open.
                if (position == 4) return;
                resetData(adapter.getData());
                List<TypeBean> data = adapter.getData();
                TypeBean bean = data.get(position);
                // Because resetData has just cleared every flag, this toggle always leaves the
                // tapped item checked, which gives single selection: tapping position 2 after
                // position 0 unchecks 0 and checks 2.
                bean.setChecked(!data.get(position).isChecked());
                adapter.notifyDataSetChanged();
                selectType(bean);
                dismiss();
            }
        });
        // This view is shown in place of the grid when the list is empty.
        adapter.setEmptyView(ViewUtil.getEmptyView(context));

        setContentView(view);
    }

    /**
     * Clears the checked flag on every item, so at most one item is checked after a click.
     */
    private void resetData(List<TypeBean> data) {
        for (TypeBean bean : data) {
            bean.setChecked(false);
        }
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    /**
     * Receives the tapped item, already marked checked, just before the popup closes.
     */
    public abstract void selectType(TypeBean data);
}
