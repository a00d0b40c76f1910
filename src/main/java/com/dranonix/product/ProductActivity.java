/*
 * Shows a paged two-column product grid with a horizontal strip of star products above it, both
 * fed by ProductViewModel LiveData. Every query change (refresh, sort, filter, type, search text
 * or a RESULT_OK return) sets page to 1 and calls getProductList with the shared ranktype,
 * type_id, attrs and searchtxt; load-more raises page instead. The productList observer reads page
 * to choose between replacing and appending, so page must be set before each request. The rank,
 * filter and type popups collapse the app bar while open and use subjectY to decide whether to
 * expand it again on dismiss. A non-empty searchtxt puts the header in search mode, and back
 * clears it first.
 */
package com.dranonix.product;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.StarProduct;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.AppBarStateChangeListener;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.RankingPopupWindows;
import com.dranonix.common.widget.TypeSelectPop;
import com.dranonix.product.adapter.ProductAdapter;
import com.dranonix.product.adapter.StarProductAdapter;
import com.dranonix.product.databinding.ActivityProductBinding;
import com.dranonix.product.vm.ProductViewModel;
import com.dranonix.product.widget.ProductFilterPop;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the single click listener for all header buttons, which onClick tells apart by view
 * identity, and as the refresh and load-more listener.
 */
public class ProductActivity extends Hilt_ProductActivity implements View.OnClickListener, OnRefreshLoadMoreListener{

    @Inject
    ProductAdapter mAdapter;
    @Inject
    StarProductAdapter starAdapter;
    @Inject
    ProductViewModel model;
    private RankingPopupWindows rankingPopup;
    /**
     * Page of the next request. At 1 the observer replaces the list; above 1 it appends.
     */
    private int page = 1;
    /**
     * Sort key sent with every request. "3" is the value for the first label in listRank, index 0.
     */
    private String ranktype = "3";
    /**
     * Null until a type is chosen; after that it is an empty string when no type is picked, or the
     * type's id as text.
     */
    private String type_id ;
    /**
     * Filter string from ProductFilterPop's onDefine; null until a filter is first confirmed.
     */
    private String attrs;
    private ProductFilterPop filterPop;
    private TypeSelectPop typePop;
    /**
     * Labels for the rank popup. showRankPop maps a label to ranktype by its text, not by its
     * position.
     */
    private List<String> listRank = Arrays.asList("默认", "最新", "热门");
    /**
     * The selection passed to each new rank popup, so a rebuilt popup starts on the last choice.
     */
    private int rankIndex = 0;

    /**
     * Filled from the "searchtxt" extra by ARouter injection, then changed by search results and
     * by back. Null or empty means browse mode.
     */
    String searchtxt;

