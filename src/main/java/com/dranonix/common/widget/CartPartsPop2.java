/*
 * Shows a popup for choosing several accessory parts of one product, built from three lists: a
 * horizontal row of categories, expandable attribute filters, and a checkable part list. Each
 * category tap, attribute selection or reset calls model.getProductAccessories with the current
 * type_id and the comma-joined attr_id, and the lists redraw from the model's LiveData observers.
 * Chosen parts are kept in checkMap, keyed by part id. The map is seeded from ids and nums when
 * allpartList arrives and changed by select taps, the category row reads it to hide markers, and
 * the confirm button passes it to onDefine.
 */
package com.dranonix.common.widget;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.adapter.CartExpandableAdapter;
import com.dranonix.common.adapter.CartPartCkAdapter;
import com.dranonix.common.entity.CartAttrBean;
import com.dranonix.common.entity.PartAttrBean;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.PropertiesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多选动态筛选
 */
public abstract class CartPartsPop2 extends BasePop {
    private RecyclerView recycler1;
    private RecyclerView recycler2;
    private RecyclerView recycler;
    private View vtopView;
    private View btnClose;


    private View btn_back_top;
    private TextView tvCountTip;

    private BaseQuickAdapter<PartAttrBean, BaseViewHolder> mAdapter1;
    private CartExpandableAdapter mAdapter2;
    private CartPartCkAdapter mAdapter;
    private String type_id;
    private String attr_id;
    private String product_id;
    private LeiShiViewModule model;
    /**
     * Size of the latest allpartList, shown later as the total in the partList result tip.
     */
    private int allCount = 0;

    private List<List<String>> selectId = new ArrayList<>();
    /**
     * Selected parts keyed by part id, so selecting the same part twice keeps a single entry. The
     * allpartList observer replaces the whole map, so it must run before taps if preselected parts
     * are to show.
     */
    private Map<String, PartBean> checkMap = new HashMap<>();
    /**
     * Lets the allpartList observer re-request the filtered list exactly once, and only after a
     * category id is known.
     */
    private boolean isFirst = true;

