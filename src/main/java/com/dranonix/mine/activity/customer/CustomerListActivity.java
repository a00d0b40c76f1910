/*
 * Shows a customer list that is sorted by pinyin initial, loaded a page at a time, and can be
 * narrowed by filters. Each filter, search, refresh or load-more handler changes the shared fields
 * (page, the time ranges, channel, is-new, record type, and the sales or document-creator user
 * id), then calls requestPageData. That method builds the query map for the view model. The
 * observer set up in handlerObserver merges each emitted list into dataList, gives each row a
 * letter, re-sorts, and hands the list to the adapter. A long press or the more-actions pop
 * switches the adapter into a multi-select mode for assigning the selected customers to a user.
 */
package com.dranonix.mine.activity.customer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dranonix.common.adapter.HoverItemDecoration;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.databinding.ViewEmpty2Binding;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.entity.CustomerAllBean;
import com.dranonix.common.entity.CustomerStateBean;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.CharacterParser;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.utils.PinyinComparator;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.widget.CommonFilterPop;
import com.dranonix.common.widget.CustomerUserPop;
import com.dranonix.common.widget.DateFramePicker;
import com.dranonix.mine.R;
import com.dranonix.mine.adapter.CustomerAllAdapter;
import com.dranonix.mine.databinding.ActivityCustomerAllBinding;
import com.dranonix.mine.dialog.CallUpPop;
import com.dranonix.mine.dialog.CustomerChannelPop;
import com.dranonix.mine.dialog.CustomerFilterPop;
import com.dranonix.mine.dialog.CustomerMoreActionPop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Works as the refresh and load-more listener for its own SmartRefreshLayout. The intent extra
 * under CUSTOMER_TYPE_KEY decides which variant of the screen is shown and which query flags are
 * sent.
 */
public class CustomerListActivity<T extends ActivityCustomerAllBinding> extends BaseActivity<T> implements OnRefreshLoadMoreListener {

    public static final String CUSTOMER_TYPE_KEY = "customer_type";
    @Inject
    CustomerAllAdapter mAdapter;
    @Inject
    CustomerAllViewModel mModel;
    /**
     * Copied from the intent in initViews. "1" shows the creator/sales prompt bar and sends the
     * add button straight to the add screen. "2" adds is_mine=1 to every request. Any value other
     * than "1" titles the screen "我的客户".
     */
    private String isMine;

    protected String searchTxt;
    /**
     * 是否跟进客户
     */
    private String isFollow;
    /**
     * Kept as a field so the letter index can scroll the list to the first row of a section.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * 原始数据
     */
    protected List<CustomerAllBean> dataList = new ArrayList<>();
    /**
     * The empty-state view, bound in viewClickListener; initEmpty changes its text and button to
     * match the active search or filter.
     */
    private ViewEmpty2Binding mEmpty;
    /**
     * 汉字转拼音类
     */
    private CharacterParser characterParser;
    /**
     * 根据拼音来排列RecyclerView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    /**
     * Time-filter options, set when the attribute LiveData emits; showFilterPop does nothing while
     * this is null.
     */
    private List<AttrBean.Slist> mAttrData;
    private List<ChannelNameBean> channels = new ArrayList<>();
    /**
     * 1-based page index sent as "page". It is reset to 1 by every filter change and refresh and
     * raised by one on load-more.
     */
    private int page = 1;
    /**
     * 筛选的人员id
     */
    private String sellUserId;// 销售
    private String docUserId;// 建档
    /**
     * 时间筛选
     */
    private String createTime = ""; // 创建时间
    private String updateTime = ""; // 修改时间
    /**
     * Id of the time option in force. "0" means no time filter, so choosing "0" again does not
     * send a new request.
     */
    private String currentTimeTypeId = String.valueOf(0);
    /**
     * 客户来源
     */
    private String customerChannel;
    /**
     * 是否是新客户
     */
    private String isNew;
    private String level_id;
    private String recordTimeType;
    /**
     * Filter groups from the channel LiveData; showCustomerFilterPop cannot open until this has
     * arrived.
     */
    private List<AttrBean> mAttrBeanList;
    /**
     * The options picked in the filter pop, one per group. A non-empty map makes the empty view
     * offer a reset button instead of "add customer".
     */
    private Map<AttrBean, AttrBean.Slist> mRadioMap;

