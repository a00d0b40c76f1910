/*
 * Shows the shopping cart as groups of product rows with their accessories. From here the user can
 * edit counts, accessories and product specs, delete or favourite groups, apply a discount and
 * save the checked products to a customer. Row actions come from CartAdapter's callback or from
 * pops and become CartViewModel requests; the answers arrive on LiveData observers registered in
 * initLiveData, which either patch the adapter's own lists or request the whole list again. The
 * edit mode, the pending partsToAdd and the discount kept in Preferences are shared by these
 * paths. Changing a product's specs follows a fixed order: its group is deleted first, and the new
 * configurations are added only after the deletion answers.
 */
package com.lorrolia.cart;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.lorrolia.cart.adapter.CartAdapter;
import com.lorrolia.cart.databinding.ActivityCartBinding;
import com.lorrolia.cart.vm.CartViewModel;
import com.lorrolia.cart.widget.CartDiscountPop;
import com.lorrolia.cart.widget.CartMorePop;
import com.lorrolia.cart.widget.CartSavePop;
import com.dranonix.common.entity.AddCartRequest;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.livevent.LiveEventBus;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.widget.CartPartsPop;
import com.dranonix.common.widget.CartProductPop;
import com.dranonix.common.widget.DialogMessage2;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.StatusBarUtil;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects model, lmodel and mAdapter before initViews and initLiveData run, so both use them
 * directly; lmodel is handed to the product and parts pops, which share its spec list.
 */
@AndroidEntryPoint
public class CartActivity extends Hilt_CartActivity implements View.OnClickListener {

    @Inject
    CartViewModel model;
    @Inject
    LeiShiViewModule lmodel;

    private LinearLayoutManager manager;
    @Inject
    CartAdapter mAdapter;
    /**
     * Current bar mode, NORMAL or EDIT; only checkEdtMode changes it, and the delete button acts
     * only in EDIT.
     */
    private int edtMode = NORMAL;
    private static final int NORMAL = 0;
    private static final int EDIT = 1;
    private boolean isAllCheck;
    /**
     * Formats prices with exactly two decimals, e.g. 12.5 as "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * The parts pop and the more menu are built anew on each open, while the discount and save
     * pops are built once and reused.
     */
    private CartPartsPop cartPartsPop;
    private CartProductPop cartProductPop;
    /**
     * The group the product pop was last built for; it is compared by reference, so a reloaded
     * list with new objects always gets a new pop.
     */
    private CartBean popCart;
    /**
     * Configurations waiting to be added back once the deletion of their group is answered on
     * verifyDel; set by the product pop and cleared after being replayed.
     */
    private List<AddCartRequest> partsToAdd;
    private CartMorePop cartMorePop;

    private CartDiscountPop discountPop;
    private CartSavePop cartSavePop;
    /**
     * Customer picked on the last customer screen result, read by the save pop when the user
     * confirms.
     */
    private String saveCustomerId;
    /**
     * Maps each accessory product id to its accessory id and is filled on every list load; it is
     * not cleared here, so entries from earlier loads stay.
     */
    Map<String, String> idMap = new HashMap<>();

