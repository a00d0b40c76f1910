/*
 * Runs the shared network calls and pop-up dialogs for the hosting view `mView`. Most public
 * methods build a JSON body carrying `Constants.BRAND_ID`, send one `ApiService` call through
 * `RequestModel`, and then do one of three things: show a toast, publish to a LiveData field, or
 * cache the result in `Preferences`. For pop-ups, `getPopList` shows a paged list dialog when the
 * server returns items and otherwise calls `getPopCourseList` directly; dismissing the list dialog
 * also leads to `getPopCourseList`, which shows a top push dialog for the first item. Tapping a
 * pop-up entry reports it through `editPop` and navigates only after that call succeeds. Dialog
 * methods cast `mView` to `Activity` or `Context`, so the view must be one.
 */
package com.dranonix.common.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.R;
import com.dranonix.common.adapter.PopuBannerAdapter;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.EventsPopConfirmedBean;
import com.dranonix.common.entity.FootersBean;
import com.dranonix.common.entity.HomeItemBean;
import com.dranonix.common.entity.IsShowWitness;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.MainBean;
import com.dranonix.common.entity.PopBean;
import com.dranonix.common.entity.ShareTxt;
import com.dranonix.common.entity.ShareVideoPlatform;
import com.dranonix.common.entity.UnreadCountBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.AppManager;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.common.widget.PushDialog;
import com.dranonix.common.widget.indicator.IndicatorView;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;
import com.dranonix.libbase.utils.GSON;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class PublicViewModule extends BaseViewModel {
    /**
     * Set only when its request succeeds; a failed request leaves the previous value in place. The
     * same holds for the two fields below.
     */
    public MutableLiveData<String> msgCount = new MutableLiveData<>();
    public MutableLiveData<String> isShowWitness = new MutableLiveData<>();
    public MutableLiveData<String> hideFunction = new MutableLiveData<>();

    /**
     * The push dialog currently in use; each `showPusDialog` call replaces it and first cancels
     * the old one if it is showing.
     */
    private PushDialog builder;
    CommonDialogBuilder popuListbuilder;
    /**
     * Created on first use by `getPopuBannerAdapter`, then reused by every list dialog, with its
     * list replaced each time.
     */
    private PopuBannerAdapter bannerAdapter;
    /**
     * Five-second auto-close timer for the push dialog; the dialog's dismiss listener disposes
     * whatever timer this field holds when the dialog is dismissed.
     */
    private Disposable pusDialogSubscribe;
    private CommonDialogBuilder showCopyBuilder;
    private ApiService apiService;

    public PublicViewModule(ApiService apiService) {
        this.apiService = apiService;
    }
    /**
     * Sends site, phone and password with the brand id, and toasts a scan-success message when the
     * call returns a result.
     */
    public void addLoginPeople(String domain, String mobile, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("site", domain);
        map.put("tel", mobile);
        map.put("password", pwd);
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.addLoginPeople(body), mView,
                new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object bean) {
                        ToastUtil.showToast("扫描成功");
                    }
                }
        );
    }

    public void addCustomerFooter(String id, List<FootersBean> list, String imgPath, String textStr) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("record_id", id);
        // The footers list is serialised to a JSON string first, so it travels as a string value
        // inside the JSON body rather than as a nested array.
        map.put("footers", GSON.get().toJson(list));
        map.put("img_path", imgPath);
        map.put("remark", textStr);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.addCustomerFooter(body), mView,
                new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object bean) {
                        mView.showToast("记录成功");
                    }
                }
        );
    }

    /**
     * Builds exactly the same body as `addCustomerFooter`; the two methods differ only in the
     * endpoint called.
     */
    public void addCustomerFooter2(String id, List<FootersBean> list, String imgPath, String textStr) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("record_id", id);
        map.put("footers", GSON.get().toJson(list));
        map.put("img_path", imgPath);
        map.put("remark", textStr);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.addCustomerFooter2(body), mView,
                new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object bean) {
                        mView.showToast("记录成功");
                    }
                }
        );
    }

    public void hideFunction(){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.hideFunction(body), mView, new ICallback<HomeItemBean>() {
            @Override
            public void onSuccess(HomeItemBean bean) {
                // Publishes the server's hide flag to the `hideFunction` LiveData; failures are
                // ignored, so observers keep the last value.
                hideFunction.setValue(bean.getIshide());
            }

            @Override
            public void onFailure(ApiException apiException) {

            }
        });
    }
    /**
     * 获取分享文案
     */
    public void getShareTXT(){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getShareTXT(body), mView, new ICallback<ListBean<ShareTxt>>() {
            @Override
            public void onSuccess(ListBean<ShareTxt> bean) {
                // Caches the list as JSON under `"sp_share_txt"`. A failed request leaves any
                // earlier cached copy untouched.
                Preferences.saveString("sp_share_txt", GSON.get().toJson(bean.getList()));
            }

            @Override
            public void onFailure(ApiException apiException) {

            }
        });
    }

    /**
     * 视频分享平台
     */
    public void getShareVideoPlatform(){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getShareVideoPlatform(body), mView, new ICallback<ListBean<ShareVideoPlatform>>() {
            @Override
            public void onSuccess(ListBean<ShareVideoPlatform> bean) {
                // Cached under `"sp_share_platform"` in the same way as the share text.
                Preferences.saveString("sp_share_platform", GSON.get().toJson(bean.getList()));
            }

            @Override
            public void onFailure(ApiException apiException) {

            }
        });
    }

    public void getUnreadMsgCount(){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getUnreadMsgCount(body), mView, new ICallback<UnreadCountBean>() {
            @Override
            public void onSuccess(UnreadCountBean bean) {
                // The count arrives as a string and is published unchanged to `msgCount`.
                msgCount.setValue(bean.getUnread_count());
            }

            @Override
            public void onFailure(ApiException apiException) {
            }
        });
    }

    public void removeAccount() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        // Shows a loading indicator before the request; both the success and failure paths dismiss
        // it.
        mView.showLoading("");
        RequestModel.request(apiService.removeAccount(body), mView, new ICallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                mView.dismissLoading();
                // Logs the user out locally by overwriting the stored login info, token and
                // password with empty strings.
                Preferences.saveString("sp_login_info", "");
                Preferences.saveString("sp_user_token", "");
                Preferences.saveString("sp_pass_work", "");
                // `CLEAR_TASK` combined with `NEW_TASK` makes the login screen the root of a fresh
                // task. `killAllActivity` then finishes the activities that `AppManager` tracks.
                ARouter.getInstance().build("/login/LoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                AppManager.get().killAllActivity();
            }

            @Override
            public void onFailure(ApiException apiException) {
                mView.dismissLoading();
            }
        });
    }
    public void isShowWitness() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.isShowWitness(body), mView, new ICallback<IsShowWitness>() {
            @Override
            public void onSuccess(IsShowWitness bean) {
                // Publishes the server's show flag to the `isShowWitness` LiveData.
                isShowWitness.setValue(bean.getIs_show());
            }

            @Override
            public void onFailure(ApiException apiException) {
                mView.dismissLoading();
            }
        });
    }
    /**
     * Static permission check with no instance state. It returns true when the user holds the
     * first permission, or holds both of the other two. Example: first false, second true, third
     * false gives false || (true && false) = false.
     */
    public static boolean showMainDialog() {
        boolean showCourse = LoginManager.get().getUserPermission("ecf23976-8c66-8191-1190-f7a4f2cf9e80");
        boolean showWorkOrder = LoginManager.get().getUserPermission("a6465c85-44dd-ddff-49c5-5a0368a36e80") && LoginManager.get().getUserPermission("81e82cfc-9551-ad16-3aa9-33265587a704");
        return showCourse || showWorkOrder;
    }
    public void eventsPopConfirmed() {
        // When the permission check fails, no request is sent and no dialog appears.
        if (!showMainDialog()) return;
        RequestModel.request(apiService.eventsPopConfirmed(), mView, new DialogCallback<EventsPopConfirmedBean>(mView) {
            @Override
            public void onResult(EventsPopConfirmedBean bean) {
                showCopyDialog(bean);
            }

            @Override
            public void onFailure(ApiException apiException) {
                // Failures are only logged; no dialog or toast is shown.
                Log.d("ApiException_log","e  = " + apiException.toString());
            }
        });
    }

    /**
     * Same flow as `eventsPopConfirmed`, but calls the V2 endpoint.
     */
    public void eventsPopConfirmedV2() {
        if (!showMainDialog()) return;
        RequestModel.request(apiService.eventsPopConfirmedV2(), mView, new DialogCallback<EventsPopConfirmedBean>(mView) {
            @Override
            public void onResult(EventsPopConfirmedBean bean) {
                showCopyDialog(bean);
            }

            @Override
            public void onFailure(ApiException apiException) {
                Log.d("ApiException_log","e  = " + apiException.toString());
            }
        });
    }

    private void showCopyDialog(EventsPopConfirmedBean bean) {
        // Cancels a copy dialog that is still showing before building a new one, so only one is on
        // screen at a time.
        if (showCopyBuilder != null && showCopyBuilder.isShowing()) {
            showCopyBuilder.cancel();
        }
        showCopyBuilder = new CommonDialogBuilder();
        showCopyBuilder.createDialog((Activity) mView,R.layout.dialog_check_detail,
                0.0F,0.0F, Gravity.CENTER);
        ((TextView) showCopyBuilder.getView(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) showCopyBuilder.getView(R.id.tv_content)).setText(bean.getContent());
        showCopyBuilder.setOnClick(R.id.tv_check, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The check button opens the detail screen for the bean's events id, using
                // `LoginNavigationCallback`, and then closes the dialog.
                ARouter.getInstance().build("/activity/DetailActivity")
                        .withString("events_id", bean.getEvents_id()).navigation((Activity) mView,new LoginNavigationCallback());
                showCopyBuilder.cancel();
            }
        });
        showCopyBuilder.setOnClick(R.id.tv_cancel,view -> showCopyBuilder.cancel());

    }

    /**
     * Precondition: `list` must be non-empty, because `list.get(0)` throws otherwise.
     * `getPopCourseList` only calls this with a non-empty list. Only the first item is shown.
     */
    public void showPusDialog(List<PopBean> list) {
        PopBean popBean = list.get(0);
        if (builder != null && builder.isShowing()) {
            builder.cancel();
        }
        builder = new PushDialog();
        builder.createDialog((Activity) mView, R.layout.dialog_push,
                1.0F, 0.0F, Gravity.TOP, R.style.push_dialog_style, true);
        View rootView = builder.getView(R.id.root_view);
        ((TextView) builder.getView(R.id.tv_content)).setText(popBean.getTitle());
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这个消息看过了,点击消失
                editPop(popBean.getContent_id(), popBean.getType(), new DialogCallback(mView) {
                    @Override
                    public void onResult(Object result) {
                        builder.cancel();
                        ARouter.getInstance().build("/ability/CourseDetailActivity")
                                .withString("course_id", popBean.getContent_id()).navigation((Context) mView,new LoginNavigationCallback());
                    }
                });            }
        });
        if (builder.getDialog() != null) {
            // When the dialog is dismissed by any route, the pending auto-close timer is disposed.
            builder.getDialog().setOnDismissListener(dialogInterface -> {
                if (pusDialogSubscribe != null && !pusDialogSubscribe.isDisposed()) {
                    pusDialogSubscribe.dispose();
                }
            });
        }
        builder.setOnLayoutTouchListener(rootView);
        // After 5000 ms the timer cancels whatever dialog the `builder` field holds, on the main
        // thread.
        pusDialogSubscribe = Observable.timer(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            builder.cancel();
        });
    }
    public void getPopList() {
        RequestModel.request(apiService.getPopList(), mView, new DialogCallback<ListBean<PopBean>>(mView) {
            @Override
            public void onResult(ListBean<PopBean> result) {
                List<PopBean> dataList = result.getList();
                // A null or empty list skips the list dialog and goes straight to the course
                // pop-ups. A non-empty list defers them until the list dialog is dismissed.
                if (dataList != null && dataList.size() != 0) {
                    showPopuListDialog(dataList);
                } else {
                    getPopCourseList();
                }
            }
        });
    }

    /**
     * 没有看过的课程或者考试弹窗
     */
    public void getPopCourseList() {
        RequestModel.request(apiService.getPopCourseList(), mView, new DialogCallback<ListBean<PopBean>>(mView) {
            @Override
            public void onResult(ListBean<PopBean> result) {
                List<PopBean> dataList = result.getList();
                if (dataList != null && dataList.size() != 0) {
                    // If any item has type `"2"`, the `"EXAM_UPDATE"` flag is stored as `"1"`. The
                    // list dialog removes it again when an exam is opened from there.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (TextUtils.equals("2", dataList.get(i).getType())) {
                            Preferences.saveString("EXAM_UPDATE","1");
                        }
                    }
                    // Only the first item of the list reaches the push dialog.
                    showPusDialog(dataList);
                }
            }
        });
    }

    /**
     * Sends only `content_id` and `type`, without the brand id. All result handling is left to the
     * caller's callback.
     */
    public void editPop(String content_id,String type,DialogCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("content_id",content_id);
        map.put("type",type);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editPop(body),mView,callback);
    }

    /**
     * Set to true the first time the list dialog is built and never set back to false here, so
     * each `PublicViewModule` instance builds the list dialog at most once.
     */
    private boolean isShow = false;
    private void showPopuListDialog(List<PopBean> list) {
        // A showing list dialog is cancelled before the `isShow` check. A second call therefore
        // closes the current dialog and returns without opening a new one.
        if (popuListbuilder != null && popuListbuilder.isShowing()) {
            popuListbuilder.cancel();
        }
        if (isShow){
            return;
        }
        isShow = true;
        popuListbuilder = new CommonDialogBuilder();
        popuListbuilder.createDialog((Activity) mView,R.layout.dialog_check_poplist,
                0.0F,0.0F, Gravity.CENTER);
        popuListbuilder.setOnClick(R.id.iv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuListbuilder.cancel();
            }
        });
        if (popuListbuilder.getDialog() != null) {
            popuListbuilder.getDialog().setOnDismissListener(dialogInterface -> {
                // After the list dialog is dismissed, waits 1000 ms and then requests the course
                // pop-ups on the main thread. The subscription is not stored, so it cannot be
                // cancelled.
                Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    getPopCourseList();
                });
            });
        }

        ViewPager viewPager = (ViewPager) popuListbuilder.getView(R.id.viewPager);
        IndicatorView bannerIndicator = (IndicatorView) popuListbuilder.getView(R.id.id_view_indicator);

        PopuBannerAdapter adapter = getPopuBannerAdapter();
        adapter.setList(list);
        // Type `"4"` is reported to the server as `"5"`, while navigation below still uses the
        // bean's original type. Example: a `"4"` item sends `type=5` to `editPop`, then opens
        // `MessageInfoActivity`.
        adapter.setiEditPopListener(bean -> {
            String type = bean.getType();
            if (TextUtils.equals("4",type)) {
                type = "5";
            }
            editPop(bean.getContent_id(), type, new DialogCallback(mView) {
                @Override
                public void onResult(Object result) {
                    popuListbuilder.cancel();
                    // Routes by type: `"1"` opens the learn task, `"2"` opens the exam, `"3"`
                    // opens the honor web page from the bean's link, and `"4"` opens the message
                    // detail. Any other type only closes the dialog.
                    if (TextUtils.equals("1", bean.getType())) {
                        ARouter.getInstance().build("/ability/LearnTaskActivity")
                                .withString("task_id", bean.getContent_id()).navigation((Context) mView,new LoginNavigationCallback());
                    } else if (TextUtils.equals("2", bean.getType())) {
                        //考试
                        Preferences.remove("EXAM_UPDATE");
                        ARouter.getInstance().build("/ability/ExaminationActivity")
                                .withString("exam_id", bean.getContent_id()).navigation((Context) mView,new LoginNavigationCallback());
                    } else if (TextUtils.equals("3", bean.getType())) {
                        // Unlike the other branches, this navigation passes no context and no
                        // login callback.
                        ARouter.getInstance().build("/ability/HonorWebviewActivity")
                                .withString("url", bean.getLink())
                                .withString("title", "上月荣誉榜单").navigation();
                    } else if (TextUtils.equals("4", bean.getType())) {
                        ARouter.getInstance().build("/mine/MessageInfoActivity").withString("id", bean.getContent_id())
                                .navigation((Context) mView,new LoginNavigationCallback());
                    }
                }
            });

        });
        ViewGroup.LayoutParams layoutParams = popuListbuilder.getView(R.id.viewPager).getLayoutParams();
        // The pager height grows with the item count but stops at three rows of 69 dp. Example: 2
        // items give 138 dp, and 5 items give `min(3,5)*69` = 207 dp.
        layoutParams.height = DisplayUtil.dp2px(Math.min(3, list.size()) * 69);
        popuListbuilder.getView(R.id.viewPager).setLayoutParams(layoutParams);

        viewPager.setAdapter(adapter);
        // The indicator is shown only when the adapter reports more than one page.
        bannerIndicator.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        bannerIndicator.setViewPager(viewPager);
    }

    private PopuBannerAdapter getPopuBannerAdapter() {
        if (bannerAdapter == null) {
            bannerAdapter = new PopuBannerAdapter((Context) mView);
        }
        return bannerAdapter;
    }
    /**
     * Returns tiles in a fixed order. The moment tile is inserted at index 5 only when
     * `isShowMoment` is true, giving 9 tiles; otherwise there are 8 and index 5 holds the
     * activities tile.
     */
    public List<MainBean> getMainList(boolean isShowMoment) {
        List<MainBean> list = new ArrayList<>();
        list.add(new MainBean(R.mipmap.home_template, "光环境体验间", "Virtual Display"));
        list.add(new MainBean(R.mipmap.home_quotation, "快速报价", "Price"));
        list.add(new MainBean(R.mipmap.home_source, "内容中心", "Source"));
        list.add(new MainBean(R.mipmap.home_product, "产品中心", "Product"));
        list.add(new MainBean(R.mipmap.home_case, "案例中心", "Cases"));
        if (isShowMoment) {
            list.add(new MainBean(R.mipmap.home_moment, "微见证", "Shares"));
        }
        list.add(new MainBean(R.mipmap.home_activities, "活动中心", "Activities"));
        list.add(new MainBean(R.mipmap.home_study, "能力中心", "Study"));
        list.add(new MainBean(R.mipmap.home_personal, "个人中心", "Personal"));
        return list;
    }
    public void setMomentPosition(boolean isShowMoment, BaseViewAdapter<MainBean> adapter) {
        try {
            // Fewer than 6 items means index 5 cannot be checked, so the adapter is left alone.
            if (adapter.getItemCount() < 6) {
                return;
            }
            // Detects the moment tile by comparing the name at index 5 with its label, which
            // relies on the order `getMainList` produces.
            boolean haveMoment = TextUtils.equals("微见证", adapter.getItem(5).getName());
            // The adapter is reloaded only when the tile's presence disagrees with `isShowMoment`,
            // so repeated calls with the same flag change nothing.
            if (isShowMoment) {
                if (!haveMoment) {
                    adapter.setNewData(getMainList(true));
                }
            } else {
                if (haveMoment) {
                    adapter.setNewData(getMainList(false));
                }
            }
        } catch (Exception e) {
            // Any exception from the adapter is printed and swallowed, leaving the grid unchanged.
            e.printStackTrace();
        }
    }
    public void addScore(String eventName, String contentId){
        Map<String, String> map = new HashMap<>();
        map.put("event_name", eventName);
        map.put("content_id", contentId);
        RequestBody body = RequestModel.jsonBody(map);
        // The server's result is ignored; the call is made only for its effect on the server.
        RequestModel.request(apiService.addScore(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object bean) {

            }
        });
    }
}
