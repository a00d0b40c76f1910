/*
 * Shows a two-column, paged product grid that can be narrowed by tag, category, attribute filters,
 * price range, sort order and search keyword, together with a star product header and a horizontal
 * category strip. The filter state lives in shared fields, and every change resets page to 1 and
 * sends all eight values through model.getProductList. The productList observer in initLiveData
 * then either replaces the grid for page 1 or appends later pages. initViews wires the views and
 * click handlers, initLiveData sends the first requests and observes the ViewModel, and the popups
 * write their choices back into the shared fields. Adding to the cart runs from CartProductPop,
 * through an optional CartPartsPop, to AllocationSpacePop, which stores a quotation space through
 * DataJsonUtil and refreshes the count badge.
 */
package com.lorrolia.product2;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrolia.product2.adpter.FilterAdapter;
import com.lorrolia.product2.adpter.Product2Adapter;
import com.lorrolia.product2.adpter.StarHeaderAdapter;
import com.lorrolia.product2.adpter.StarProduct2Adapter;
import com.lorrolia.product2.databinding.ActivityProduct2Binding;
import com.lorrolia.product2.vm.ProductView2Model;
import com.lorrolia.product2.widget.ProductFilterPop;
import com.lorrolia.product2.widget.ProductPricePop;
import com.lorrolia.product2.widget.ProductTypePop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.adapter.ProductTagAdapter;
import com.dranonix.common.entity.AddCartRequest;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ProductTypeTagBean;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.entity.StarProduct;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.widget.AllocationSpacePop;
import com.dranonix.common.widget.CartPartsPop;
import com.dranonix.common.widget.CartProductPop;
import com.dranonix.common.widget.RankingPopupWindows;
import com.dranonix.libbase.utils.Logger;
import com.dranonix.libbase.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class Product2Activity extends Hilt_Product2Activity implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Passed to CartProductPop and CartPartsPop as their data source.
     */
    @Inject
    LeiShiViewModule lmodel;
    /**
     * Source of every product, attribute, category, tag, floor and space request, and of the
     * LiveData observed in initLiveData.
     */
    @Inject
    ProductView2Model model;
    @Inject
    Product2Adapter mAdapter;
    @Inject
    ProductTagAdapter productTagAdapter;
    /**
     * Backs rvStart, the horizontal category strip of TypeBean items, and not the star products.
     */
    @Inject
    StarProduct2Adapter starAdapter;
    /**
     * Backs rvStar, the horizontal row of StarProduct cards filled by the starProductList
     * observer.
     */
    @Inject
    StarHeaderAdapter starHeaderAdapter;

    /**
     * Backs rvFilter: one chip per attribute from attrtList, plus a price chip that is always
     * appended last.
     */
    @Inject
    FilterAdapter filterAdapter;
    /**
     * Kept as a field so the scroll listener can read the first visible position.
     */
    private GridLayoutManager layoutManager;
    @Autowired
    String typeId;  //分类id
    @Autowired
    String searchtxt; // 关键字搜索

    /**
     * An empty string means no tag. A tag click sets it, and a second tap that deselects the tag
     * clears it.
     */
    String type_tag_id = ""; // 标签id
    /**
     * Starts at 1. Each filter change resets it to 1 and onLoadMore increments it. The productList
     * observer reads it to decide whether to replace or append.
     */
    private int page = 1;
    private String ranktype = "3";//"排序类型 1最新 2热门 3默认",
    /**
     * Lower and upper price bounds from the price popup. An empty string leaves that bound unset.
     */
    private String minText = "";
    private String maxText = "";
    /**
     * Rebuilt in showFilterPop by joining the non-empty attrArr slots. A category change clears
     * it.
     */
    private String attrs = "";//"高级筛选 多个逗号分隔"

    /**
     * Its order matches rankIndex and RankingPopupWindows positions. Index 0 maps to ranktype "3",
     * index 1 to "1" and index 2 to "2".
     */
    private List<String> listRank = Arrays.asList("默认", "最新", "热门");
    /**
     * Passed to RankingPopupWindows as the preselected row. It starts at 0, which matches the
     * initial ranktype "3".
     */
    private int rankIndex = 0;
    private ProductTypePop typePop;     // 左三空间bar
    private ProductFilterPop filterPop; // 筛选
    private ProductPricePop filterPricePop; // 筛选
    private CartProductPop cartProductPop; // 添加购物车
    private CartPartsPop cartPartsPop;
    private RankingPopupWindows rankingPopup; // 右三排序bar
    /**
     * Holds the screen Y of rvStart as written by getSubjectY. After a filter, price or rank popup
     * closes, the app bar is expanded only when this is positive.
     */
    private int subjectY = 0;
    /**
     * The is_fav observer also reads it to update that same row.
     */
    private int selectPosition = 0; // 选中商品item的位置
    /**
     * Holds one slot per filterAdapter entry and is reallocated in the attrtList observer. Each
     * slot holds the string returned by that attribute's popup.
     */
    private String[] attrArr;
    /**
     * Set only when a price bound is entered, so that the empty-result toast appears only for
     * price searches.
     */
    private boolean isPriceSearch = false;//是否价格搜索
    /**
     * Kept so that category selection can scroll the strip to the checked item.
     */
    LinearLayoutManager startManager;
    /**
     * -1 means no strip item is toggled on. A second tap on the same position turns the selection
     * off again.
     */
    private int lastStartPosition = -1;
    /**
     * Restored by onActivityResult when the search keyword is cleared.
     */
    private String temTypeId = ""; // 搜索前的分类id
    private String temattrs = "";  // 搜索前的筛选条件

    /**
     * Asks for floor, space and star product data first, so that the allocation popup and the
     * header have data later. It then sets up the three horizontal strips and the grid, and
     * registers the click handlers.
     */
    @Override
    protected void initViews() {
        super.initViews();
        model.getLevelList();  //获取楼层列表数据
        model.getSpaceList();  //获取预算空间列表数据
        model.getStarProductList();
        // A null typeId becomes an empty string, so the requests and TextUtils checks get "" when
        // no category was passed.
        if (typeId == null) {
            typeId = "";
        }
        binding.btnMenu.setOnClickListener(new BaseDrawerActivity.MenuOnClickListener());

        // Sets up a two-column grid with 11dp item spacing.
        layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));

        binding.recyclerView.setAdapter(mAdapter);
        // The adapter shows this view whenever its data is empty.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        initSmartRefreshLayout(binding.smartRefreshLayout);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvStar.setLayoutManager(manager);
        // Adds 12dp of transparent spacing between star cards.
        binding.rvStar.addItemDecoration(new LinearItemDecoration(Color.TRANSPARENT, DisplayUtil.dp2px(12), 0));
        binding.rvStar.setAdapter(starHeaderAdapter);


        binding.recyclerViewTag.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewTag.setAdapter(productTagAdapter);
        // setCurrentPosition returns -1 when the tap leaves no tag selected, and type_tag_id is
        // then cleared. Either way, the category list for the tag and page 1 of products are
        // reloaded.
        productTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int pt = productTagAdapter.setCurrentPosition(position);
                if(pt != -1){
                    ProductTypeTagBean item = (ProductTypeTagBean)adapter.getItem(position);
                    type_tag_id = item.getId();
                }else {
                    type_tag_id = "";
                }
                page = 1;
                // Reloads typeList for the tag. The typeList observer then refills the category
                // strip.
                model.getProductType2(type_tag_id);
                model.getProductList(page, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
            }
        });


        startManager = new LinearLayoutManager(this);
        startManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvStart.setLayoutManager(startManager);
        //图片间隔
        binding.rvStart.addItemDecoration(new LinearItemDecoration(Color.TRANSPARENT, DisplayUtil.dp2px(12), 0));
        binding.rvStart.setAdapter(starAdapter);//二级页面分类设置添加适配器

        // The attribute and price chips sit in their own horizontal strip.
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvFilter.setLayoutManager(manager1);
        binding.rvFilter.setAdapter(filterAdapter);

        binding.btnOpen.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvSearch2.setOnClickListener(this);
        binding.btnFavorites.setOnClickListener(this);
        binding.ivStick.setOnClickListener(this);
        // Goes through the onBackPressed override, which clears an active search keyword before
        // finishing.
        binding.btnBack.setOnClickListener(view -> this.onBackPressed());
        // The quotation screens open through ARouter with LoginNavigationCallback.
        binding.ivCase.setOnClickListener(view -> {
            ARouter.getInstance().
                    build("/quotation/QuickQuotationActivity")
                    .navigation(mContext, new LoginNavigationCallback());
        });
        binding.ivCart.setOnClickListener(view -> {
            ARouter.getInstance().
                    build("/quotation/QuotationActivity")
                    .navigation(mContext, new LoginNavigationCallback());
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductBean item = mAdapter.getItem(position);
                // Products of type "2" open the accessory detail screen and all others open the
                // product detail screen. Both use request code CODE_CHANGE, so returning from either
                // reloads page 1 in onActivityResult.
                if("2".equals(item.getType())) {
                    AccetInfoActivity.newInstance(mContext, item.getId(), Constants.CODE_CHANGE);
                }else {
                    ProductInfo2Activity.newInstance(mContext,item.getId(), item.getType_id(), Constants.CODE_CHANGE);
                }
            }
        });

        // Only the btnAddCard child is handled. The row position is stored so that later callbacks
        // can refer back to that product.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.btnAddCard){
                    selectPosition = position;
                    ProductBean item = mAdapter.getItem(position);
                    String id1 = item.getId();
                    showCartProductPop(id1);
                }
            }
        });

        // The star detail opens with CODE_CHANGE, so returning from it reloads page 1 in
        // onActivityResult.
        starHeaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StarProduct item = starHeaderAdapter.getItem(position);
                ProductStarActivity2.newInstance(mContext,item, Constants.CODE_CHANGE);
            }
        });

        starAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                starAdapter.clearChecked();
                TypeBean item = starAdapter.getItem(position);
                item.setChecked(true);
                starAdapter.notifyDataSetChanged();
            }
        });

        // The price chip is found by the id "66696", which the attrtList observer gives to the
        // appended price entry. It uses the tv_type1 label and the price popup. Other chips use
        // tv_type and pass their position, so the popup writes into the matching attrArr slot.
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttrBean item = filterAdapter.getItem(position);
                if(item.getId().equals("66696")){
                    TextView view1 = view.findViewById(R.id.tv_type1);
                    showFilterPricePop(position, item,view1);
                }else {
                    TextView view1 = view.findViewById(R.id.tv_type);
                    showFilterPop(position, item,view1);
                }


            }
        });

        // When the screen opens with a keyword, the search bar with that text replaces the menu
        // bar.
        if(!TextUtils.isEmpty(searchtxt)){
            binding.tvSearch2.setText(searchtxt);
            binding.llMenu.setVisibility(View.GONE);
            binding.llSearch.setVisibility(View.VISIBLE);
        }else {
            binding.llMenu.setVisibility(View.VISIBLE);
            binding.llSearch.setVisibility(View.GONE);
        }
        // The stick-to-top button appears once the first visible index passes 2. For example,
        // index 4 shows it and index 2 hides it. INVISIBLE keeps its layout space.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一个可见item的位置
                int lastItem = layoutManager.findFirstVisibleItemPosition();
                Log.e("状态", "firstItem = "+lastItem);
                //滑过前几项后显示置顶按钮
                if(lastItem > 2){
                    binding.ivStick.setVisibility(View.VISIBLE);
                }else {
                    binding.ivStick.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Opens AllocationSpacePop with the floor and space lists loaded in initViews. On save it
     * builds one QuotationSpaceBean for the chosen level and space name, converting each
     * CartProduct and its PartBean children into quotation beans. Each request's getChilds() is
     * sized and iterated, so it must not be null. Its id must parse as an int, or Integer.parseInt
     * throws NumberFormatException.
     */
    private void addProductQuotation(List<CartProduct> requests) {
        AllocationSpacePop allocationSpacePop = new AllocationSpacePop(this, model.floorList.getValue(), model.spaceList.getValue()) {
            @Override
            public void save(String level, String spaceName) {
                QuotationSpaceBean quotationSpaceBean = new QuotationSpaceBean();
                quotationSpaceBean.setSpace_name(spaceName);
                quotationSpaceBean.setLevel(level);
                List<QuotationSpaceProductBean> list = new ArrayList<>();
                for (CartProduct request : requests) {
                    QuotationSpaceProductBean quotationSpaceProductBean = new QuotationSpaceProductBean();
                    // Counts are stored as strings, so a count of 3 becomes "3".
                    quotationSpaceProductBean.setNum(request.getCount() + "");
                    // The same source id fills both the numeric id and the string product_id.
                    quotationSpaceProductBean.setId(Integer.parseInt(request.getId()));
                    quotationSpaceProductBean.setProduct_id(request.getId());
                    quotationSpaceProductBean.setSeries_id(request.getCategory());
                    quotationSpaceProductBean.setType_id(request.getType_id());
                    // Concatenates with no separator. For example, a model number "A1" and a
                    // category "Sofa" give "A1Sofa".
                    quotationSpaceProductBean.setProduct_name(request.getModel_number() + request.getCategory());
                    quotationSpaceProductBean.setType_name(request.getProduct_name());
                    quotationSpaceProductBean.setSku(request.getMaterial_code());
                    quotationSpaceProductBean.setAttr_name(request.getAttr_name());
                    quotationSpaceProductBean.setPrice(request.getPrice());
                    quotationSpaceProductBean.setPreview(request.getPreview());
                    // have_accessories from the cart product becomes is_accessories. The
                    // all-accessories flag set in showCartPartsPop is copied on the next line.
                    quotationSpaceProductBean.setIs_accessories(request.getHave_accessories());
                    quotationSpaceProductBean.setIs_chosse_all_accessories(request.getIs_chosse_all_accessories());
                    List<QuotationSpaceAccessoriesBean> accessoriesBeanList = new ArrayList<>();
                    Log.d("childs_log", "request.getChilds()  = "+ request.getChilds().size());
                    for (PartBean partBean : request.getChilds()) {
                        QuotationSpaceAccessoriesBean quotationSpaceAccessoriesBean = new QuotationSpaceAccessoriesBean();
                        // Each accessory carries its parent product's id, which links it to the
                        // product entry.
                        quotationSpaceAccessoriesBean.setProduct_id(request.getId());
                        quotationSpaceAccessoriesBean.setId(partBean.getId());
                        quotationSpaceAccessoriesBean.setProduct_name(partBean.getProduct_name());
                        quotationSpaceAccessoriesBean.setModel_number(partBean.getModel_number());
                        quotationSpaceAccessoriesBean.setNum(partBean.getCount() + "");
                        quotationSpaceAccessoriesBean.setAttr_name(partBean.getAttr_name());
                        quotationSpaceAccessoriesBean.setPreview(partBean.getPreview());
                        quotationSpaceAccessoriesBean.setPrice(partBean.getPrice());
                        quotationSpaceAccessoriesBean.setSku(partBean.getMaterial_code());
                        quotationSpaceAccessoriesBean.type_id = partBean.getType_id();
                        accessoriesBeanList.add(quotationSpaceAccessoriesBean);
                    }
                    quotationSpaceProductBean.setAccessories_list(accessoriesBeanList);
                    list.add(quotationSpaceProductBean);
                }
                quotationSpaceBean.setProduct_list(list);
                // Stored through the DataJsonUtil singleton. setListNum reads the count back from
                // the same store to update the badge.
                DataJsonUtil.getInstance().addQuotationSpaceBean(quotationSpaceBean);
                setListNum();
            }
        };
        allocationSpacePop.showBottomCenter(((Product2Activity)this).getWindow().getDecorView());
    }

    //显示加入购物车弹窗
    private void showCartProductPop(String id1) {
        // A new popup is built each time and kept in cartProductPop, so the parts popup can push
        // its choices back into it. The status bar is tinted color_pop while it is open and reset
        // to white in dismiss.
        cartProductPop = new CartProductPop(this, lmodel, id1, null) {
            @Override
            public void ckPart(CartProduct cartProduct,int position) {
                Log.d("parts_log", "cartProduct getId = "+ cartProduct.getId());
                Log.d("parts_log", "cartProduct getProduct_id = "+ cartProduct.getProduct_id());
                Log.d("parts_log", "cartProduct getChilds().size() = "+ cartProduct.getChilds().size());

                showCartPartsPop(cartProduct,position);
            }

            @Override
            public void onDefine(List<AddCartRequest> list) {
                if (list == null || list.isEmpty()) return;
                for (AddCartRequest mRequest : list) {
                    mRequest.getNvc_product_id();
                    mRequest.getProduct_id();
                    mRequest.getNum();
                    mRequest.getAccessories_product_id();
                    mRequest.getAccessories_product_num();
                }
            }

            @Override
            public void onDefine2(List<CartProduct> cartProductList) {
                addProductQuotation(cartProductList);
            }

            @Override
            public void dismiss() {
                super.dismiss();
                StatusBarUtil.setStatusBarColor(Product2Activity.this, Product2Activity.this.getColor(R.color.white));
            }
        };
        StatusBarUtil.setStatusBarColor(this,Product2Activity.this.getColor(R.color.color_pop));
        cartProductPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * Collects the ids and counts of the parts already chosen as parallel lists, where index i of
     * ids and cnums describes the same part. These are passed to CartPartsPop as its preselection.
     * A null or empty childs list gives two empty lists.
     */
    private void showCartPartsPop(CartProduct cartProduct,int position) {
        //新弹窗
        List<PartBean> childs = cartProduct.getChilds();
        List<String> ids = new ArrayList<>();
        List<Integer> cnums = new ArrayList<>();
        if(childs!= null && !childs.isEmpty()){
            for (PartBean parsBean: childs){
                ids.add(parsBean.getId());
                cnums.add(parsBean.getCount());
            }
        }
        Log.d("parts_log", "ids).size() = "+ ids.size());
        Log.d("parts_log", "cnums).size() = "+ cnums.size());

        cartPartsPop = new CartPartsPop(this, lmodel, cartProduct.getId() +"",ids,cnums) {
            @Override
            public void onDefine(List<PartBean> checkList,boolean checkAll) { //点击确定之后
                // "1" means all accessories are checked and "2" means they are not.
                // addProductQuotation later copies this value from the same CartProduct into the
                // quotation.
                cartProduct.setIs_chosse_all_accessories(checkAll?"1":"2");
                // Sends the checked parts back to the cart popup entry at the stored position.
                // Nothing is sent if no cart popup was created.
                if(cartProductPop != null) {
                    cartProductPop.checkParts(checkList,position);
                }
            }
        };
        cartPartsPop.showBottomCenter(getWindow().getDecorView());
    }

    /**
     * 筛选内容弹窗
     * @param position 弹窗显示条目的位置
     * @param item 数据
     * @param tv 点击tv
     */
    private void showFilterPop(int position, AttrBean item,TextView tv) {
        // The tapped chip label stays selected while the popup is open and is cleared in dismiss.
        tv.setSelected(true);
        filterPop = new ProductFilterPop(this, item){
            @Override
            public void onDefine(String  attrs1) {
                // Stores this attribute's choice, then joins every non-empty slot with commas. For
                // example, slots {"12", null, "", "30,31", null} give "12,30,31". The price slot
                // is never written here, because price taps go to showFilterPricePop.
                attrArr[position] = attrs1;
                attrs = "";
                for (int i = 0; i < attrArr.length; i++) {
                    String s = attrArr[i];
                    if(!TextUtils.isEmpty(s)){
                        if(!TextUtils.isEmpty(attrs)) {
                            attrs += ","+s;
                        }else {
                            attrs = s;
                        }
                    }
                }
                // Refreshes the chips so they show the new selection, then reloads page 1.
                filterAdapter.notifyDataSetChanged();
                page = 1;
                model.getProductList(page, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
            }
            @Override
            public void dismiss() {
                super.dismiss();
                tv.setSelected(false);
                // Expands the app bar without animation only when subjectY is positive, and
                // collapses it otherwise.
                binding.appBarLayout.setExpanded(subjectY > 0, false);
            }
        };
        filterPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Drops down below rlBar with a height that wraps its content.
        filterPop.showAsDropDown(binding.rlBar);
    }

   private void showFilterPricePop(int position, AttrBean item,TextView tv) {
        // The popup opens with the current bounds, so the previous price range stays visible.
        tv.setSelected(true);
        filterPricePop = new ProductPricePop(this, minText, maxText){
            @Override
            public void onDefine(String min, String max) {
                minText = min;
                maxText = max;
                filterAdapter.notifyDataSetChanged();
                page = 1;
                // Setting isPriceSearch only when a bound is entered means an empty page-1 result
                // shows the no-match toast only for price searches. The productList observer
                // clears it after the toast.
                if(!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
                    isPriceSearch = true;
                }
                model.getProductList(page, type_tag_id, ranktype, min, max, typeId, attrs, searchtxt);
            }
            @Override
            public void dismiss() {
                super.dismiss();
                tv.setSelected(false);
                binding.appBarLayout.setExpanded(subjectY > 0, false);
            }
        };
        filterPricePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPricePop.showAsDropDown(binding.rlBar);
    }

    /**
     * Sends the first product page, category, attribute and tag requests, then registers the
     * observers. A LiveData observer receives the latest value when it becomes active, so values
     * set before registration are still delivered.
     */
    @Override
    protected void initLiveData() {  //实时观测
        model.getProductList(page, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
        model.getProductType2(type_tag_id);
        model.getProductAttr(typeId);
        model.getProductTypeTagList();//标签类型

        // On any emission it reloads the cart and shows the success toast.
        model.addCart.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) { //请求是否加入购物车成功
                model.getCartList();
                ToastUtil.showToast("添加成功！");
            }
        });

        // Reads page when the data arrives. Page 1 ends the refresh spinner, replaces the grid and
        // scrolls to the top. Later pages end the load-more spinner and append.
        model.productList.observe(this, new Observer<List<ProductBean>>() {
            @Override  //关联产品列表
            public void onChanged(List<ProductBean> list) {
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                    mAdapter.setNewData(list);  //各类产品
                    binding.recyclerView.scrollToPosition(0);
                    if(isPriceSearch && (list == null || list.isEmpty())){
                        showToast("无匹配的商品，请修改筛选条件试试");
                        isPriceSearch = false;
                    }
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    mAdapter.addData(list);
                }
            }
        });

        // Puts a checked "全部" entry with an empty id at the front of every attribute that has
        // sub-values. A null or empty list becomes a new list. The price entry is always added
        // last, and attrArr is reallocated, which clears earlier choices. For example, 3
        // attributes give 4 chips with price at index 3.
        model.attrtList.observe(this, new Observer<List<AttrBean>>() {
            @Override
            public void onChanged(List<AttrBean> list) { //筛选属性
                if (list != null && !list.isEmpty()) {
                    for (AttrBean attrBean : list) {
                        List<AttrBean.Slist> sattr_data = attrBean.getSattr_data();
                        if (sattr_data != null && !sattr_data.isEmpty()) {
                            List<AttrBean.Slist> listSs = new ArrayList<>();
                            AttrBean.Slist slist = new AttrBean.Slist();
                            slist.setAttr_name("全部");
                            slist.setId("");
                            slist.setChecked(true);
                            listSs.add(slist);
                            listSs.addAll(sattr_data);
                            attrBean.setSattr_data(listSs);
                        }
                    }
                } else {
                    list = new ArrayList<>();
                }
                AttrBean attrBean = new AttrBean();
                attrBean.setAttr_name("价格");
                attrBean.setId("66696");
                list.add(attrBean);
                attrArr = new String[list.size()];
                filterAdapter.setNewData(list);
            }
        });

        // Drops part types and sets the strip after a 150 ms post on rvStart. If typeId is set,
        // the matching item is checked and scrolled to the start. For example, "12" calls
        // setItemCheck(12). A non-numeric typeId makes parseInt throw, which is caught, so no item
        // is checked.
        model.typeList.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> list) { //品类分类
                List<TypeBean> lists = new ArrayList<>();
                if (list != null && !list.isEmpty()) {
                    for (TypeBean typeBean : list) {
                        if(!typeBean.isPartType()) lists.add(typeBean);
                    }
                }
                Logger.d("ss66>>>>>>>>>>size: "+lists.size());
                binding.rvStart.postDelayed(()->{
                    starAdapter.setNewData(lists);
                    if(!TextUtils.isEmpty(typeId)){
                        try {
                            int i = Integer.parseInt(typeId);
                            int position = starAdapter.setItemCheck(i);
                            startManager.scrollToPositionWithOffset(position,0);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },150);
            }
        });
        model.starProductList.observe(this,new Observer<List<StarProduct>>() {
            @Override
            public void onChanged(List<StarProduct> list) { //明星单品

                // Only the star header is updated here. The category strip is left to typeList.
                if (list != null && !list.isEmpty()) {
                    starHeaderAdapter.setNewData(list);
                }
            }
        });

       // Taps toggle the category. Tapping the position already selected clears the checks and
       // leaves typeId empty. Any other position sets typeId to that item's id and checks it. Both
       // paths reload the attributes, clear attrs, reset to page 1, reload the products and drop
       // filterPop.
       starAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeId="";
                if (lastStartPosition == position) {
                    lastStartPosition = -1;
                    starAdapter.clearChecked();
                    starAdapter.notifyDataSetChanged();
                }else{
                    lastStartPosition = position;
                    TypeBean item = starAdapter.getItem(position);
                    if(item != null)typeId = String.valueOf(item.getId());
                    starAdapter.setItemCheck(item.getId());
                }
                Log.e("调试", "选择类型 typeId="+typeId);
                model.getProductAttr(typeId);
                attrs = "";
                page = 1;
                model.getProductList(page, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
                filterPop = null;
            }
        });

        model.typeList.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> list) {
            }
        });

        // Writes the favourite state into the row at selectPosition and redraws only that row.
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) { //请求是否收藏
                mAdapter.getItem(selectPosition).setIs_fav(s);
                mAdapter.notifyItemChanged(selectPosition);
            }
        });

        // Fills the horizontal tag strip used by the tag click handler in initViews.
        model.productTypeTagList.observe(this, new Observer<List<ProductTypeTagBean>>() {
            @Override  //标签列表
            public void onChanged(List<ProductTypeTagBean> list) {
                productTagAdapter.setNewData(list);
            }
        });
    }

    /**
     * Shows the count of locally stored quotation entries from DataJsonUtil and hides the badge
     * when it is 0.
     */
    private void setListNum() {
        int dataListNum = DataJsonUtil.getInstance().getDataListNum();
        binding.tvCount.setText(dataListNum + "");
        if (dataListNum == 0)
            binding.tvCount.setVisibility(View.GONE);
        else
            binding.tvCount.setVisibility(View.VISIBLE);
    }

    /**
     * This activity handles both refresh and load-more. The header gets a light grey background
     * and the Translate spinner style.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this); //头布局部修改背景色
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
    }

    /**
     * When offline it shows a toast, stops the load-more spinner and keeps page unchanged.
     * Otherwise it asks for the next page, so page 3 becomes a request for page 4.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        boolean networkConnected = NetUtil.isNetworkConnected(this);
        if (!networkConnected) {
            showToast(this.getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page = page + 1;
        model.getProductList(page, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
    }

    /**
     * When offline it only stops the spinner. Otherwise it reloads from page 1 with the current
     * filters.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        boolean networkConnected = NetUtil.isNetworkConnected(this);
        if (!networkConnected) {
            showToast(this.getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        model.getProductList(page, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
    }

    /**
     * Search opens SearchActivity with the current keyword under CODE_REQUEST. Favorites opens
     * through ARouter at position 0 under CODE_CHANGE. Both results come back through
     * onActivityResult. ivStick scrolls the grid to the top and expands the app bar with
     * animation.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.btnOpen) {
            showTypePop();
        } else if (view == binding.tvSearch|| view == binding.tvSearch2) {
            SearchActivity.newInstance(mContext,"搜索产品名称、型号",searchtxt, Constants.CODE_REQUEST);
        } else if (view == binding.btnFavorites) {
            ARouter.getInstance().
                    build("/mine/FavoriteActivity")
                    .withInt("position", 0)
                    .navigation(mContext, Constants.CODE_CHANGE, new LoginNavigationCallback());
        }else if (view == binding.ivStick) {
            binding.recyclerView.scrollToPosition(0);
            binding.appBarLayout.setExpanded(true, true);
        }
    }

    /**
     * The labels are two characters split by a newline, so they read vertically. The icon changes
     * to match.
     */
    private void openOrCloseExpend(boolean isOpen) {
        if (isOpen) {
            binding.tvExpend.setText("收\n起");
            binding.ivExpend.setImageResource(R.mipmap.icon_prod_close);
        } else {
            binding.tvExpend.setText("展\n开");
            binding.ivExpend.setImageResource(R.mipmap.icon_prod_open);
        }
    }

    /**
     * The popup is built on the first open and then reused, so its category list is the non-part
     * typeList value at that moment. Later opens only reset the height and show it again.
     */
    private void showTypePop() {
        openOrCloseExpend(true);
        if (typePop == null) {

            List<TypeBean> list = model.typeList.getValue();
            List<TypeBean> lists = new ArrayList<>();
            if (list != null && !list.isEmpty()) {
                for (TypeBean typeBean : list) {
                    if(!typeBean.isPartType()) lists.add(typeBean);
                }
            }

            // With more than four categories, an extra TypeBean with id -1 is inserted at index 4.
            // For example, 6 categories become 7 entries, and the original fifth and sixth move to
            // indexes 5 and 6.
            if (lists.size() > 4) {
                TypeBean aa = new TypeBean();
                aa.setId(-1);
                lists.add(4, aa);
            }
            typePop = new ProductTypePop(this, lists) {
                @Override
                public void selectType(TypeBean typeBean) {
                    typeId = "";
                    if(typeBean != null) typeId = String.valueOf(typeBean.getId());
                    int position = starAdapter.setItemCheck(typeBean.getId());
                    startManager.scrollToPositionWithOffset(position,0);
                    Log.e("调试", "选择类型 typeId="+typeId);
                    model.getProductAttr(typeId); //选择品类后刷新筛选属性
                    attrs = "";
                    page = 1;
                    model.getProductList(page, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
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
        // Drops down below vTopTitle rather than rlBar.
        typePop.showAsDropDown(binding.vTopTitle);
    }

    //获取品类列表在屏幕上的Y坐标
    private void getSubjectY() {
        int[] location = new int[2];
        // location[1] is the Y offset on screen, in pixels.
        binding.rvStart.getLocationOnScreen(location);
        subjectY = location[1];
    }

    /**
     * The popup is rebuilt whenever the field is null, so each new instance opens with the current
     * rankIndex. A selection maps the row text to ranktype: "最新" to "1", "热门" to "2" and anything
     * else to "3". It then reloads page 1.
     */
    public void showRankPop() {
        if (rankingPopup == null) {
            rankingPopup = new RankingPopupWindows(this, listRank, rankIndex, new RankingPopupWindows.OnCaseRankingPopupListener() {
                @Override
                public void onCaseRankingPopupListener(List data, int position) {
                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        rankingPopup = null;
                    }
                    if (data == null || data.isEmpty()) return;
                    rankIndex = position;
                    String rank = listRank.get(position);
                    if (rank.contains("最新")) {
                        ranktype = "1";
                    } else if (rank.contains("热门")) {
                        ranktype = "2";
                    } else {
                        ranktype = "3";
                    }
                    page = 1;
                    model.getProductList(page, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
                }
            });

            // Clears the field so the next showRankPop builds a fresh popup. It then restores the
            // app bar state from subjectY.
            rankingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        rankingPopup = null;
                        binding.appBarLayout.setExpanded(subjectY > 0, false);
                    }
                }
            });
        }
        rankingPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rankingPopup.showAsDropDown(binding.rlBar);
    }

    /**
     * Reloads the cart and the badge each time the screen returns, because other screens may have
     * changed the stored quotation. It also registers this activity with RecordManager, and
     * onPause removes it before super.onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        model.getCartList();
        setListNum();
        RecordManager.get().addRecodeView(this);
    }

    @Override
    protected void onPause() {
        RecordManager.get().removeRecodeView(this);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so a cancelled search leaves the current
        // filters untouched.
        if(resultCode == RESULT_OK){
            // CODE_REQUEST is the search screen's result. An empty result restores the category and
            // filters saved when the search began. A non-empty result saves them and clears them,
            // so the keyword search is not narrowed by them.
            if(requestCode == Constants.CODE_REQUEST && data != null){
                searchtxt = data.getStringExtra("search_txt");
                binding.tvSearch2.setText(searchtxt);
                if(TextUtils.isEmpty(searchtxt)){
                    binding.llMenu.setVisibility(View.VISIBLE);
                    binding.rvStart.setVisibility(View.VISIBLE);
                    binding.llSearch.setVisibility(View.GONE);

                    changeAppbarState(true);
                    typeId = temTypeId;
                    attrs = temattrs;
                }else {
                    // Saves only when the strip is visible, meaning the screen is not already in
                    // search mode. For example: category "12", then search "sofa", saves "12".
                    // Searching "chair" next keeps "12", because the strip is hidden and typeId is
                    // "". Clearing the search restores "12".
                    if (binding.rvStart.getVisibility() == View.VISIBLE) {
                        temTypeId = typeId;
                        temattrs = attrs;
                    }
                    binding.llMenu.setVisibility(View.GONE);
                    binding.rvStart.setVisibility(View.GONE);
                    binding.llSearch.setVisibility(View.VISIBLE);

                    changeAppbarState(false);
                    typeId = "";
                    attrs = "";
                }
                page = 1;
                model.getProductList(1, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
            }
            // CODE_CHANGE is used by the detail, star product and favorites screens. Returning from any
            // of them reloads page 1.
            if(requestCode == Constants.CODE_CHANGE) {
                page = 1;
                model.getProductList( 1, type_tag_id, ranktype, minText, maxText, typeId, attrs, searchtxt);
            }
        }
    }

    /**
     * Search mode collapses the app bar to zero height and removes the list's scrolling behavior,
     * so the list fills the space. Leaving search mode restores WRAP_CONTENT and
     * ScrollingViewBehavior. The layout params are set again so the changes take effect.
     */
    private void changeAppbarState(boolean isOpen) {
        ViewGroup.LayoutParams params = binding.appBarLayout.getLayoutParams();
        if(isOpen) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.frameList.getLayoutParams();
            layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            binding.frameList.setLayoutParams(layoutParams);
        }else {
            params.height = 0;
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.frameList.getLayoutParams();
            layoutParams.setBehavior(null);
            binding.frameList.setLayoutParams(layoutParams);
        }
        binding.appBarLayout.setLayoutParams(params);
        binding.appBarLayout.setVisibility(isOpen?View.VISIBLE:View.GONE);
    }

    /**
     * With no keyword, default back handling runs. With a keyword, the keyword is cleared and the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        if(TextUtils.isEmpty(searchtxt)){
            super.onBackPressed();
        }else {
            searchtxt = "";
            finish();
        }
    }
}
