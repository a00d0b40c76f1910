/*
 * Shows a paged, filterable product grid from which the user picks products with accessories, then
 * hands the picks back to the screen that launched it. Filter state (tag, type, attribute values,
 * search text) lives in fields; each filter change resets page to 1 and calls getProductList,
 * which sends all of them to ProductView2Model. The model's LiveData then replaces or appends
 * adapter data depending on page. Picks arrive from AddProductPop or the static
 * ToolsDanLi.addProductCallback, are merged into selectList by addList, and shown as counts by
 * setTotal. save turns selectList into QuotationSpaceProductBean objects and finishes with the
 * index and drawing lists received at launch.
 */
package com.dranonix.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.adapter.ProductTagAdapter;
import com.dranonix.common.callback.AddProductCallback;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ProductTypeTagBean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.entity.QuotationSpaceProductList;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.widget.CartPartsPop;
import com.dranonix.common.widget.ToolsDanLi;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.quotation.adapter.FilterAdapter;
import com.dranonix.quotation.adapter.Product2Adapter;
import com.dranonix.quotation.adapter.StarProduct2Adapter;
import com.dranonix.quotation.databinding.ActivityAddProBinding;
import com.dranonix.quotation.vm.ProductView2Model;
import com.dranonix.quotation.widget.AddProductPop;
import com.dranonix.quotation.widget.ProductFilterPop;
import com.dranonix.quotation.widget.ProductTypePop;
import com.dranonix.quotation.widget.SelectProPop;
import com.dranonix.quotation.widget.ShowImgPop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AddProductActivity extends Hilt_AddProductActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Serves both as the request code in startActivity and as the result code in save, so the
     * caller's onActivityResult sees resultCode equal to CODE rather than RESULT_OK.
     */
    public static final int CODE = 1112;
    /**
     * Null when no extra supplied it; later replaced by the text SearchActivity returns.
     */
    @Autowired
    String searchtxt;
    /**
     * Read from the "index" extra (default 0) and put back unchanged into the result intent in
     * save.
     */
    int index;
    String level;
    String space;
    @Inject
    ProductView2Model model;
    @Inject
    LeiShiViewModule lmodel;
    @Inject
    Product2Adapter mAdapter;
    @Inject
    StarProduct2Adapter starAdapter;
    @Inject
    FilterAdapter filterAdapter;
    private ProductFilterPop filterPop;
    private AddProductPop cartProductPop;
    private CartPartsPop cartPartsPop;

    private GridLayoutManager layoutManager;

    /**
     * Replaced from the intent in initViews and by ShowImgPop's save callback; save casts both to
     * ArrayList when writing the result.
     */
    List<String> drawimgs = new ArrayList<>();
    List<String> drawimgs_space = new ArrayList<>();


    /**
     * The int argument named level is stored under "index" and plane under "level"; initViews
     * reads them back into the index and level fields.
     */
    public static void startActivity(Context context, int level, String plane, String space, ArrayList<String> drawimgs, ArrayList<String> drawimgs_space) {
        ((Activity) context).startActivityForResult(new Intent(context, AddProductActivity.class)
                .putExtra("index", level)
                .putExtra("level", plane)
                .putExtra("space", space)
                .putStringArrayListExtra("drawimgs", drawimgs)
                .putStringArrayListExtra("drawimgs_space", drawimgs_space)
                , CODE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static hook set in initLiveData so later selections are no longer delivered
        // to this destroyed activity.
        ToolsDanLi.addProductCallback = null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));

        // getStringArrayListExtra returns null for a list the launcher did not supply, so both
        // drawing lists can be null here.
        index = getIntent().getIntExtra("index", 0);
        level = getIntent().getStringExtra("level");
        space = getIntent().getStringExtra("space");
        drawimgs_space = getIntent().getStringArrayListExtra("drawimgs_space");
        drawimgs = getIntent().getStringArrayListExtra("drawimgs");

        productTagAdapter = new ProductTagAdapter();

        // typeId is normalised so getProductList sends an empty string rather than null when no
        // type is chosen.
        if (typeId == null) {
            typeId = "";
        }
        layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.recyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever a page-1 result holds no products.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        initSmartRefreshLayout(binding.smartRefreshLayout);

        binding.recyclerViewTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTag.setAdapter(productTagAdapter);

        productTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A -1 from setCurrentPosition is treated as no tag selected and clears
                // type_tag_id; any other value makes the tapped tag's id the filter.
                int selectPos = productTagAdapter.setCurrentPosition(position);
                if (selectPos != -1) {
                    ProductTypeTagBean item = (ProductTypeTagBean) adapter.getItem(position);
                    type_tag_id = item.getId();

                } else {
                    type_tag_id = "";
                }

                // The tag change asks the model again through getProductType2 and reloads the
                // first page with the new tag.
                page = 1;
                model.getProductType2(type_tag_id);
                getProductList();
            }
        });

        // Kept in a field so the type popup's selectType can scroll the checked type into view.
        startManager = new LinearLayoutManager(this);
        startManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvStart.setLayoutManager(startManager);
        binding.rvStart.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(12), 0));
        binding.rvStart.setAdapter(starAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvFilter.setLayoutManager(manager);
        binding.rvFilter.setAdapter(filterAdapter);


        binding.btnOpen.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.llSelectInfo.setOnClickListener(this);
        binding.llShowImg.setOnClickListener(this);
        binding.cvSave.setOnClickListener(this);
        binding.btnBack.setOnClickListener(view ->
                onBackPressed()
        );

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductBean item = mAdapter.getItem(position);
                // Type "2" entries open the accessory detail page and all others open the product
                // detail page. Both use request CODE_CHANGE, which reloads page 1 on RESULT_OK.
                if ("2".equals(item.getType())) {
                    ARouter.getInstance().build("/product2/AccetInfoActivity")
                            .withString("product_id", item.getId())
                            .navigation(mContext, Constants.CODE_CHANGE, new LoginNavigationCallback());
                } else {
                    ARouter.getInstance().build("/product2/ProductInfo2Activity")
                            .withString("product_id", item.getId())
                            .navigation(mContext, Constants.CODE_CHANGE, new LoginNavigationCallback());
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // selectPosition names the row whose favourite flag the is_fav observer later
                // updates.
                selectPosition = position;
                String id = mAdapter.getItem(position).getId();
                showCartProductPop(id);
            }
        });

        starAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                starAdapter.clearChecked();
                starAdapter.getItem(position).setChecked(true);
                starAdapter.notifyDataSetChanged();
            }
        });

        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's tv_type view goes to the popup, which marks it selected while
                // open and unmarks it on dismiss.
                TextView viewById = view.findViewById(R.id.tv_type);
                showFilterPop(position, filterAdapter.getItem(position), viewById);
            }
        });

        if (TextUtils.isEmpty(searchtxt)) {
            binding.tvSearch.setText("搜索「 产品名称、型号 」");
        } else {
            binding.tvSearch.setText(searchtxt);
        }
        // selectList starts empty, so both counters show 0 at this point.
        setTotal();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // CODE_REQUEST is the request code used when SearchActivity is opened in onClick.
            if (requestCode == Constants.CODE_REQUEST && data != null) {
                searchtxt = data.getStringExtra("search_txt");
                binding.tvSearch.setText(searchtxt);
                // An empty search shows the app bar again and a non-empty one hides it, giving the
                // results the full height.
                if (TextUtils.isEmpty(searchtxt)) {
                    changeAppbarState(true);
                } else {
                    changeAppbarState(false);
                }
                // Type and attribute filters are cleared for the new search, but the tag filter in
                // type_tag_id is kept.
                typeId = "";
                attrs = "";
                page = 1;
                getProductList();
            }

            // Detail pages opened from the grid use CODE_CHANGE; on RESULT_OK the first page is
            // fetched again to reflect their changes.
            if (requestCode == Constants.CODE_CHANGE) {
                page = 1;
                getProductList();
            }
        }
    }

    /**
     * Hiding sets the bar height to 0, makes it GONE and removes the ScrollingViewBehavior from
     * frameList, so the list is no longer laid out below the bar; showing restores WRAP_CONTENT
     * and a new ScrollingViewBehavior. The app bar's params are applied after frameList's in both
     * branches.
     */
    private void changeAppbarState(boolean show) {
        ViewGroup.LayoutParams layoutParams = binding.appBarLayout.getLayoutParams();
        if (show) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.frameList.getLayoutParams();
            lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            binding.frameList.setLayoutParams(lp);
        } else {
            layoutParams.height = 0;
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.frameList.getLayoutParams();
            lp.setBehavior(null);
            binding.frameList.setLayoutParams(lp);
        }
        binding.appBarLayout.setLayoutParams(layoutParams);
        binding.appBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the value popup for one attribute row, anchored under rlBar. attrArr must already have
     * been sized by the attrtList observer, since onDefine writes the slot for position.
     */
    private void showFilterPop(int position, AttrBean item, TextView viewById) {
        viewById.setSelected(true);
        (filterPop = new ProductFilterPop(this, item) {
            @Override
            public void onDefine(String selectName) {
                // attrs is rebuilt from every slot in row order, skipping empty ones, and joined
                // with commas; for example slots {"A", null, "C"} give "A,C".
                attrArr[position] = selectName;

                attrs = "";
                for (int i = 0; i < attrArr.length; i++) {
                    String name = attrArr[i];
                    if (!TextUtils.isEmpty(name)) {
                        if (!TextUtils.isEmpty(attrs)) {
                            attrs = attrs + "," + name;
                        } else {
                            attrs = name;
                        }
                    }
                }
                // Refreshes the rows so they can reflect the new choice before page 1 is fetched
                // with the new attrs.
                filterAdapter.notifyDataSetChanged();

                page = 1;
                getProductList();
            }

            @Override
            public void dismiss() {
                super.dismiss();
                viewById.setSelected(false);
                // Expands the bar without animation when subjectY is above 0 and collapses it
                // otherwise.
                AddProductActivity.this.binding.appBarLayout.setExpanded(subjectY > 0, false);
            }
        }).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPop.showAsDropDown(binding.rlBar);
    }


    @Override
    protected void initLiveData() {
        // The first page is requested before the productList observer is attached; LiveData hands
        // its latest value to an observer once it is registered and the activity is active, so the
        // result still arrives.
        getProductList();
        // Static hook that any caller can use to pass picked products in; they follow the same
        // addList and setTotal path as AddProductPop picks, and the hook is cleared in onDestroy.
        ToolsDanLi.addProductCallback = new AddProductCallback() {
            @Override
            public void onProductSelected(List<CartProduct> productIds) {
                // Null or empty lists are ignored, so no toast is shown and the counts stay as
                // they are.
                if (productIds != null && !productIds.isEmpty()) {
                    ToastUtil.showToast("已添加");
                    addList(productIds);
                    setTotal();
                }
            }
        };

        model.getProductType2(type_tag_id);
        model.productTypeTagList.observe(this, new Observer<List<ProductTypeTagBean>>() {
            @Override
            public void onChanged(List<ProductTypeTagBean> productTypeTagBeans) {
                productTagAdapter.setNewData(productTypeTagBeans);
            }
        });
        model.getProductTypeTagList();


        model.productList.observe(this, new Observer<List<ProductBean>>() {
            @Override
            public void onChanged(List<ProductBean> productBeans) {
                // page decides the outcome: page 1 replaces the data, stops the refresh spinner
                // and scrolls to the top, while a higher page appends and stops the load-more
                // spinner.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                    mAdapter.setNewData(productBeans);
                    binding.recyclerView.scrollToPosition(0);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    mAdapter.addData(productBeans);
                }
            }
        });

        //默认获取选中产品型号的属性
        model.attrtList.observe(this, new Observer<List<AttrBean>>() {
            @Override
            public void onChanged(List<AttrBean> beans) {
                // Each row that has values gets a leading entry with an empty id, checked by
                // default, so the row starts on that choice; rows with null or empty values are
                // left unchanged.
                if (beans != null && !beans.isEmpty()) {
                    for (AttrBean bean : beans) {
                        List<AttrBean.Slist> slist = bean.getSattr_data();
                        if (slist != null && !slist.isEmpty()) {
                            List<AttrBean.Slist> newslist = new ArrayList<>();
                            AttrBean.Slist slistBean = new AttrBean.Slist();
                            slistBean.setAttr_name("全部");
                            slistBean.setId("");
                            slistBean.setChecked(true);
                            newslist.add(slistBean);
                            newslist.addAll(slist);
                            bean.setSattr_data(newslist);
                        }
                    }
                }
                // A fresh array with one empty slot per row drops every earlier attribute pick
                // whenever the attribute list changes; a null list yields a zero-length array.
                attrArr = new String[beans != null ? beans.size() : 0];
                filterAdapter.setNewData(beans);
            }
        });

        model.typeList.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> typeBeans) {
                // Types flagged by isPartType are left out, so the horizontal type row lists only
                // the rest; null or empty input gives an empty row.
                List<TypeBean> newTypeList = new ArrayList<>();
                if (typeBeans != null && !typeBeans.isEmpty()) {
                    for (TypeBean typeBean : typeBeans) {
                        if (!typeBean.isPartType()) {
                            newTypeList.add(typeBean);
                        }
                    }
                }
                starAdapter.setNewData(newTypeList);
            }

        });

        // Tapping the already checked type clears the choice (lastStartPosition back to -1, typeId
        // empty); tapping another checks it by id. In both cases attribute picks are cleared, the
        // attribute list is requested for the new typeId and page 1 is fetched.
        starAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeId = "";
                attrs = "";
                if (lastStartPosition == position) {
                    lastStartPosition = -1;
                    starAdapter.clearChecked();
                    starAdapter.notifyDataSetChanged();
                } else {
                    lastStartPosition = position;
                    TypeBean item = starAdapter.getItem(position);
                    if (item != null) {
                        typeId = String.valueOf(item.getId());
                    }
                    starAdapter.setItemCheck(item.getId());
                }
                Log.e("调试", "选择类型 -- typeId=" + typeId);
                model.getProductAttr(typeId);
                page = 1;
                getProductList();
                filterPop = null;
            }
        });

        model.typeList.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> typeBeans) {
            }
        });

        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String isFav) {
                // Updates the favourite flag of the row stored in selectPosition, the last row
                // whose child view was clicked.
                mAdapter.getItem(selectPosition).setIs_fav(isFav);
                mAdapter.notifyItemChanged(selectPosition);
            }
        });
    }

    /**
     * -1 means no type in the horizontal row is checked; otherwise it holds the checked row's
     * position.
     */
    private int lastStartPosition = -1;
    private int page = 1;
    /**
     * Sent unchanged with every product request; nothing in this class changes it.
     */
    private String ranktype = "3";
    String typeId;
    /**
     * Null until attrtList first emits; afterwards holds one chosen value per attribute row.
     */
    private String[] attrArr;
    private String attrs = "";
    private int subjectY = 0;
    private int selectPosition = 0;

    /**
     * The activity itself serves as listener for both pull-to-refresh and load-more.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        ClassicsHeader header = new ClassicsHeader(this);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(header);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without a network the spinner is stopped and page is not incremented, so the next
        // attempt asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Incrementing before the request makes the productList observer append the result instead
        // of replacing the list.
        page++;
        getProductList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        getProductList();

    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnOpen) {
            showTypePop();
        } else if (v == binding.btnSearch) {
            // Opens the search screen with the current text; its answer comes back to
            // onActivityResult under CODE_REQUEST.
            SearchActivity.newInstance(mContext, "搜索产品名称、型号", searchtxt, Constants.CODE_REQUEST);
        } else if (v == binding.llSelectInfo) {
            // An empty selection shows a toast instead of the popup.
            if (selectList.size() == 0) {
                ToastUtil.showToast("无选中的产品");
            } else {
                showSelectProPop();
            }
        } else if (v == binding.llShowImg) {
            ShowShowImgPop();
        } else if (v == binding.cvSave) {
            save();
        }
    }

    /**
     * Swaps the expand label and icon; showTypePop sets the open state and the type popup's
     * dismiss sets it back to closed.
     */
    private void openOrCloseExpend(boolean open) {
        if (open) {
            binding.tvExpend.setText("收\n起");
            binding.ivExpend.setImageResource(R.mipmap.icon_prod_close);
        } else {
            binding.tvExpend.setText("展\n开");
            binding.ivExpend.setImageResource(R.mipmap.icon_prod_open);
        }
    }

    private ProductTypePop typePop;
    LinearLayoutManager startManager;
    ProductTagAdapter productTagAdapter;
    String type_tag_id = "";
    /**
     * The popup is built once, from the type list the model holds at the first open, and reused
     * afterwards, so later typeList emissions do not change its entries.
     */
    private void showTypePop() {
        openOrCloseExpend(true);
        if (typePop == null) {

            List<TypeBean> typeList = model.typeList.getValue();
            List<TypeBean> newTypeList = new ArrayList<>();
            if (typeList != null && !typeList.isEmpty()) {
                for (TypeBean typeBean : typeList) {
                    if (!typeBean.isPartType()) {
                        newTypeList.add(typeBean);
                    }
                }
            }
            // Placeholder entry inserted after the first four types
            if (newTypeList.size() > 4) {
                TypeBean typeBean = new TypeBean();
                typeBean.setId(-1);
                newTypeList.add(4, typeBean);
            }

            typePop = new ProductTypePop(this, newTypeList) {
                @Override
                public void selectType(TypeBean item) {
                    typeId = "";
                    attrs = "";
                    if (item != null) {
                        typeId = String.valueOf(item.getId());
                    }
                    // setItemCheck returns the row of the chosen type, which is then scrolled to
                    // the start of the horizontal row.
                    int checkItemPos = starAdapter.setItemCheck(item.getId());
                    startManager.scrollToPositionWithOffset(checkItemPos, 0);
                    Log.e("调试", "选择类型 -- typeId=" + typeId);
                    // Like the horizontal row's click handler, a pick clears attrs, requests
                    // attributes for the new typeId and reloads page 1.
                    model.getProductAttr(typeId);
                    page = 1;
                    getProductList();
                    filterPop = null;
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    openOrCloseExpend(false);
                }
            };
        }
        typePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        typePop.showAsDropDown(binding.btnSearch);
    }

    private void showCartProductPop(String cartProductID) {
        // A new popup is built for each tap, and cartProductPop keeps the latest so
        // showCartPartsPop can return accessory picks to it. The status bar takes the popup colour
        // while it shows and goes back to white on dismiss.
        cartProductPop = new AddProductPop(this, lmodel, cartProductID, null) {
            @Override
            public void ckPart(CartProduct cartProduct, int position) {
                showCartPartsPop(cartProduct, position);
            }

            @Override
            public void onDefine(List<CartProduct> temCarts) {
                if (temCarts != null && !temCarts.isEmpty()) {
                    ToastUtil.showToast("已添加");
                    addList(temCarts);
                    setTotal();
                }
            }

            @Override
            public void dismiss() {
                super.dismiss();
                StatusBarUtil.setStatusBarColor(AddProductActivity.this, AddProductActivity.this.getColor(R.color.white));
            }
        };
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.color_pop));
        cartProductPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Returned by save; each entry is one product, with its picked accessories in childs.
     */
    List<CartProduct> selectList = new ArrayList<>();

    // Products already in the selection are not added a second time
    private void addList(List<CartProduct> mlist) {
        for (int i = 0; i < mlist.size(); i++) {
            CartProduct cartProduct = mlist.get(i);
            boolean isChosse = false;
            // Because selectList grows inside the outer loop, an id repeated within mlist itself
            // is also added only once. Ids are compared with equals, so stored entries need a
            // non-null id.
            for (int j = 0; j < selectList.size(); j++) {
                CartProduct cartProductBean = selectList.get(j);
                if (cartProductBean.getId().equals(cartProduct.getId())) {
                    cartProduct.setCount(cartProductBean.getCount());
                    cartProduct.setChilds(cartProductBean.getChilds());
                    isChosse = true;
                    break;
                }
            }
            if (!isChosse) {
                selectList.add(cartProduct);
            }
        }
        setTotal();
    }

    /**
     * Products are counted as list entries and accessories as the summed sizes of every entry's
     * childs list, ignoring quantities; for example two products with 3 and no accessories show 2
     * and 3.
     */
    private void setTotal() {
        int accNum = 0;
        if (selectList.size() > 0) {
            for (CartProduct cartProductBean : selectList) {
                if (cartProductBean.getChilds() != null) {
                    accNum += cartProductBean.getChilds().size();

                }
            }
            binding.tvProNum.setText(String.valueOf(selectList.size()));
            binding.tvAccessoryNum.setText(String.valueOf(accNum));
        } else {
            binding.tvProNum.setText("0");
            binding.tvAccessoryNum.setText("0");
        }
    }

    /**
     * The product's current accessory ids and counts go to the popup as parallel lists, index i of
     * each describing the same part; a product without childs passes two empty lists.
     */
    private void showCartPartsPop(CartProduct mCartProduct, int position) {
        List<PartBean> childs = mCartProduct.getChilds();
        List<String> xjids = new ArrayList<>();
        List<Integer> xjcounts = new ArrayList<>();
        if (childs != null && !childs.isEmpty()) {
            for (PartBean mPartBean : childs) {
                xjids.add(mPartBean.getId());
                xjcounts.add(mPartBean.getCount());
            }
        }
        cartPartsPop = new CartPartsPop(this, lmodel, mCartProduct.getId() + "", xjids, xjcounts) {
            @Override
            public void onDefine(List<PartBean> mPartBeans, boolean isCheckAll) {
                // Confirming stores "1" when all accessories were chosen and "2" otherwise, then
                // passes the picks for the row position to the open AddProductPop, if any.
                mCartProduct.setIs_chosse_all_accessories(isCheckAll ? "1" : "2");
                if (cartProductPop != null) {
                    cartProductPop.checkParts(mPartBeans, position);
                }
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }

    private void showSelectProPop() {
        new SelectProPop(this, selectList) {
            @Override
            public void savePro() {
                AddProductActivity.this.save();

            }

            @Override
            public void change(List<CartProduct> allList) {
                // The popup's list becomes selectList itself, so later adds, counts and save all
                // work on it.
                AddProductActivity.this.selectList = allList;
                AddProductActivity.this.setTotal();
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void ShowShowImgPop() {
        // Same accessory count as setTotal, passed to the popup along with the product count and
        // the drawing lists.
        int accNum = 0;
        if (selectList.size() > 0) {
            for (CartProduct cartProductBean : selectList) {
                if (cartProductBean.getChilds() != null) {
                    accNum += cartProductBean.getChilds().size();

                }
            }
        }
        new ShowImgPop(this, getWindow().getDecorView(), level, space, selectList.size(), accNum, drawimgs, drawimgs_space) {
            @Override
            public void save(List<String> drawimgs1, List<String> drawimgs_space1) {
                // Only stores the edited drawing lists; they reach the caller when this screen's
                // save runs.
                AddProductActivity.this.drawimgs = drawimgs1;
                AddProductActivity.this.drawimgs_space = drawimgs_space1;
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Builds one QuotationSpaceProductBean per selected product, each carrying its accessories,
     * and finishes with the result.
     */
    private void save() {
        List<QuotationSpaceProductBean> listBeans = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            QuotationSpaceProductBean mQuotationSpaceProductBean = new QuotationSpaceProductBean();
            CartProduct mCartProduct = selectList.get(i);
            // Integer.parseInt needs the cart item's id to be a decimal integer string; any other
            // value throws NumberFormatException before setResult and finish run.
            mQuotationSpaceProductBean.setId(Integer.parseInt(mCartProduct.getId()));
            // The series id comes from the cart item's product_id, while the bean's product_id
            // takes the cart item's own id.
            mQuotationSpaceProductBean.setSeries_id(mCartProduct.getProduct_id());
            mQuotationSpaceProductBean.setProduct_id(mCartProduct.getId());
            mQuotationSpaceProductBean.setType_id(mCartProduct.getType_id());
            Log.d("getId_log", "bean.getType_id = " + mQuotationSpaceProductBean.getType_id());
            mQuotationSpaceProductBean.setNum(String.valueOf(mCartProduct.getCount()));
            //是否含配件
            Log.d("P_LOG", "1item.getIs_accessories() = " + mCartProduct.getIs_accessories());
            Log.d("P_LOG", "1item.getHave_accessories() = " + mCartProduct.getHave_accessories());
            Log.d("P_LOG", "1item.getIs_chosse_all_accessories() = " + mCartProduct.getIs_chosse_all_accessories());
            // The bean's is_accessories is filled from have_accessories, not from the item's
            // is_accessories.
            mQuotationSpaceProductBean.setIs_accessories(mCartProduct.getHave_accessories());
            mQuotationSpaceProductBean.setIs_chosse_all_accessories(mCartProduct.getIs_chosse_all_accessories());
            mQuotationSpaceProductBean.setSku(mCartProduct.getMaterial_code());
            mQuotationSpaceProductBean.setPreview(mCartProduct.getPreview());
            mQuotationSpaceProductBean.setAttr_name(mCartProduct.getAttr_name());
            mQuotationSpaceProductBean.setPrice(mCartProduct.getPrice());
            // The model number and category are joined with no separator, e.g. "X1" and "Lamp"
            // give "X1Lamp"; type_name takes the product name.
            mQuotationSpaceProductBean.setProduct_name(mCartProduct.getModel_number() + mCartProduct.getCategory());
            mQuotationSpaceProductBean.setType_name(mCartProduct.getProduct_name());
            mQuotationSpaceProductBean.setType_id(mCartProduct.getType_id());
            List<QuotationSpaceAccessoriesBean> childBeans = new ArrayList<>();
            if (mCartProduct.getChilds() != null) {
                for (int j = 0; j < mCartProduct.getChilds().size(); j++) {
                    PartBean mPartBean = mCartProduct.getChilds().get(j);
                    QuotationSpaceAccessoriesBean ass = new QuotationSpaceAccessoriesBean();
                    ass.setId(mPartBean.getId());
                    // Each accessory points back to its parent through product_id (parent id) and
                    // series_id (parent product_id).
                    ass.setProduct_id(mCartProduct.getId());
                    ass.setModel_number(mPartBean.getModel_number());
                    ass.setSeries_id(mCartProduct.getProduct_id());
                    ass.setNum(String.valueOf(mPartBean.getCount()));
                    ass.setSku(mPartBean.getMaterial_code());
                    ass.setPreview(mPartBean.getPreview());
                    ass.setAttr_name(mPartBean.getAttr_name());
                    ass.setPrice(mPartBean.getPrice());
                    ass.setProduct_name(mPartBean.getProduct_name());
                    ass.type_id = mPartBean.getType_id();
                    childBeans.add(ass);
                }
            }
            mQuotationSpaceProductBean.setAccessories_list(childBeans);
            listBeans.add(mQuotationSpaceProductBean);
        }

        QuotationSpaceProductList quotationSpaceProductList = new QuotationSpaceProductList();
        quotationSpaceProductList.setList(listBeans);
        Intent intent = new Intent();
        // Returns the index, the possibly edited drawing lists and the built product list, all
        // under the keys the caller reads.
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("drawimgs", (ArrayList<String>) drawimgs);
        intent.putStringArrayListExtra("drawimgs_space", (ArrayList<String>) drawimgs_space);
        intent.putExtra("productList", quotationSpaceProductList);
        setResult(CODE, intent);
        finish();
    }


    private void getProductList() {
        // Sends the current page with every filter; typeId and attrs are empty strings when unset,
        // while searchtxt stays null until a search text is supplied.
        model.getProductList(page, type_tag_id, ranktype, typeId, attrs, searchtxt);
    }
}