    boolean isGet = false;

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before anything that reads isMine, such as the visibility choice below and the
        // adapter flag.
        isMine = getIntent().getStringExtra(CUSTOMER_TYPE_KEY);
        if ("1".equals(isMine)) {
            binding.promptLayout.setVisibility(View.VISIBLE);
        } else {
            binding.promptLayout.setVisibility(View.GONE);
            binding.tvTitle.setText("我的客户");
        }
        mAdapter.setIsMine(!"1".equals(isMine));
        // The 27 index letters, "#" first and then A–Z, which match the sort letters that
        // filledData assigns.
        String[] ss = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
                "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        };
        binding.indexView.setWORDS(ss);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The hover header reads each row's letter from dataList by position. It only matches what
        // the adapter shows while dataList is the same list given to setNewData.
        HoverItemDecoration decoration = new HoverItemDecoration(this, i -> {
            if (dataList.size() <= 0) {
                return null;
            }
            return dataList.get(i).getSortLetters();
        });
        initSmartRefreshLayout(binding.smartRefreshLayout);
        decoration.setTextPaintColor(Color.parseColor("#666666"));
        binding.recyclerView.addItemDecoration(decoration);

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        binding.recyclerView.setAdapter(mAdapter);
        // 设置右侧触摸监听
        binding.indexView.setShowTextDialog(binding.showTextDialog);
        // Jumps to the first row carrying the touched letter. For a sorted list [#, A, A, C],
        // touching "C" scrolls to position 3, and touching "B" finds nothing (-1) so the list
        // stays put.
        binding.indexView.setOnTouchingLetterChangedListener(s -> {
            // 该字母首次出现的位置
            int position = getPositionForSection(s);
            if (position != -1) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                linearLayoutManager.setStackFromEnd(false);
            }
        });
        // The shop button only appears when the logged-in account's is_more_level is "1".
        if (TextUtils.equals("1", LoginManager.get().getLoginBean().getIs_more_level())) {
            binding.btnShop.setVisibility(View.VISIBLE);
        } else {
            binding.btnShop.setVisibility(View.GONE);
        }

        viewClickListener();

    }

    /**
     * Picks the empty-state text by priority: an active search first, then an active filter map,
     * then the plain empty list. The filter case rebinds the button to clear all filter fields and
     * reload page 1.
     */
    private void initEmpty() {
        if (!TextUtils.isEmpty(searchTxt)) {
            mEmpty.tvEmpty.setText(String.format("暂无「%s」的相关结果", searchTxt));
            mEmpty.btnAdd.setVisibility(View.GONE);
        } else if (mRadioMap != null && mRadioMap.size() > 0) {
            mEmpty.tvEmpty.setText("无筛选结果");
            mEmpty.btnAdd.setVisibility(View.VISIBLE);
            mEmpty.btnAdd.setText("重置");
            mEmpty.btnAdd.setOnClickListener(v -> {
                mRadioMap.clear();
                page = 1;
                customerChannel = "";
                isNew = "";
                recordTimeType = "";
                updateFilterView(null);
                requestPageData();
            });
        } else {
            mEmpty.tvEmpty.setText("这里什么都没有");
            mEmpty.btnAdd.setVisibility(View.VISIBLE);
            mEmpty.btnAdd.setText("+ 新增客户");
            mEmpty.btnAdd.setOnClickListener((v -> {
                CustomerAddNewActivity.newInstance(this);
            }));

        }
    }

    /**
     * Binds every click handler. It also binds mEmpty, which initEmpty relies on, so it has to run
     * before the first list result is shown.
     */
    private void viewClickListener() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        ///建档人
        binding.promptLayout.setOnClickListener(v -> {
            showCustomerChannelPop();
        });
        binding.ivAdd.setOnClickListener(v -> showCustomerMoreActionPop());
        binding.ivDelete.setOnClickListener(v -> cleanPrompt());
        binding.timeTv.setOnClickListener(v -> showFilterPop());
        binding.distributionClose.setOnClickListener(view -> {
            mAdapter.selectorClear();
            mAdapter.setActionMode(false);
            mAdapter.notifyDataSetChanged();
            binding.distributionClose.setVisibility(View.GONE);
            binding.distributionBtn.setVisibility(View.GONE);
        });
        binding.distributionBtn.setOnClickListener(view -> showDistributeCustomerPop(null, "分配至"));
        binding.filterLayout.setOnClickListener((View v) -> showCustomerFilterPop());
        mEmpty = binding.empty;
        mEmpty.btnAdd.setOnClickListener((v) -> {
            CustomerAddNewActivity.newInstance(this);
        });

        binding.tvHomeSearch.setOnClickListener((v -> {
            CustomerNewSearchActivity.newInstance(this, isMine);
        }));
        // In select mode a tap toggles the row's selection; otherwise it opens the customer detail
        // screen with the row's id and is_new flag.
        mAdapter.setOnItemClickListener((a, v, p) -> {
            if (mAdapter.getActionMode()) {
                selectOrCancelItem(p);
            } else {
                CustomerInfoNewActivity.newInstance(mContext, mAdapter.getItem(p).id, mAdapter.getItem(p).is_new);
            }
        });

        // A long press enters select mode if it is not already on, then toggles the pressed row.
        // Returning true uses up the event so a normal click does not follow.
        mAdapter.setOnItemLongClickListener((a, v, p) -> {
            if (!mAdapter.getActionMode()) {
                distribute();
            }
            selectOrCancelItem(p);
            return true;
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //必须通过position获取数据
                if (view.getId() == R.id.tv_tel) {
                    // The position comes from the adapter's current data, so the call dialog gets
                    // the row that was actually tapped.
                    showCallUpPop(mAdapter.getData().get(position));
                }
            }
        });

    }

    /**
     * Removes the creator/sales filter, restores the prompt text, empties the list at once and
     * fetches page 1 again.
     */
    private void cleanPrompt() {
        binding.tvPrompt.setText("筛选建档人或销售人");
        sellUserId = "";
        docUserId = "";
        binding.ivDelete.setVisibility(View.GONE);
        page = 1;
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        requestPageData();
    }

    private void selectOrCancelItem(int p) {
        mAdapter.clickSelectOrCancel(p);
        // The assign button only works while at least one row is selected; for example,
        // deselecting the last row disables it.
        binding.distributionBtn.setEnabled(mAdapter.getSelectSize() > 0);

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Observers are attached before the three loads start, so their results are not missed.
        handlerObserver();
        //客户状态
        mModel.getCustomerStateList();
        mModel.getAttrFilterData();
        //客户渠道
        mModel.getCustomerChannelList();
    }

    private void handlerObserver() {
        // On page 1 the old rows are dropped by giving dataList a new list. On later pages the new
        // items are appended to the existing rows and the whole list is re-sorted before the
        // adapter gets it. With 30 rows shown and a page 2 of 30, for example, the adapter ends up
        // with 60 sorted rows.
        mModel.getCustomerAllLivedata().observe(this, list -> {
            isGet = false;
            if (1 == page) {
                dataList = new ArrayList<>();
            }
            mAdapter.setNewData(filledData(list, ""));
            updateEmpty();
        });

        mModel.getCustomerStateLivedata().observe(this, new Observer<List<CustomerStateBean>>() {
            @Override
            public void onChanged(List<CustomerStateBean> list) {
            }
        });

        // Each distribute result leaves select mode and clears the selection.
        mModel.getDistributeLivedata().observe(this, b -> cancelActionMode());

        mModel.getAttrFilterLiveData().observe(this, list -> mAttrData = list);
        mModel.getCustomerChannelLivedata().observe(this, list -> mAttrBeanList = list);
    }

    private void updateEmpty() {
        // The empty view shows only when the adapter has no rows; its wording is then refreshed to
        // match the current search and filters.
        mEmpty.flEmpty.setVisibility(mAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        initEmpty();
    }

    /**
     * 为列表填充数据
     */
    private List<CustomerAllBean> filledData(List<CustomerAllBean> date, String type) {
        // Keeps an item when type is empty, or when its tel or customer_name contains type. With
        // "" every item passes; with "138" only customers whose phone or name contains "138" are
        // kept.
        for (int i = 0; i < date.size(); i++) {
            if ((TextUtils.isEmpty(type)) || (!TextUtils.isEmpty(date.get(i).tel) && date.get(i).tel.contains(type) || (!TextUtils.isEmpty(date.get(i).customer_name) && date.get(i).customer_name.contains(type)))) {
                // Sets the row's index letter. A blank name gets "#". Otherwise the first
                // character of characterParser.getSelling is uppercased and kept only if it is
                // A–Z. If getSelling returns "zhangsan" the letter is "Z"; if it returns a string
                // starting with "1" the letter is "#".
                if (TextUtils.isEmpty(date.get(i).customer_name)) {
                    date.get(i).setSortLetters("#");
                } else {
                    String pinyin = characterParser.getSelling(date.get(i).customer_name);
                    String sortString = pinyin.substring(0, 1).toUpperCase();

                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        date.get(i).setSortLetters(sortString.toUpperCase());
                    } else {
                        date.get(i).setSortLetters("#");
                    }
                }
                // Items are added to the shared dataList, not to a new list, so later pages build
                // on earlier ones.
                dataList.add(date.get(i));
            }
        }
        //根据a-z进行排序源数据
        Collections.sort(dataList, pinyinComparator);
        Log.i("itemDecoration", "********dataList size:" + dataList.size());
        return dataList;
    }

    /**
     * 获取该首字母第一次出现的位置
     */
    private int getPositionForSection(String sortLetter) {
        // Linear scan that returns the first match. This only gives the section start because
        // dataList is kept sorted by letter.
        for (int i = 0; i < dataList.size(); i++) {
            String sortStr = dataList.get(i).getSortLetters();
            if (sortStr.equals(sortLetter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list when the screen started with request code CODE_REQUEST returns RESULT_OK.
        if (requestCode == Constants.CODE_REQUEST && resultCode == RESULT_OK) {
            page = 1;
            dataList.clear();
            mAdapter.notifyDataSetChanged();
            requestPageData();
        }
    }

    /**
     * 初始化 SmartRefreshLayout 的样式
     */
    private void initSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // The activity itself gets the refresh and load-more callbacks.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(Color.parseColor("#F5F5F6"));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        classicsFooter.setFinishDuration(0);
        // Load-more does not start when the rows do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The list ignores touches while a refresh or load is running.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The spinner is stopped at once; rows come in later through the list observer. Without a
        // network connection the page is not changed and nothing is requested.
        refreshLayout.finishLoadMore();
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        requestPageData();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        if (!NetUtil.isNetworkConnected(this)) {
            showToast(getResources().getString(R.string.not_net));
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        // Clears the rows and any selection, leaving select mode on but with the assign button
        // disabled, and then reloads from page 1.
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getActionMode()) {
            mAdapter.selectorClear();
            binding.distributionBtn.setEnabled(false);
        }
        page = 1;
        requestPageData();

    }

    private void showCustomerFilterPop() {
        binding.filterTv.setTextColor(getResources().getColor(com.dranonix.quotation.R.color.color_text6));
        binding.filterIcon.setSelected(true);
        CustomerFilterPop pop = null;
        // The pop is only built once the channel groups have arrived.
        if (null != mAttrBeanList) {
            pop = new CustomerFilterPop(this, mAttrBeanList) {
                @Override
                public void onDefine(Map<AttrBean, AttrBean.Slist> map) {
                    // All three fields are set to null first, so a group that is not in the new
                    // map is left out of the request.
                    customerChannel = null;
                    isNew = null;
                    recordTimeType = null;
                    mRadioMap = map;
                    page = 1;
                    updateFilterView(map);
                    // Group id "1" sets the channel, "2" sets is-new and "3" sets the record-time
                    // type. If only a group "2" option with id "5" is chosen, the request carries
                    // is_new=5 and neither of the other two keys.
                    for (AttrBean attrBean : map.keySet()) {
                        String id = map.get(attrBean).getId();
                        if ("1".equals(attrBean.getId())) {
                            customerChannel = id;
                        } else if ("2".equals(attrBean.getId())) {
                            isNew = id;
                        } else if ("3".equals(attrBean.getId())) {
                            recordTimeType = id;
                        }
                    }
                    requestPageData();
                }

                @Override
                public void onReset() {
                    // The fields and the badge are reset here, but no request is sent until a
                    // choice is confirmed.
                    page = 1;
                    customerChannel = "";
                    isNew = "";
                    recordTimeType = "";
                    updateFilterView(null);
                }

                @Override
                public void dismiss() {
                    super.dismiss();
                    binding.filterIcon.setSelected(false);
                    binding.filterTv.setSelected(false);
                    binding.filterTv.setTextColor(getResources().getColor(com.dranonix.quotation.R.color.color_text7));
                }
            };
        }
        // 渠道数据未加载完成时不弹出
        if (pop == null) {
            return;
        }
        // Re-opens the pop with the options chosen last time already checked.
        pop.setSelect(mRadioMap);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showAsDropDown(binding.selectLayout, 0, DisplayUtil.dp2px(12));

    }

    /**
     * One user picker serves three purposes. A null channel means assigning the selected customers
     * to the chosen user. Id "2" filters by sales user and id "1" filters by document creator. The
     * two user filters cancel each other, so only one of the two ids is ever sent at a time.
     */
    private void showDistributeCustomerPop(ChannelNameBean channelNameItem, String title) {
        CustomerUserPop pop = new CustomerUserPop(this, mModel) {
            @Override
            public void onSure(CustomerUserBean item) {
                page = 1;
                if (channelNameItem == null) {
                    distributeCustomer(item);
                } else if ("2".equals(channelNameItem.id)) {
                    sellUserId = String.valueOf(item.id);
                    binding.tvPrompt.setText(item.realname + "(销售)");
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    docUserId = "";
                    dataList.clear();
                    mAdapter.notifyDataSetChanged();
                    requestPageData();
                } else if ("1".equals(channelNameItem.id)) {
                    binding.tvPrompt.setText(item.realname + "(建档)");
                    docUserId = String.valueOf(item.id);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    sellUserId = "";
                    dataList.clear();
                    mAdapter.notifyDataSetChanged();
                    requestPageData();
                }
            }
        };
        pop.setTitle(title);
        pop.showBottomCenter(this.getWindow().getDecorView());
    }

    private void distributeCustomer(CustomerUserBean item) {
        // Sends one assignment request per selected customer. The distribute observer leaves
        // select mode each time a result comes back.
        for (CustomerAllBean index : mAdapter.getSelectedList()) {
            mModel.postDistributeCustomer(index.id, String.valueOf(item.id));
        }
    }

    private void showFilterPop() {
        // Does nothing until the time-filter options have loaded.
        if (mAttrData == null) return;
        binding.ivIcon.setSelected(true);

        CommonFilterPop pop = new CommonFilterPop(this, mAttrData) {
            @Override
            public void onDefine(AttrBean.Slist item) {
                binding.ivIcon.setSelected(false);
                // Option "0" clears both time ranges and only fetches again if the time option in
                // force was something else. Any other option opens the date-range picker.
                if (item.getId().equals("0")) {
                    binding.timeTv.setText("选择创建时间/更新时间");
                    createTime = "";
                    updateTime = "";
                    if (!currentTimeTypeId.equals(item.getId())) {
                        currentTimeTypeId = item.getId();
                        page = 1;
                        dataList.clear();
                        mAdapter.notifyDataSetChanged();
                        requestPageData();
                    }
                } else {
                    showTimePop(item);
                }
            }

            @Override
            public void dismiss() {
                super.dismiss();
                binding.ivIcon.setSelected(false);
            }
        };
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showAsDropDown(binding.selectLayout, 0, DisplayUtil.dp2px(12));
    }

    private void showCallUpPop(CustomerAllBean customerAllBean) {
        CallUpPop pop = new CallUpPop(this, customerAllBean.customer_name, customerAllBean.tel) {
            @Override
            public void onCallUp(String tel) {
                callUp(tel);
            }
        };
        pop.show(this.getWindow().getDecorView());
    }

    private void callUp(String tel) {
        // If CALL_PHONE is not yet granted, this only asks for it (request code 1) and does not
        // dial; the user has to tap the number again.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
            startActivity(intent);
        }
    }

    private void showCustomerChannelPop() {
        binding.ivIcon.setSelected(true);
        // Choosing a channel entry opens the user picker, with that entry deciding which user
        // filter gets set.
        CustomerChannelPop pop = new CustomerChannelPop(this, mModel) {
            @Override
            public void onSure(ChannelNameBean item) {
                showDistributeCustomerPop(item, "请选择");
            }

            @Override
            public void dismiss() {
                super.dismiss();
                binding.ivIcon.setSelected(false);
            }
        };
        pop.showBottomCenter(this.getWindow().getDecorView());
    }

    private void showCustomerMoreActionPop() {
        // When isMine is "1" the add button opens the add-customer screen directly. Otherwise a
        // menu opens where choice 0 adds a customer and choice 1 enters select mode.
        if(isMine .equals("1")){
            CustomerAddNewActivity.newInstance(this);
        }else {
            CustomerMoreActionPop pop = new CustomerMoreActionPop(this, isMine) {
                @Override
                public void onSure(int which) {
                    if (which == 1) {
                        distribute();
                    } else if (which == 0) {
                        CustomerAddNewActivity.newInstance(mContext);
                    }
                }
            };
            pop.show(this.getWindow().getDecorView());
        }

    }

    private void showTimePop(AttrBean.Slist item) {
        DateFramePicker pop = new DateFramePicker(this) {
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        // Option "1" is the creation-time range; any other id is treated as the update-time range.
        pop.setTitle("1".equals(item.getId()) ? "选择创建时间" : "选择更新时间");
        pop.showBottomButton(true);
        pop.setOnTimeSelectListener(new DateFramePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date1, Date date2) {
                currentTimeTypeId = item.getId();
                // Both dates are formatted and joined with one space to give the range string sent
                // to the server. Setting one range clears the other, and choosing the same range
                // again sends no request.
                String time = TimeUtils.date2StringData(date1) + " " + TimeUtils.date2StringData(date2);
                page = 1;
                if ("1".equals(item.getId())) {
                    if (!createTime.equals(time)) {
                        binding.timeTv.setText(time);
                        createTime = time;
                        updateTime = "";
                        dataList.clear();
                        mAdapter.notifyDataSetChanged();
                        requestPageData();
                    }
                } else {
                    if (!updateTime.equals(time)) {
                        binding.timeTv.setText(time);
                        updateTime = time;
                        createTime = "";
                        dataList.clear();
                        mAdapter.notifyDataSetChanged();
                        requestPageData();
                    }
                }

            }
        });
        pop.show(this.getWindow().getDecorView());
    }

    /**
     * 进入分配选择模式
     */
    private void distribute() {
        // Enters select mode with nothing selected, so the assign button starts disabled until a
        // row is chosen.
        mAdapter.setActionMode(true);
        mAdapter.notifyDataSetChanged();
        binding.distributionClose.setVisibility(View.VISIBLE);
        binding.distributionBtn.setVisibility(View.VISIBLE);
        binding.distributionBtn.setEnabled(false);

    }

    private void updateFilterView(Map<AttrBean, AttrBean.Slist> map) {
        // With options chosen, the filter icon is swapped for a badge showing how many groups are
        // active; for example, two groups show "2". Null or an empty map restores the plain icon.
        if (map != null && map.size() > 0) {
            binding.filterIcon.setVisibility(View.GONE);
            binding.countTv.setVisibility(View.VISIBLE);
            binding.countTv.setText(String.valueOf(map.size()));
            binding.filterTv.setTextColor(getResources().getColor(com.dranonix.quotation.R.color.color_text6));
        } else {
            binding.filterIcon.setVisibility(View.VISIBLE);
            binding.filterIcon.setSelected(false);
            binding.countTv.setVisibility(View.GONE);
            binding.filterTv.setTextColor(getResources().getColor(com.dranonix.quotation.R.color.color_text7));
        }
    }

    /**
     * 根据参数请求网络并更新
     */
    protected void requestPageData() {
        // Empty fields are left out of the request entirely. brand_id is fixed at Constants.BRAND_ID and every
        // page asks for 30 rows.
        Map<String, String> map = new HashMap<>();
        // Builds a fresh map on every call from the current field values.
        map.put("brand_id", Constants.BRAND_ID);

        if (!TextUtils.isEmpty(createTime)) {
            map.put("create_time", createTime);
        }

        if (!TextUtils.isEmpty(updateTime)) {
            map.put("update_time", updateTime);
        }

        if (!TextUtils.isEmpty(customerChannel)) {
            map.put("customer_channel", customerChannel);
        }
        if (!TextUtils.isEmpty(isFollow)) {
            map.put("is_follow", isFollow);
        }

        if (!TextUtils.isEmpty(docUserId)) {
            map.put("doc_user_id", docUserId);
        }

        if (!TextUtils.isEmpty(sellUserId)) {
            map.put("sell_user_id", sellUserId);
        }

        if (!TextUtils.isEmpty(searchTxt)) {
            map.put("search_txt", searchTxt);
        }

        if (!TextUtils.isEmpty(recordTimeType)) {
            map.put("record_time_type", recordTimeType);
        }

        if (!TextUtils.isEmpty(isNew)) {
            map.put("is_new", isNew);
        }

        // "2" limits the results to the user's own customers. Any other isMine value sends no
        // is_mine key.
        if (isMine.equals("2")) {
            map.put("is_mine", "1");
        }
        // Adds is_design=1 when the logged-in user's job title contains "设计师".
        if (LoginManager.get().getLoginBean().getJobtitle().contains("设计师")) {
            map.put("is_design", "1");
        }

        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(30));
        Log.i("CustomerListActivity", "request data:" + map.toString());
        mModel.getCustomerAllList(map);
    }

    @Override
    public void onBackPressed() {
        // While in select mode, the back key leaves select mode instead of closing the screen.
        if (mAdapter.getActionMode()) {
            cancelActionMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Leaves select mode and clears the selection; used by the back key and by the distribute
     * observer.
     */
    private void cancelActionMode() {
        mAdapter.setActionMode(false);
        mAdapter.selectorClear();
        mAdapter.notifyDataSetChanged();
        binding.distributionClose.setVisibility(View.GONE);
        binding.distributionBtn.setEnabled(false);
        binding.distributionBtn.setVisibility(View.GONE);
    }


}
