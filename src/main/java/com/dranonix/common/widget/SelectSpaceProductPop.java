/*
 * Shows a full-screen grid of spaces for one floor, with a placeholder inserted at index 0 that
 * renders as an add button. Type 0 lets several spaces be checked and collects them in
 * selectedBeanList; any other type keeps a single selectedBean. The next button passes the chosen
 * names and the floor level to the abstract next, joining several names with "###". The add button
 * instead hides the layout and opens a NewSpaceNamePop, whose confirmed name also goes to next.
 * The abstract back runs when the user leaves through tv_back.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.entity.SpaceListItemBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class SelectSpaceProductPop extends BasePop {

    /**
     * 0 means multi-select with one title; any other value means single-select with another title.
     */
    int type = 1;
    private ImageView btn_close;
    /**
     * 已选择楼层
     */
    private TextView tv_floor;
    private RecyclerView rv_space;
    private CardView cv_next;
    private BaseQuickAdapter<SpaceListItemBean, BaseViewHolder> mAdapter1;
    LinearLayout layout_2;
    private TextView tv_back;
    private View vtopView;

    /**
     * Single-choice result. It is null until an item is tapped, and is reset to null when the add
     * cell is tapped.
     */
    private SpaceListItemBean selectedBean = null;

    /**
     * Multi-choice result for type 0. It is rebuilt from the checked flags after every tap, so it
     * follows grid order rather than tap order.
     */
    private List<SpaceListItemBean> selectedBeanList = new ArrayList<>();

    public SelectSpaceProductPop(Activity context, int type, @Nullable FloorBean floor, List<SpaceListItemBean> spaceList) {
        super(context);
        this.type = type;
        SpaceListItemBean spaceListItemBean = new SpaceListItemBean();
        spaceListItemBean.setSpace_name("");
        // The placeholder is added to the caller's own list, so that list grows by one entry at
        // index 0.
        spaceList.add(0, spaceListItemBean);
        View view = View.inflate(context, R.layout.window_select_space_product, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(type == 0 ? "添加空间" : "更换空间:选择空间");
        layout_2 = view.findViewById(R.id.layout);
        vtopView = view.findViewById(R.id.v_top_view);
        btn_close = view.findViewById(R.id.btn_close);
        tv_floor = view.findViewById(R.id.tv_floor);
        rv_space = view.findViewById(R.id.rv_space);
        tv_back = view.findViewById(R.id.tv_back);
        cv_next = view.findViewById(R.id.cv_next);

        btn_close.setOnClickListener(v -> dismiss());

        // With no floor, level stays null, tv_floor keeps its layout text, and next receives null
        // as the floor.
        String level = floor == null ? null : floor.getLevel();
        if (floor != null) {
            tv_floor.setText("已选择楼层：" + level + "层");
        }

        rv_space.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter1 = new BaseQuickAdapter<SpaceListItemBean, BaseViewHolder>(R.layout.layout_item_select_space) {

            @Override
            protected void convert(BaseViewHolder holder, SpaceListItemBean bean) {
                ImageView ivAdd = holder.getView(R.id.iv_add);
                RelativeLayout rl_data = holder.getView(R.id.rl_data);
                TextView tv_name = holder.getView(R.id.tv_name);

                ImageView iv_selection = holder.getView(R.id.iv_selection);
                ImageView iv_item_cover = holder.getView(R.id.iv_item_cover);

                // The add cell is chosen by position, not by the bean. Only position 0 shows
                // iv_add and hides the data block.
                if (holder.getAdapterPosition() == 0) {
                    ivAdd.setVisibility(View.VISIBLE);
                    rl_data.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                    rl_data.setVisibility(View.VISIBLE);

                    tv_name.setText(bean.getSpace_name());
                    tv_name.setSelected(bean.isChecked());
                    iv_selection.setSelected(bean.isChecked());
                    GlideApp.with(mContext).load(ImgURLUtil.createImgURL(bean.getPreview(),"")).applyImgSmall().applyAlbumPic(4).into(iv_item_cover);
                }
            }
        };

        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the add cell unchecks every item and clears the current selection before
                // the name popup opens. notifyDataSetChanged then redraws every checked state.
                if (position == 0) {
                    layout_2.setVisibility(View.INVISIBLE);
                    showNewSpaceNamePop(level);
                    addOrDelete(null);
                } else {
                    SpaceListItemBean spaceListItemBean = (SpaceListItemBean) mAdapter1.getItem(position);
                    addOrDelete(spaceListItemBean);
                }

                mAdapter1.notifyDataSetChanged();
            }
        });
        rv_space.setAdapter(mAdapter1);
        mAdapter1.setNewData(spaceList);

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
                dismiss();
            }
        });

        cv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-choice types need selectedBean, and type 0 needs at least one entry in
                // selectedBeanList.
                if (selectedBean == null && (type != 0)) {
                    ToastUtil.showToast("请选择空间！");
                    return;
                }

                if (selectedBeanList.size() == 0 && (type == 0)) {
                    ToastUtil.showToast("请选择空间！");
                    return;
                }
                if (type == 0) {


                    // Example: checked names "Kitchen" and "Study" give "Kitchen###Study"; a
                    // single checked name is passed with no separator.
                    String spaceNameList = "";

                    for (int i = 0; i < selectedBeanList.size(); i++) {
                        spaceNameList += selectedBeanList.get(i).getSpace_name();

                        if(i < selectedBeanList.size() - 1){
                            spaceNameList += "###";
                        }
                    }

                    next(spaceNameList, level);

                }else{
                    next(selectedBean.getSpace_name(), level);
                }

                dismiss();
            }


        });
    }

    /**
     * In the inner popup, back only makes layout_2 visible again. onSure with an empty name shows
     * a toast and dismisses nothing. Otherwise it sends the typed name with the level to next and
     * dismisses this popup.
     */
    private void showNewSpaceNamePop(String level) {
        NewSpaceNamePop newSpaceNamePop = new NewSpaceNamePop(mContext) {
            @Override
            public void back() {
                layout_2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSure(String taskname) {
                if (TextUtils.isEmpty(taskname)) {
                    ToastUtil.showToast("请输入自定义空间名");
                } else {
                    next(taskname, level);
                    SelectSpaceProductPop.this.dismiss();
                }
            }
        };
        newSpaceNamePop.showBottomCenter(mContext.getWindow().getDecorView());
    }

    /**
     * A null bean unchecks everything. For type 0, a tap toggles every item whose name equals the
     * tapped one, so same-named items flip together. For other types, exactly the items with that
     * name end up checked and all others unchecked. Afterwards type 0 rebuilds selectedBeanList
     * from the adapter data, and other types store the tapped bean.
     */
    private void addOrDelete(SpaceListItemBean spaceListItemBean) {
        if(spaceListItemBean == null){
            for (SpaceListItemBean spaceListItemBean1 : mAdapter1.getData()) {
                spaceListItemBean1.setChecked(false);
            }
        }else{
            for (SpaceListItemBean spaceListItemBean1 : mAdapter1.getData()) {
                if(type == 0){
                    if(spaceListItemBean1.getSpace_name().equals(spaceListItemBean.getSpace_name())){
                        spaceListItemBean1.setChecked(!spaceListItemBean1.isChecked());
                    }
                }else{
                    spaceListItemBean1.setChecked(spaceListItemBean1.getSpace_name().equals(spaceListItemBean.getSpace_name()));
                }
            }
        }

        if(type == 0){
            selectedBeanList = new ArrayList<>();
            for (SpaceListItemBean spaceListItemBean1 : mAdapter1.getData()) {
                if(spaceListItemBean1.isChecked()){
                    selectedBeanList.add(spaceListItemBean1);
                }
            }
        }else{
            selectedBean = spaceListItemBean;
        }
    }

    /**
     * Called just before the popup dismisses when tv_back is tapped.
     */
    public abstract void back();

    /**
     * Receives either one space name or several joined with "###", plus the floor level, which may
     * be null.
     */
    public abstract void next(String space, String floor);
}