    /**
     * ids and nums are parallel: nums.get(i) is the preselected count for the part whose id is
     * ids.get(i).
     */
    public CartPartsPop2(FragmentActivity mContext,
                         LeiShiViewModule model,
                         String product_id,
                         List<String> ids,
                         List<Integer> nums
    ) {
        super(mContext);
        this.product_id = product_id;
        View view = View.inflate(mContext, R.layout.window_cart_parts, null);
        recycler1 = (RecyclerView) view.findViewById(R.id.rv_list1);
        recycler2 = (RecyclerView) view.findViewById(R.id.rv_list2);
        recycler = (RecyclerView) view.findViewById(R.id.rv_list3);
        vtopView = view.findViewById(R.id.v_top_view);
        btnClose = view.findViewById(R.id.btn_close_part);
        btn_back_top = view.findViewById(R.id.btn_back_top);
        tvCountTip = view.findViewById(R.id.tvCountTip);
        TextView tvCkCount = view.findViewById(R.id.tvCkCount);
        TextView btnConfig = view.findViewById(R.id.btnConfig);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        recycler1.setLayoutManager(layoutManager1);
        // Each category cell shows its name, selected when the category is the active filter, and
        // a circle marker.
        mAdapter1 = new BaseQuickAdapter<PartAttrBean, BaseViewHolder>(R.layout.item_cart_part_attr) {
            @Override
            protected void convert(BaseViewHolder helper, PartAttrBean item) {
                TextView v = (TextView) helper.getView(R.id.tv_name);
                ImageView ivCk = (ImageView) helper.getView(R.id.icon_check);
                v.setText(item.getType_name());
                v.setSelected(item.isChecked());

                // 该分类下是否已有选中的配件
                boolean selected = false;
                // Scans every chosen part for one whose type_id equals this category id, so the
                // cost grows with the number of selections.
                if (!(checkMap == null || checkMap.isEmpty())) {
                    for (Map.Entry<String, PartBean> entry : checkMap.entrySet()) {
                        PartBean partBean = entry.getValue();
                        if (item.getId().equals(partBean.getType_id())) {
                            selected = true;
                            break;
                        }
                    }
                }

                // The marker is hidden once any part of the category is chosen. Otherwise its
                // image follows the category's own checked flag. Example: with part X of category
                // 5 in checkMap, category 5 shows no circle.
                if (selected) {
                    ivCk.setVisibility(View.GONE);
                } else {
                    ivCk.setVisibility(View.VISIBLE);
                    if (item.isChecked()) {
                        ivCk.setImageResource(R.drawable.circle_white_1);
                    } else {
                        ivCk.setImageResource(R.drawable.circle_green_2);
                    }
                }
            }
        };
        recycler1.setAdapter(mAdapter1);
        recycler2.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter2 = new CartExpandableAdapter();
        recycler2.setAdapter(mAdapter2);
        mAdapter2.setEmptyView(ViewUtil.getEmptyView(mContext));
        // After an attribute is toggled, the filter string is rebuilt from every checked
        // sub-attribute and the part list is requested again with the current category.
        mAdapter2.setChildItem(new CartExpandableAdapter.OnChildItem() {
            @Override
            public void select() {
                attr_id = getArrStr();
                model.getProductAccessories(product_id, type_id, attr_id);
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CartPartCkAdapter();
        recycler.setAdapter(mAdapter);
        mAdapter1.setEmptyView(ViewUtil.getEmptyView(mContext));
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A state above zero is dragging or settling, so any open count editor in the part
                // list closes as soon as scrolling starts.
                if (newState > 0) {
                    mAdapter.closeEditCount();
                }
            }
        });

        setContentView(view);
        this.model = model;
        type_id = "";
        attr_id = "";
        // The first requests use empty type and attribute ids. The category observer below then
        // fills in the first category and asks again.
        model.getProductAccessories(product_id, type_id, attr_id);
        model.getProductAccessoriesType(product_id);
        model.getProductAccessoriesAttr(product_id, type_id);

        // Marks the first category as the active one and re-requests parts for it before the row
        // is drawn, so the initial view is already filtered.
        model.partArrList.observe(mContext, list -> {
            // 默认选中第一个分类
            if (list != null && !list.isEmpty()) {
                PartAttrBean p = list.get(0);
                p.setChecked(true);
                type_id = p.getId() + "";
                model.getProductAccessories(product_id, type_id, attr_id);
            }
            mAdapter1.setNewData(list);

        });
        // Builds the preselected map from ids and nums. Example: ids=["a","b"] and nums=[2,5] make
        // part "b" checked with count 5. Parts whose ids are not in ids stay as the list delivered
        // them.
        model.allpartList.observe(mContext, list -> {
            Map<String, PartBean> portMap = new HashMap<>();
            if (ids != null && !ids.isEmpty()) {
                //已选配件
                if (list != null && !list.isEmpty()) {
                    for (PartBean p : list) {
                        if (ids.contains(p.getId())) {
                            int index = ids.indexOf(p.getId());
                            p.setChecked(true);
                            p.setCount(nums.get(index));
                            portMap.put(p.getId(), p);
                        }
                    }
                }

            }
            // Replaces, not merges, so selections made before this list arrives are dropped.
            checkMap = portMap;
            mAdapter.setNewData2(list, checkMap);
            mAdapter1.notifyDataSetChanged();

            // A category id set by the partArrList observer before this point triggers one more
            // filtered request.
            if (isFirst && !TextUtils.isEmpty(type_id)) {
                isFirst = false;
                model.getProductAccessories(product_id, type_id, attr_id);
            }
            allCount = list.size();
            // Tip with the total model count, later replaced by the "found N of M" tip from the
            // partList observer.
            tvCountTip.setText(Html.fromHtml(String.format("共  <font color='#2BA65C'> %d </font>  个型号", allCount)));
        });

        model.partAttr2List.observe(mContext, list -> {
            mAdapter2.setNewData(list);
        });
        // Each filtered result redraws the part list against checkMap, refreshes the category
        // markers, and rewrites the confirm label with the selection count.
        model.partList.observe(mContext, list -> {
            mAdapter.setNewData2(list, checkMap);
            mAdapter1.notifyDataSetChanged();
            int checkCount = getCheckCount();
            if (checkCount > 0) {
                btnConfig.setText("选好了（共" + checkCount + "个配件）");
            } else {
                btnConfig.setText("选好了");
            }
            tvCountTip.setText(Html.fromHtml(String.format("从  <font color='#2BA65C'> %d </font>  个型号中找到  <font color='#2BA65C'> %d </font>  个符合条件的", allCount, list.size())));
        });

        // The back button, the close button and the dimmed top area all dismiss without calling
        // onDefine.
        btn_back_top.setOnClickListener(v -> dismiss());
        btnClose.setOnClickListener(v -> dismiss());
        vtopView.setOnClickListener(v -> dismiss());
        //清空条件
        view.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            // Only the count labels and the filters are cleared here. checkMap is not touched by
            // resetData.
            tvCkCount.setText("");
            btnConfig.setText("选好了");
            resetData();
        });
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartAttrBean item = mAdapter1.getItem(position);
                // Tapping the active category clears its check and sends an empty type_id. Tapping
                // another category makes it the only checked one.
                if (item.isChecked()) {
                    item.setChecked(false);
                    type_id = "";
                    model.getProductAccessories(product_id, type_id, attr_id);
                } else {
                    for (PartAttrBean a : mAdapter1.getData()) {
                        a.setChecked(false);
                    }
                    item.setChecked(true);
                    type_id = item.getId() + "";
                    model.getProductAccessories(product_id, type_id, attr_id);
                }
                mAdapter1.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PartBean item = mAdapter.getItem(position);
                if (view.getId() == R.id.btnSelect
                        || view.getId() == R.id.iv_cover
                ) {
                    // Keeps the count in step with the check: selecting a part that has count 0
                    // sets it to 1, and deselecting sets any positive count back to 0.
                    boolean checked = !item.isChecked();
                    if (checked && item.getCount() == 0) {
                        item.setCount(1);
                    } else if (!checked && item.getCount() > 0) {
                        item.setCount(0);
                    }
                    item.setChecked(checked);
                    //map保存选中数据
                    String key = item.getId();
                    if (checked) {
                        checkMap.put(key, item);
                    } else {
                        checkMap.remove(key);
                    }
                    int checkCount = getCheckCount();
                    if (checkCount > 0) {
                        tvCkCount.setText("（已选" + checkCount + "款）");
                        btnConfig.setText("选好了（共" + checkCount + "个配件）");
                    } else {
                        tvCkCount.setText("");
                        btnConfig.setText("选好了");
                    }

                    // The part adapter is given the map again so its rows reflect the change
                    // without a new request.
                    mAdapter.setCheckMap(checkMap);
                    mAdapter1.notifyDataSetChanged();
                } else if (view.getId() == R.id.tv_ggshu) {
                    //查看
                    String url = PropertiesUtil.getProperty("specUrl") + item.getId() + "&token=" +
                            Preferences.getString("sp_user_token", "");
                    // The spec page URL is the configured specUrl property followed by the part id
                    // and the stored user token.
                    WebViewActivity.newInstance(url, "产品规格书", true);
                }
            }
        });
        btnConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the chosen parts to the subclass and then closes the popup.
                List<PartBean> selectArr = getCheckList();
                onDefine(selectArr);
                dismiss();
            }
        });
    }

    /**
     * 选中数据
     */
    protected List<PartBean> getCheckList() {
        // The order comes from HashMap iteration, not from the order in which parts were chosen.
        List<PartBean> list = new ArrayList<>();
        for (Map.Entry<String, PartBean> entry : checkMap.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    /**
     * 已选件数
     */
    protected int getCheckCount() {
        // Counts by iterating, giving the same value as checkMap.size(). Each key and value is
        // also printed to standard output.
        int count = 0;
        for (Map.Entry<String, PartBean> entry : checkMap.entrySet()) {
            count++;
            System.out.println(entry.getKey());
            System.out.println(entry.getValue());
        }
        return count;
    }

    @Override
    protected boolean isTransparency() {
        // Reports the popup as not transparent to BasePop.
        return false;
    }

    /**
     * Joins the ids of checked entries from each attribute group's sattr_data with commas; entries
     * in getSlist are not read here. Example: checked ids 3 and 7 give "3,7", and no checked entry
     * gives an empty string.
     */
    private String getArrStr() {
        StringBuilder str = new StringBuilder("");
        List<CartAttrBean> list = mAdapter2.getData();
        if (list != null) {
            for (CartAttrBean p : list) {
                List<CartAttrBean.Slist> ls = p.getSattr_data();
                for (CartAttrBean.Slist l : ls) {
                    if (l.isChecked()) {
                        if (!TextUtils.isEmpty(str.toString())) {
                            str.append(",");
                        }
                        str.append(l.getId());
                    }
                }

            }
        }
        return str.toString();
    }


    /**
     * 重置筛选条件
     */
    private void resetData() {
        List<PartAttrBean> d1 = mAdapter1.getData();
        List<CartAttrBean> d2 = mAdapter2.getData();
        int n = d1.size();
        for (int i = 0; i < n; i++) {
            PartAttrBean p = d1.get(i);
            if (i == 0) {
                type_id = p.getId();
                p.setChecked(true);
            } else {
                p.setChecked(false);
            }
        }

        for (CartAttrBean d : d2) {
            List<CartAttrBean.Slist> ls = d.getSlist();
            List<CartAttrBean.Slist> sattr_data = d.getSattr_data();
            if (ls != null && !ls.isEmpty()) {
                for (CartAttrBean.Slist l : ls) {
                    l.setChecked(false);
                }
            }
            if (sattr_data != null && !sattr_data.isEmpty()) {
                for (CartAttrBean.Slist l : sattr_data) {
                    l.setChecked(false);
                }
            }
            d.setChecked(false);
        }
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        attr_id = "";
        model.getProductAccessories(product_id, type_id, attr_id);
    }

    /**
     * 点击确定回调
     */
    public abstract void onDefine(List<PartBean> l);
}
