/*
 * Lets the user drill down a category tree in which each TypeBean points to its parent through pid
 * and top-level entries have pid 0. The lower list shows one level's children, with an added
 * all-products entry (id -1) at position 0. The upper list is a breadcrumb of the entries drilled
 * into, ending in a fixed footer row that stands for the current level. Confirm dismisses the
 * popup and hands resultBean to selectType, whose body is empty here.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectPop extends BasePop {

    protected ImageView btn_cancel;
    protected TextView tv_reset, tv_confirm, tv_tag;
    protected TextView tv_foot_text;
    protected View view_line;
    protected RecyclerView rv_level, rv_data;
    protected List<TypeBean> allList;
    /**
     * selectBean is the entry last tapped in either list. resultBean is what confirm reports; it
     * stays null until a real category is tapped, and becomes null again after a reset.
     */
    private TypeBean selectBean, resultBean;
    /**
     * A levelIndex of -1 means the footer row is current; a dataIndex of -1 means no row shows the
     * check icon.
     */
    private int levelIndex = -1, dataIndex = -1;
    private List<TypeBean> levelList = new ArrayList<>();

    public TypeSelectPop(Activity context, List<TypeBean> list) {
        super(context);
        View view = View.inflate(context, R.layout.window_type_select, null);
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(DisplayUtil.dp2px(557));
        allList = list;
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        view_line = view.findViewById(R.id.view_line);
        tv_tag = view.findViewById(R.id.tv_tag);
        rv_level = view.findViewById(R.id.rv_level);
        rv_level.setLayoutManager(new LinearLayoutManager(mContext));
        rv_level.setAdapter(levelAdapter);
        rv_data = view.findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(mContext));
        rv_data.setAdapter(dataAdapter);

        View footView = View.inflate(mContext, R.layout.item_window_select, null);
        tv_foot_text = footView.findViewById(R.id.tv_name);
        tv_foot_text.setSelected(true);
        tv_foot_text.setText("请选择分类");
        footView.findViewById(R.id.line_bottom).setVisibility(View.GONE);
        footView.findViewById(R.id.iv_circle).setBackgroundResource(R.drawable.circle_style_ring);
        // The footer sits after all breadcrumb rows and starts selected, because the first list
        // shown is the top level.
        levelAdapter.addFooterView(footView);
        levelAdapter.setNewData(levelList);

        // Returns from a breadcrumb entry to the deepest level. The lower list shows the children
        // of the last breadcrumb entry, or the top level when there is none, and selectBean falls
        // back to the last result.
        footView.setOnClickListener(v -> {
            if (tv_foot_text.isSelected()) {
                return;
            }
            levelIndex = -1;
            tv_foot_text.setSelected(true);
            levelAdapter.notifyDataSetChanged();
            selectBean = resultBean;
            if (levelList.isEmpty()) {
                setData();
            } else {
                dataAdapter.setNewData(getLowerData(levelList.get(levelList.size() - 1).getId()));
            }
        });

        rv_level.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        initListener();
        setData();
    }

    private void initListener() {
        btn_cancel.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            // Choosing the all entry means the parent level. If breadcrumb row 0 is active, the
            // selection is cleared and null is reported. Otherwise the breadcrumb is cut before
            // the active row and its last remaining entry is reported. Example: with breadcrumb
            // [A, B], the footer active and all chosen, B is reported; with row 1 active, the
            // breadcrumb becomes [A] and A is reported.
            if(selectBean!=null && selectBean.getType_name().contains("全部")){
                if(levelIndex==0){
                    resetData();
                }else if(!levelList.isEmpty()){
                    changeLevelData();
                    resultBean = levelList.get(levelList.size()-1);
                }else{
                    resetData();
                }
            }
            selectType(resultBean);
        });
        tv_reset.setOnClickListener(v -> resetData());
        // Position 0 is the all entry and only gets the check. A real entry first drops breadcrumb
        // rows from the active one onward and becomes the result. A leaf then gets the check,
        // while an entry with children is pushed onto the breadcrumb and its children replace the
        // lower list.
        dataAdapter.setOnItemClickListener((adapter, view1, position) -> {
            selectBean = dataAdapter.getItem(position);
            dataIndex = -1;
            if (position > 0) {
                changeLevelData();
                resultBean = dataAdapter.getItem(position);
                if (getLowerData(selectBean.getId()).isEmpty()) {
                    dataIndex = position;
                    dataAdapter.notifyDataSetChanged();
                } else {
                    rv_level.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    levelList.add(selectBean);
                    levelAdapter.notifyDataSetChanged();
                    dataAdapter.setNewData(getLowerData(selectBean.getId()));
                }
            } else {
                dataIndex = position;
                dataAdapter.notifyDataSetChanged();
            }

        });
        // Shows the tapped entry among its siblings, which are the children of its pid, without
        // changing resultBean. A top-level entry brings back the top level, because its pid is 0.
        levelAdapter.setOnItemClickListener((adapter, view1, position) -> {
            levelIndex = position;
            tv_foot_text.setSelected(false);
            selectBean = levelAdapter.getItem(position);
            levelAdapter.notifyDataSetChanged();
            dataAdapter.setNewData(getLowerData(selectBean.getPid()));
        });
    }

    /**
     * Returns to the starting state: nothing selected, breadcrumb emptied and hidden, footer
     * current and top level shown.
     */
    private void resetData() {
        selectBean = null;
        resultBean = null;
        levelIndex = -1;
        dataIndex = -1;
        rv_level.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        tv_foot_text.setSelected(true);
        levelList.clear();
        levelAdapter.notifyDataSetChanged();
        setData();
    }

    protected void setData() {
        List<TypeBean> list = new ArrayList<>();
        if (allList != null && !allList.isEmpty()) {
            for (TypeBean bean : allList) {
                if (bean.getPid() == 0) {
                    list.add(bean);
                }
            }
        }
        // The all entry is added only when at least one top-level item exists, so a null or empty
        // allList gives an empty list.
        if (!list.isEmpty()) {
            TypeBean bean = new TypeBean();
            bean.setType_name("全部产品");
            bean.setId(-1);
            bean.setPid(-1);
            list.add(0, bean);
        }
        dataAdapter.setNewData(list);

    }

    public void selectType(TypeBean bean) {

    }

    /**
     * Field initializers run before the constructor body, so both adapters exist when the
     * constructor attaches them. The check icon is visible only on the row at dataIndex.
     */
    BaseViewAdapter<TypeBean> dataAdapter = new BaseViewAdapter<TypeBean>(R.layout.item_window_shop) {
        @Override
        protected void convert(BaseViewHolder helper, TypeBean item) {
            helper.setText(R.id.tv_name, item.getType_name());
            helper.setGone(R.id.iv_check, helper.getAdapterPosition() == dataIndex);
        }
    };

    BaseViewAdapter<TypeBean> levelAdapter = new BaseViewAdapter<TypeBean>(R.layout.item_window_select) {
        @Override
        protected void convert(BaseViewHolder helper, TypeBean item) {
            TextView textView = helper.getView(R.id.tv_name);
            textView.setText(item.getType_name());
            textView.setSelected(helper.getAdapterPosition() == levelIndex);
            // Every bound breadcrumb row also resyncs the footer, so the footer's highlight
            // follows levelIndex after any refresh.
            tv_foot_text.setSelected(levelIndex == -1);
            helper.setGone(R.id.line_top, helper.getAdapterPosition() > 0);
        }
    };

    // 只保留当前选中层级之前的层级
    private void changeLevelData() {
        // Example: breadcrumb [A, B, C] with levelIndex 1 becomes [A], and levelIndex becomes -1
        // so the footer is current again. A levelIndex of -1 changes nothing.
        if (levelIndex >= 0) {
            List<TypeBean> list = new ArrayList<>();
            for (int i = 0; i < levelList.size(); i++) {
                if (i < levelIndex) {
                    list.add(levelList.get(i));
                }
            }
            levelIndex = -1;
            levelList.clear();
            levelList.addAll(list);
            levelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when no entry in allList has the given id, including when allList is null or
     * empty.
     */
    private boolean isFirst(int id) {
        if (allList != null && !allList.isEmpty()) {
            for (TypeBean usetTypeBean : allList) {
                if (id == usetTypeBean.getId()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Collects the entries whose pid equals id and, when there are any, puts the all entry first.
     * A leaf yields an empty list, which the item tap uses to tell leaves from branches.
     */
    private List<TypeBean> getLowerData(int id) {
        List<TypeBean> list = new ArrayList<>();
        for (TypeBean bean : allList) {
            if (bean.getPid() == id) {
                list.add(bean);
            }
        }
        if (!list.isEmpty()) {
            TypeBean bean = new TypeBean();
            bean.setType_name("全部产品");
            bean.setId(-1);
            bean.setPid(-1);
            list.add(0, bean);
        }
        return list;
    }
}
