/*
 * Shows a two-column grid of cases with pull-to-refresh and paging, a banner of case subjects
 * above it, and a bar of popups for rank, type, attribute filter, case kind and city. Every popup
 * choice, search result or returning screen writes its value into the shared filter fields, resets
 * page to 1 and calls model.getCaseList with the full current set. The caseList observer then
 * either replaces the list (page 1) or appends to it (later pages). Favourite toggles on a row go
 * through model.caseFav, and is_fav reports back to the row stored in selectPosition.
 */
package com.dranonix.casus;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.casus.adapter.CaseAdapter;
import com.dranonix.casus.adapter.CaseBannerAdapter;
import com.dranonix.casus.databinding.ActivityCaseBinding;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.casus.widget.CaseFilterPop;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.CaseSubject;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.ui.SearchActivity;
import com.dranonix.common.utils.AppBarStateChangeListener;
import com.dranonix.common.utils.DataJsonUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.CityPopupWindows;
import com.dranonix.common.widget.RankingPopupWindows;
import com.dranonix.common.widget.TypeSelectPop;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

// 案例页面
@AndroidEntryPoint
public class CaseActivity extends Hilt_CaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener{

    /**
     * Issues the list, type, subject and favourite requests; its LiveData fields (caseList,
     * typeList, is_fav, subjectList) are what update the screen.
     */
    @Inject
    CaseViewModel model;
    @Inject
    CaseAdapter mAdapter;
    /**
     * Only handed to the city popup, which uses it for its own lookups.
     */
    @Inject
    ApiService apiService;

    /**
     * Page of the next or current list request; 1 means the caseList observer replaces the adapter
     * data, and any higher value means it appends.
     */
    private int page = 1;
    /**
     * Rank code sent to getCaseList, one of "1", "2" or "3", set from the label picked in the rank
     * popup.
     */
    private String ranktype = "1";
    /**
     * typePop, filterPop and cityPop are created once and reused; rankingPopup and sortPopup are
     * set to null after each use and rebuilt on the next open.
     */
    private TypeSelectPop typePop;
    private CaseFilterPop filterPop;
    private RankingPopupWindows rankingPopup;
    /**
     * The order matters: the rank popup returns an index into this list, and the chosen label's
     * text decides ranktype.
     */
    private List<String > listRank = Arrays.asList("默认", "热门", "最新");
    /**
     * Last chosen rank index, passed to each new rank popup.
     */
    private int rankIndex = 0;
    private RankingPopupWindows sortPopup;
    /**
     * Index 0 clears both kind flags, 1 sets is_kujiale and 2 sets isVR, decided by matching the
     * label text.
     */
    private List<String > sortList = Arrays.asList("全部", "云设计案例", "全景案例");
    private int sortIndex = 0;
    private CityPopupWindows cityPop;

    /**
     * These filter fields start as null and are sent as-is in the first request; popups later set
     * them to a value or to "".
     */
    private String type_id;
    private String attrs;
    private String searchtxt;
    private String isVR;
    private String is_kujiale;
    private String city_code;
    /**
     * Screen Y of llTop taken just before a popup collapses the app bar; a value above 0 means the
     * bar is expanded again when that popup closes.
     */
    private int subjectY = 0;

    /**
     * Row whose favourite button was last tapped; the is_fav observer updates this row when the
     * result arrives.
     */
    private  int selectPosition = 0;

    CaseBannerAdapter bannerAdapter;


