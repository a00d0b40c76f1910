/*
 * Lists the content items of one content type in a two-column staggered grid, with pull-to-refresh
 * and paged loading. Four filters are kept in fields: the tab row sets type, the type tree popup
 * sets type_id, the sort popup sets ranktype and a search result sets searchtxt. Any change resets
 * page to 1 and calls getResult, which sends all four filters plus page to the view model. The
 * contentList observer replaces the list when page is 1 and appends otherwise, so page must be set
 * before each request. The first content request is made when the tab data arrives.
 */
package com.dranonix.ability;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.ability.adapter.ContentCenter2Adapter;
import com.dranonix.ability.databinding.ActivityContentCenter2Binding;
import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.ability.widget.ChooseContentTypePop;
import com.dranonix.ability.widget.SortPop;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ContentTypeBean;
import com.dranonix.common.entity.ContentTypeListTreeBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContentCenter2Activity extends Hilt_ContentCenter2Activity implements OnRefreshLoadMoreListener, View.OnClickListener {

    @Inject
    ContentViewModel model;
    private ContentCenter2Adapter mAdapter;
    /**
     * 1-based page index; 1 means the next result replaces the list, and any higher value appends
     * to it.
     */
    private int page = 1;
    /**
     * Content type filter; it starts as the launching bean's id and is replaced when a node is
     * picked in the type popup.
     */
    private String type_id;

    private SortPop llSortPop;
    private ContentTypeBean bean;

    /**
     * initViews reads the bean back and calls getId on it straight away, so callers must pass a
     * non-null bean.
     */
    public static void start(Context context, ContentTypeBean bean) {
        Intent intent = new Intent(context, ContentCenter2Activity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        bean = (ContentTypeBean) getIntent().getSerializableExtra("bean");
        type_id = bean.getId();
        binding.tvType.setText(bean.getType_name());
        binding.ivBack.setOnClickListener(v -> finish());

        binding.llSort.setOnClickListener(this);
        binding.llType.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);

        // Caps the type label at screen width minus 50dp, so a long ancestor path from
        // setValue1Type stays within the bar.
        binding.tvType.setMaxWidth(DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(50));

        initHRv();
        initRv();


        // Show the toolbar search icon only once the search button has scrolled out of view
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            Rect rect = new Rect();
            binding.appBar.getHitRect(rect);
            // With no scroll range the search button never leaves view, so the icon's visibility
            // is left as it is.
            if (appBarLayout.getTotalScrollRange() == 0) {
                return;
            }
            if (binding.btnSearch.getLocalVisibleRect(rect)) {
                binding.ivSearch.setVisibility(View.GONE);
            } else {
                binding.ivSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    private BaseViewAdapter<ContentViewModel.HRvBean> mHAdapter;
    /**
     * Adapter position of the highlighted tab. convert compares each row against it, so every
     * change needs a full rebind.
     */
    private int currentPosition = 0;

    private void initHRv() {
        mHAdapter = new BaseViewAdapter<ContentViewModel.HRvBean>(R.layout.item_content_center3) {
            @Override
            protected void convert(BaseViewHolder helper, ContentViewModel.HRvBean item) {
                boolean isChecked = currentPosition == helper.getAdapterPosition();

                TextView tv_type = helper.getView(R.id.tv_type);

                helper.setTextColor(R.id.tv_type, Color.parseColor(isChecked ? "#FFFFFF" : "#6D6F7B"))
                        .setBackgroundRes(R.id.tv_type, isChecked ? R.drawable.bg_2ba65c_4 : R.drawable.bg_f7f8fa_4);

                tv_type.setText(item.name);
                // Tapping the current tab does nothing. Any other tab becomes current, takes over
                // the type filter and resets page to 1 before the request, and
                // notifyDataSetChanged then recolors both the old and the new tab.
                tv_type.setOnClickListener(view -> {
                    if (currentPosition == helper.getAdapterPosition()) {
                        return;
                    }
                    currentPosition = helper.getAdapterPosition();
                    page = 1;
                    type = item.type;
                    getResult();
                    notifyDataSetChanged();
                });
            }
        };
        binding.hRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.hRv.setAdapter(mHAdapter);
    }

    private List<ContentTypeListTreeBean> contentTypeList;
    private ChooseContentTypePop chooseContentTypePop;

    private void showChooseTypePop() {
        // The popup opens only after the type tree has arrived from getTypeListTree; until then,
        // taps on the type bar are ignored.
        if (contentTypeList == null) {
            return;
        }
        // Built once and reused, so setList runs only with the list held when the popup is first
        // opened.
        if (chooseContentTypePop == null) {
            chooseContentTypePop = new ChooseContentTypePop(mContext);
            chooseContentTypePop.setIClickItemListener(new ChooseContentTypePop.IClickItemListener() {
                @Override
                public void clickItem(List<ContentTypeListTreeBean> data, ContentTypeListTreeBean bean) {
                    type_id = bean.getId();
                    setValue1Type(data, bean);
                    page = 1;
                    getResult();
                }
            });
            chooseContentTypePop.setList(contentTypeList);
            chooseContentTypePop.setOnDismissListener(() -> {
                binding.ivArrow.setImageResource(R.mipmap.icon_expand);
            });
        }
        // The arrow points up while the popup is open; the dismiss listener turns it back.
        binding.ivArrow.setImageResource(R.mipmap.icon_detail_up);
        chooseContentTypePop.showAsDropDown(binding.llType, 0, 0);
    }

    /**
     * Shows the picked node as a path: each ancestor label in data is followed by "/", and then
     * the picked label is added. For example, ancestors A and B with pick C give "A/B/C", with
     * text_color_style4 spanning the first 4 characters, "A/B/". With no ancestors, only the
     * picked label is shown, unstyled.
     */
    private void setValue1Type(List<ContentTypeListTreeBean> data, ContentTypeListTreeBean bean) {
        StringBuilder label = new StringBuilder();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                label.append(data.get(i).getLabel());
                label.append("/");
            }
            String str = label.toString();
            String labelTxt = str + bean.getLabel();
            SpannableStringBuilder ssb = new SpannableStringBuilder(labelTxt);
            ssb.setSpan(new TextAppearanceSpan(mContext, R.style.text_color_style4), 0, label.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvType.setText(ssb, TextView.BufferType.SPANNABLE);
        } else {
            binding.tvType.setText(bean.getLabel());
        }
    }

    private void initRv() {
        mAdapter = new ContentCenter2Adapter();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        initSmartRefreshLayout(binding.smartRefreshLayout);

        // GAP_HANDLING_NONE keeps the staggered grid from moving items between columns to close
        // gaps while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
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
        footer.setFinishDuration(0);

        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger page 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // Blocks touches on the list while a refresh or load is running, so a tap cannot hit items
        // that are about to be replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Each delivery of the tab list highlights the first tab and requests results with the
        // current filters; an empty or null list triggers no request.
        model.hRvDataList.observe(this, datas -> {
            mHAdapter.setNewData(datas);
            if (datas != null && datas.size() > 0) {
                currentPosition = 0;
                getResult();
            }
        });

        model.contentTypeListTree.observe(this, contentTypeLists -> {
            this.contentTypeList = contentTypeLists;
        });
        // The empty argument is passed as the type tree's first parameter; the tab request that
        // follows leads to the first content load through the observer above.
        model.getTypeListTree("");
        model.getHRvDataList();

        model.contentList.observe(this, contentBeans -> {
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh();
                // Drops any "no more" footer from an earlier filter before new first-page data
                // arrives.
                mAdapter.removeAllFooterView();
                mAdapter.setNewData(contentBeans);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                mAdapter.addData(contentBeans);
            }
            // A null page or one with fewer than 20 items is treated as the last page. For
            // example, 20 items keep load-more on, while 13 turn it off and add the "no more"
            // footer.
            boolean noMoreData = contentBeans == null || contentBeans.size() < 20;
            binding.smartRefreshLayout.setNoMoreData(noMoreData);
            if (noMoreData) {
                mAdapter.removeAllFooterView();
                mAdapter.addFooterView(View.inflate(mContext, R.layout.layout_no_more, null));
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, the spinner is stopped and page is left unchanged, so a later retry asks
        // for the same page.
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Advanced before the request, so the observer sees page > 1 and appends.
        page++;
        getResult();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Re-enables loading, because an earlier short page may have set no-more-data.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        getResult();
    }

    /**
     * Tab filter; empty until a tab is tapped, and sent as-is.
     */
    private String type = "";

    private void getResult() {
        model.getContentList(type_id, type, ranktype, searchtxt, page);
    }

    /**
     * Null until a search result returns, and passed to the view model as it is.
     */
    private String searchtxt;
    /**
     * Sort key from the sort popup; empty until a sort option is picked.
     */
    private String ranktype = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A search term returned under CODE_SEARCH resets page to 1, shows the term and
            // reloads with the other filters kept.
            if (requestCode == CODE_SEARCH) {
                page = 1;
                searchtxt = data.getStringExtra("search_txt");
                binding.tvSearch.setText(searchtxt);
                getResult();
            }
        }
    }

    /**
     * Request code checked in onActivityResult; ContentCenterActivity uses the same value.
     */
    private static final int CODE_SEARCH = 0x1010;

    @Override
    public void onClick(View view) {
        if (view == binding.llSort) {
            if (llSortPop == null) {
                // Created on the first tap and reused. A pick stores its id as ranktype, shows its
                // name and reloads from page 1.
                llSortPop = new SortPop(this, 3);
                llSortPop.setIClickItemListener(item -> {
                    ranktype = item.id;
                    page = 1;
                    binding.tvSort.setText(item.name);
                    getResult();
                });
            }
            llSortPop.showAsDropDown(binding.llSort, 0, 0);
        } else if (view == binding.btnSearch || view == binding.ivSearch) {
            ContentSearchActivity.start(mContext);
        } else if (view == binding.llType) {
            showChooseTypePop();
        }
    }
}
