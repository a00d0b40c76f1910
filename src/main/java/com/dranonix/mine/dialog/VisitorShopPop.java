/*
 * Shows a bottom picker for drilling down a member hierarchy, where each member's plevel_id points
 * to the level_id of its parent within allList, which setData must supply before anything is
 * shown. rv_data lists one level at a time, led by a synthetic "全部" row added by upShopData, while
 * rv_level shows levelList, the breadcrumb of parents picked so far, with its footer standing for
 * the level currently listed. Clicks on either list update the shared selectBean, resultBean,
 * levelIndex and levelList, and confirming reduces them to one member, or null, passed to
 * selectLevel.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.MemberBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

import java.util.ArrayList;
import java.util.List;

public class VisitorShopPop extends BasePop implements View.OnClickListener {

    private ImageView btn_cancel;
    private TextView tv_reset, tv_confirm;
    private View view_line;
    private RecyclerView rv_level, rv_data;
    /**
     * Flat list of members; the hierarchy is rebuilt from it on each lookup by scanning plevel_id
     * and level_id.
     */
    private List<MemberBean> allList;
    /**
     * Breadcrumb of parents drilled into, ordered from top to deepest; it is the data list of
     * levelAdapter.
     */
    private List<MemberBean> levelList = new ArrayList<>();
    /**
     * selectBean is the row shown with a tick, which may be the synthetic "全部" row; resultBean is
     * the last real member picked and is what confirm reports.
     */
    private MemberBean selectBean, resultBean;
    private TextView tv_text, tv_foot_text;
    /**
     * Position of the breadcrumb row the user tapped, or -1 when the footer, meaning the deepest
     * listed level, is the active one.
     */
    private int levelIndex = -1;

    public VisitorShopPop(Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.window_shop_select, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DisplayUtil.dp2px(557));
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        view_line = view.findViewById(R.id.view_line);
        rv_level = view.findViewById(R.id.rv_level);
        rv_level.setLayoutManager(new LinearLayoutManager(mContext));
        rv_data = view.findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(mContext));
        rv_data.setAdapter(dataAdapter);
        // The header carries the "选择..." title that upShopData rewrites for each level.
        View head = View.inflate(mContext, R.layout.layout_shop_select_head, null);
        tv_text = head.findViewById(R.id.tv_text);
        dataAdapter.addHeaderView(head);

        rv_level.setAdapter(levelAdapter);
        // The footer reuses the breadcrumb row layout so it reads as one more breadcrumb naming
        // the next level to pick; it starts selected because levelIndex starts at -1.
        View foot = View.inflate(mContext, R.layout.item_window_select, null);
        tv_foot_text = foot.findViewById(R.id.tv_name);
        tv_foot_text.setSelected(true);
        foot.findViewById(R.id.line_bottom).setVisibility(View.GONE);
        levelAdapter.addFooterView(foot);
        levelAdapter.setNewData(levelList);

        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to the footer restores the deepest real pick as the ticked row and
                // lists the children of the last breadcrumb entry again.
                levelIndex = -1;
                tv_foot_text.setSelected(true);
                levelAdapter.notifyDataSetChanged();
                selectBean = resultBean;
                upShopData(getLowerData(levelList.get(levelList.size() - 1).getLevel_id()));
            }
        });

        // Breadcrumbs stay hidden until the first drill-down adds an entry.
        rv_level.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        initListener();
    }

    /**
     * Keeps the given list by reference and rebuilds the first level from it.
     */
    public void setData(List<MemberBean> allList) {
        this.allList = allList;
        initData();
    }

    private void initData() {
        if (allList == null || allList.isEmpty()) return;
        List<MemberBean> firstList = new ArrayList<>();
        for (MemberBean bean : allList) {
            // A member counts as a root when no member's level_id equals its plevel_id.
            List<MemberBean> topList = getSuperiorData(bean.getPlevel_id());
            if (topList.isEmpty()) {
                firstList.add(bean);
            }
        }
        if (firstList.isEmpty()) return;
        MemberBean firstBean = firstList.get(0);
        // If the first root is not a shop, the picker starts one level lower with that root's
        // children, and any other roots are dropped.
        if (!"1".equals(firstBean.getIs_shop())) {
            firstList.clear();
            firstList.addAll(getLowerData(firstBean.getLevel_id()));
        }
        upShopData(firstList);
    }

    /**
     * Inserts a bean carrying only a name at index 0 of the given list, which it modifies, and
     * names it and the header after the level of the first real entry; a list of cities gives
     * "全部城市" and "选择城市". Callers pass freshly built lists, so allList is not changed.
     */
    private void upShopData(List<MemberBean> data) {
        MemberBean bean1 = new MemberBean();
        String levelName = getLevelName(data.get(0));
        bean1.setName("全部" +levelName);
        data.add(0, bean1);
        tv_text.setText("选择" + levelName);
        dataAdapter.setNewData(data);
    }

    /**
     * Rows for the current level; members whose types is "2" also show a job title and an avatar
     * loaded through Glide, the rest show only the name.
     */
    BaseViewAdapter<MemberBean> dataAdapter = new BaseViewAdapter<MemberBean>(R.layout.item_window_shop2) {
        @Override
        protected void convert(BaseViewHolder helper, MemberBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setGone(R.id.iv_tick, false);
            helper.setText(R.id.tv_job, item.getJobtitle());
            helper.setGone(R.id.tv_job, TextUtils.equals("2", item.getTypes()));
            helper.setGone(R.id.iv_head, TextUtils.equals("2", item.getTypes()));
            // The tick is shown only on the row equal to selectBean.
            helper.setGone(R.id.iv_tick, item.equals(selectBean));
            if (TextUtils.equals("2", item.getTypes())) {
                ImageView imageView = helper.getView(R.id.iv_head);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getHeadimg())).applyAvatar().into(imageView);
            }
        }
    };

    /**
     * Breadcrumb rows; the row at levelIndex is highlighted, and the footer is highlighted instead
     * when levelIndex is -1.
     */
    BaseViewAdapter<MemberBean> levelAdapter = new BaseViewAdapter<MemberBean>(R.layout.item_window_select) {
        @Override
        protected void convert(BaseViewHolder helper, MemberBean item) {
            TextView textView = helper.getView(R.id.tv_name);
            textView.setText(item.getName());
            textView.setSelected(helper.getAdapterPosition() == levelIndex);
            tv_foot_text.setSelected(levelIndex == -1);
            // The top divider shows on every breadcrumb except the first.
            helper.setGone(R.id.line_top, helper.getAdapterPosition() > 0);
        }
    };

    private void initListener() {
        btn_cancel.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectBean = dataAdapter.getItem(position);
                // Position 0 is the synthetic "全部" row; picking it only moves the tick and leaves
                // resultBean and the breadcrumb as they were.
                if (position > 0) {
                    // A real pick made after tapping a breadcrumb first cuts the breadcrumb back
                    // to the entries above the tapped level.
                    changeLevelData();
                    resultBean = dataAdapter.getItem(position);
                    // Members with types "2" are not drilled into; the pick only moves the tick.
                    if(TextUtils.equals("2", resultBean.getTypes())){
                        dataAdapter.notifyDataSetChanged();
                        return;
                    }
                    List<MemberBean> data = getLowerData(resultBean.getLevel_id());
                    // With no children the pick stays the final choice on this level, and the
                    // breadcrumb row is hidden while it holds fewer than two entries.
                    if (data.isEmpty()) {
                        if (levelList.size() < 2) {
                            rv_level.setVisibility(View.GONE);
                            view_line.setVisibility(View.GONE);
                        }
                        dataAdapter.notifyDataSetChanged();
                    } else {
                        rv_level.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        // Drilling down: with levelList [A] and a pick B that has cities beneath
                        // it, levelList becomes [A, B], the footer reads "请选择城市" and B's children
                        // are listed.
                        levelList.add(selectBean);
                        tv_foot_text.setText("请选择" + getLevelName(data.get(0)));
                        upShopData(getLowerData(selectBean.getLevel_id()));
                    }
                } else {
                    dataAdapter.notifyDataSetChanged();
                }
            }
        });

        levelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping breadcrumb k ticks it and lists every member sharing its plevel_id, so
                // another branch at that level can be picked.
                levelIndex = position;
                tv_foot_text.setSelected(false);
                selectBean = levelAdapter.getItem(position);
                levelAdapter.notifyDataSetChanged();
                upShopData(getSameData(levelAdapter.getItem(position).getPlevel_id()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == btn_cancel) {
            dismiss();
        } else if (v == tv_reset) {
            resetData();
        } else if (v == tv_confirm) {
            dismiss();
            // Confirming "全部" means the whole listed level: at the top breadcrumb, or with no
            // breadcrumb, everything is cleared so null is reported; otherwise the breadcrumb is
            // cut back and its last entry, the parent of the listed level, becomes the result.
            // With [A, B, C] and C tapped, levelIndex is 2 and the result is B.
            if (selectBean != null && selectBean.getName().contains("全部")) {
                if (levelIndex == 0) {
                    resetData();
                } else if (!levelList.isEmpty()) {
                    changeLevelData();
                    resultBean = levelList.get(levelList.size() - 1);
                } else {
                    resetData();
                }
            }
            // resultBean is null after a reset and otherwise holds the last real pick or the
            // parent chosen above.
            selectLevel(resultBean);
        }
    }

    /**
     * Returns the picker to its opening state and rebuilds the first level from allList.
     */
    private void resetData() {
        selectBean = null;
        resultBean = null;
        levelIndex = -1;
        rv_level.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        tv_foot_text.setSelected(true);
        levelList.clear();
        levelAdapter.notifyDataSetChanged();
        initData();
    }

    /**
     * Keeps only the breadcrumb entries before levelIndex and returns to footer mode; [A, B, C]
     * with levelIndex 1 becomes [A]. Does nothing when levelIndex is -1.
     */
    private void changeLevelData() {
        if (levelIndex >= 0) {
            List<MemberBean> levelDataList = new ArrayList<>();
            for (int i = 0; i < levelList.size(); i++) {
                if (i < levelIndex) {
                    levelDataList.add(levelList.get(i));
                }
            }
            levelIndex = -1;
            levelList.clear();
            levelList.addAll(levelDataList);
            levelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty hook that receives the confirmed member after dismissal; a subclass can override it to
     * act on the choice.
     */
    public void selectLevel(MemberBean bean) {

    }

    /**
     * Children of the given level_id: members whose plevel_id equals it, in allList order.
     */
    private List<MemberBean> getLowerData(String levelId) {
        List<MemberBean> data = new ArrayList<>();
        for (int i = 0; i < allList.size(); i++) {
            MemberBean bean = allList.get(i);
            if (levelId.equals(bean.getPlevel_id())) {
                data.add(bean);
            }
        }
        return data;
    }

    /**
     * 获取上级人员数据
     * 传值：本级的plevel_id
     */
    private List<MemberBean> getSuperiorData(String levelId) {
        // Matches on level_id, so a member's plevel_id yields its parent, and an empty list for a
        // root, which initData relies on.
        List<MemberBean> data = new ArrayList<>();
        for (int i = 0; i < allList.size(); i++) {
            MemberBean bean = allList.get(i);
            if (levelId.equals(bean.getLevel_id())) {
                data.add(bean);
            }
        }
        return data;
    }

    /**
     * 获取同级人员数据
     * 传值：同级的plevel_id
     */
    private List<MemberBean> getSameData(String levelId) {
        // Same match as getLowerData, so passing a member's plevel_id yields that member and its
        // siblings.
        List<MemberBean> upData = new ArrayList<>();
        for (int i = 0; i < allList.size(); i++) {
            MemberBean bean = allList.get(i);
            if (levelId.equals(bean.getPlevel_id())) {
                upData.add(bean);
            }
        }
        return upData;
    }

    /**
     * The first flag equal to "1", checked from largest area down to shop, names the level; "数据"
     * is the fallback.
     */
    private String getLevelName(MemberBean bean) {
        if ("1".equals(bean.getIs_big_area())) {
            return "大区";
        } else if ("1".equals(bean.getIs_sales_area())) {
            return "销区";
        } else if ("1".equals(bean.getIs_area())) {
            return "城市";
        } else if ("1".equals(bean.getIs_shop())) {
            return "门店";
        } else {
            return "数据";
        }
    }
}