    @Override
    protected void initViews() {
        super.initViews();
        ((ActivityProductBinding)binding).btnMenu.setOnClickListener(new BaseDrawerActivity.MenuOnClickListener());
        ((ActivityProductBinding)binding).recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        ((ActivityProductBinding)binding).recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11.0F)));
        ((ActivityProductBinding)binding).recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(ProductActivity.this));
        // Sets up the pull-to-refresh and load-more behaviour before any data arrives.
        initSmartRefreshLayout(((ActivityProductBinding)binding).smartRefreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The star strip scrolls sideways; its decoration adds 12dp spacing between items.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((ActivityProductBinding)binding).rvStart.setLayoutManager(layoutManager);
        ((ActivityProductBinding)binding).rvStart.addItemDecoration(new LinearItemDecoration(0,DisplayUtil.dp2px(12.0F),0));
        ((ActivityProductBinding)binding).rvStart.setAdapter(starAdapter);


        ((ActivityProductBinding)binding).tvRanktype.setOnClickListener(this);
        ((ActivityProductBinding)binding).tvFilter.setOnClickListener(this);
        ((ActivityProductBinding)binding).tvType.setOnClickListener(this);
        ((ActivityProductBinding)binding).tvSearch.setOnClickListener(this);
        ((ActivityProductBinding)binding).tvSearch2.setOnClickListener(this);
        ((ActivityProductBinding)binding).btnFavorites.setOnClickListener(this);
        ((ActivityProductBinding)binding).ivStick.setOnClickListener(this);
        ((ActivityProductBinding)binding).btnBack.setOnClickListener(v -> onBackPressed());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Request code CODE_CHANGE. Coming back with RESULT_OK reloads page 1 in
                // onActivityResult.
                ProductInfoActivity.newInstance(mContext,mAdapter.getItem(position).getId(),Constants.CODE_CHANGE);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Records the row so the is_fav observer knows which item to update when the
                    // toggle result arrives. Tapping another row before the reply moves this
                    // index.
                    selectPosition = position;
                    model.productFav(mAdapter.getItem(position).getId());
            }
        });

        starAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ProductStarActivity.newInstance(mContext,starAdapter.getItem(position),Constants.CODE_CHANGE);
            }
        });

        // The start extra chooses the header. Only llMenu and llSearch are switched here; rvStart
        // and llTxt keep their layout visibility.
        if(TextUtils.isEmpty(searchtxt)){
            ((ActivityProductBinding)binding).llMenu.setVisibility(View.VISIBLE);
            ((ActivityProductBinding)binding).llSearch.setVisibility(View.GONE);
        }else {
            ((ActivityProductBinding)binding).tvSearch2.setText(searchtxt);
            ((ActivityProductBinding)binding).llMenu.setVisibility(View.GONE);
            ((ActivityProductBinding)binding).llSearch.setVisibility(View.VISIBLE);
        }

        ((ActivityProductBinding)binding).appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The back-to-top button is shown only while the app bar is fully collapsed.
                if (state == State.COLLAPSED) {
                    ((ActivityProductBinding)binding).ivStick.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityProductBinding)binding).ivStick.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void initLiveData() {
        // First request, with page still 1, so the observer replaces the list.
        model.getProductList(page,ranktype,type_id,attrs,searchtxt);
        model.getStarProductList();
        model.productList.observe(this, new Observer<List<ProductBean>>() {
            @Override
            public void onChanged(List<ProductBean> list) {
                // When page is 1 the list is replaced and the grid scrolls to the top. A later
                // page is appended, e.g. page 2 adds its items after page 1's.
                if(page==1){
                    ((ActivityProductBinding)binding).smartRefreshLayout.finishRefresh();
                    mAdapter.setNewData(list);
                    ((ActivityProductBinding)binding).recyclerView.scrollToPosition(0);

                }else {
                    ((ActivityProductBinding)binding).smartRefreshLayout.finishLoadMore();
                    mAdapter.addData(list);
                }
            }
        });

        model.starProductList.observe(this, new Observer<List<StarProduct>>() {
            @Override
            public void onChanged(List<StarProduct> starProducts) {
                starAdapter.setNewData(starProducts);
            }
        });

        model.typeList.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> typeBeans) {
                // typeList changes only after getProductType, which onClick requests when no types
                // are loaded, so the first tap on the type button opens the popup once the data
                // arrives.
                showTypePop();
            }
        });

        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Updates only the row recorded in selectPosition and redraws just that item.
                mAdapter.getItem(selectPosition).setIs_fav(s);
                mAdapter.notifyItemChanged(selectPosition);
            }
        });
    }


    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader header = new ClassicsHeader(this);
        header.setBackgroundColor(Color.parseColor("#F5F5F6"));
        header.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(header);

        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(Color.parseColor("#F5F5F6"));
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(footer);
        // The footer ends with no delay, so the next page shows as soon as finishLoadMore runs.
        footer.setFinishDuration(0);

        // Load-more stays off while the list does not fill the screen. The content ignores touches
        // during refresh or load, so rows are not tapped while the data is being replaced.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a network the spinner is stopped, and page is not raised, so the next attempt
        // asks for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            ((ActivityProductBinding)binding).smartRefreshLayout.finishLoadMore();
            return;
        }
        // Raising page before the request makes the observer append; e.g. after the first page,
        // page becomes 2.
        page++;
        model.getProductList(page,ranktype,type_id,attrs,searchtxt);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            ((ActivityProductBinding)binding).smartRefreshLayout.finishRefresh();
            return;
        }
        // Refresh always restarts from page 1, which makes the observer replace the list.
        page = 1;
        model.getProductList(page,ranktype,type_id,attrs,searchtxt);
    }

    @Override
    public void onClick(View v) {
        if(v==((ActivityProductBinding)binding).tvRanktype){
            // The strip's screen position is read before the bar collapses; dismissing a popup
            // later uses it to decide whether to expand the bar again.
            getSubjectY();
            ((ActivityProductBinding)binding).appBarLayout.setExpanded(false,false);
            showRankPop();
        }else if(v==((ActivityProductBinding)binding).tvFilter){
            getSubjectY();
            ((ActivityProductBinding)binding).appBarLayout.setExpanded(false,false);
            showFilterPop();
        }else if(v==((ActivityProductBinding)binding).tvType){
            getSubjectY();
            ((ActivityProductBinding)binding).appBarLayout.setExpanded(false,false);
            // Types are fetched only when none are loaded. The typeList observer then opens the
            // popup; otherwise the popup opens at once.
            if(model.typeList.getValue()==null || model.typeList.getValue().isEmpty()){
                model.getProductType();
            }else {
                showTypePop();
            }
        }else if(v==((ActivityProductBinding)binding).tvSearch || v==((ActivityProductBinding)binding).tvSearch2){
            // Request code CODE_REQUEST. The search screen returns "search_txt", which onActivityResult
            // handles.
            SearchActivity.newInstance(mContext,"搜索产品名称、型号",searchtxt,Constants.CODE_REQUEST);
        }else if(v==((ActivityProductBinding)binding).btnFavorites){
                // Uses request code CODE_CHANGE, so coming back with RESULT_OK reloads page 1.
                ARouter.getInstance().build("/mine/FavoriteActivity")
                        .withInt("position",0)
                        .navigation(mContext, Constants.CODE_CHANGE,new LoginNavigationCallback());
        }else if(v==((ActivityProductBinding)binding).ivStick){
            ((ActivityProductBinding)binding).recyclerView.scrollToPosition(0);
            ((ActivityProductBinding)binding).appBarLayout.setExpanded(true,true);
        }
    }

    private int subjectY = 0;

    /**
     * Stores the star strip's top edge on screen in subjectY. Popups expand the bar again on
     * dismiss only when this is above 0; e.g. a strip scrolled above the screen gives a negative
     * value, so the bar stays collapsed.
     */
    private void getSubjectY() {
        int[] location = new int[2];
        ((ActivityProductBinding)binding).rvStart.getLocationOnScreen(location);
        subjectY = location[1];
    }

    /**
     * 显示排序弹出框
     */
    public void showRankPop() {
        ((ActivityProductBinding)binding).tvRanktype.setSelected(true);
        // Both listeners set rankingPopup to null, so a new popup is built on each show with the
        // current rankIndex.
        if (rankingPopup == null) {
            rankingPopup = new RankingPopupWindows(this,  listRank, rankIndex, new RankingPopupWindows.OnCaseRankingPopupListener() {
                @Override
                public void onCaseRankingPopupListener(List data, int pos) {
                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        rankingPopup = null;
                    }
                    // An empty selection returns before any change, keeping the current ranktype
                    // and list.
                    if(data==null || data.isEmpty()){
                        return;
                    }
                    rankIndex = pos;
                    String ranktxt = listRank.get(pos);
                    ((ActivityProductBinding)binding).tvRanktype.setText(ranktxt);
                    // The label's text picks the key: "最新" gives "1", "热门" gives "2", anything
                    // else, such as "默认", gives "3".
                    if (ranktxt.contains("最新")) {
                        ranktype = "1";
                    } else if (ranktxt.contains("热门")) {
                        ranktype = "2";
                    } else {
                        ranktype = "3";
                    }
                    // A new sort starts again from the first page.
                    page = 1;
                    model.getProductList(page,ranktype,type_id,attrs,searchtxt);
                }
            });
            rankingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        // Setting the field to null makes the next showRankPop build a fresh
                        // popup.
                        rankingPopup = null;
                        ((ActivityProductBinding)binding).appBarLayout.setExpanded(subjectY>0,false);
                        ((ActivityProductBinding)binding).tvRanktype.setSelected(false);
                    }
                }
            });
        }
        rankingPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup drops down under rlBar and takes its content's height.
        rankingPopup.showAsDropDown(((ActivityProductBinding)binding).rlBar);
    }

    /**
     * 显示筛选弹出框
     */
    private void showFilterPop(){
        ((ActivityProductBinding)binding).tvFilter.setSelected(true);
        if(filterPop==null){
            // The filter popup gets type_id when it is built. selectType sets filterPop to null,
            // so a new type rebuilds this popup with that type.
            filterPop = new ProductFilterPop(this, model,type_id){
                @Override
                public void onDefine(List<List<String>> list, String at) {
                    //筛选
                    attrs = at;
                    // A confirmed filter replaces attrs and reloads from the first page.
                    page = 1;
                    model.getProductList(page,ranktype,type_id,attrs,searchtxt);
                }

                @Override
                public void dismiss() {
                    // The base dismiss runs first, then the filter button is unselected and the
                    // bar is restored by subjectY.
                    super.dismiss();
                    ((ActivityProductBinding)binding).tvFilter.setSelected(false);
                    ((ActivityProductBinding)binding).appBarLayout.setExpanded(subjectY>0,false);
                }
            };
        }
        filterPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPop.showAsDropDown(((ActivityProductBinding)binding).rlBar);

    }

    /**
     * 显示类型弹出框
     */
    private void showTypePop(){
        ((ActivityProductBinding)binding).tvType.setSelected(true);
        if(typePop==null){
            // Built once from the typeList value at first show and then reused for later shows.
            typePop = new TypeSelectPop(this, model.typeList.getValue()){
                @Override
                public void selectType(TypeBean typeBean) {
                    // No selection gives an empty type_id; e.g. a TypeBean with id 7 gives "7".
                    type_id = "";
                    if(typeBean!=null){
                        type_id = String.valueOf(typeBean.getId());
                    }
                    Log.e("111","type_id="+type_id);
                    page = 1;
                    model.getProductList(page,ranktype,type_id,attrs,searchtxt);
                    // Forces the filter popup to be rebuilt with the new type_id the next time it
                    // opens.
                    filterPop = null;
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    ((ActivityProductBinding)binding).tvType.setSelected(false);
                    ((ActivityProductBinding)binding).appBarLayout.setExpanded(subjectY>0,false);
                }
            };
        }
        // Shown against the window's decor view, not under rlBar like the other popups.
        typePop.show(getWindow().getDecorView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This screen is registered with RecordManager only while it is resumed; onPause removes
        // it before calling super.
        RecordManager.get().addRecodeView(this);
    }

    @Override
    protected void onPause() {
        RecordManager.get().removeRecodeView(this);
        super.onPause();
    }


    /**
     * Set by the favourite button's click and read by the is_fav observer.
     */
    int selectPosition =0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act. A cancelled screen leaves the query and list unchanged.
        if(resultCode == RESULT_OK ){
            if(requestCode==Constants.CODE_REQUEST && data!=null){
                // An empty or null result returns to browse mode. Unlike the start-up check, this
                // branch also switches rvStart and llTxt.
                searchtxt =  data.getStringExtra("search_txt");
                ((ActivityProductBinding)binding).tvSearch2.setText(searchtxt);
                if(TextUtils.isEmpty(searchtxt)){
                    ((ActivityProductBinding)binding).llMenu.setVisibility(View.VISIBLE);
                    ((ActivityProductBinding)binding).rvStart.setVisibility(View.VISIBLE);
                    ((ActivityProductBinding)binding).llTxt.setVisibility(View.VISIBLE);
                    ((ActivityProductBinding)binding).llSearch.setVisibility(View.GONE);
                }else {
                    ((ActivityProductBinding)binding).llMenu.setVisibility(View.GONE);
                    ((ActivityProductBinding)binding).rvStart.setVisibility(View.GONE);
                    ((ActivityProductBinding)binding).llTxt.setVisibility(View.GONE);
                    ((ActivityProductBinding)binding).llSearch.setVisibility(View.VISIBLE);
                }
                // A new search text restarts from page 1 with the other filters kept.
                page = 1;
                model.getProductList(page,ranktype,type_id,attrs,searchtxt);
            }
            // Any screen opened with CODE_CHANGE that returns RESULT_OK reloads page 1 with the current
            // query.
            if(requestCode==Constants.CODE_CHANGE ){
                // Pages are not kept; page 1 is loaded again after a detail, star or favourites
                // screen returns RESULT_OK.
                page = 1;
               model.getProductList(page,ranktype,type_id,attrs,searchtxt);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In search mode, the first back press clears the search and reloads the full list; only a
        // back press in browse mode leaves the screen.
        if(TextUtils.isEmpty(searchtxt)){
            super.onBackPressed();
        }else {
            searchtxt = "";
            ((ActivityProductBinding)binding).tvSearch2.setText(searchtxt);
            ((ActivityProductBinding)binding).llMenu.setVisibility(View.VISIBLE);
            ((ActivityProductBinding)binding).rvStart.setVisibility(View.VISIBLE);
            ((ActivityProductBinding)binding).llTxt.setVisibility(View.VISIBLE);
            ((ActivityProductBinding)binding).llSearch.setVisibility(View.GONE);
            page = 1;
            model.getProductList(page,ranktype,type_id,attrs,searchtxt);
        }
    }
}
