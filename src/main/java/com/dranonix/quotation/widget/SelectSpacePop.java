/*
 * Bottom sheet showing the spaces of one floor in a three-column grid, where the user ticks
 * several spaces and then goes back or moves on with the chosen names. Each item's checked flag
 * drives how it is drawn, while selectedList mirrors the checked items in the order they were
 * picked. Items already checked in ls seed that list, and taps flip the flag and update it through
 * addOrDelete. next receives the selected names and the floor level; while nothing is selected it
 * is refused with a toast.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.entity.SpaceListItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class SelectSpacePop extends BasePop {
    private ImageView btn_close;
    private TextView tv_floor;
    private RecyclerView rv_space;
    private TextView tv_back;
    private CardView cv_next;
    private View vtopView;

    private BaseQuickAdapter<SpaceListItemBean, BaseViewHolder> mAdapter1;
    /**
     * Selected spaces in selection order; getSpaceList reads their names in this order.
     */
    private List<SpaceListItemBean> selectedList = new ArrayList<>();

    public SelectSpacePop(Activity mContext,@Nullable FloorBean tempFloor, List<SpaceListItemBean> ls) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.window_select_space, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        vtopView = view.findViewById(R.id.v_top_view);
        btn_close = view.findViewById(R.id.btn_close);
        tv_floor = view.findViewById(R.id.tv_floor);
        rv_space = view.findViewById(R.id.rv_space);
        tv_back = view.findViewById(R.id.tv_back);
        cv_next = view.findViewById(R.id.cv_next);

        vtopView.setOnClickListener(v -> dismiss());
        // 关闭
        btn_close.setOnClickListener(v -> dismiss());

        // A null floor leaves only the label, with no level text after it.
        tv_floor.setText("已选择楼层：" + (tempFloor == null ? "" : tempFloor.getLevel() + "层"));

        rv_space.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter1 = new BaseQuickAdapter<SpaceListItemBean, BaseViewHolder>(R.layout.item_select_space) {
            @Override
            protected void convert(BaseViewHolder helper, SpaceListItemBean item) {
                TextView name = (TextView)helper.getView(R.id.tv_name);
                ImageView iv_selection = (ImageView)helper.getView(R.id.iv_selection);
                ImageView iv_item_cover = helper.getView(R.id.iv_item_cover);
                name.setText(item.getSpace_name());
                name.setSelected(item.isChecked());
                iv_selection.setSelected(item.isChecked());

                // The cover image URL is built by ImgURLUtil from the item's preview value and
                // loaded through the app's Glide extensions.
                GlideApp.with(mContext)
                        .load(ImgURLUtil.createImgURL(item.getPreview(),""))
                        .applyImgSmall()
                        .applyAlbumPic(4)
                        .into(iv_item_cover);
            }
        };
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpaceListItemBean item = mAdapter1.getItem(position);
                // The flag is flipped before addOrDelete so the drawing and selectedList stay in
                // step. notifyDataSetChanged then redraws the whole grid, since the name text and
                // the tick icon both read the flag.
                item.setChecked(!item.isChecked());
                // 这里应该 循环一下selectedList集合，如果在集合中，直接把它移出，如果不在集合中，把它加进去
                addOrDelete(item);
                mAdapter1.notifyDataSetChanged();
            }
        });
        rv_space.setAdapter(mAdapter1);

        // Checked flags already set in ls are drawn and added to selectedList, so they count toward
        // next together with taps in this popup.
        mAdapter1.setNewData(ls);
        for (SpaceListItemBean bean : mAdapter1.getData()) {
            if (bean.isChecked()) {
                selectedList.add(bean);
            }
        }
        // back is called before dismiss and receives no selection data.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
                dismiss();
            }
        });

        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedList, not the adapter data, decides whether anything is chosen.
                if (selectedList.size() == 0) {
                    ToastUtil.showToast("请选择空间！");
                } else {
                    //已选择空间，选择套系
                    next(getSpaceList(), tempFloor == null ? null : tempFloor.getLevel());
                    dismiss();
                }
            }
        });

    }

    private List<String> getSpaceList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < selectedList.size(); i++) {
            list.add(selectedList.get(i).getSpace_name());
        }
        return list;
    }

    /**
     * Toggles membership by space name rather than by object identity. With selectedList
     * [Kitchen], tapping Kitchen finds a match and removes it, giving []; tapping Bath finds none
     * and appends it, giving [Kitchen, Bath]. Searching from the end and breaking after the first
     * hit removes at most one entry.
     */
    private void addOrDelete(SpaceListItemBean item) {
        boolean isChecked = false;
        for (int i = selectedList.size() - 1; i >= 0; i--) {
            if (selectedList.get(i).getSpace_name().equals(item.getSpace_name())) {
                selectedList.remove(i);
                isChecked = true;
                break;
            }
        }
        if (!isChecked) {
            selectedList.add(item);
        }
    }

    /**
     * 已选择空间，返回楼层选择界面
     */
    public abstract void back();

    /**
     * 已选择空间，进入套系选择界面
     *
     * @param list
     * @param level
     */
    public abstract void next(List<String> list, String level);
}
