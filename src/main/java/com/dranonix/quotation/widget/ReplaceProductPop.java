/*
 * Shows a popup for replacing one product with another. The top list holds attribute filters, the
 * bottom list holds candidate models, and a confirm button passes the chosen model to the
 * subclass. The constructor requests attributes and models for product_id with no filter.
 * Observers on three LiveData lists of the shared view model then fill the filter adapter, record
 * the total model count, and show the filtered models with a bar sized to the share found. Picking
 * or resetting filters repeats the same two requests with the comma-joined option ids, and both
 * adapters change their data only inside those observers or the click handlers. The select button
 * keeps one row checked, and dismiss detaches the observers.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.CartExpandableAdapter;
import com.dranonix.common.adapter.CartPdtCkAdapter;
import com.dranonix.common.entity.CartAttrBean;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.widget.BasePop;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.PropertiesUtil;
import com.dranonix.quotation.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Subclasses supply the three hooks: ckPart opens parts selection for a row, onDefine receives the
 * confirmed replacement, and reselection handles the tvCkCount link.
 */
public abstract class ReplaceProductPop extends BasePop {
    /**
     * The constructor also assigns this field from its argument before registering any observer,
     * so every call below uses that instance.
     */
    @Inject
    LeiShiViewModule model;
    private Context context;
    private View vtopView;
    private RecyclerView recycler1;
    private RecyclerView recycler2;
    private TextView tvCkCount;
    private TextView btnConfig;
    private CartExpandableAdapter mAdapter1;
    private CartPdtCkAdapter mAdapter2;
    /**
     * Id of the product being replaced. It goes into every request and is written onto the chosen
     * model before onDefine.
     */
    private String product_id;

    private TextView tvCountTip;

    private View fl_line;
    private View vv_line;

    private View btnClose;

