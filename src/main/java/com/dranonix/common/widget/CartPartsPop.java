/*
 * Lets the user pick accessory part models for one product from three linked lists: accessory
 * types in a horizontal strip, selection attributes for the chosen type, and the matching part
 * models. initPop binds the views, gives four LiveData fields on the view model fresh instances
 * with observers, and requests the type list. When types arrive, the code requests parts with no
 * filter and the attributes of one type. When attributes arrive, it runs a filtered parts query,
 * and the returned rows are swapped for cached PartBean instances so that check state and
 * quantities carry over. checkMap holds the selected models by id, and the confirm button passes
 * them to onDefine, which subclasses implement.
 */
package com.dranonix.common.widget;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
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
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.PropertiesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses implement onDefine to receive the chosen parts; the popup dismisses itself right
 * after calling it.
 */
public abstract class CartPartsPop extends BasePop {

    private CartExpandableAdapter mAdapter2;//配件选型属性
    private CartPartCkAdapter mAdapter;//配件型号
    private BaseQuickAdapter<PartAttrBean, BaseViewHolder> mAdapter1;//配件类型
    private TextView tv_001, tvCountTip;
    private RecyclerView recycler1, recycler2, recycler;

    private LeiShiViewModule model;
    private View vtopView, btnClose, btn_back_top;
    /**
     * Number of models in the latest allpartList response, shown in tvCountTip.
     */
    private int allCount = 0;
    private List<List<String>> selectId = new ArrayList<>();//选择的id
    /**
     * Values are the same PartBean objects stored in allAttrs and shown in the model list, so a
     * checked flag or count set on one is seen everywhere.
     */
    private Map<String, PartBean> checkMap = new HashMap<>();//选中的型号
    private boolean isFirst = true;

    private String type_id;//类型id
    private String product_id;//商品id
    private String attr_id;//属性
    /**
     * Preset quantities keyed by part id. Each entry is removed once a part with that id arrives,
     * so later responses do not apply it again.
     */
    private Map<String, Integer> attrInputs = new HashMap<>();//用户输入的型号和个数
    /**
     * Every part from allpartList keyed by id; filtered partList results are replaced by these
     * instances before display.
     */
    private Map<String, PartBean> allAttrs = new HashMap<>();//所有的型号

    /**
     * With this constructor typeId stays null, so no loaded type can match it; the first type is
     * selected and the type strip stays visible.
     */
    public CartPartsPop(FragmentActivity context, LeiShiViewModule model, String product_id, List<String> attrs, List<Integer> nums) {
        super(context);
        initPop(context, model, product_id, attrs, nums);
    }

    /**
     * Optional type to lock the popup to; when a loaded type has this id, the type strip is
     * hidden.
     */
    private String typeId;

    public CartPartsPop(FragmentActivity context, LeiShiViewModule model, String product_id, List<String> attrs, List<Integer> nums, String typeId) {
        super(context);
        this.typeId = typeId;
        initPop(context, model, product_id, attrs, nums);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        model = null;
    }