    /**
     * Shows the count from DataJsonUtil as a badge, hidden when the count is 0; any exception is
     * ignored and the badge keeps its previous text and visibility.
     */
    private void setListNum(){
        try {
            int num = DataJsonUtil.getInstance().getDataListNum();
            binding.tvCount.setText(num + "");
            if (num == 0){
                binding.tvCount.setVisibility(View.GONE);
            }else{
                binding.tvCount.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        setListNum();

        binding.btnMenu.setOnClickListener(new MenuOnClickListener());
        // Two equal columns, with an 11dp gap between items converted to pixels.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.recyclerView.setAdapter(mAdapter);
        // The adapter shows this view while its data is empty.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        initSmartRefreshLayout(binding.smartRefreshLayout);


        // Starts with no data; the subjectList observer fills it and starts the banner.
        bannerAdapter = new CaseBannerAdapter(mContext, null);
        binding.imgBanner.setAdapter(bannerAdapter);


        binding.tvRanktype.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvSearch2.setOnClickListener(this);
        binding.btnFavorites.setOnClickListener(this);
        binding.tvSort.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);

        binding.ivStick.setOnClickListener(this);

        binding.btnBack.setOnClickListener(v->{ onBackPressed(); });

        // Opens the case detail with CODE_CHANGE, so returning with RESULT_OK reloads page 1 in
        // onActivityResult.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                mAdapter.getItem(position).getId();
                                CaseInfoActivity.newInstance(mContext, mAdapter.getItem(position).getId(), Constants.CODE_CHANGE);
                            }
                        });

        // A child tap on a row toggles that case's favourite; the position is stored first because
        // the result comes back later through is_fav.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
                model.caseFav(mAdapter.getItem(position).getId());
            }
        });

        bannerAdapter.setOnBannerListener(new OnBannerListener<CaseSubject>() {
            @Override
            public void OnBannerClick(CaseSubject data, int position) {
                SubjectActivity.newInstance(mContext, data, Constants.CODE_CHANGE);
            }
        });

        // The scroll-to-top button is visible only while the app bar is fully collapsed; in any
        // other state it stays invisible but keeps its space.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener(){

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED){
                   binding.ivStick.setVisibility(View.VISIBLE);
                } else {
                    binding.ivStick.setVisibility(View.INVISIBLE);
                }
            }
        });


        // Both routes use the login navigation callback before opening the quotation screens.
        binding.ivCase.setOnClickListener(v->{ ARouter.getInstance().build("/quotation/QuickQuotationActivity").navigation(mContext, new LoginNavigationCallback());});
        binding.ivCart.setOnClickListener(v->{ ARouter.getInstance().build("/quotation/QuotationActivity").navigation(mContext, new LoginNavigationCallback());});

    }

    /**
     * Routes both pull-to-refresh and load-more to this activity and gives both indicators the
     * same background and Translate spinner style.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout mSmartRefreshLayout) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mClassicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader);

        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mClassicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        mClassicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(mClassicsFooter);
        // The footer finishes with no delay, so appended rows show at once.
        mClassicsFooter.setFinishDuration(0);

        // Load-more stays off until the list is taller than the screen, and content ignores
        // touches while a refresh or load is running.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setDisableContentWhenLoading(true);
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The first page and the subjects are requested before the observers are added; LiveData
        // still gives each observer the latest value once it becomes active.
        model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
        model.getCaseSubjectList();

        model.caseList.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> data) {
                // page picks the mode: for example, after two load-mores page is 3, so the new
                // rows are appended and the footer is closed; after a refresh, page is 1 and the
                // list is replaced.
                if (page == 1){
                    binding.smartRefreshLayout.finishRefresh();
                    mAdapter.setNewData(data);
                }else{
                    binding.smartRefreshLayout.finishLoadMore();
                    mAdapter.addData(data);
                }
            }
        });

        model.typeList.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> typeBeans) {
                // Opens the type popup each time typeList changes, which is how a tap on the type
                // tab shows the popup after getCaseType fetches the list.
                showTypePop();
            }
        });

        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Updates only the stored row's favourite flag and redraws that single item.
                mAdapter.getItem(selectPosition).setIs_fav(s);
                mAdapter.notifyItemChanged(selectPosition);
            }
        });

        model.subjectList.observe(this, new Observer<List<CaseSubject>>() {
            @Override
            public void onChanged(List<CaseSubject> value) {
                bannerAdapter.setDatas(value);
                bannerAdapter.notifyDataSetChanged();
                // The banner is started only after its data is set.
                binding.imgBanner.start();
            }
        });

    }

    /**
     * Reads llTop's position on screen; location[1] is the vertical coordinate, for example 480
     * while the header is shown, or 0 or less once it has scrolled off.
     */
    private void getSubjectY(){
        int[] location = new int[2];
        binding.llTop.getLocationOnScreen(location);
        subjectY = location[1];
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without a network connection the footer is closed and page stays the same, so the next
        // attempt asks for the same page.
        if (!NetUtil.isNetworkConnected(this)){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Advances to the next page before the request, so the observer takes the append path.
        page++;
        model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Without a network connection the header is closed and the current list is kept.
        if (!NetUtil.isNetworkConnected(this)){
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        page = 1;
        model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
    }

    @Override
    public void onClick(View v) {
        // Each popup tab records subjectY and collapses the app bar without animation before
        // opening, so the popup drops below rlBar at the top; on dismiss, the bar is expanded
        // again only if subjectY was above 0.
        if (v == binding.tvRanktype){
            getSubjectY();
            binding.appBarLayout.setExpanded(false, false);
            showRankPop();
        }else if (v == binding.tvFilter){
            getSubjectY();
            binding.appBarLayout.setExpanded(false, false);
            showFilterPop();
        }else if (v == binding.tvType){
            getSubjectY();
            binding.appBarLayout.setExpanded(false, false);
            // Types are fetched only when none are cached; the typeList observer then opens the
            // popup, otherwise it opens straight away.
            if (model.typeList.getValue() == null || model.typeList.getValue().isEmpty()) {
                model.getCaseType();
            } else {
                showTypePop();
            }
        }else if (v == binding.tvSearch || v == binding.tvSearch2){
            // Opens search with the current text and CODE_REQUEST; the new text comes back through
            // onActivityResult.
            SearchActivity.newInstance(mContext, "搜索产品案例、城市", searchtxt, Constants.CODE_REQUEST);
        }else if (v == binding.btnFavorites){
            // Opens favourites at position 1 with CODE_CHANGE, so returning with RESULT_OK reloads
            // page 1.
            ARouter.getInstance().build("/mine/FavoriteActivity")
                                 .withInt("position", 1)
                                 .navigation(mContext, Constants.CODE_CHANGE, new LoginNavigationCallback());
        }else if (v == binding.tvSort){
            getSubjectY();
            binding.appBarLayout.setExpanded(false, false);
            showSortPop();
        }else if (v == binding.tvCity){
            getSubjectY();
            binding.appBarLayout.setExpanded(false, false);
            showCityPop();
        }else if (v == binding.ivStick){
            // Jumps the list to the top and expands the app bar with animation.
            binding.recyclerView.scrollToPosition(0);
            binding.appBarLayout.setExpanded(true, true);
        }
    }

    public void showRankPop() {
        // The tab stays selected until the popup's dismiss listener clears it.
        binding.tvRanktype.setSelected(true);
        if (rankingPopup == null) {
            rankingPopup = new RankingPopupWindows(this, listRank, rankIndex, new RankingPopupWindows.OnCaseRankingPopupListener() {
                @Override
                public void onCaseRankingPopupListener(List mData, int index) {
                    // Closes and drops the popup on any pick, so the next open builds a new one
                    // with the updated rankIndex.
                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        rankingPopup = null;
                    }
                    // An empty or null data list leaves every filter as it was.
                    if (mData == null || mData.isEmpty()) { return; }
                    rankIndex = index;
                    String value = listRank.get(index);

                    // For example, index 1 gives "热门", which is shown on the tab and sets ranktype
                    // to "2".
                    binding.tvRanktype.setText(value);
                    // 排序方式: 1 默认排序 2 按热门 3 按最新
                    if (value.contains("最新")){
                        ranktype = "3";
                    }else if (value.contains("热门")){
                        ranktype = "2";
                    }else{
                        ranktype = "1";
                    }
                    page = 1;
                    model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
                }
            });

            // Acts only while rankingPopup is still set, restoring the app bar and the tab's
            // selection once; if the field is already null it does nothing.
            rankingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (rankingPopup != null) {
                        rankingPopup.dismiss();
                        rankingPopup = null;
                        binding.appBarLayout.setExpanded(subjectY > 0, false);
                        binding.tvRanktype.setSelected(false);
                    }
                }
            });
        }

        rankingPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rankingPopup.showAsDropDown(binding.rlBar);
    }

    private void showTypePop() {
        binding.tvType.setSelected(true);
        if (typePop == null) {
            // Built once with the type list present at that moment; later opens reuse it.
            typePop = new TypeSelectPop(CaseActivity.this, model.typeList.getValue()) {
                @Override
                public void selectType(TypeBean type) {
                    // A null type clears type_id to "", so the list is no longer limited by type.
                    type_id = "";
                    if (type != null) {
                        type_id = String.valueOf(type.getId());
                    }

                    page = 1;
                    model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);

                    // Keeps an existing filter popup in step with the new type; if none exists
                    // yet, it will be built later from the current type_id and attrs.
                    if (filterPop != null) {
                        filterPop.upData(type_id, attrs);
                    }

                }

                @Override
                public void dismiss() {
                    // Closing the popup in any way clears the tab selection and restores the app
                    // bar by the same subjectY rule as the other popups.
                    super.dismiss();
                    binding.tvType.setSelected(false);
                    binding.appBarLayout.setExpanded(subjectY > 0, false);
                }
            };
        }

        typePop.show(getWindow().getDecorView());
    }

    private void showFilterPop() {
        binding.tvFilter.setSelected(true);
        if (filterPop == null) {
            filterPop = new CaseFilterPop(CaseActivity.this, model, type_id, attrs) {
                @Override
                public void onDefine(List<AttrBean.Slist> typeXs, String attrStr) {
                    // The filter popup supplies the whole attribute string, which replaces attrs
                    // before page 1 is reloaded.
                    attrs = attrStr;
                    page = 1;
                    model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
                }

                @Override
                public void onReset() {
                    // A reset requests again only when an attribute filter was active, so
                    // resetting an empty filter makes no call.
                    if (!StringUtils.isEmpty(attrs)) {
                        attrs = "";
                        page = 1;
                       model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
                    }
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    binding.tvFilter.setSelected(false);
                    binding.appBarLayout.setExpanded(subjectY > 0, false);
                }
            };
        }
        filterPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        filterPop.showAsDropDown(binding.rlBar);
    }

    public void showSortPop() {
        binding.tvSort.setSelected(true);
        if (sortPopup == null) {
            sortPopup = new RankingPopupWindows(this, sortList, sortIndex, new RankingPopupWindows.OnCaseRankingPopupListener() {
                @Override
                public void onCaseRankingPopupListener(List mData, int index) {
                    // Closes and drops the popup on any pick, so the next open starts from the
                    // updated sortIndex.
                    if (sortPopup != null) {
                        sortPopup.dismiss();
                        sortPopup = null;
                    }
                    if (mData == null || mData.isEmpty()) { return; }
                    sortIndex = index;
                    String value = sortList.get(index);
                    // Index 0 ("全部") shows the generic label "类型" on the tab instead of the list
                    // text.
                    if(index > 0){
                        binding.tvSort.setText(value);
                    }else{
                        binding.tvSort.setText("类型");
                    }

                    // The two flags are exclusive: "云设计案例" sends is_kujiale "1", "全景案例" sends isVR
                    // "1", and any other label sends both as "".
                    if (value.contains("云设计案例")){
                        isVR = "";
                        is_kujiale = "1";
                    }else if (value.contains("全景案例")){
                        isVR = "1";
                        is_kujiale = "";
                    }else{
                        isVR = "";
                        is_kujiale = "";
                    }
                    page = 1;
                    model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
                }
            });

            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Same single-run null check as the rank popup's dismiss listener.
                    if (sortPopup != null) {
                        sortPopup.dismiss();
                        sortPopup = null;
                        binding.appBarLayout.setExpanded(subjectY > 0, false);
                        binding.tvSort.setSelected(false);
                    }
                }
            });
        }

        sortPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopup.showAsDropDown(binding.rlBar);
    }

    private void showCityPop() {
        binding.tvCity.setSelected(true);
        if (cityPop == null){
            cityPop = new CityPopupWindows(this, apiService) {
                @Override
                public void searchCity(CityBean city) {
                    // A null city clears city_code to "" and puts the default label back on the
                    // tab.
                    if (city == null){
                        city_code = "";
                        binding.tvCity.setText("城市");
                    }else{
                        city_code = city.getCode();
                        binding.tvCity.setText(city.getName());
                    }
                    page = 1;
                    model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);

                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    binding.tvCity.setSelected(false);
                    binding.appBarLayout.setExpanded(subjectY > 0, false);
                }
            };
        }
        cityPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        cityPop.showAsDropDown(binding.rlBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered with RecordManager only while the screen is in the foreground; onPause
        // removes it.
        RecordManager.get().addRecodeView(this);
        // Reads the count again on each resume, since other screens may have changed it.
        setListNum();
    }

    @Override
    protected void onPause() {
        RecordManager.get().removeRecodeView(this);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_REQUEST returns from search. CODE_CHANGE returns from a detail, subject or favorites screen, after
        // which page 1 is reloaded to pick up changes.
        if (resultCode == RESULT_OK){
            // A search result replaces searchtxt, even with an empty value. An empty value shows
            // the menu bar, and any other value shows the search bar with the text, before page 1
            // is reloaded.
            if (requestCode == Constants.CODE_REQUEST && data != null){
                searchtxt = data.getStringExtra("search_txt");
                binding.tvSearch2.setText(searchtxt);
                if (TextUtils.isEmpty(searchtxt)){
                    binding.llMenu.setVisibility(View.VISIBLE);
                    binding.llSearch.setVisibility(View.GONE);
                }else{
                    binding.llMenu.setVisibility(View.GONE);
                    binding.llSearch.setVisibility(View.VISIBLE);
                }
                page = 1;
                model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
            }
            if (requestCode == Constants.CODE_CHANGE){
                page = 1;
                model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While a search is active, back first clears it, restores the menu bar and reloads page
        // 1; only a back press with no search text leaves the screen.
        if (TextUtils.isEmpty(searchtxt)) {
            super.onBackPressed();
        }else{
            searchtxt = "";
            binding.tvSearch2.setText(searchtxt);
            binding.llMenu.setVisibility(View.VISIBLE);
            binding.llSearch.setVisibility(View.GONE);
            page = 1;
            model.getCaseList(page, ranktype, type_id, attrs, searchtxt, isVR, is_kujiale, city_code);
        }
    }
}