    public ReplaceProductPop(FragmentActivity activity, LeiShiViewModule model, String product_id, String product_name, String oldProId, List<String> partids) {
        super(activity);
        this.context = activity;
        this.product_id = product_id;
        View view = View.inflate(activity, R.layout.window_replace_product, null);
        recycler1 = view.findViewById(R.id.rv_list1);
        recycler2 = view.findViewById(R.id.rv_list2);
        vtopView = view.findViewById(R.id.v_top_view);
        tvCkCount = view.findViewById(R.id.tvCkCount);
        btnConfig = view.findViewById(R.id.btn_config);
        tvCountTip = view.findViewById(R.id.tvCountTip);
        fl_line = view.findViewById(R.id.fl_line);
        vv_line = view.findViewById(R.id.vv_line);
        btnClose = view.findViewById(R.id.btn_close_prod);

        TextView tv001 = view.findViewById(R.id.tv_001);
        tv001.setText(product_name);
        recycler1.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter1 = new CartExpandableAdapter();
        recycler1.setAdapter(mAdapter1);

        // The reselection link appears only when an old product id is given. Its click calls
        // reselection.
        tvCkCount.setVisibility(oldProId == null ? View.GONE : View.VISIBLE);

        recycler2.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter2 = new CartPdtCkAdapter();
        recycler2.setAdapter(mAdapter2);
        mAdapter2.setEmptyView(ViewUtil.getEmptyView(activity));
        setContentView(view);
        this.model = model;
        final List<CartAttrBean> staleAttrs = this.model.cartAttrtList.getValue();//之前弹窗留下的属性数据
        // An empty filter string means no option is selected, the same value that resetData sends
        // and that getArrStr returns when nothing is checked.
        this.model.getNVCProductInfoAttrList(product_id, "");
        this.model.getNVCCartProducts(product_id, "");
        this.model.cartAttrtList.observe(activity, new Observer<List<CartAttrBean>>() {
            @Override
            public void onChanged(List<CartAttrBean> cartAttrBeans) {
                // A value left from an earlier popup is skipped; the first result of this popup's
                // request fills the list.
                if (cartAttrBeans == staleAttrs && mAdapter1.getData().isEmpty())
                    return;
                // Once the list is filled, a refresh keeps the existing beans and their checked
                // state, and only their enable flags are refreshed. Without this, every filter
                // request would wipe the user's choices.
                if (mAdapter1.getData() != null && mAdapter1.getData().size() != 0) {
                    // Maps each option id in the new response to its enable flag. An id that
                    // appears twice keeps the last flag.
                    Map<String, Integer> obj = new HashMap<>();
                    for (CartAttrBean be : cartAttrBeans) {
                        for (CartAttrBean.Slist sl : be.getSattr_data()) {
                            obj.put(sl.getId(), sl.getEnable());
                        }
                    }
                    List<CartAttrBean> lst = mAdapter1.getData();
                    for (CartAttrBean be : lst) {
                        for (CartAttrBean.Slist sl : be.getSattr_data()) {
                            // Each shown option takes the flag found under its own id in the new
                            // response.
                            sl.setEnable(obj.get(sl.getId()));
                        }
                    }
                    mAdapter1.setNewData(lst);
                } else {
                    mAdapter1.setNewData(cartAttrBeans);
                }


            }
        });

        this.model.allprodList.observe(activity, new Observer<List<CartProduct>>() {
            @Override
            public void onChanged(List<CartProduct> list) {
                // Models whose id is in partids start checked, so earlier picks show again on
                // every refresh.
                if (partids != null && !partids.isEmpty() && list != null && !list.isEmpty()) {
                    for (CartProduct prod : list) {
                        if (partids.contains(prod.getId())) {
                            prod.setChecked(true);
                        }
                    }
                }
                mAdapter2.setNewData(list);

                // allCount comes from the unfiltered list. The cartprodList observer divides by
                // it, so the bar is only right after this list has arrived; before that it stays
                // at zero width.
                allCount = list.size();
                tvCountTip.setText(Html.fromHtml(String.format("共  <font color='#2BA65C'> %d </font>  个型号", allCount)));
            }
        });

        this.model.cartprodList.observe(activity, new Observer<List<CartProduct>>() {
            @Override
            public void onChanged(List<CartProduct> list) {
                if (partids != null && !partids.isEmpty() && list != null && !list.isEmpty()) {
                    for (CartProduct prod : list) {
                        if (partids.contains(prod.getId())) {
                            prod.setChecked(true);
                        }
                    }
                }
                mAdapter2.setNewData(list);

                // The bar width is the share of models found times the frame width. For example, a
                // frame width of 300 with 10 of 40 models gives 300 × 0.25 = 75. This relies on
                // fl_line's layout params holding a pixel width.
                int flWidth = fl_line.getLayoutParams().width;
                ViewGroup.LayoutParams ll = vv_line.getLayoutParams();
                if (allCount != 0) {
                    float ckPrc = list.size() + 0f;
                    float ckWidth = flWidth * (ckPrc / allCount);
                    ll.width = (int) ckWidth;
                    vv_line.setLayoutParams(ll);
                } else {
                    ll.width = 0;
                    vv_line.setLayoutParams(ll);
                }

                tvCountTip.setText(Html.fromHtml(String.format("从  <font color='#2BA65C'> %d </font>  个型号中找到  <font color='#2BA65C'> %d </font>  个符合条件的", allCount, list.size())));

            }
        });


        view.findViewById(R.id.btn_reset).setOnClickListener(view1 -> {
            resetData();
        });
        btnClose.setOnClickListener(view1 -> {
            dismiss();
        });
        // Each change of a filter option sends the checked option ids to both requests, so the
        // models and the options' enable flags are refreshed together.
        mAdapter1.setChildItem(new CartExpandableAdapter.OnChildItem() {
            @Override
            public void select() {
                String sids = getArrStr();
                model.getNVCCartProducts(product_id, sids);
                model.getNVCProductInfoAttrList(product_id, sids);
            }
        });

        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CartProduct prod = mAdapter2.getItem(position);
                // Rows marked "2" ignore row taps. Unchecked rows ignore them too, so parts open
                // from a row tap only after the row is selected. The v_peijian child opens parts
                // whatever the state.
                if ("2".equals(prod.getIs_accessories())) return;
                if (prod.isChecked()) {
                    ReplaceProductPop.this.ckPart(prod, position);
                }
            }
        });
        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CartProduct prod = mAdapter2.getItem(position);
                if (view.getId() == R.id.v_peijian) {
                    ReplaceProductPop.this.ckPart(prod, position);
                } else if (view.getId() == R.id.tv_ggshu) {
                    //规格书
                    String speStr = PropertiesUtil.getProperty("specUrl") + prod.getId() + "&token=" + Preferences.getString("sp_user_token", "");
                    Log.e("------", "url:" + PropertiesUtil.getProperty("specUrl") + prod.getId());
                    WebViewActivity.newInstance(speStr, "产品规格书", true);
                } else if (view.getId() == R.id.btnSelect) {
                    // Selection is single-choice. Checking row B while row A is checked leaves
                    // only B checked, with count 1, and sets A's count to 0. Unchecking a row only
                    // sets its own count to 0. The loop overwrites the count set just above.
                    boolean beforeChecked = prod.isChecked();
                    boolean willChecked = !beforeChecked;

                    if (willChecked && prod.getCount() == 0) {
                        prod.setCount(1);
                    } else if (!willChecked && prod.getCount() > 0) {
                        prod.setCount(0);
                    }
                    prod.setChecked(willChecked);

                    //单选的
                    if (willChecked) {
                        for (int i = 0; i < mAdapter2.getData().size(); i++) {
                            mAdapter2.getData().get(i).setChecked(i == position);
                            mAdapter2.getData().get(i).setCount(i == position ? 1 : 0);
                        }
                    }

                    jisuanNumber();


                    mAdapter2.notifyDataSetChanged();


                }
            }
        });

        recycler2.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rec, int newState) {
                super.onScrollStateChanged(rec, newState);
                // States above zero are dragging and settling, so any open count editor closes as
                // soon as the list moves.
                if (newState > 0) {
                    mAdapter2.closeEditCount();
                }
            }
        });

        btnConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Dismissing first also removes the observers. If more than one row is checked
                // with a positive count, the last one in the list wins.
                List<CartProduct> prods = mAdapter2.getData();
                CartProduct prod2 = null;
                for (CartProduct prod : prods) {
                    if (prod.isChecked() && prod.getCount() > 0) {
                        prod.setProduct_id(product_id);
                        prod2 = prod;
                    }
                }
                if (prod2 != null) {
                    ReplaceProductPop.this.onDefine(prod2);
                } else {
                    ToastUtil.showToast("未选择灯具，无法替换");
                }


            }
        });


        vtopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvCkCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reselection();
            }
        });
    }

    @Override
    protected boolean isTransparency() {
        return false;
    }

    /**
     * The observers are tied to the activity, so a closed popup lets go of them here; each opening
     * builds a new popup with its own.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // removeObservers drops every observer of each list that was registered with the owner
        // held in mContext. Any other observer placed on these lists with that same owner is
        // removed as well.
        model.cartAttrtList.removeObservers((FragmentActivity) mContext);
        model.allprodList.removeObservers((FragmentActivity) mContext);
        model.cartprodList.removeObservers((FragmentActivity) mContext);
    }


    public abstract void ckPart(CartProduct item, int position);

    public abstract void onDefine(CartProduct prod);

    public abstract void reselection();

    /**
     * Total number of models from the last unfiltered response. It stays 0 until allprodList first
     * delivers.
     */
    private int allCount = 0;//全部总型号数量

    /**
     * 关闭输入法
     */
    private void hideSoftInput() {
        View view = ((Activity) context).getCurrentFocus();
        IBinder binder = view.getWindowToken();
        if (binder != null) {
            InputMethodManager imm = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Sums counts over checked rows only. For example, one checked model with count 1 and parts
     * with counts 2 and 3 gives "1 product, 5 parts" on the confirm button.
     */
    private void jisuanNumber() {
        int procount = 0;
        int pecount = 0;
        for (CartProduct prod : mAdapter2.getData()) {
            if (prod.isChecked()) {
                procount += prod.getCount();
                List<PartBean> parts = prod.getChilds();
                if (parts != null && !parts.isEmpty()) {
                    for (PartBean par : parts) {
                        pecount += par.getCount();
                    }
                }
            }
        }

        btnConfig.setText("替换（共" + procount + "个产品，" + pecount + "个配件）");

    }


    /**
     * 获取已选label
     */
    private String getArrStr() {
        // Joins the ids of checked options across all groups with commas: options a and b give
        // "a,b", and none gives "".
        String str = "";
        List<CartAttrBean> ll = mAdapter1.getData();
        if (ll != null) {
            for (CartAttrBean attr : mAdapter1.getData()) {
                for (CartAttrBean.Slist it : attr.getSattr_data()) {
                    if (it.isChecked()) {
                        if (!TextUtils.isEmpty(str)) {
                            str += ",";
                        }
                        str += it.getId();
                    }
                }
            }
        }

        return str;
    }

    /**
     * 清除筛选
     */
    private void resetData() {
        // Marks every group as checked, clears every option, and then requests both lists again
        // with no filter.
        for (CartAttrBean attr : mAdapter1.getData()) {
            attr.setChecked(true);
            for (CartAttrBean.Slist it : attr.getSattr_data()) {
                it.setChecked(false);
            }
        }
        mAdapter1.notifyDataSetChanged();
        model.getNVCCartProducts(product_id, "");
        model.getNVCProductInfoAttrList(product_id, "");
    }

    public void checkParts(List<PartBean> parts, int position) {
        // Stores the parts picked for a row. A row that gets parts while unchecked becomes checked
        // with count 1. Unlike the select button, this does not uncheck other rows, so several
        // rows can end up checked.
        CartProduct prod = mAdapter2.getItem(position);
        if (prod != null) {
            prod.setChilds(parts);
            if (parts != null && !parts.isEmpty()) {
                if (!prod.isChecked()) {
                    prod.setChecked(true);
                    prod.setCount(1);
                }
            }
        }
        jisuanNumber();
        mAdapter2.notifyDataSetChanged();
    }
}
