/*
 * Runs a form screen that creates or edits an event, held in an EventsEditInfoBean and shown as
 * rows of a NewAdapter list. Row taps are routed by item type to image pickers, child screens
 * started for a result, a rules popup and date pickers. The row and child positions are recorded
 * at tap time, and onActivityResult and the picker listeners use them to write results back into
 * the matching row. Saving or publishing asks the view model to merge the adapter rows into the
 * bean, validates only when publishing, resolves the level list, then posts the bean and finishes
 * with RESULT_OK.
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcw.library.imagepicker.ImagePicker;
import com.dranonix.activity.adapter.NewAdapter;
import com.dranonix.activity.databinding.ActivityNewFlashSaleBinding;
import com.dranonix.activity.di.RolePermissionsUtils;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.activity.widget.RulesPop;
import com.dranonix.activity.widget.TimeFramePicker;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CommodityBean;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.entity.NewBean;
import com.dranonix.common.entity.NewItemBean;
import com.dranonix.common.imp.GlideLoader;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.OOSManager;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.widget.DateFramePicker;
import com.dranonix.libbase.net.exception.ApiException;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.inject.Inject;

@AndroidEntryPoint
public class NewSignSaleActivity extends Hilt_NewSignSaleActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener, NewAdapter.IItemChildClickListener {

    /**
     * Opens the screen in create mode: initViews reads the "type" extra and sets isNew to true.
     */
    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, NewSignSaleActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Opens the screen in edit mode for an existing event; initViews then fixes type to "1".
     */
    public static void start(Activity activity, EventsEditInfoBean bean) {
        Intent intent = new Intent(activity, NewSignSaleActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Public so a caller can match this screen's RESULT_OK in its own onActivityResult.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * Request codes for the product and prize screens; image picks use
     * Constants.IMAGE_CHOOSER_REQUEST_CODE instead.
     */
    private static final int TO_RELATEDPRODUCTSE_REQUESR_CODE = 102;
    private static final int TO_AddLotteryPrizes_REQUESR_CODE = 107;
    @Inject
    EventViewModel model;
    NewAdapter adapter;
    private RulesPop mRulesPop;
    private DateFramePicker timeSectionPop;
    private String start_date;
    private String end_date;
    /**
     * Adapter row index of the last tapped row, read later when a cover upload or prize result
     * comes back.
     */
    private int currentPosition;
    /**
     * Products last returned by the product screen, sent back to preselect them on the next visit;
     * null until the first result.
     */
    private ArrayList<CommodityBean> commodityBeans;
    /**
     * Set when a picker is launched; upImage reads it to send uploads to the detail images or to
     * the cover row.
     */
    private boolean isUploadDetailImages;
    /**
     * Row and child index recorded by clickItem for type 3 rows; both pickers write into this slot
     * when a value is picked. -1 until the first tap.
     */
    private int parentPosition = -1;
    private int childPosition = -1;
    /**
     * Index of the prize being edited; -1 makes the next prize result append a new entry instead.
     */
    private int editChildPosition = -1;
    private TimeFramePicker pickerPop;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private String type;
    private EventsEditInfoBean eventsEditInfoBean;
    private boolean isNew;//true是新增 false 编辑

    /**
     * Cached screen y of the NestedScrollView; 0 means it has not been measured yet.
     */
    private int nestedScrollViewTop = 0;

    /**
     * If both extras are present, "type" wins over "bean". A null bean, or a launch with no usable
     * type, finishes the activity before any view is set up.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Create mode starts from an empty bean, so later setters always have an object to write
        // to.
        eventsEditInfoBean = new EventsEditInfoBean();
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            isNew = true;
        } else if (getIntent().hasExtra("bean")) {
            eventsEditInfoBean = (EventsEditInfoBean) getIntent().getSerializableExtra("bean");
            if (eventsEditInfoBean == null) {
                finish();
                return;
            }
            isNew = false;
            type = "1";
        }
        // Catches launches with neither extra, and a "type" extra that is null or empty.
        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }

        binding.vTitle.setTitle(getMTitle());
        adapter = new NewAdapter(this);
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setOnItemChildClickListener(this);
        adapter.setItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.tvCommit.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);

        // Hands the bean to a static setter on EventViewModel, separate from the injected model
        // instance.
        EventViewModel.setEventsEditInfoBean(eventsEditInfoBean);
    }

    private String getMTitle() {
        return "创建活动";
    }

    @Override
    public void onClick(View v) {
        // Both buttons pass enable "1". is_sketch_box "1" saves a draft, and "2" publishes, which
        // also runs check().
        if (v.getId() == R.id.tv_save) {
            addEvent("1", "1");
        } else if (v.getId() == R.id.tv_commit) {
            addEvent("1", "2");
        }
    }

    /**
     * 是否能提交
     */
    private boolean check() {
        // Checks fields in a fixed order and stops at the first gap, so the user sees one toast at
        // a time. Organization times are required only when the creator is not a store. A scope is
        // required for nationwide or region events. Goals are checked only for nationwide events
        // whose flag is "1".
        if (eventsEditInfoBean == null) {
            return false;
        }
        if (TextUtils.isEmpty(eventsEditInfoBean.getEvents_preview())) {
            ToastUtil.showToast("请上传活动封面");
            return false;
        }
        if (TextUtils.isEmpty(eventsEditInfoBean.getEvents_name())) {
            ToastUtil.showToast("请填写活动名称");
            return false;
        }
        if (TextUtils.isEmpty(eventsEditInfoBean.getEvents_phone())) {
            ToastUtil.showToast("请填写活动客服电话");
            return false;
        }
        if (!RolePermissionsUtils.isStoreCreate()) {//如果不是门店
            if (TextUtils.isEmpty(eventsEditInfoBean.getEvents_organization_start_time()) || TextUtils.isEmpty(eventsEditInfoBean.getEvents_organization_end_time())) {
                ToastUtil.showToast("请填写活动筹备起止时间");
                return false;
            }
        }
        if (TextUtils.isEmpty(eventsEditInfoBean.getEvents_start_time()) || TextUtils.isEmpty(eventsEditInfoBean.getEvents_end_time())) {
            ToastUtil.showToast("请填写活动起止时间");
            return false;
        }
        if (TextUtils.isEmpty(eventsEditInfoBean.getEvents_content())) {
            ToastUtil.showToast("请填写活动规则");
            return false;
        }
        if (DetailViewModel.isNationwide() || DetailViewModel.isRegion()) {
            if (eventsEditInfoBean.getLevel_id_list() == null || eventsEditInfoBean.getLevel_id_list().isEmpty()) {
                ToastUtil.showToast("请选择活动范围");
                return false;
            }
        }
        if (DetailViewModel.isNationwide()) {//是全国
            if (TextUtils.equals("1", eventsEditInfoBean.getIs_convert()) && !eventsEditInfoBean.hasConvert()) {
                ToastUtil.showToast("请设置活动转化目标");
                return false;
            }
            if (TextUtils.equals("1", eventsEditInfoBean.getIs_order_price()) && !eventsEditInfoBean.hasOrderPrice()) {
                ToastUtil.showToast("请设置活动报单目标");
                return false;
            }
        }
        if (eventsEditInfoBean.getPreview_list() == null || eventsEditInfoBean.getPreview_list().isEmpty()) {
            ToastUtil.showToast("请上传活动详情图片");
            return false;
        }
        // Products are required only when RolePermissionsUtils allows product management for this
        // type. The null test runs first, so the size() call below is never made on null.
        if (RolePermissionsUtils.addCreateEventProductManagement(type) && eventsEditInfoBean.getCommodity_list() == null) {
            ToastUtil.showToast("请选择关联商品");
            return false;
        }
        if (RolePermissionsUtils.addCreateEventProductManagement(type) && eventsEditInfoBean.getCommodity_list().size() == 0) {
            ToastUtil.showToast("请选择关联商品");
            return false;
        }
        return true;
    }

    /**
     * The adapter rows are merged into the bean before validation, so check() sees values typed
     * into the list. Drafts skip check().
     */
    private void addEvent(String enable, String is_sketch_box) {
        eventsEditInfoBean.setEnable(enable);
        eventsEditInfoBean.setIs_sketch_box(is_sketch_box);
        // The bean returned by handleSignResult replaces the field and is the one posted.
        eventsEditInfoBean = model.handleSignResult(type, eventsEditInfoBean, adapter.getData());
        // 提交
        if (TextUtils.equals("2", is_sketch_box)) {
            if (!check()) {
                return;
            }
        }
        // The level list is kept from before handleEventLevelIdList, so onFailure can put it back
        // after onResult has overwritten it.
        ArrayList<EventLevelBean> level_id_list = eventsEditInfoBean.getLevel_id_list();
        model.handleEventLevelIdList(level_id_list, new DialogCallback<ArrayList<EventLevelBean>>((IView) mContext) {
            @Override
            public void onResult(ArrayList<EventLevelBean> levelBeans) {
                eventsEditInfoBean.setLevel_id_list(levelBeans);
                addEvent();
            }

            private void addEvent() {
                // Calls addEvents on the UI thread, whichever thread onResult ran on.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        model.addEvents(eventsEditInfoBean, new DialogCallback<Object>((IView) mContext) {
                            @Override
                            public void onResult(Object object) {
                                if (TextUtils.equals("1", is_sketch_box)) {
                                    ToastUtil.showToast("保存成功");
                                } else {
                                    ToastUtil.showToast("发布成功");
                                }
                                // The result intent carries no data; the caller learns only that a
                                // save or publish succeeded.
                                setResult(Activity.RESULT_OK, new Intent());
                                finish();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                super.onFailure(e);
                                // Restores the pre-handled level list, so a retry starts from the
                                // same input as the first attempt.
                                eventsEditInfoBean.setLevel_id_list(level_id_list);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Observes the list before requesting it, so the first emission reaches the adapter.
        model.newList.observe(this, list -> adapter.setNewData(list));
        model.getNewList(type, eventsEditInfoBean);
        // For stores, the level list is loaded with an empty argument. Each emission is written
        // into the bean off the main thread, on a new single-thread executor.
        if (DetailViewModel.isStore()) {
            model.levelList.observe(this, levelBeans -> Executors.newSingleThreadExecutor()
                    .execute(() -> eventsEditInfoBean.setLevel_id_list(levelBeans)));
            model.getEventLevelList("");
        }

    }

    @Override
    public void clickItem(View childView, NewBean parentBean, int parentPosition, NewItemBean childBean, int childPosition, RecyclerView.Adapter adapter) {
        // Type 1 rows take no child clicks here; their clicks are handled in onItemChildClick.
        if (parentBean.getItemType() == 1) {
            return;
        }
        // 更新奖项
        if (parentBean.getItemType() == 2) {

            // Prize edit remembers which prize and row were tapped, so onActivityResult updates
            // that prize in place.
            if (childView.getId() == R.id.tv_ed) {
                editChildPosition = childPosition;
                currentPosition = parentPosition;
                AddLotteryPrizesActivity.start(mContext, childBean, TO_AddLotteryPrizes_REQUESR_CODE);
            }
            return;
        }
        if (parentBean.getItemType() == 3) {
            // These positions are recorded before the filters below, so even an ignored tap
            // changes the slot that later picker callbacks write into.
            this.parentPosition = parentPosition;
            this.childPosition = childPosition;
            if (childBean.getItemType() != 1) {
                return;
            }
            if (childView.getId() != R.id.ll_content) {
                return;
            }
            // Routes by the child's label text, so renaming a label changes where a tap goes. Any
            // unmatched label opens the range picker.
            if (TextUtils.equals("活动规则", childBean.getName())) {
                showRulesPopu(childBean, adapter);
            } else if (TextUtils.equals("活动转化目标", childBean.getName())) {
                EventCvGoalsActivity.start(mContext);
            } else if (TextUtils.equals("活动报单目标", childBean.getName())) {
                EventDeclGoalsActivity.start(mContext);
            } else if (TextUtils.equals("活动打卡项", childBean.getName())) {
                ConfigTaskCheckInActivity.start(mContext);
            } else if (TextUtils.equals("活动PK组管理", childBean.getName())) {
                PkGroupActivity.start(mContext, eventsEditInfoBean.getPk_list());
            } else if (TextUtils.equals("PK节点管理", childBean.getName())) {
                PkTimeActivity.start(mContext);
            } else if (TextUtils.equals("开奖时间", childBean.getName())) {
                showTimeDialog();
            } else {
                showTimePop();
            }
            return;
        }

    }

    /**
     * 规则弹窗
     */
    private void showRulesPopu(NewItemBean childBean, RecyclerView.Adapter adapter) {
        // The popup is built once. Its listener keeps the childBean and adapter from the first
        // call, and its starting text is set only at that time.
        if (mRulesPop == null) {
            mRulesPop = new RulesPop(this, text -> {
                eventsEditInfoBean.setEvents_content(text);
                // The full text goes into the bean, but the row shows only a preview: a
                // 15-character rule shows its first 10 characters.
                if (text.length() > 10) {
                    childBean.setValue(text.substring(0, 10));
                } else {
                    childBean.setValue(text);
                }
                // Uses the childPosition field as it stands when the text is confirmed.
                adapter.notifyItemChanged(this.childPosition, -1);
            });
            mRulesPop.setText(eventsEditInfoBean == null ? "" : eventsEditInfoBean.getEvents_content());
        }
        mRulesPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mRulesPop.showBottomCenter(binding.vBottom);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NewBean item = (NewBean) adapter.getItem(position);
        // Every top-level tap updates currentPosition, so a cover upload or prize result goes to
        // this row.
        this.currentPosition = position;
        List data = adapter.getData();
        if (item.getItemType() == 1) {
            if (view.getId() == R.id.iv_add) {
                ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(1)
                        .setSingleType(true)
                        .setImageLoader(new GlideLoader())
                        .start(mContext, Constants.IMAGE_CHOOSER_REQUEST_CODE);
                // Marks the upload as a cover upload, which upImage applies to the row at
                // currentPosition.
                isUploadDetailImages = false;
            } else if (view.getId() == R.id.iv_cover) {
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getUrl());
                ShowImageActivity.newIntent(list, 0, true);
            }
        } else if (item.getItemType() == 2) {
            if (view.getId() == R.id.tv_add) {
                // -1 makes the returned prize be appended as a new entry.
                editChildPosition = -1;
                AddLotteryPrizesActivity.start(mContext, null, TO_AddLotteryPrizes_REQUESR_CODE);
            }
        } else if (item.getItemType() == 4) {
            if (view.getId() == R.id.ll_click) {
                EventScopeActivity.start(mContext, isNew);
            }
        } else if (item.getItemType() == 5) {// 活动详情

            // Caps detail images at 9 in total: with 4 already present, the picker allows 5 more.
            if (view.getId() == R.id.iv_add) {
                // 图片上传
                ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(9 - model.getDetailImages(data).size())
                        .setSingleType(true)
                        .setImageLoader(new GlideLoader())
                        .start(mContext, Constants.IMAGE_CHOOSER_REQUEST_CODE);
                isUploadDetailImages = true;
            }
        } else if (item.getItemType() == 6) {
            if (view.getId() == R.id.ll_click) {

                // Sends the earlier selection along only when there is one, so the product screen
                // can preselect it.
                if (commodityBeans != null && commodityBeans.size() > 0) {
                    RelatedProductseActivity.start(mContext, eventsEditInfoBean.getCommodity_id(), commodityBeans, TO_RELATEDPRODUCTSE_REQUESR_CODE);
                } else {
                    RelatedProductseActivity.start(mContext, eventsEditInfoBean.getCommodity_id(), TO_RELATEDPRODUCTSE_REQUESR_CODE);
                }
            }
        } else if (item.getItemType() == 7) {// 查看详情图片
            if (view.getId() == R.id.iv_cover) {
                model.showImage(position, data);
            }
        }
    }

    /**
     * 自动滚动到指定位置
     *              针对NestdScrollView布局+RecyclerView可能出现前几个item被遮挡的滑动问题处理如下
     * @param position
     */
    @Override
    public void scrollToPosition(View view, int position) {
        // 记录NestedScrollView在屏幕上的顶部位置
        if (nestedScrollViewTop == 0) {
            // Scrolls by the item's screen top minus the scroll view's screen top, which moves the
            // item to the top edge. For example, an item at 900 with the view at 200 scrolls by
            // 700. The view top is measured only once.
            int location[] = new int[2];
            binding.idNestedScroll.getLocationOnScreen(location);
            nestedScrollViewTop = location[1];
        }

        View item = binding.recyclerView.getLayoutManager().findViewByPosition(position);
        int location[] = new int[2];
        item.getLocationOnScreen(location);
        int itemTop = location[1];
        binding.idNestedScroll.scrollBy(0, itemTop - nestedScrollViewTop);
    }

    /**
     * 设置时间范围
     */
    private void showTimePop() {
        // The range picker is built once. Its listener reads parentPosition when a range is
        // picked, not when the picker was created.
        if (timeSectionPop == null) {
            timeSectionPop = new DateFramePicker(this) {
                @Override
                public void dismiss() {
                    super.dismiss();
                }
            };
            timeSectionPop.setOnTimeSelectListener((start, end) -> {
                start_date = TimeUtils.date2StringData(start);
                end_date = TimeUtils.date2StringData(end);
                NewBean item = adapter.getItem(parentPosition);
                List<NewItemBean> tempBeans = new ArrayList<>();
                // Builds a new child list from clones, so the old items are replaced rather than
                // changed. Start goes into child 0. For the event-period row of type "4", child 1
                // is kept and end goes into child 2; in every other case end goes into child 1.
                tempBeans.add(item.getItemBeanList().get(0).clone().setValue(start_date));
                if (TextUtils.equals("活动起止时间", item.getTitle()) && TextUtils.equals("4", type)) {
                    tempBeans.add(item.getItemBeanList().get(1));
                    tempBeans.add(item.getItemBeanList().get(2).clone().setValue(end_date));
                } else {
                    tempBeans.add(item.getItemBeanList().get(1).clone().setValue(end_date));
                }
                item.setItemBeanList(tempBeans);
                adapter.notifyItemChanged(parentPosition, -1);
            });
        }
        try {
            // The end string is the start string with 10 added to the year. A ParseException from
            // the picker is logged, and the picker is still shown.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            timeSectionPop.setCurrentSelectDate(year + "-" + month + "-" + day,
                    (year + 10 + "-" + month + "-" + day));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timeSectionPop.show(getWindow().getDecorView());
    }

    /**
     * 时间选择
     */
    private void showTimeDialog() {
        // Replaces the child at childPosition with a clone whose value is formatted by dateFormat,
        // so only year, month and day are kept.
        if (pickerPop == null) {
            pickerPop = new TimeFramePicker(mContext);
            pickerPop.setOnTimeSelectListener((date, v) -> {
                List<NewItemBean> item = adapter.getItem(parentPosition).getItemBeanList();
                item.set(childPosition, item.get(childPosition).clone().setValue(dateFormat.format(date.getTime())));
                adapter.notifyItemChanged(parentPosition, -1);
            });
        }
        pickerPop.show(getWindow().getDecorView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data are ignored, even RESULT_OK, and so are results other than
        // RESULT_OK.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // Both the cover picker and the detail picker use IMAGE_CHOOSER_REQUEST_CODE.
            // isUploadDetailImages tells them apart.
            if (requestCode == Constants.IMAGE_CHOOSER_REQUEST_CODE) {// 选择图片
                upImage(data.getStringArrayListExtra("selectItems"));
            } else if (requestCode == TO_RELATEDPRODUCTSE_REQUESR_CODE) {
                // Rebuilds commodity_list with ids only, and joins the product names with newlines
                // and no trailing one: names A, B, C give "A\nB\nC". The joined text is written to
                // the adapter's last row.
                commodityBeans = (ArrayList<CommodityBean>) data.getSerializableExtra("list");
                ArrayList<EventsEditInfoBean.CommodityListBean> commodityList = new ArrayList<>();
                String id = "";
                for (int i = 0; i < commodityBeans.size(); i++) {
                    EventsEditInfoBean.CommodityListBean bean = new EventsEditInfoBean.CommodityListBean();
                    bean.setCommodity_id(commodityBeans.get(i).getId());
                    commodityList.add(bean);
                    id += commodityBeans.get(i).getCommodity_name();
                    if ((i + 1) != commodityBeans.size()) {
                        id += "\n";
                    }
                }
                eventsEditInfoBean.setCommodity_list(commodityList);
                int itemCount = adapter.getItemCount() - 1;
                NewBean newBean = adapter.getItem(itemCount);
                newBean.setDes(id);
                adapter.notifyItemChanged(itemCount, -1);
            } else if (requestCode == TO_AddLotteryPrizes_REQUESR_CODE) {
                String name = data.getStringExtra("name");
                String num = data.getStringExtra("num");
                String commodity_id = data.getStringExtra("commodity_id");
                String preview = data.getStringExtra("preview");

                // Uses currentPosition from the tap. If editChildPosition is 0 or more, that prize
                // is changed in place; otherwise a new prize is added.
                List<NewItemBean> itemBeanList = adapter.getItem(currentPosition).getItemBeanList();
                if (editChildPosition >= 0) {
                    itemBeanList.get(editChildPosition).setName(name).setNum(num).setId(commodity_id).setUrl(preview);
                } else {
                    adapter.getItem(currentPosition).getItemBeanList().add(new NewItemBean().setName(name).setNum(num).setId(commodity_id).setUrl(preview));
                }
                adapter.notifyItemChanged(currentPosition, -1);
            }
        }
    }

    /**
     * 多图处理
     */
    private void upImage(List<String> path) {
        // Uploads run on the io scheduler one file at a time. Each uploaded path yields one entry,
        // in input order; a failed one is skipped.
        showLoading("");
        // The whole path list is emitted once, so one map call handles the full batch.
        Observable.just(path)
                .map(paths -> {
                    List<String> uriList = new ArrayList<>();
                    for (int i = 0; i < paths.size(); i++) {
                        String filePath = paths.get(i);
                        // Keeps the suffix from the last dot, dot included: "/a/b.jpg" gives
                        // ".jpg". A path with no dot gets no suffix.
                        int dotIndex = filePath.lastIndexOf(".");
                        String lastStr = dotIndex >= 0 ? filePath.substring(dotIndex) : "";
                        //随机生成文件名
                        String name = System.currentTimeMillis() + UUID.randomUUID().toString() + lastStr;
                        //上传图片
                        String uri = OOSManager.getInstance().upFileOfPath(mContext, name, filePath, "headimg");
                        if (TextUtils.isEmpty(uri)) {//上传失败提示
                            // The map runs on an io thread, so the toast is posted to the UI
                            // thread.
                            mContext.runOnUiThread(() -> {
                                showToast("图片上传失败");
                            });
                            continue;
                        }
                        uriList.add(uri);
                    }
                    return uriList;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(strings -> {
                    dismissLoading();
                    // For detail images, the view model decides whether the list needs a full
                    // refresh.
                    if (isUploadDetailImages) {
                        if (model.handleUploadDetailImages(strings, adapter.getData())) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // In cover mode, only the first URL is used, and only if at least one
                        // upload succeeded.
                        if (strings != null && strings.size() > 0) {
                            NewBean itemBean = adapter.getItem(currentPosition);
                            itemBean.setUrl(strings.get(0));
                            adapter.notifyItemChanged(currentPosition, -1);
                        }
                    }
                }, throwable -> {
                    // Any exception thrown in map ends the whole batch with a single toast, and no
                    // uploaded URLs are applied.
                    dismissLoading();
                    showToast("图片上传失败");
                });
    }

}