    /**
     * Wires the list, the empty view, the bar buttons and the adapter callbacks, then draws the
     * price bar once for the initial selection.
     */
    @Override
    protected void initViews() {
        super.initViews();
        binding.tvTitle.setText("购物袋");
        manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_cart, null);
        // The empty-cart button opens the product screen through a login-checking navigation
        // callback.
        emptyView.findViewById(R.id.btnAddCard).setOnClickListener(v -> {
            //去添加产品
            ARouter.getInstance().build("/product2/Product2Activity")
                    .navigation(this, new LoginNavigationCallback());
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any newState above 0 is dragging or settling among RecyclerView's scroll states;
                // on either, "1" is posted on the String event bus channel and closeDelView runs.
                if (newState > 0) {
                    LiveEventBus.get(String.class).setValue("1");
                    closeDelView();
                }
            }
        });
        binding.btnCoupon.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnEditMode.setOnClickListener(this);
        binding.btnClearAll.setOnClickListener(this);
        binding.btnSelectAll.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.tvCancelCoup.setOnClickListener(this);
        // The adapter reports row actions here; each one becomes a model request or opens a pop,
        // and the results return through the observers in initLiveData.
        mAdapter.setCallBack(new CartAdapter.CartBack() {
            @Override
            public void checkMore(View v, CartBean cart) {
                showMorePop(v, cart);
            }

            @Override
            public void checkProd(CartBean cart) {
                showCartProductPop(cart);
            }

            @Override
            public void checkParts(CartBean.CartPro data, String cartId) {
                // Builds a CartProduct from the row: id is the product id, upid the cart row id
                // that updateProductAccessories needs, and count the quantity; position -1 makes
                // the parts pop update the cart directly.
                CartProduct cartProduct = new CartProduct();
                cartProduct.setId(data.getProduct_id());
                cartProduct.setUpid(data.getId());
                cartProduct.setCount(data.getNum());
                List<String> checkIds = data.getCheckIds();
                List<Integer> checkNums = data.getCheckNums();
                showCartPartsPop(cartProduct, cartId, -1, checkIds, checkNums);
            }

            @Override
            public void delCart(CartBean.CartPro cartPro) {
                String id = cartPro.getId();
                // A row without an id is not sent for deletion.
                if (TextUtils.isEmpty(id)) return;
                model.delCart(id);
            }

            @Override
            public void delCartPart(String productId, String partId) {
                model.delCartAccessories(productId, partId);
            }

            @Override
            public void countDiff(int type, String id, int count) {
                // Type 1 edits the main product count and type 2 an accessory count; any other
                // type is ignored.
                if (type == 1) {
                    //主产品
                    model.editCartProduct(id, count);
                } else if (type == 2) {
                    model.editCartAccessoriesProduct(id, count);
                    //配件
                }

            }

            @Override
            public void checkChange() {
                // The checked ids come as one comma list, so its piece count is the checked
                // number: "7,9,12" gives 3 on the counter and on the save button.
                String idList = mAdapter.getCheckIdList();
                if (!TextUtils.isEmpty(idList)) {
                    String[] split = idList.split(",");
                    int length = split.length;
                    binding.tvCount.setText(length + "");
                    binding.btnSave.setText(String.format("保存到客户(%d)", length));
                } else {
                    binding.tvCount.setText("0");
                    binding.btnSave.setText("保存到客户");
                }
                // The checked total changes with the selection, so the price and discount bar are
                // redrawn.
                refreshCoupView();
            }
        });
        refreshCoupView();
    }

    /**
     * All bar buttons share this handler, which dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCoupon) {
            showCouponPop();
        } else if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.btnSave) {
            //保存客户
            showSaveMsgDialog();
        } else if (v.getId() == R.id.btn_edit_mode) {
            // Toggles between the two modes; checkEdtMode also clears the checks.
            checkEdtMode(edtMode == NORMAL ? EDIT : NORMAL);
        } else if (v.getId() == R.id.btnSelectAll) {
            // Select-all flips a local flag and pushes it to the adapter; the icon's selected
            // state shows the flag.
            isAllCheck = !isAllCheck;
            binding.ivSelect.setSelected(isAllCheck);
            mAdapter.checkAll(isAllCheck);
        } else if (v.getId() == R.id.tvCancelCoup) {
            // Writing -1 and 0 restores the defaults that refreshCoupView reads, so the bar then
            // hides as having no discount.
            Preferences.saveInt("sp_coup_type", -1);
            Preferences.saveInt("sp_coup_value", 0);
            binding.vBomCoup.setVisibility(View.GONE);
            refreshCoupView();
            showToast("操作成功");

        } else if (v.getId() == R.id.btnDelete) {
            // Deletion runs only in EDIT mode, where the button is shown, and needs at least one
            // checked product; the answer arrives on verifyDel.
            if (edtMode == EDIT) {
                String checkIdList = mAdapter.getCheckIdList();
                if (TextUtils.isEmpty(checkIdList)) {
                    showToast("请选择产品");
                    return;
                }
                //删除
                model.delCart(checkIdList);
            }
        } else if (v.getId() == R.id.btn_clear_all) {
            //展示确认框
            showDelDialog(1, null, null);
        }
    }

    @Override
    protected int getStatusBarColor() {
        return super.getColor(R.color.color_cart_top);
    }

    /**
     * Requests the list and registers every model observer; each answer either patches the
     * adapter's lists in place or asks for a new list.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.getCartList();
        model.cartList.observe(this, new Observer<List<CartBean>>() {
            @Override
            public void onChanged(List<CartBean> cartBeans) {
                // Walks groups, products and accessories, skipping null or empty lists, to record
                // each accessory product id against its accessory id in idMap.
                if (cartBeans != null && !cartBeans.isEmpty()) {
                    for (CartBean cartBean : cartBeans) {
                        List<CartBean.CartPro> product_list = cartBean.getProduct_list();
                        if (product_list != null && !product_list.isEmpty()) {
                            for (CartBean.CartPro cartPro : product_list) {
                                //配件列表
                                List<CartBean.AccessoriesPro> accessories_product_list = cartPro.getAccessories_product_list();
                                if (accessories_product_list != null && !accessories_product_list.isEmpty()) {
                                    for (CartBean.AccessoriesPro accessoriesPro : accessories_product_list) {
                                        if (accessoriesPro != null) {
                                            String accessories_product_id = accessoriesPro.getAccessories_product_id();
                                            String accessories_id = accessoriesPro.getAccessories_id();
                                            idMap.put(accessories_product_id, accessories_id);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // setNewData also takes a null or empty list, which lets the adapter show the
                // empty view.
                mAdapter.setNewData(cartBeans);
                binding.recyclerView.scrollToPosition(0);
                // The title counts products, not groups: groups of 2 and 3 products give 5.
                int count = 0;
                if (cartBeans != null && !cartBeans.isEmpty()) {
                    for (CartBean cartBean : cartBeans) {
                        List<CartBean.CartPro> productList = cartBean.getProduct_list();
                        if (productList != null) {
                            count += productList.size();
                        }
                    }
                }
                binding.tvTitle.setText(String.format("购物袋(%d)", count));
            }
        });
        model.verifyDel.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String vaule) {
                // An empty value leaves no ids to match, so the whole list is requested again
                // instead.
                if (!TextUtils.isEmpty(vaule)) {
                    String[] split = vaule.split(",");
                    List<String> idList = Arrays.asList(split);
                    if (split != null && split.length > 0) {
                        List<CartBean> originList = mAdapter.getData();
                        if (originList != null && !originList.isEmpty()) {
                            for (CartBean cartBean : originList) {
                                List<CartBean.CartPro> product_list = cartBean.getProduct_list();
                                if (product_list != null && !product_list.isEmpty()) {
                                    for (int j = product_list.size() - 1; j >= 0; j--) {
                                        CartBean.CartPro cartPro = product_list.get(j);
                                        String cId = cartPro.getId();
                                        if (!TextUtils.isEmpty(cId)) {
                                            // The value is a comma list of removed cart ids,
                                            // matched against the adapter's own lists, so no
                                            // reload is needed. The list is walked by index from
                                            // the end, so every matching product in a group is
                                            // removed per event.
                                            if (idList.contains(cId)) {
                                                product_list.remove(j);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //重新请求
                    model.getCartList();
                }
                // The list is redrawn and the screen returns to normal mode with checks cleared,
                // whether or not any ids matched.
                mAdapter.notifyDataSetChanged();
                showToast("删除成功");
                resetView();
                //添加到购物车
                if (partsToAdd != null) {
                    for (AddCartRequest part : partsToAdd) {
                        String nvc_product_id = part.getNvc_product_id();
                        String product_id = part.getProduct_id();
                        String num = part.getNum();
                        String accessories_product_id = part.getAccessories_product_id();
                        String accessories_product_num = part.getAccessories_product_num();
                        model.addCart(nvc_product_id, product_id, num, accessories_product_id, accessories_product_num);
                    }
                    partsToAdd = null;
                }
            }
        });

        // Clearing the whole cart answers "1" on success; any other value leaves the screen
        // unchanged.
        model.verifyDelAll.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    //请求购物车列表
                    model.getCartList();
                    resetView();
                }
            }
        });

        // Count edits are not applied to local data here; only a toast confirms them.
        model.updateCartProNum.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    showToast("修改成功");
                }
            }
        });

        model.updateCartAcceNum.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    showToast("修改成功");
                }
            }
        });
        model.delCartAcs.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The value holds "productId,accessoryId"; any other number of pieces falls back
                // to reloading the list.
                if (!TextUtils.isEmpty(s)) {
                    String[] split = s.split(",");
                    if (split != null && split.length == 2) {
                        String productId = split[0];
                        String id = split[1];
                        if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(id)) {
                            List<CartBean> originList = mAdapter.getData();
                            if (originList != null && !originList.isEmpty()) {
                                for (CartBean cartBean : originList) {
                                    List<CartBean.CartPro> pros = cartBean.getProduct_list();
                                    if (pros != null && !pros.isEmpty()) {
                                        for (CartBean.CartPro cartPro : pros) {
                                            List<CartBean.AccessoriesPro> accSories = cartPro.getAccessories_product_list();
                                            if (accSories != null && !accSories.isEmpty()) {
                                                for (CartBean.AccessoriesPro acc : accSories) {
                                                    String subProductId = acc.getAccessories_product_id();
                                                    String subId = acc.getAccessories_id();
                                                    if (!TextUtils.isEmpty(subId) && !TextUtils.isEmpty(productId) && productId.equals(subProductId) && subId.equals(id)) {
                                                        // Removes the one accessory whose product id and
                                                        // accessory id both match, then leaves the loop at
                                                        // once so iteration does not go on over the list it
                                                        // just changed.
                                                        accSories.remove(acc);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        //请求购物车列表
                        model.getCartList();
                    }
                }
                mAdapter.notifyDataSetChanged();
                resetView();
            }
        });

        // After a favourite request answers, the list is requested again and the screen returns to
        // normal mode, whatever the value.
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //收藏后要重新请求
                model.getCartList();
                resetView();
            }
        });
        //保存到客户
        model.is_save_cst.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    //成功
                    showToast("保存成功");
                }
            }
        });

        // A successful discount only closes the pop; the chosen values were already stored by its
        // onDefine.
        model.is_discount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    //直接成功
                    if (discountPop != null) {
                        discountPop.dismiss();
                    }
                }
            }
        });

        // Each addCart answer toasts and reloads, so replaying several configurations reloads once
        // per configuration.
        model.addCart.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                ToastUtil.showToast("修改成功！");
                //请求购物车列表
                model.getCartList();
            }
        });
    }

    /**
     * Logs the class name of each row view currently attached to the list; it changes no view.
     */
    public void closeDelView() {
        int childCount = binding.recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = binding.recyclerView.getChildAt(i);
                Log.e("------", "" + childAt.getClass().getSimpleName());
            }
        }
    }

    /**
     * Returns to normal mode and clears the checks and the clear-all selection; used after
     * deletes, clears and favourites.
     */
    private void resetView() {
        checkEdtMode(NORMAL);
        binding.btnClearAll.setSelected(false);
        mAdapter.clearCheck();
    }

    /**
     * EDIT hides the normal bar with INVISIBLE, so it keeps its space while delete replaces save;
     * NORMAL reverses this. Both paths clear the checks, so switching mode always drops the
     * selection.
     */
    private void checkEdtMode(int mode) {
        if (mode == EDIT) {
            edtMode = EDIT;
            binding.btnEditMode.setSelected(true);
            binding.vNormal.setVisibility(View.INVISIBLE);
            binding.btnSave.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);

        } else {
            edtMode = NORMAL;
            binding.btnEditMode.setSelected(false);
            binding.vNormal.setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.GONE);
        }
        mAdapter.clearCheck();
        binding.btnClearAll.setSelected(false);
        binding.recyclerView.scrollBy(0, 0);
    }

    /**
     * Opens the group's more menu under the row; type 1 favourites the group, and any other type
     * asks to delete all its products.
     */
    private void showMorePop(View v, CartBean cart) {
        (cartMorePop = new CartMorePop(this, cart) {
            @Override
            public void onDefine(int type) {
                String cartId = cart.getId();
                if (type == 1) {
                    //收藏
                    model.productFav(cartId);
                } else {
                    delXLCart(cart, true);
                }
            }

            @Override
            public void dismiss() {
                super.dismiss();
            }
        }).setHeight(-2);
        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the menu sizes to its
        // content.
        cartMorePop.setWidth(-2);
        cartMorePop.showAsDropDown(v, 0, 0, 5);
    }

    /**
     * Joins the group's product row ids with commas: rows 11 and 12 give "11,12". With
     * showDelDialog the user confirms first; otherwise the ids go straight to delCart, or an empty
     * list just reloads. The product pop uses the direct path, after which verifyDel replays
     * partsToAdd.
     */
    private void delXLCart(CartBean cart, boolean showDelDialog) {
        String byIds = "";
        // The group's product list must not be null here, as this loop has no null check.
        for (CartBean.CartPro pro : cart.getProduct_list()) {
            String id = pro.getId();
            if (TextUtils.isEmpty(byIds)) {
                byIds = id;
            } else {
                byIds += "," + id;
            }
        }
        //删除时弹框提示
        String name = cart.getProduct_name();
        if (showDelDialog) {
            // The group name is placed in HTML content and shown in green.
            showDelDialog(2, byIds, "确认删除<font color='green'>" + name + "</font>下所有产品吗？清除的产品不可恢复");
        } else {
            //直接请求
            if (TextUtils.isEmpty(byIds)) {
                model.getCartList();
            } else {
                model.delCart(byIds);
            }

        }
    }

    private void showCartProductPop(CartBean cart) {
        // The pop is built for the entry tapped and reused while that entry is shown unchanged; a
        // reloaded list (new row ids) or another entry gets a new pop, without the last pop's spec
        // observer and specs, which are of its series.
        if (popCart != cart) {
            popCart = cart;
            lmodel.cartAttrtList.removeObservers(this);
            lmodel.cartAttrtList.setValue(null);
            // The cart id and all product ids of the group let the pop load specs for each product
            // through lmodel.
            String cartId = cart.getId();
            List allProdIds = cart.getAllProdIds();
            cartProductPop = new CartProductPop(this, lmodel, cartId, allProdIds) {
                @Override
                public void ckPart(CartProduct cartProduct, int position) {
                    // A parts pick made inside the product pop passes its row position, so the
                    // result goes back to that pop instead of to the cart.
                    List<String> checkIds = cartProduct.getCheckIds();
                    List<Integer> checkNums = cartProduct.getCheckNums();
                    showCartPartsPop(cartProduct, "", position, checkIds, checkNums);
                }

                @Override
                public void onDefine(List<AddCartRequest> parts) {
                    // The group is deleted first, and each selected configuration is added back once
                    // the deletion is answered (verifyDel). An empty selection leaves the cart unchanged.
                    if (parts == null || parts.isEmpty()) return;
                    partsToAdd = parts;
                    //发送请求，修改购物车
                    delXLCart(cart, false);
                }

                @Override
                public void onDefine2(List<CartProduct> cartProducts) {

                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    //回复状态栏颜色
                    StatusBarUtil.setStatusBarColor(CartActivity.this, CartActivity.this.getColor(R.color.white));
                }
            };

        }
        // The status bar takes the pop colour while the pop is shown, and dismiss sets it to white
        // again.
        StatusBarUtil.setStatusBarColor(this, this.getColor(R.color.color_pop));
        cartProductPop.showBottomCenter(getWindow().getDecorView());
    }


    /**
     * Opens the accessory picker for one product with its current picks. A position above -1
     * returns the picks to that row of the product pop; -1 sends them straight to the server for
     * the cart row in upid.
     */
    private void showCartPartsPop(CartProduct cartProduct, String cartId, int position, List<String> checkIds, List<Integer> checkNums) {
        cartPartsPop = new CartPartsPop(this, lmodel, cartProduct.getId() + "", checkIds, checkNums) {
            @Override
            public void onDefine(List<PartBean> parts, boolean isAllParts) {
                // "1" marks that all accessories were chosen, "2" only some.
                cartProduct.setIs_chosse_all_accessories(isAllParts ? "1" : "2");
                if (position > -1) {
                    if (cartProductPop != null) {
                        cartProductPop.checkParts(parts, position);
                    }
                } else {
                    String id = cartProduct.getUpid();
                    String accessories_product_id = "";
                    String accessories_product_num = "";
                    // Builds parallel comma lists: parts a (count 2) and b (count 1) give ids
                    // "a,b" and counts "2,1". With no parts both stay empty strings.
                    for (PartBean part : parts) {
                        String id1 = part.getId();
                        if (TextUtils.isEmpty(accessories_product_id)) {
                            accessories_product_id = id1;
                            accessories_product_num = part.getCount() + "";
                        } else {
                            accessories_product_id += "," + id1;
                            accessories_product_num += "," + part.getCount();
                        }
                    }
                    model.updateProductAccessories(id, accessories_product_id, accessories_product_num);
                }
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }


    /**
     * Mode 1 clears the whole cart with the default message; any other mode deletes checkedDels
     * under the given HTML title, or reloads when there are no ids.
     */
    private void showDelDialog(int mode, String checkedDels, String title) {
        DialogMessage2 dialogMessage = new DialogMessage2(mContext);
        if (!TextUtils.isEmpty(title)) {
            dialogMessage.setHtmlContent(title);
        } else {
            dialogMessage.setContent("确认清空购物袋的全部产品？清除的产品不可再恢复");
        }
        dialogMessage.setCancelListener(new DialogMessage2.CancelListener() {
            @Override
            public void onOk() {
                if (mode == 1) {
                    //发送请求
                    model.delAllCart();
                } else {
                    if (TextUtils.isEmpty(checkedDels)) {
                        model.getCartList();
                    } else {
                        model.delCart(checkedDels);
                    }
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Decides how saving to a customer starts: a checked product whose accessory flag is "2" goes
     * straight to the customer picker; otherwise, and also with nothing checked, the
     * missing-accessory dialog is built.
     */
    private void showSaveMsgDialog() {
        List<CartBean> cartBeans = mAdapter.getData();
        CartBean.CartPro checkedConfig = null;
        if (cartBeans != null && !cartBeans.isEmpty()) {
            // Groups are walked from last to first, and each group's first checked product
            // overwrites the last one found, so the product kept comes from the first group in
            // list order that has any.
            for (int i = cartBeans.size() - 1; i >= 0; i--) {
                CartBean cartBean = cartBeans.get(i);
                List<CartBean.CartPro> product_list = cartBean.getProduct_list();
                if (product_list != null && !product_list.isEmpty()) {
                    for (CartBean.CartPro cartPro : product_list) {
                        boolean checked = cartPro.isChecked();
                        if (checked) {
                            checkedConfig = cartPro;
                            break;
                        }
                    }
                }
            }
        }
        if (checkedConfig != null) {
            String accessories_product_id = checkedConfig.getIs_accessories();
            if ("2".equals(accessories_product_id)) {
                //选择客户，跳转到选择客户界面
                ARouter.getInstance().build("/cart/CustomerCheckActivity").navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
                return;
            }
        }

        DialogMessage2 dialogMessage = new DialogMessage2(mContext);
        dialogMessage.setTitle("部分配件未选择");
        dialogMessage.setGoneTitle(true);
        dialogMessage.setContent("缺少部分配件将无法组成完整产品，是否继续选择配件？");
        dialogMessage.setCancelContent("直接保存");
        dialogMessage.setCancelColor(Color.parseColor("#787D85"));
        dialogMessage.setOkContent("选择配件");
        dialogMessage.setOkColor(Color.parseColor("#2BA65C"));
        // OK opens the accessory picker for a product; cancel goes on to the customer picker,
        // whose result reaches onActivityResult.
        dialogMessage.setCancelListener(new DialogMessage2.CancelListener() {
            @Override
            public void onOk() {
                List<CartBean> cartBeans = mAdapter.getData();
                if (cartBeans != null && !cartBeans.isEmpty()) {
                    // The first checked product, in list order, is used for accessories; with
                    // nothing checked, the first product of the first group is used.
                    CartBean cartBean = firstCheckedGroup(cartBeans);
                    if (cartBean != null) {
                        String cartId = cartBean.getId();
                        List<CartBean.CartPro> product_list = cartBean.getProduct_list();
                        if (product_list != null && !product_list.isEmpty()) {
                            CartBean.CartPro checkedPro = firstCheckedPro(product_list);
                            CartBean.CartPro cartPro = checkedPro != null ? checkedPro : product_list.get(0);
                            String accessories_product_id = cartPro.getIs_accessories();
                            // A flag of "2" shows the no-accessories toast and opens nothing.
                            if ("2".equals(accessories_product_id)) {
                                showToast("该产品无配件，您可以直接保存");
                                return;
                            } else {
                                CartProduct cartProduct = new CartProduct();
                                cartProduct.setId(cartPro.getProduct_id());
                                cartProduct.setUpid(cartPro.getId());
                                cartProduct.setCount(cartPro.getNum());
                                List<String> checkIds = cartPro.getCheckIds();
                                List<Integer> checkNums = cartPro.getCheckNums();
                                showCartPartsPop(cartProduct, cartId, -1, checkIds, checkNums);
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                //选择客户，跳转到选择客户界面
                ARouter.getInstance().build("/cart/CustomerCheckActivity").navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
            }
        });

    }

    /**
     * Returns the first group holding a checked product, or the first group when none is checked;
     * callers pass a non-empty list, as get(0) requires.
     */
    private CartBean firstCheckedGroup(List<CartBean> cartBeans) {
        for (CartBean cartBean : cartBeans) {
            if (cartBean != null && firstCheckedPro(cartBean.getProduct_list()) != null) {
                return cartBean;
            }
        }
        return cartBeans.get(0);
    }

    /**
     * Returns the first checked product of a list, or null when the list is null or has none
     * checked.
     */
    private CartBean.CartPro firstCheckedPro(List<CartBean.CartPro> product_list) {
        if (product_list != null) {
            for (CartBean.CartPro cartPro : product_list) {
                if (cartPro.isChecked()) return cartPro;
            }
        }
        return null;
    }

    private void showSavePop(String customer_id) {
        // The save pop is built once; the customer last picked and the checked ids are read at
        // confirm time.
        saveCustomerId = customer_id;
        if (cartSavePop == null) {
            cartSavePop = new CartSavePop(this, model) {
                @Override
                public void onDefine(String name, String phone) {
                    // The checked ids are read at confirm time, not when the pop opened, so checks
                    // made in between are included; the answer arrives on is_save_cst.
                    String checkIdList = mAdapter.getCheckIdList();
                    model.saveToCustomer(name, phone, saveCustomerId, checkIdList, "", "");
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    StatusBarUtil.setStatusBarColor(CartActivity.this, CartActivity.this.getColor(R.color.color_cart_top));
                }
            };
        }
        StatusBarUtil.setStatusBarColor(this, this.getColor(R.color.color_pop));
        cartSavePop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * A checked total of 0 means nothing is chosen, so the pop is not opened.
     */
    private void showCouponPop() {
        float checkPrice = mAdapter.getCheckPrice();
        if (checkPrice == 0) {
            showToast("请选择产品");
            return;
        }
        // The pop is built once with the first total; setAllPrice updates the total on every open.
        if (discountPop == null) {
            discountPop = new CartDiscountPop(this, model, checkPrice) {
                @Override
                public void onDefine(int type, int value) {
                    // The stored choice is read back by refreshCoupView, which redraws the bar.
                    Preferences.saveInt("sp_coup_type", type);
                    Preferences.saveInt("sp_coup_value", value);
                    refreshCoupView();
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    StatusBarUtil.setStatusBarColor(CartActivity.this, CartActivity.this.getColor(R.color.color_cart_top));
                }
            };
        }
        discountPop.setAllPrice(checkPrice);
        StatusBarUtil.setStatusBarColor(this, this.getColor(R.color.color_pop));
        discountPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Redraws the price bar from the adapter's checked total and the stored discount: type 1 is a
     * rate, type 2 an amount off, and any other value hides the bar.
     */
    private void refreshCoupView() {
        int sp_coup_type = Preferences.getInt("sp_coup_type", -1);
        int sp_coup_value = Preferences.getInt("sp_coup_value", 0);
        float checkPrice = mAdapter.getCheckPrice();
        binding.vBomCoup.setVisibility(View.VISIBLE);
        //更改券文案
        float couPrice = 0;
        if (sp_coup_type == 1) {
            String string = sp_coup_value + "";
            // A two-digit rate is shown with a point between its digits, 85 as 8.5; any other
            // length is shown after "0.", so 5 becomes 0.5.
            if (string.length() == 2) {
                String substring = string.substring(0, 1);
                String secondDigit = string.substring(1);
                binding.tvCoupTip.setText("价格已打 " + substring + "." + secondDigit + " 折");
            } else {
                binding.tvCoupTip.setText("价格已打 0." + sp_coup_value + " 折");
            }
            binding.tvCancelCoup.setText("取消折扣");
            binding.tvCoupPrice.setVisibility(View.VISIBLE);
            // The rate is a percent of the total: 85 on 200.00 gives 170.00.
            couPrice = sp_coup_value * checkPrice / 100;

        } else if (sp_coup_type == 2) {
            binding.tvCoupTip.setText("价格已优惠 " + sp_coup_value + " 元");
            binding.tvCancelCoup.setText("取消优惠");
            binding.tvCoupPrice.setVisibility(View.VISIBLE);
            // Amount off: a total of 100 less 30 gives 70; when the amount reaches or passes the
            // total, e.g. 150, the discounted price stays 0.
            if (checkPrice > sp_coup_value) {
                couPrice = checkPrice - sp_coup_value;
            }
        } else {
            binding.vBomCoup.setVisibility(View.GONE);
            binding.tvCoupPrice.setVisibility(View.GONE);
        }
        // A formatted ".00" is shown as "0.00".
        String checkPri = decimalFormat.format(NumberUtils.str2Double("" + checkPrice));
        if (".00".equals(checkPri)) {
            checkPri = "0.00";
        }
        binding.tvPrice.setText("¥" + checkPri);

        binding.tvPrice.setTextSize(DisplayUtil.dp2px(6));
        binding.tvCoupPrice.setTextSize(DisplayUtil.dp2px(6));
        // With a discount, the full price is struck through in grey at a smaller size and the
        // discounted price shows in green; without one, the strike is removed and only the full
        // price shows.
        if (sp_coup_type == 1 || sp_coup_type == 2) {
            String cp = decimalFormat.format(NumberUtils.str2Double("" + couPrice));
            if (".00".equals(checkPri)) {
                cp = "0.00";
            }
            binding.tvCoupPrice.setText("¥" + cp);
            binding.tvCoupPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setTextColor(Color.parseColor("#9D9FA7"));
            binding.tvCoupPrice.setTextColor(Color.parseColor("#2BA65C"));
            binding.tvPrice.setTextSize(DisplayUtil.dp2px(5));
            binding.tvPrice.setPaintFlags(binding.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.tvCoupPrice.setVisibility(View.GONE);
            binding.tvPrice.setTextColor(Color.parseColor("#2BA65C"));
            binding.tvCoupPrice.setTextColor(Color.parseColor("#2BA65C"));
            binding.tvPrice.setPaintFlags(binding.tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for the CODE_REQUEST picker request with RESULT_OK and a non-empty customerId
        // opens the save pop.
        if (requestCode == Constants.CODE_REQUEST && resultCode == RESULT_OK) {
            // The customer picker returns its choice in the "customerId" extra.
            String customerId = data.getStringExtra("customerId");
            if (!TextUtils.isEmpty(customerId)) {
                showSavePop(customerId);
            }
        }
    }
}
