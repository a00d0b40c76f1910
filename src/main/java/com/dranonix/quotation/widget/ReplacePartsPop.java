/*
 * Shows a pop-up where the user picks accessory parts for one product, filtered by part type and
 * by attributes. The constructor inflates the layout, wires three lists (a horizontal type bar, an
 * expandable attribute list and the part list) and asks the view model for data. Observers on the
 * model's LiveData lists then fill those lists, and several of them trigger the next model
 * request. The parts the user ticks are kept in one map keyed by part id, which every list reads
 * to draw its check state. The confirm button hands the map's values to the subclass through
 * onDefine and closes the pop-up.
 */
package com.dranonix.quotation.widget;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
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
import com.dranonix.common.widget.BasePop;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.PropertiesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses only have to implement onDefine to receive the chosen parts when the user confirms.
 */
public abstract class ReplacePartsPop extends BasePop {

    private RecyclerView recycler1, recycler2, recycler;
    private View vtopView;
    private View btnClose;
    private View btn_back_top;
    private BaseQuickAdapter<PartAttrBean, BaseViewHolder> mAdapter1;
    private CartExpandableAdapter mAdapter2;
    private CartPartCkAdapter mAdapter;

    private String product_id;
    private LeiShiViewModule model;
    private String type_id, attr_id;
    private int allCount = 0;

    private TextView tvCountTip;
    private List<List<String>> selectId = new ArrayList<>();//选择的id

    /**
     * Selected parts keyed by part id. The values are the PartBean objects taken from the adapter
     * or model lists, so count and check changes made on an item are the ones returned by
     * getCheckList.
     */
    private Map<String, PartBean> checkMap = new HashMap();

    PartBean partBean = null;
    /**
     * Guards the single part-list request made after the first all-parts result. It is cleared
     * only once a type id is known.
     */
    private boolean isFirst = true;
    /**
     * When true, ticking a part drops every other selection, so at most one part stays selected.
     */
    private boolean isReplace = true;

    /**
     * ids and nums are parallel lists of preselected part ids and their counts. nums is read at
     * the index of each matching id, so it must have at least as many entries as ids.
     */
    public ReplacePartsPop(FragmentActivity context, LeiShiViewModule model, String num, String product_id, boolean isReplace, List<String> ids, List<Integer> nums) {
        super(context);
        this.product_id = product_id;
        this.isReplace = isReplace;
        View view = View.inflate(context, R.layout.window_cart_parts, null);
        recycler1 = view.findViewById(R.id.rv_list1);
        recycler2 = view.findViewById(R.id.rv_list2);
        recycler = view.findViewById(R.id.rv_list3);
        vtopView = view.findViewById(R.id.v_top_view);
        btnClose = view.findViewById(R.id.btn_close_part);
        btn_back_top = view.findViewById(R.id.btn_back_top);
        tvCountTip = view.findViewById(R.id.tvCountTip);
        TextView tvCkCount = view.findViewById(R.id.tvCkCount);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView btnConfig = view.findViewById(R.id.btnConfig);
        tvTitle.setText("选择" + num + "配件");
        //配件类型列表
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycler1.setLayoutManager(manager);
        mAdapter1 = new BaseQuickAdapter<PartAttrBean, BaseViewHolder>(R.layout.item_cart_part_attr) {
            @Override
            protected void convert(BaseViewHolder helper, PartAttrBean bean) {
                TextView tvName = helper.getView(R.id.tv_name);
                ImageView icon_check = helper.getView(R.id.icon_check);
                tvName.setText(bean.getType_name());
                tvName.setSelected(bean.isChecked());

                // The circle icon is hidden once any selected part belongs to this type. Otherwise
                // it shows white for the active tab and green for the others.
                boolean isOK = false;
                if (checkMap != null && !checkMap.isEmpty()) {
                    Iterator it = checkMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, PartBean> en = (Map.Entry<String, PartBean>) it.next();
                        PartBean partBean = en.getValue();
                        if (bean.getId().equals(partBean.getType_id())) {
                            isOK = true;
                            break;
                        }
                    }
                }
                if (isOK) {
                    icon_check.setVisibility(View.GONE);
                } else {
                    icon_check.setVisibility(View.VISIBLE);
                    if (bean.isChecked()) {
                        icon_check.setImageResource(R.drawable.circle_white_1);
                    } else {
                        icon_check.setImageResource(R.drawable.circle_green_2);
                    }
                }
            }
        };
        recycler1.setAdapter(mAdapter1);

