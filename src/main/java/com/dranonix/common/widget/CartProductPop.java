/*
 * Shows a popup in which the user narrows one product category by ticking attribute values, then
 * picks products and quantities to confirm for the cart. The constructor wires everything
 * together. It asks the view model for the attribute list and the product list. Three LiveData
 * observers then fill the two RecyclerViews, and the allprodList result sets the total that
 * cartprodList results are measured against. Each change of ticked attributes re-requests both
 * lists with the comma-joined ids. Confirming turns checked products into AddCartRequest objects
 * for onDefine, and ckPart/checkParts pass a row's accessory list out to the subclass and back in.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.content.Context;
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
import com.dranonix.common.entity.AddCartRequest;
import com.dranonix.common.entity.CartAttrBean;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.PropertiesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Abstract so the caller decides what happens on confirm (onDefine, onDefine2) and when a row's
 * accessories are opened (ckPart).
 */
public abstract class CartProductPop extends BasePop {
    /**
     * Assigned from the constructor argument as well; the generated members injector writes this
     * same field.
     */
    @Inject
    LeiShiViewModule model;
    private View vtopView;
    private TextView tvCkCount;
    private TextView btnConfig;
    private TextView tvCountTip;
    private View fl_line;
    private View vv_line;
    private View btnClose;
    private String product_id;
    private Context context;
    /**
     * Size of the last allprodList result. The cartprodList observer divides by it for the bar
     * width and prints it in the tip; while it is 0 the bar width is set to 0.
     */
    private int allCount = 0;

    /**
     * mAdapter1/recycler1 hold the attribute groups with their sub-attributes; mAdapter2/recycler2
     * hold the product rows the user checks and counts.
     */
    private CartExpandableAdapter mAdapter1;
    private CartPdtCkAdapter mAdapter2;
    private RecyclerView recycler1;
    private RecyclerView recycler2;

