/*
 * A pop-up for choosing models of one product. Attribute options in the first list filter the
 * models in the second list, and checked models with counts go to the subclass. Each option change
 * sends a comma-joined id filter to the view model for both the matching models and the attribute
 * list. Three LiveData observers refresh the adapters, keeping checked state, counts and parts
 * across reloads. allCount, set from the unfiltered list, is the denominator for the match bar and
 * tip. Subclasses pick parts through ckPart, push them back with checkParts and receive the final
 * choice in onDefine.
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
import com.dranonix.common.R;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class AddProductPop extends BasePop {
    private View vtopView, fl_line, vv_line, btnClose;
    private CartExpandableAdapter mAdapter1;
    private CartPdtCkAdapter mAdapter2;
    private RecyclerView recycler1, recycler2;
    private TextView tvCkCount, btnConfig, tvCountTip;
    private Context context;
    private String product_id;

    /**
     * Also set from the constructor argument; the members injector writes this same field.
     */
    @Inject
    LeiShiViewModule model;

    /**
     * Size of the latest allprodList emission; stays 0 until that observer has run.
     */
    private int allCount = 0;

    public AddProductPop(FragmentActivity context, LeiShiViewModule model, String product_id, List<String> ids) {
        super(context);
        this.context = context;
        this.product_id = product_id;
        View view = View.inflate(context, R.layout.window_cart_product, null);
        recycler1 = view.findViewById(R.id.rv_list1);
        recycler2 = view.findViewById(R.id.rv_list2);
        vtopView = view.findViewById(R.id.v_top_view);
        tvCkCount = view.findViewById(R.id.tvCkCount);
        btnConfig = view.findViewById(R.id.btn_config);
        tvCountTip = view.findViewById(R.id.tvCountTip);
        fl_line = view.findViewById(R.id.fl_line);
        vv_line = view.findViewById(R.id.vv_line);
        btnClose = view.findViewById(R.id.btn_close_prod);
        TextView tvTitle = view.findViewById(R.id.tvTitle);

        recycler1.setLayoutManager(new LinearLayoutManager(context));
        mAdapter1 = new CartExpandableAdapter();
        recycler1.setAdapter(mAdapter1);
        recycler2.setLayoutManager(new LinearLayoutManager(context));
        mAdapter2 = new CartPdtCkAdapter();
        recycler2.setAdapter(mAdapter2);
        // Shown in the model list whenever the filtered result is empty.
        mAdapter2.setEmptyView(ViewUtil.getEmptyView(context));

        setContentView(view);
        this.model = model;
        // A non-empty ids list picks the alternate title, and both product observers use it to
        // pre-check matching products.
        if (ids != null && !ids.isEmpty()) {
            tvTitle.setText("重新选择型号");
        } else {
            tvTitle.setText("选择产品型号");
        }
        // Initial load uses the same empty filter that getArrStr returns when no option is
        // checked.
        model.getNVCProductInfoAttrList(product_id, "");
        model.getNVCCartProducts(product_id, "");

        model.cartAttrtList.observe(context, new Observer<List<CartAttrBean>>() {
            @Override
            public void onChanged(List<CartAttrBean> sattrData) {
                // The first emission fills the adapter; later ones copy only each option's enable
                // flag onto the existing beans, so options the user checked stay checked after a
                // reload.
                if (mAdapter1.getData() == null || mAdapter1.getData().size() == 0) {
                    mAdapter1.setNewData(sattrData);
                } else {
                    // Maps option id to enable flag across all groups, so a lookup finds an option
                    // regardless of which group holds it.
                    Map<String, Integer> map = new HashMap<>();
                    for (CartAttrBean cartAttrBean : sattrData) {
                        for (CartAttrBean.Slist list : cartAttrBean.getSattr_data()) {
                            map.put(list.getId(), list.getEnable());
                        }
                    }
                    List<CartAttrBean> data = mAdapter1.getData();
                    for (CartAttrBean cartAttrBean : data) {

                        for (CartAttrBean.Slist list : cartAttrBean.getSattr_data()) {
                            list.setEnable(map.get(list.getId()));
                        }
                    }
                    mAdapter1.setNewData(data);
                }
            }
        });
        model.allprodList.observe(context, new Observer<List<CartProduct>>() {
            @Override
            public void onChanged(List<CartProduct> cartProducts) {
                // Pre-checks products whose id appears in ids; this observer does not set counts.
                if (ids != null && !ids.isEmpty() && cartProducts != null && !cartProducts.isEmpty()) {
                    for (CartProduct product : cartProducts) {
                        if (ids.contains(product.getId())) {
                            product.setChecked(true);
                        }
                    }
                }
                mAdapter2.setNewData(cartProducts);
                // Stored for the cartprodList observer, which divides by it.
                allCount = cartProducts.size();
                tvCountTip.setText(Html.fromHtml(String.format("共  <font color='#2BA65C'> %d</font>  个型号", allCount)));
            }
        });
        // Receives the filtered models after each filter change and carries over the user's
        // earlier choices.
        model.cartprodList.observe(context, new Observer<List<CartProduct>>() {
            @Override
            public void onChanged(List<CartProduct> cartProducts) {
                if (ids != null && !ids.isEmpty() && cartProducts != null && !cartProducts.isEmpty()) {
                    for (CartProduct product : cartProducts) {
                        if (ids.contains(product.getId())) {
                            product.setChecked(true);
                        }
                    }
                }
                // Checked rows in the current adapter data are indexed by id; a product with the
                // same id in the new list takes over the checked flag, count and parts. A checked
                // model that the new filter drops is lost from the adapter.
                if (cartProducts != null && mAdapter2.getData() != null) {
                    Map<Object, CartProduct> checkedMap = new HashMap<>();
                    for (CartProduct old : mAdapter2.getData()) {
                        if (old.isChecked()) {
                            checkedMap.put(old.getId(), old);
                        }
                    }
                    for (CartProduct product : cartProducts) {
                        CartProduct old = checkedMap.get(product.getId());
                        if (old != null) {
                            product.setChecked(true);
                            product.setCount(old.getCount());
                            product.setChilds(old.getChilds());
                        }
                    }
                }
                // Totals are recomputed after the new data is set, so they reflect the
                // carried-over counts.
                mAdapter2.setNewData(cartProducts);
                jisuanNumber();
                // The filled bar is a fraction of the frame's width from its layout params, not
                // its measured width.
                int totalWidth = fl_line.getLayoutParams().width;
                ViewGroup.LayoutParams params = vv_line.getLayoutParams();
                // If cartprodList arrives before allprodList, allCount is still 0 and the bar is
                // set to zero width.
                if (allCount != 0) {
                    // Bar width is totalWidth times matches over all, e.g. 300 px with 12 of 48
                    // models gives 300 × 0.25 = 75 px.
                    params.width = (int) (totalWidth * ((float) cartProducts.size() / allCount));
                    vv_line.setLayoutParams(params);
                } else {
                    params.width = 0;
                    vv_line.setLayoutParams(params);
                }
                tvCountTip.setText(Html.fromHtml(String.format("从  <font color='#2BA65C'> %d </font>  个型号中找到  <font color='#2BA65C'> %d </font>  个符合条件的", allCount, cartProducts.size())));
            }
        });

        // Clears the selection label here, since resetData reloads lists but does not call
        // jisuanNumber.
        view.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            tvCkCount.setText("");
            resetData();
        });
        btnClose.setOnClickListener(v -> dismiss());
        // Any option click rebuilds the filter from all checked options and reloads both the
        // models and the attribute enable flags.
        mAdapter1.setChildItem(new CartExpandableAdapter.OnChildItem() {
            @Override
            public void select() {
                String arrStr = getArrStr();
                model.getNVCCartProducts(product_id, arrStr);
                model.getNVCProductInfoAttrList(product_id, arrStr);
            }
        });
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CartProduct cartProduct = mAdapter2.getItem(position);
                // Rows whose is_accessories is "2" ignore row clicks; other rows open part
                // selection only once checked.
                if (!"2".equals(cartProduct.getIs_accessories())) {
                    if (cartProduct.isChecked()) {
                        ckPart(cartProduct, position);
                    }
                }
            }
        });

        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CartProduct cartProduct = mAdapter2.getItem(position);
                if (view.getId() == R.id.v_peijian) {
                    ckPart(cartProduct, position);
                } else if (view.getId() == R.id.tv_ggshu) {
                    // The spec URL is the configured specUrl followed by the product id, with the
                    // stored user token appended as a token query parameter.
                    String url = PropertiesUtil.getProperty("specUrl") + cartProduct.getId();
                    url = url + "&token=" + Preferences.getString("sp_user_token", "");
                    Log.e("------", "url:" + PropertiesUtil.getProperty("specUrl") + cartProduct.getId());
                    WebViewActivity.newInstance(url, "产品规格书", true);
                } else if (view.getId() == R.id.btnSelect) {
                    // Toggles selection and keeps the count in step: checking with count 0 sets it
                    // to 1, unchecking clears it to 0, so totals and the confirm filter agree.
                    boolean checked = !cartProduct.isChecked();
                    if (checked && cartProduct.getCount() == 0) {
                        cartProduct.setCount(1);
                    } else if (!checked && cartProduct.getCount() > 0) {
                        cartProduct.setCount(0);
                    }
                    cartProduct.setChecked(checked);
                    jisuanNumber();
                    mAdapter2.notifyDataSetChanged();
                }
            }
        });
        recycler2.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state (dragging or settling) closes an open count editor.
                if (newState > 0) {
                    mAdapter2.closeEditCount();
                }
            }
        });
        btnConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop-up is dismissed before the list is read; the adapter data stays
                // available afterwards.
                dismiss();
                List<CartProduct> data = mAdapter2.getData();
                List<CartProduct> list = new ArrayList<>();
                for (CartProduct cartProduct : data) {
                    // Stamps the parent product id on every row, including unchecked ones, since
                    // these are the same objects the adapter holds.
                    cartProduct.setProduct_id(product_id);
                    if (cartProduct.isChecked()) {
                        // Only checked rows with a positive count are passed on; a checked row
                        // with count 0 is dropped.
                        if (cartProduct.getCount() >0){
                            list.add(cartProduct);
                        }
                    }
                }
                // onDefine is never called with an empty list; the empty case shows a toast and
                // the pop-up stays closed.
                if (!list.isEmpty()) {
                    onDefine(list);
                }else {
                    ToastUtil.showToast("未选择灯具，无法添加");
                }
            }
        });
        vtopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void hideSoftInput() {
        //隐藏软键盘
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            IBinder imm = view.getWindowToken();
            if (imm != null) {
                InputMethodManager inputMethodManager = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    inputMethodManager.hideSoftInputFromWindow(imm, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    @Override
    protected boolean isTransparency() {
        return false;
    }

    /**
     * Receives the checked products with a positive count, each carrying product_id, count and any
     * chosen parts.
     */
    public abstract void onDefine(List<CartProduct> cartProducts);

    /**
     * Sums count over checked products and part counts over their parts. Example: checked products
     * with counts 2 and 1, the first with parts of count 3, gives 3 products and 3 parts.
     * Unchecked products add nothing even if they have parts.
     */
    private void jisuanNumber() {
        int totalChild = 0;
        int childNumber = 0;
        List<CartProduct> list = mAdapter2.getData();
        for (CartProduct productsBean : list) {
            if (productsBean.isChecked()) {
                childNumber = childNumber + productsBean.getCount();
                List<PartBean> parts = productsBean.getChilds();
                if (parts != null && !parts.isEmpty()) {
                    for (PartBean partBean : parts) {
                        totalChild = totalChild + partBean.getCount();
                    }
                }
            }
        }
        // A zero total clears the selection label, while the confirm button still shows the zero
        // totals.
        if (childNumber > 0) {
            tvCkCount.setText("（已选" + childNumber + "款）");
        } else {
            tvCkCount.setText("");
        }
        btnConfig.setText("确定（共" + childNumber + "个产品，" + totalChild + "个配件）");
    }

    /**
     * Called for row clicks on checked products that are not "2" accessories, and for the part
     * button on any row.
     */
    public abstract void ckPart(CartProduct cartProduct, int pos);

    /**
     * Takes the chosen parts back for the row at pos. Parts are always replaced; a non-empty list
     * on an unchecked product also checks it with count 1, so attaching parts selects the model.
     * An empty or null list leaves the check state unchanged.
     */
    public void checkParts(List<PartBean> partBeans, int pos) {
        CartProduct cartProduct = mAdapter2.getItem(pos);
        if (cartProduct != null) {
            cartProduct.setChilds(partBeans);
            if (partBeans != null && !partBeans.isEmpty() && !cartProduct.isChecked()) {
                cartProduct.setChecked(true);
                cartProduct.setCount(1);
            }
        }
        jisuanNumber();
        mAdapter2.notifyDataSetChanged();
    }

    /**
     * Joins ids of checked options across all groups in adapter order with commas and no trailing
     * separator, e.g. options 5 and 9 give "5,9"; no checked option gives "".
     */
    private String getArrStr() {
        String str = "";
        List<CartAttrBean> list = mAdapter1.getData();
        if (list != null) {
            for (CartAttrBean cartAttrBean : mAdapter1.getData()) {
                for (CartAttrBean.Slist list1 : cartAttrBean.getSattr_data()) {
                    if (list1.isChecked()) {
                        // A comma is added only once str holds an id, so none appears in front of
                        // the first id.
                        if (!TextUtils.isEmpty(str)) {
                            str = str + ",";
                        }
                        str = str + list1.getId();
                    }
                }
            }
        }
        return str;
    }

    /**
     * Marks every group checked and clears all option checks, then reloads with an empty filter.
     * The attribute observer then only updates enable flags, so these cleared checks remain.
     */
    private void resetData() {
        for (CartAttrBean cartAttrBean : mAdapter1.getData()) {
            cartAttrBean.setChecked(true);
            for (CartAttrBean.Slist list1 : cartAttrBean.getSattr_data()) {
                list1.setChecked(false);
            }
        }
        mAdapter1.notifyDataSetChanged();
        model.getNVCCartProducts(product_id, "");
        model.getNVCProductInfoAttrList(product_id, "");
    }

}