        //配件属性
        recycler2.setLayoutManager(new LinearLayoutManager(context));
        mAdapter2 = new CartExpandableAdapter();
        recycler2.setAdapter(mAdapter2);
        mAdapter2.setEmptyView(ViewUtil.getEmptyView(context));
        mAdapter2.setChildItem(new CartExpandableAdapter.OnChildItem() {
            @Override
            public void select() {
                // Rebuilds the comma-joined attribute ids from every checked option, then queries
                // parts again with the current type.
                attr_id = getArrStr();
                model.getProductAccessories(product_id, type_id, attr_id);
            }
        });
        //配件列表
        recycler.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new CartPartCkAdapter();
        recycler.setAdapter(mAdapter);
        mAdapter1.setEmptyView(ViewUtil.getEmptyView(context));
        mAdapter.setEmptyView(ViewUtil.getEmptyView(context));

        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // RecyclerView reports idle as 0, and dragging or settling as positive values, so
                // any scroll start closes the inline count editor.
                if (newState > 0) {
                    mAdapter.closeEditCount();
                }
            }
        });

        setContentView(view);

        this.model = model;
        // Both ids start empty, so the first attribute request is made without a type filter.
        type_id = "";
        attr_id = "";
        model.getProductAccessoriesType(product_id);
        model.getProductAccessoriesAttr(product_id, type_id);

        //获取配件类型
        model.partArrList.observe(context, new Observer<List<PartAttrBean>>() {
            @Override
            public void onChanged(List<PartAttrBean> list_1) {
                // The first type is auto-selected, and its id becomes the filter for the attribute
                // request that follows.
                if (list_1 != null && !list_1.isEmpty()) {
                    PartAttrBean partTypeBean = list_1.get(0);
                    partTypeBean.setChecked(true);
                    type_id = partTypeBean.getId() + "";
                    //获取配件属性列表
                    model.getProductAccessoriesAttr(product_id, type_id);
                }

                mAdapter1.setNewData(list_1);
            }
        });

        //获取全部配件列表
        model.allpartList.observe(context, new Observer<List<PartBean>>() {
            @Override
            public void onChanged(List<PartBean> list) {
                //重新选中id
                Map<String, PartBean> sMap = new HashMap<>();
                if (ids != null && !ids.isEmpty()) {
                    if (list != null && !list.isEmpty()) {
                        for (PartBean partBean : list) {
                            if (ids.contains(partBean.getId())) {
                                int index = ids.indexOf(partBean.getId());
                                partBean.setChecked(true);
                                partBean.setCount(nums.get(index));
                                sMap.put(partBean.getId(), partBean);
                            }
                        }
                    }
                }
                checkMap = sMap;
                mAdapter.setNewData2(list, checkMap);
                mAdapter1.notifyDataSetChanged();

                // If the types have not arrived yet, type_id is still empty, so the flag stays set
                // and the request is retried on the next delivery.
                if (isFirst) {
                    if (!TextUtils.isEmpty(type_id)) {
                        isFirst = false;
                        model.getProductAccessories(product_id, type_id, attr_id);
                    }
                }

                // The total is kept so the filtered-result tip can show it later.
                allCount = list.size();

                tvCountTip.setText(Html.fromHtml(String.format("共  <font color='#2BA65C'> %d </font>  个型号", allCount)));
            }
        });

        //获取配件属性列表
        model.partAttr2List.observe(context, new Observer<List<CartAttrBean>>() {
            @Override
            public void onChanged(List<CartAttrBean> list) {
                mAdapter2.setNewData(list);
                // Every new attribute list triggers a part query with the current type and
                // attribute ids.
                model.getProductAccessories(product_id, type_id, attr_id);
            }
        });

        //获取配件列表
        model.partList.observe(context, new Observer<List<PartBean>>() {
            @Override
            public void onChanged(List<PartBean> list) {
                // The filtered list is drawn against checkMap so selections survive filtering. The
                // type bar is refreshed because its icons depend on checkMap.
                mAdapter.setNewData2(list, checkMap);

                mAdapter1.notifyDataSetChanged();

                int count = getCheckCount();
                if (count > 0) {
                    btnConfig.setText("选好了（共" + count + "个配件）");
                } else {
                    btnConfig.setText("选好了");
                }

                // For example, allCount 40 and 7 matches gives "从 40 个型号中找到 7 个符合条件的".
                tvCountTip.setText(Html.fromHtml(String.format("从  <font color='#2BA65C'> %d </font>  个型号中找到  <font color='#2BA65C'> %d </font>  个符合条件的", allCount, list.size())));

            }
        });

        btn_back_top.setOnClickListener(v -> dismiss());
        btnClose.setOnClickListener(v -> dismiss());
        vtopView.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            tvCkCount.setText("");
            btnConfig.setText("选好了");
            resetData();
        });

        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view1, int position) {
                PartAttrBean bean = mAdapter1.getItem(position);
                // Tapping the active type deselects it and clears the type filter. Tapping another
                // type makes it the only checked one.
                if (bean.isChecked()) {
                    bean.setChecked(false);
                    type_id = "";
                } else {
                    for (PartAttrBean b : mAdapter1.getData()) {
                        b.setChecked(false);
                    }
                    bean.setChecked(true);
                    type_id = bean.getId() + "";
                }
                mAdapter1.notifyDataSetChanged();

                // Attribute choices belong to the previous type, so they are dropped before both
                // lists are requested again.
                attr_id = "";
                model.getProductAccessories(product_id, type_id, attr_id);
                model.getProductAccessoriesAttr(product_id, type_id);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view1, int i) {
                PartBean partBean = mAdapter.getItem(i);
                if (view1.getId() == R.id.btnSelect || view1.getId() == R.id.iv_cover) {
                    // novalue is the new checked state. Checking a part with count 0 gives it
                    // count 1, and unchecking a part with a positive count resets it to 0, so a
                    // selected part never has count 0.
                    boolean novalue = !partBean.isChecked();
                    //判断是否做了选择
                    if (novalue && partBean.getCount() == 0) {
                        partBean.setCount(1);
                    } else if (!novalue && partBean.getCount() > 0) {
                        partBean.setCount(0);
                    }
                    partBean.setChecked(novalue);
                    String id = partBean.getId();
                    if (novalue) {
                        checkMap.put(id, partBean);
                        ReplacePartsPop.this.partBean = partBean;
                    } else {
                        checkMap.remove(id);
                        ReplacePartsPop.this.partBean = null;
                    }

                    // In replace mode the tapped part becomes the only entry. Every adapter item
                    // is unchecked with count 0 except the tapped one, which is forced to count 1.
                    // Selections not in the current list are dropped as well.
                    if (isReplace && novalue) {
                        checkMap.clear();
                        checkMap.put(id, partBean);
                        for (int position = 0; position < mAdapter.getData().size(); position++) {
                            mAdapter.getData().get(position).setChecked(position == i);
                            mAdapter.getData().get(position).setCount(position == i ? 1 : 0);
                        }
                    }


                    // For example, two selected parts show "（已选2款）" and "选好了（共2个配件）". With none
                    // selected, both return to their plain text.
                    int count = getCheckCount();
                    if (count > 0) {
                        tvCkCount.setText("（已选" + count + "款）");
                        btnConfig.setText("选好了（共" + count + "个配件）");
                    } else {
                        tvCkCount.setText("");
                        btnConfig.setText("选好了");
                    }
                    mAdapter.setCheckMap(checkMap);
                    mAdapter1.notifyDataSetChanged();
                } else if (view1.getId() == R.id.tv_ggshu) {
                    //规格说明
                    String pid = partBean.getId();
                    // The spec page URL is the configured prefix plus the part id, with the stored
                    // user token appended as a query parameter. The token is empty if none is
                    // saved.
                    String surl = PropertiesUtil.getProperty("specUrl") + pid + "&token=" + Preferences.getString("sp_user_token", "");
                    Log.e("------", "url:" + PropertiesUtil.getProperty("specUrl") + pid);
                    WebViewActivity.newInstance(surl, "产品规格书", true);
                }
            }
        });

        btnConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the map's values are passed, so the order follows HashMap iteration, not
                // the order in which parts were ticked.
                List<PartBean> list = getCheckList();
                ReplacePartsPop.this.onDefine(list);
                dismiss();
            }
        });
    }

    /**
     * Copies checkMap's values into a new list. It is empty when nothing is selected.
     */
    protected List<PartBean> getCheckList() {
        List<PartBean> list = new ArrayList<>();
        Iterator it = checkMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PartBean> en = (Map.Entry<String, PartBean>) it.next();
            PartBean sco = en.getValue();
            list.add(sco);
        }
        return list;
    }

    /**
     * The result always equals checkMap's size. Each entry is also printed to standard output.
     */
    protected int getCheckCount() {
        Iterator it = checkMap.entrySet().iterator();
        int ck = 0;
        while (it.hasNext()) {
            ck++;
            Map.Entry<String, PartBean> en = (Map.Entry<String, PartBean>) it.next();
            System.out.println(en.getKey());
            System.out.println(en.getValue());
        }
        return ck;
    }

    /**
     * Joins the ids of checked options across all attribute groups with commas. For example,
     * checked 3 and 7 give "3,7", and nothing checked gives "", which means no attribute filter.
     */
    private String getArrStr() {
        String sedata = "";
        List<CartAttrBean> list = mAdapter2.getData();
        if (list != null) {
            for (CartAttrBean openBean : list) {
                List<CartAttrBean.Slist> sattr_data = openBean.getSattr_data();
                for (CartAttrBean.Slist data : sattr_data) {
                    if (data.isChecked()) {
                        if (!TextUtils.isEmpty(sedata)) {
                            sedata += ",";
                        }
                        sedata += data.getId();
                    }
                }
            }
        }
        return sedata;
    }

    /*** 重置选项 * */
    private void resetData() {
        List<PartAttrBean> list = mAdapter1.getData();
        List<CartAttrBean> list3 = mAdapter2.getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PartAttrBean typeBean = list.get(i);
            if (i == 0) {
                type_id = typeBean.getId();
                typeBean.setChecked(true);
            } else {
                typeBean.setChecked(false);
            }
        }

        for (CartAttrBean cartAttrBean : list3) {
            List<CartAttrBean.Slist> openBeans = cartAttrBean.getSlist();
            List<CartAttrBean.Slist> sattr_data = cartAttrBean.getSattr_data();
            if (openBeans != null && !openBeans.isEmpty()) {
                for (CartAttrBean.Slist b : openBeans) {
                    b.setChecked(false);
                }
            }
            if (sattr_data != null && !sattr_data.isEmpty()) {
                for (CartAttrBean.Slist b : sattr_data) {
                    b.setChecked(false);
                }
            }
            cartAttrBean.setChecked(false);
        }
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        attr_id = "";
        model.getProductAccessories(product_id, type_id, attr_id);
    }

    @Override
    protected boolean isTransparency() {
        return false;
    }

    /**
     * Called by the confirm button with the selected parts, just before the pop-up is dismissed.
     */
    public abstract void onDefine(List<PartBean> list);
}