    private void initPop(FragmentActivity context, LeiShiViewModule lsModel, String product_id, List<String> attrs, List<Integer> nums) {
        // Ids and quantities pair by index. If either list is null or their lengths differ,
        // nothing is preset. Example: attrs ["a","b"] with nums [2,1] gives a→2, b→1. A repeated
        // id keeps its last quantity.
        if (attrs != null && nums != null && attrs.size() == nums.size()) {
            for (int i = 0; i < attrs.size(); i++) {
                attrInputs.put(attrs.get(i), nums.get(i));
            }
        }
        this.product_id = product_id;

        View layout = View.inflate(context, R.layout.window_cart_parts, null);
        tv_001 = layout.findViewById(R.id.tv_001);
        recycler1 = layout.findViewById(R.id.rv_list1);
        recycler2 = layout.findViewById(R.id.rv_list2);
        recycler = layout.findViewById(R.id.rv_list3);
        vtopView = layout.findViewById(R.id.v_top_view);
        btnClose = layout.findViewById(R.id.btn_close_part);
        btn_back_top = layout.findViewById(R.id.btn_back_top);
        tvCountTip = layout.findViewById(R.id.tvCountTip);
        TextView tvCkCount = layout.findViewById(R.id.tvCkCount);
        TextView btnConfig = layout.findViewById(R.id.btnConfig);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycler1.setLayoutManager(manager);
        // Type strip items: the label reflects the checked flag, and the check icon is hidden for
        // types that already own a selected model.
        mAdapter1 = new BaseQuickAdapter<PartAttrBean, BaseViewHolder>(R.layout.item_cart_part_attr) {
            @Override
            protected void convert(BaseViewHolder helper, PartAttrBean item) {
                TextView tvName = helper.getView(R.id.tv_name);
                ImageView img = helper.getView(R.id.icon_check);
                tvName.setText(item.getType_name());
                tvName.setSelected(item.isChecked());
                //该类型下已有选中的型号时隐藏选择图标
                boolean isReadOnly = false;
                // A type counts as read-only when any entry in checkMap has that type id. The
                // strip is re-notified after checkMap changes so this is recomputed.
                if (checkMap != null && !checkMap.isEmpty()) {
                    for (Map.Entry<String, PartBean> entry : checkMap.entrySet()) {
                        if (item.getId().equals(entry.getValue().getType_id())) {
                            isReadOnly = true;
                            break;
                        }
                    }
                }
                if (isReadOnly) {
                    img.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);
                    if (item.isChecked()) {
                        img.setImageResource(R.drawable.circle_white_1);
                    } else {
                        img.setImageResource(R.drawable.circle_green_2);
                    }
                }
            }
        };
        recycler1.setAdapter(mAdapter1);

        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        recycler2.setLayoutManager(manager2);
        mAdapter2 = new CartExpandableAdapter();
        recycler2.setAdapter(mAdapter2);
        mAdapter2.setEmptyView(ViewUtil.getEmptyView(context));
        // Fired by the attribute list: rebuilds attr_id from every checked sub-option and
        // re-queries parts with the current type.
        mAdapter2.setChildItem(new CartExpandableAdapter.OnChildItem() {
            @Override
            public void select() {
                //查询配件
                attr_id = getArrStr();
                Log.d("------", "select attr_id = " + attr_id);
                lsModel.getProductAccessories(product_id, type_id, attr_id);
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new CartPartCkAdapter();
        mAdapter.setLis(new CartPartCkAdapter.AdLis() {
            @Override
            public void onCountDidChange() {
                int checkCount = getCheckCount();
                int checkNumber = getCheckNumber();
                if (checkCount > 0) {
                    tvCkCount.setText("（已选" + checkCount + "款）");
                    btnConfig.setText("选好了（共" + checkNumber + "个配件）");
                } else {
                    tvCkCount.setText("");
                    btnConfig.setText("选好了");
                }
            }
        });
        recycler.setAdapter(mAdapter);
        mAdapter1.setEmptyView(ViewUtil.getEmptyView(context));
        mAdapter.setEmptyView(ViewUtil.getEmptyView(context));
        // Any non-idle scroll state (dragging or settling) closes the quantity editor that may be
        // open in the model list.
        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState > 0) {
                    mAdapter.closeEditCount();
                }
            }
        });

        setContentView(layout);

        this.model = lsModel;
        //默认搜索condition 为空
        type_id = "";
        attr_id = "";

        //类型
        lsModel.getProductAccessoriesType(product_id);

        // A new instance is assigned before observing, so observers registered on an earlier
        // instance by another popup on the same view model are not attached to this one.
        lsModel.partArrList = new MutableLiveData<>();
        lsModel.partArrList.observe(context, new Observer<List<PartAttrBean>>() {
            @Override
            public void onChanged(List<PartAttrBean> list) {
                Log.d("parts_log", "partArrList");
                // Looks for the locked typeId among the loaded types; with a null typeId the
                // equals check never matches and the fallback branch runs.
                if (list != null && !list.isEmpty()) {
                    String typeId = "";
                    String typeName = "";
                    for (PartAttrBean item : list) {
                        if (item.getId().equals(CartPartsPop.this.typeId)) {
                            typeId = item.getId();
                            typeName = item.getType_name();
                            break;
                        }
                    }
                    // Requests parts with empty type and attribute ids before any attribute filter
                    // is applied.
                    lsModel.getProductAccessories(product_id, "", "");

                    // Locked type found: the strip is hidden and its name is shown in the heading
                    // instead.
                    if (!TextUtils.isEmpty(typeId)) {
                        type_id = typeId;
                        //查询配件属性
                        lsModel.getProductAccessoriesAttr(product_id, type_id);
                        recycler1.setVisibility(View.GONE);
                        tv_001.setText("配件选型：" + typeName);
                    } else {
                        // No locked type: the first type is marked checked and used as the current
                        // filter.
                        PartAttrBean partAttrBean = list.get(0);
                        partAttrBean.setChecked(true);

                        type_id = partAttrBean.getId() + "";
                        //查询配件属性
                        lsModel.getProductAccessoriesAttr(product_id, type_id);
                    }
                }
                // Runs for null or empty lists too, so the adapter shows its empty view.
                mAdapter1.setNewData(list);
            }
        });

        lsModel.allpartList = new MutableLiveData<>();
        lsModel.allpartList.observe(context, new Observer<List<PartBean>>() {
            @Override
            public void onChanged(List<PartBean> list) {
                Log.d("parts_log", "allpartList");
                // Each part is cached by id. A part with a preset quantity is checked, given that
                // count, added to checkMap, and its preset entry is removed.
                for (PartBean item : list) {
                    allAttrs.put(item.getId(), item);
                    Integer count = attrInputs.get(item.getId());
                    if (count == null)
                        continue;
                    item.setChecked(true);
                    item.setCount(count);
                    checkMap.put(item.getId(), item);
                    attrInputs.remove(item.getId());
                }

                // Redraws the type strip because newly preset selections change which types are
                // read-only.
                mAdapter1.notifyDataSetChanged();
                int checkCount = getCheckCount();
                int checkNumber = getCheckNumber();
                if (checkCount > 0) {
                    tvCkCount.setText("（已选" + checkCount + "款）");
                    btnConfig.setText("选好了（共" + checkNumber + "个配件）");
                } else {
                    tvCkCount.setText("");
                    btnConfig.setText("选好了");
                }

                if (isFirst && !TextUtils.isEmpty(CartPartsPop.this.type_id)) {
                    isFirst = false;
                }

                // The count shown is the size of this response, not the number cached.
                allCount = list.size();
                tvCountTip.setText(Html.fromHtml(String.format("共<font color='#2BA65C'> %d </font>个型号", allCount)));
            }
        });

        lsModel.partAttr2List = new MutableLiveData<>();
        lsModel.partAttr2List.observe(context, new Observer<List<CartAttrBean>>() {
            @Override
            public void onChanged(List<CartAttrBean> list) {
                // New attribute groups are shown, then parts are re-queried with the current
                // type_id and attr_id. After a type click attr_id is "", so the query uses the
                // type alone.
                mAdapter2.setNewData(list);
                lsModel.getProductAccessories(product_id, type_id, attr_id);
            }
        });

        lsModel.partList = new MutableLiveData<>();
        lsModel.partList.observe(context, new Observer<List<PartBean>>() {
            @Override
            public void onChanged(List<PartBean> list) {
                Log.d("parts_log", "partList");
                // Keeps only parts already cached and uses the cached objects. Example: response
                // [p1, p9] with only p1 cached shows just the cached p1, keeping its checked flag
                // and count.
                List<PartBean> newParts = new ArrayList<>();
                for (PartBean item1 : list) {
                    if (allAttrs.get(item1.getId()) == null)
                        continue;
                    newParts.add(allAttrs.get(item1.getId()));
                }

                mAdapter.setNewData2(newParts, checkMap);
            }
        });


        btn_back_top.setOnClickListener(v -> {
            dismiss();
        });

        btnClose.setOnClickListener(v -> {
            dismiss();
        });
        vtopView.setOnClickListener(v -> {
            dismiss();
        });

        //重置
        layout.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            // Clears the summary texts straight away; resetData then clears the selections and
            // reloads the types.
            tvCkCount.setText("");
            btnConfig.setText("选好了");
            resetData();
        });

        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartAttrBean item = mAdapter1.getItem(position);
                // Clicking the selected type does nothing; otherwise the types act as a single
                // choice.
                if (item.isChecked())
                    return;
                for (PartAttrBean bean : mAdapter1.getData()) {
                    bean.setChecked(false);
                }
                item.setChecked(true);
                type_id = item.getId() + "";
                mAdapter1.notifyDataSetChanged();

                //查询配件属性
                attr_id = "";
                lsModel.getProductAccessoriesAttr(product_id, type_id);

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PartBean partBean = mAdapter.getItem(position);
                // The select button and the cover image both toggle the model. checkMap gains or
                // loses the shared instance under its id.
                if (view.getId() == R.id.btnSelect || view.getId() == R.id.iv_cover) {
                    boolean isChecked = !partBean.isChecked();
                    partBean.setChecked(isChecked);
                    String key = partBean.getId();
                    if (isChecked) {
                        checkMap.put(key, partBean);
                    } else {
                        checkMap.remove(key);
                    }

                    mAdapter1.notifyDataSetChanged();
                    int checkCount = getCheckCount();
                    int checkNumber = getCheckNumber();
                    if (checkCount > 0) {
                        tvCkCount.setText("（已选" + checkCount + "款）");
                        btnConfig.setText("选好了（共" + checkNumber + "个配件）");
                    } else {
                        tvCkCount.setText("");
                        btnConfig.setText("选好了");
                    }

                    // Hands the updated map to the adapter so rows render their selection.
                    mAdapter.setCheckMap(checkMap);
                } else if (view.getId() == R.id.tv_ggshu) {//查看规格书
                    // The spec page address is the configured specUrl plus the part id, with the
                    // saved user token appended as a query value (empty if none is stored).
                    String specUrl = PropertiesUtil.getProperty("specUrl") + partBean.getId();
                    String url = specUrl + "&token=" + Preferences.getString("sp_user_token", "");
                    Log.e("------", "url:" + specUrl);
                    WebViewActivity.newInstance(url, "产品规格书", true);
                }
            }
        });
        btnConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PartBean> resultList = getCheckList();
                // Collects the distinct type ids of selected models. isFull is true when that
                // count equals the number of loaded types. Example: 3 types with selections only
                // in A and B gives 2 ≠ 3, so false.
                Map<String, String> typesMap = new HashMap<>();
                for (Map.Entry<String, PartBean> entry : checkMap.entrySet()) {
                    typesMap.put(entry.getValue().getType_id(), "1");
                }

                onDefine(resultList, mAdapter1.getData().size() == typesMap.size());
                CartPartsPop.this.dismiss();
            }
        });
    }

    public abstract void onDefine(List<PartBean> resultList, boolean isFull);

    @Override
    protected boolean isTransparency() {
        return false;
    }

    /**
     * Order follows the HashMap iteration order, which is unspecified.
     */
    protected List<PartBean> getCheckList() {
        List<PartBean> partBeans = new ArrayList<>();
        for (Map.Entry<String, PartBean> entry : checkMap.entrySet()) {
            partBeans.add(entry.getValue());
        }
        return partBeans;
    }

    /**
     * Counts selected models (entries in checkMap), not quantities.
     */
    protected int getCheckCount() {
        int result = 0;
        for (Map.Entry<String, PartBean> entry : checkMap.entrySet()) {
            result++;
            System.out.println(entry.getKey());
            System.out.println(entry.getValue());
        }
        return result;
    }

    /**
     * 已经选择的总配件数
     */
    protected int getCheckNumber() {
        // Example: two selected models with counts 3 and 1 give 4.
        int result = 0;
        for (Map.Entry<String, PartBean> entry : checkMap.entrySet()) {
            result += entry.getValue().getCount();
        }
        return result;
    }


    /**
     * Joins the ids of checked sub-options from every group's getSattr_data with commas, e.g.
     * "12,15". Returns "" when nothing is checked or the list is empty.
     */
    private String getArrStr() {
        List<CartAttrBean> list = mAdapter2.getData();
        String arr = "";
        if (list != null && !list.isEmpty()) {
            for (CartAttrBean bean : list) {
                List<CartAttrBean.Slist> beans = bean.getSattr_data();
                for (CartAttrBean.Slist vo : beans) {
                    if (vo.isChecked()) {
                        if (!TextUtils.isEmpty(arr))
                            arr += ",";
                        arr += vo.getId();
                    }
                }
            }
        }
        return arr;
    }

    /**
     * 重置
     **/
    private void resetData() {
        List<PartAttrBean> datas1 = mAdapter1.getData();
        List<CartAttrBean> datas2 = mAdapter2.getData();

        // The first type is reselected and becomes type_id. With an empty type list the loop does
        // nothing and type_id keeps its value.
        int size = datas1.size();
        PartAttrBean attrBean;
        for (int i = 0; i < size; i++) {
            attrBean = datas1.get(i);
            if (i == 0) {
                type_id = attrBean.getId();
                attrBean.setChecked(true);
            } else {
                attrBean.setChecked(false);
            }
        }

        for (CartAttrBean bean : datas2) {
            List<CartAttrBean.Slist> list1 = bean.getSlist();
            List<CartAttrBean.Slist> list2 = bean.getSattr_data();

            // Both sub-option lists of each group are cleared, along with the group's own flag.
            if (list1 != null && !list1.isEmpty()) {
                for (CartAttrBean.Slist item : list1) {
                    item.setChecked(false);
                }
            }

            if (list2 != null && !list2.isEmpty()) {
                for (CartAttrBean.Slist item : list2) {
                    item.setChecked(false);
                }
            }
            bean.setChecked(false);
        }
        // Parts are unchecked before the map is cleared because the same instances stay in
        // allAttrs and the model list.
        for (PartBean part : checkMap.values()) {
            part.setChecked(false);
        }
        checkMap.clear();
        mAdapter.setCheckMap(checkMap);
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();

        attr_id = "";
        // Requesting types again reruns the types observer, which reloads the parts and
        // attributes. This call goes through the model field, which dismiss sets to null.
        this.model.getProductAccessoriesType(product_id);
    }
}