    /**
     * @param context    上下文
     * @param product_id 当前型号分类 id
     * @param ids        已选中的产品 id
     */
    public CartProductPop(FragmentActivity context, LeiShiViewModule model, String product_id, List<String> ids) {
        super(context);
        this.context = context;
        this.product_id = product_id;
        View inflate = View.inflate(context, R.layout.window_cart_product, null);
        recycler1 = inflate.findViewById(R.id.rv_list1);
        recycler2 = inflate.findViewById(R.id.rv_list2);
        vtopView = inflate.findViewById(R.id.v_top_view);
        tvCkCount = inflate.findViewById(R.id.tvCkCount);
        btnConfig = inflate.findViewById(R.id.btn_config);
        tvCountTip = inflate.findViewById(R.id.tvCountTip);
        fl_line = inflate.findViewById(R.id.fl_line);
        vv_line = inflate.findViewById(R.id.vv_line);
        btnClose = inflate.findViewById(R.id.btn_close_prod);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        recycler1.setLayoutManager(new LinearLayoutManager(context));
        mAdapter1 = new CartExpandableAdapter();
        recycler1.setAdapter(mAdapter1);
        recycler2.setLayoutManager(new LinearLayoutManager(context));
        mAdapter2 = new CartPdtCkAdapter();
        recycler2.setAdapter(mAdapter2);
        // Shown by the product adapter whenever it is given an empty list.
        mAdapter2.setEmptyView(ViewUtil.getEmptyView(context));

        setContentView(inflate);
        this.model = model;

        // A non-empty ids means products were chosen before, so the title changes and both product
        // observers pre-check those ids.
        if (ids != null && !ids.isEmpty())
            tvTitle.setText("重新选择型号");

        final List<CartAttrBean> staleAttrs = model.cartAttrtList.getValue();//之前弹窗留下的属性数据
        model.getNVCProductInfoAttrList(product_id, "");//商品属性列表
        model.getNVCCartProducts(product_id, "");//产品列表
        model.cartAttrtList.observe(context, new Observer<List<CartAttrBean>>() {
            @Override
            public void onChanged(List<CartAttrBean> attrBeans) {
                // The first result of this popup's request fills the list; a value left from an
                // earlier popup is skipped. Later results only copy each sub-attribute's
                // enable flag by id onto the beans already shown, so the checks the user set
                // survive a refilter.
                if (attrBeans == staleAttrs && mAdapter1.getData().isEmpty())
                    return;
                if (mAdapter1.getData() != null && mAdapter1.getData().size() != 0) {//已有数据时只更新二级属性的可用状态
                    // Maps each sub-attribute id to its enable flag from the new result; e.g. if
                    // id 7 now arrives with enable 0, the shown bean with id 7 gets 0 and keeps
                    // its checked state.
                    Map<String, Integer> map = new HashMap<>();
                    for (CartAttrBean bean : attrBeans) {
                        List<CartAttrBean.Slist> sattr_data = bean.getSattr_data();
                        for (CartAttrBean.Slist slist : sattr_data) {
                            map.put(slist.getId(), slist.getEnable());
                        }
                    }

                    List<CartAttrBean> data = mAdapter1.getData();
                    for (CartAttrBean bean : data) {
                        List<CartAttrBean.Slist> sattr_data = bean.getSattr_data();
                        for (CartAttrBean.Slist list : sattr_data) {
                            list.setEnable(map.get(list.getId()));
                        }
                    }
                    // The same list instance is handed back so the adapter redraws with the copied
                    // flags.
                    mAdapter1.setNewData(data);
                } else {
                    mAdapter1.setNewData(attrBeans);
                }
            }
        });
        model.allprodList.observe(context, new Observer<List<CartProduct>>() {
            @Override
            public void onChanged(List<CartProduct> cartProducts) {
                // Only the checked flag is set on rows whose id is in ids; their counts stay as
                // delivered.
                if (ids != null && !ids.isEmpty()) {
                    if (cartProducts != null && !cartProducts.isEmpty()) {
                        for (CartProduct product : cartProducts) {
                            if (ids.contains(product.getId())) {
                                product.setChecked(true);
                            }
                        }
                    }
                }
                mAdapter2.setNewData(cartProducts);
                // Recorded here so the filtered observer has a denominator; if a filtered result
                // arrives while this is still 0, the bar width becomes 0.
                allCount = cartProducts.size();
                tvCountTip.setText(Html.fromHtml(String.format("共  <font color='#2BA65C'> %d </font>  个型号", allCount)));
            }
        });
        model.cartprodList.observe(context, new Observer<List<CartProduct>>() {
            @Override
            public void onChanged(List<CartProduct> cartProducts) {
                if (ids != null && !ids.isEmpty()) {
                    if (cartProducts != null && !cartProducts.isEmpty()) {
                        for (CartProduct product : cartProducts) {
                            if (ids.contains(product.getId())) {
                                product.setChecked(true);
                            }
                        }
                    }
                }
                // The filtered result replaces the rows, so checks and counts on rows not in the
                // new list leave the adapter and are not sent on confirm.
                mAdapter2.setNewData(cartProducts);
                int lineWidth = fl_line.getLayoutParams().width;
                ViewGroup.LayoutParams layoutParams = vv_line.getLayoutParams();
                if (allCount != 0) {
                    // Track width scaled by matches over total; e.g. track 300 px, 5 of 20 models
                    // match: 300 * 0.25 = 75. The float cast keeps 5/20 from truncating to 0.
                    layoutParams.width = (int) (lineWidth * ((float) cartProducts.size() / allCount));
                    vv_line.setLayoutParams(layoutParams);
                } else {
                    layoutParams.width = 0;
                    vv_line.setLayoutParams(layoutParams);
                }
                tvCountTip.setText(Html.fromHtml(String.format("从  <font color='#2BA65C'> %d </font>  个型号中找到  <font color='#2BA65C'> %d </font>  个符合条件的", allCount, cartProducts.size())));
            }
        });
        // Only the selected-count label is cleared; the confirm button keeps its last totals until
        // jisuanNumber runs again.
        inflate.findViewById(R.id.btn_reset).setOnClickListener(view -> {//重置筛选条件
            tvCkCount.setText("");
            resetData();
        });
        btnClose.setOnClickListener(view -> dismiss());

        //选择属性
        mAdapter1.setChildItem(new CartExpandableAdapter.OnChildItem() {
            @Override
            public void select() {//筛选条件变化
                // Both lists are re-requested with the same id string, so the product rows and the
                // remaining enable flags reflect the same filter.
                String arrId = getArrStr();
                model.getNVCCartProducts(product_id, arrId);//产品
                model.getNVCProductInfoAttrList(product_id, arrId);//属性
            }
        });


        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CartProduct product = mAdapter2.getItem(position);
                // Accessory rows (is_accessories "2") and unchecked rows do not open the accessory
                // picker on a row tap; the v_peijian child button below calls ckPart without these
                // checks.
                if ("2".equals(product.getIs_accessories()))
                    return;
                if (!product.isChecked()) {
                    return;
                }
                ckPart(product, position);
            }
        });
        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CartProduct product = mAdapter2.getItem(position);
                if (view.getId() == R.id.vcover) {
                    //查看大图
                    ArrayList<String> list = new ArrayList<>();
                    // Opens the single-image viewer at index 0 with the IMG_T sized preview.
                    String img_url = ImgURLUtil.createImgURL(product.getPreview(), ImgURLUtil.IMG_T);
                    list.add(img_url);
                    ShowImageActivity.newIntent(list, 0, true);
                } else if (view.getId() == R.id.v_peijian) {
                    ckPart(product, position);
                } else if (view.getId() == R.id.tv_ggshu) {
                    //规格书
                    String token = Preferences.getString("sp_user_token", "");
                    // The configured specUrl prefix is followed directly by the product id, then
                    // the stored user token as a query parameter.
                    String url = PropertiesUtil.getProperty("specUrl") + product.getId() + "&token=" + token;
                    WebViewActivity.newInstance(url, "产品规格书", true);
                } else if (view.getId() == R.id.btnSelect) {
                    boolean checked = !product.isChecked();//选中取反就是要变成的状态
                    // Ticking a row whose count is 0 gives it 1, and unticking clears the count,
                    // so toggling keeps checked rows at a positive count and unchecked rows at 0.
                    if (checked && product.getCount() == 0) {//勾选且数量为0时，数量默认为1
                        product.setCount(1);
                    } else if (!checked && product.getCount() > 0) {//取消勾选时将原有数量清0
                        product.setCount(0);
                    }
                    product.setChecked(checked);
                    // Totals are recomputed before the redraw so the button text matches the rows.
                    jisuanNumber();
                    mAdapter2.notifyDataSetChanged();
                }
            }
        });

        recycler2.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // States above 0 are dragging and settling (idle is 0), so an open count editor
                // closes as soon as the list moves.
                if (newState > 0) {
                    mAdapter2.closeEditCount();
                }
            }
        });


        btnConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before validation, so with nothing selected the toast
                // appears after it has closed.
                dismiss();
                List<CartProduct> datas = mAdapter2.getData();
                List<CartProduct> ckData = new ArrayList<>();
                // Only checked rows with a positive count are sent; each gets category set to this
                // popup's product_id, which onDefine2 receives too.
                for (CartProduct product : datas) {
                    if (product.isChecked() && product.getCount() > 0) {
                        product.setCategory(product_id);
                        ckData.add(product);
                    }
                }
                if (ckData.isEmpty()) {
                    ToastUtil.showToast("未选择灯具，无法加入购物袋");
                    return;
                }
                List<AddCartRequest> productSelectList = new ArrayList<>();
                for (CartProduct product : ckData) {
                    String parentId = product.getId();
                    String parentNum = product.getCount() + "";
                    List<PartBean> parts = product.getChilds();
                    // Ids and numbers are joined in step, and parts with count 0 are skipped; e.g.
                    // parts A×2, B×0, C×1 give ids "A,C" and nums "2,1", aligned by index.
                    String partIds = "";
                    String partNums = "";
                    if (parts != null && !parts.isEmpty()) {
                        for (PartBean part : parts) {
                            if (part.getCount() > 0) {
                                if (!TextUtils.isEmpty(partIds)) {
                                    partIds = partIds + ",";
                                }
                                if (!TextUtils.isEmpty(partNums)) {
                                    partNums = partNums + ",";
                                }
                                partIds = partIds + part.getId();
                                partNums = partNums + part.getCount();
                            }
                        }
                    }
                    // nvc_product_id carries the category id from the constructor; product_id
                    // carries the row's own id.
                    AddCartRequest addCartRequest = new AddCartRequest();
                    addCartRequest.setNvc_product_id(product_id);
                    addCartRequest.setProduct_id(parentId);
                    addCartRequest.setNum(parentNum);
                    addCartRequest.setAccessories_product_id(partIds);
                    addCartRequest.setAccessories_product_num(partNums);
                    productSelectList.add(addCartRequest);
                }
                // onDefine gets one request per confirmed product; onDefine2 gets those same
                // products in the same order.
                onDefine(productSelectList);
                onDefine2(ckData);
            }
        });

        vtopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Hides the keyboard for the window of the view that currently has focus in the host activity.
     */
    private void hideSoftInput() {
        Activity activity = (Activity) context;
        View v = activity.getCurrentFocus();
        IBinder windowToken = v.getWindowToken();
        if (windowToken != null) {
            InputMethodManager im = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.CUPCAKE) {
                im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.CUPCAKE) {
                im.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Sums the counts of checked rows and of all their parts. E.g. two checked rows with counts 2
     * and 3, the first holding parts with counts 1 and 1, give 5 products and 2 accessories.
     * Unchecked rows add nothing, even with parts attached.
     */
    private void jisuanNumber() {
        int all = 0;
        int allPart = 0;
        for (CartProduct product : mAdapter2.getData()) {
            if (product.isChecked()) {
                all = all + product.getCount();
                List<PartBean> parts = product.getChilds();
                if (parts != null && !parts.isEmpty())
                    for (PartBean part : parts) {
                        allPart = allPart + part.getCount();
                    }
            }
        }
        // The label is blank at zero, while the button always shows both totals.
        if (all > 0) {
            tvCkCount.setText("（已选" + all + "款）");
        } else {
            tvCkCount.setText("");
        }
        btnConfig.setText("确定（共" + all + "个产品，" + allPart + "个配件）");
    }

    /**
     * tagId 逗号分隔
     */
    private String getArrStr() {
        // Joins checked sub-attribute ids across all groups in list order with commas. None
        // checked gives the empty string, the same filter the constructor and resetData use to
        // request the lists.
        List<CartAttrBean> data1 = mAdapter1.getData();
        String arrId = "";
        if (data1 != null)
            for (CartAttrBean ob1 : mAdapter1.getData()) {
                List<CartAttrBean.Slist> data2 = ob1.getSattr_data();
                for (CartAttrBean.Slist list : data2) {
                    if (list.isChecked()) {
                        if (!TextUtils.isEmpty(arrId)) {
                            arrId = arrId + ",";
                        }
                        arrId = arrId + list.getId();
                    }
                }
            }
        return arrId;
    }

    /**
     * Marks every group checked and clears every sub-attribute tick, then re-requests both lists
     * with no filter. Product checks are not touched here, but the next product result replaces
     * the rows.
     */
    private void resetData() {
        List<CartAttrBean> data = mAdapter1.getData();
        for (CartAttrBean ob1 : data) {
            ob1.setChecked(true);
            List<CartAttrBean.Slist> data2 = ob1.getSattr_data();
            for (CartAttrBean.Slist list : data2) {
                list.setChecked(false);
            }
        }

        mAdapter1.notifyDataSetChanged();

        model.getNVCCartProducts(product_id, "");//全部产品数据
        model.getNVCProductInfoAttrList(product_id, "");//刷新属性列表
    }

    @Override
    protected boolean isTransparency() {
        return false;
    }

    /**
     * Receives one AddCartRequest per confirmed product.
     */
    public abstract void onDefine(List<AddCartRequest> ids);

    public abstract void onDefine2(List<CartProduct> ids);

    /**
     * @param product  当前点击的 产品
     * @param position 当前点击 在 产品列表 中的 位置
     */
    public abstract void ckPart(CartProduct product, int position);

    /**
     * 配件列表返回
     *
     * @param cartParts 选中的配件
     * @param position  产品在列表中的位置
     */
    public void checkParts(List<PartBean> cartParts, int position) {
        // The row is looked up by position in the product list shown now, so position must refer
        // to that list.
        CartProduct product = mAdapter2.getItem(position);
        Log.d("parts_log", "position  = " + position);
        Log.d("parts_log", "product getId = " + product.getId());
        Log.d("parts_log", "product getProduct_id = " + product.getProduct_id());
        Log.d("parts_log", " parts().size() = " + cartParts.size());
        if (product != null) {
            product.setChilds(cartParts);//更新配件
            Log.d("parts_log", " product().size() = " + product.getChilds().size());
            // A non-empty part list on an unchecked product checks it with count 1; an empty or
            // null list only replaces the parts and leaves the check state as it was.
            if (cartParts != null && !cartParts.isEmpty() && !product.isChecked()) {
                product.setChecked(true);
                product.setCount(1);
            }
        }
        jisuanNumber();
        mAdapter2.notifyDataSetChanged();
    }
}
