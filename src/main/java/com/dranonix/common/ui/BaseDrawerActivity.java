/*
 * Wraps a subclass's own layout inside a navigation drawer that shows the signed-in user's
 * profile, a route-driven menu, a visit-recording button and a QR scanner entry. inflectRootView
 * nests the subclass binding in the drawer. initViews then fills the header from LoginManager,
 * builds the menu list used by the adapter, and registers observers on publicViewModule that
 * rebuild or badge that list. Menu routes are resolved to class names through ARouter, so the
 * entry for the current screen is highlighted and tapping it again does nothing. Scan results come
 * back through onActivityResult and are sent to product or case pages, or passed on as a login
 * code.
 */
package com.dranonix.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.R;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.adapter.MenuAdapter;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.databinding.ActivityBaseDrawerBinding;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.MenuBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.AppManager;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NetUtil;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.libbase.cache.Preferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class BaseDrawerActivity<B extends ViewBinding> extends BaseActivity<B> {

    /**
     * Filled by BaseDrawerActivity_MembersInjector, which writes the field directly, so it stays
     * package-visible; initViews calls and observes it without a null check.
     */
    @Inject
    PublicViewModule publicViewModule;
    /**
     * The same list object is passed to MenuAdapter and later changed in place by isShowWitness
     * and the msgCount observer, each change followed by notifyDataSetChanged.
     */
    private List<MenuBean> list = new ArrayList<>();
    private MenuAdapter menuAdapter;
    protected LoginBean loginBean;
    protected ActivityBaseDrawerBinding drawerBinding;

    @Override
    protected View inflectRootView() {
        // The drawer layout is inflated first and the subclass's binding is added to its
        // rootContent container, so the drawer root is what this method returns and the subclass
        // content sits inside it.
        drawerBinding = ActivityBaseDrawerBinding.inflate(getLayoutInflater());
        binding = initBinding();
        View rootView = binding != null ? binding.getRoot() : null;
        // Fails at once if a subclass's initBinding returns null or a binding without a root.
        if (rootView == null) {
            throw new RuntimeException("RootView can not be null !");
        }
        drawerBinding.rootContent.addView(rootView);
        return drawerBinding.getRoot();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The cached login must be non-null here, since its getters are called directly to fill
        // the header.
        loginBean = LoginManager.get().getLoginBean();
        GlideApp.with(this)
                .load(ImgURLUtil.createImgURL(loginBean.getHeadimg()))
                .applyAvatar()
                .into(drawerBinding.ivHeadL);
        drawerBinding.tvNameL.setText(loginBean.getRealname());
        drawerBinding.tvLevelNameL.setText(loginBean.getShop());
        drawerBinding.tvJobL.setText(loginBean.getJobtitle());

        // The menu starts without the witness entry; the hideFunction flow below may rebuild it
        // with that entry.
        initMenu(false);
        drawerBinding.rvMenu.setLayoutManager(new LinearLayoutManager(this));
        drawerBinding.rvMenu.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(6.0f)));
        menuAdapter = new MenuAdapter(list);
        drawerBinding.rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The drawer closes on every tap, including entries without a path, which only
                // show a toast.
                drawerBinding.getRoot().closeDrawer(GravityCompat.START);
                MenuBean bean = menuAdapter.getItem(position);
                if (TextUtils.isEmpty(bean.getPath())) {
                    showToast("功能开发中");
                } else {
                    // Only one entry stays highlighted: all checks are cleared before the tapped
                    // bean is marked, even when openActivity then returns early because this
                    // screen is already the target.
                    menuAdapter.cleanCheck();
                    bean.setSelect(true);
                    menuAdapter.notifyDataSetChanged();
                    openActivity(bean.getPath());
                }
            }
        });

        drawerBinding.ivHeadL.setOnClickListener(view -> {
            // Tapping the avatar while already on MineActivity just closes the drawer instead of
            // opening another copy.
            if (TextUtils.equals(getClass().getCanonicalName(), getClassName("/mine/MineActivity"))) {
                drawerBinding.getRoot().closeDrawer(GravityCompat.START);
            } else {
                ARouter.getInstance().build("/mine/MineActivity")
                        .navigation(mContext, new LoginNavigationCallback());
            }
        });
        drawerBinding.btnRecodeL.setOnClickListener(view -> {
            // When recording is running, the button opens the record edit page with an empty
            // argument. Otherwise it starts recording and relabels itself, and onResume restores
            // the label from RecordManager.
            if (RecordManager.get().isStart()) {
                RecordManager.get().toRecordCustomerEditActivity("");
                drawerBinding.getRoot().closeDrawer(GravityCompat.START);
            } else {
                drawerBinding.btnRecodeL.setText("记录中");
                RecordManager.get().customerRecordStart();
            }
        });
        drawerBinding.btnQrL.setOnClickListener(view -> {
            openZXing();
        });

        // Unread counts are matched to a menu item by its display name, not its route. Because
        // isShowWitness builds fresh beans, the badge comes back only on the next emission, which
        // onResume requests.
        publicViewModule.msgCount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msgStr) {
                for (MenuBean b : list) {
                    if (TextUtils.equals("消息中心", b.getName())) {
                        b.setNum(msgStr);
                        menuAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
        // The request is made before observing; LiveData still delivers its latest value to a new
        // observer. A value of "2" shows the witness entry and starts a second check, and any
        // other value rebuilds the menu without it.
        publicViewModule.hideFunction();
        publicViewModule.hideFunction.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                isShowWitness(TextUtils.equals("2", s));
                if (TextUtils.equals("2", s)) {
                    publicViewModule.isShowWitness();
                }
            }
        });
        // This check decides last: "1" keeps the witness entry and anything else removes it. For
        // example, hideFunction "2" followed by isShowWitness "0" ends with the entry hidden.
        publicViewModule.isShowWitness.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                isShowWitness(TextUtils.equals("1", s));
            }
        });
    }

    /**
     * Appends rather than replaces, so any caller other than initViews must clear list first, as
     * isShowWitness does. setSelect then marks the entry for the current screen.
     */
    private void initMenu(boolean isShowWitness) {
        list.add(new MenuBean("首页", R.mipmap.left_home, "/main/MainActivity"));
        list.add(new MenuBean("个人中心", R.mipmap.left_user, "/mine/MineActivity"));
        list.add(new MenuBean("消息中心", R.mipmap.left_message, "/mine/MessageActivity"));
        list.add(new MenuBean());
        list.add(new MenuBean("内容中心", R.mipmap.left_content, "/ability/ContentCenterActivity"));
        list.add(new MenuBean("产品中心", R.mipmap.left_product, "/product2/Product2Activity"));
        list.add(new MenuBean("案例中心", R.mipmap.left_case, "/case/CaseActivity"));
        list.add(new MenuBean("光环境体验间", R.mipmap.left_template, "/template2/NewTemplateActivity"));
        if (isShowWitness) {
            list.add(new MenuBean("微见证", R.mipmap.left_witness, "/witness/WitnessActivity"));
        }
        list.add(new MenuBean("快速报价", R.mipmap.left_quotation, "/quotation/QuotationActivity"));
        list.add(new MenuBean("活动中心", R.mipmap.left_event, "/activity/OperationsActivity"));
        list.add(new MenuBean("能力中心", R.mipmap.left_ability, "/ability/AbilityCenterActivity"));
        setSelect();
    }

    /**
     * 获取ClassName
     */
    private String getClassName(String path) {
        // Resolves a route to its destination class name by tagging the postcard, running
        // navigation() and reading getDestination(). An unresolved route yields an empty string,
        // which never equals a real class name, so callers treat it as "not this screen".
        Postcard postcard = ARouter.getInstance().build(path);
        postcard.setTag("tag_get_activity");
        postcard.navigation();
        if (postcard != null && postcard.getDestination() != null) {
            return postcard.getDestination().getName();
        }
        return "";
    }

    /**
     * 跳转新页面
     */
    private void openActivity(String path) {
        // Choosing the entry for the screen already shown does nothing.
        if (TextUtils.equals(getClass().getCanonicalName(), getClassName(path))) {
            return;
        }
        // For the home route nothing new is started. Every other route is opened first, and in
        // both cases AppManager is then asked to finish all tracked activities except the one
        // whose class matches MainActivity's route.
        if (!TextUtils.equals(path, "/main/MainActivity")) {
            ARouter.getInstance().build(path)
                    .navigation();
        }
        AppManager.get().killAllActivityExceptOne(getClassName("/main/MainActivity"));
    }

    private void setSelect() {
        // Each entry with a route is resolved through getClassName and compared with this
        // activity's class name; the match is selected and all others are cleared, so the
        // highlight follows the screen that hosts the drawer.
        for (int i = 0; i < list.size(); i++) {
            MenuBean b = list.get(i);
            if (!TextUtils.isEmpty(b.getPath()) &&
                    TextUtils.equals(getClass().getName(), getClassName(b.getPath()))) {
                b.setSelect(true);
            } else {
                b.setSelect(false);
            }
        }
    }

    /**
     * 是否显示微见证
     */
    public void isShowWitness(boolean isShow) {
        // Needs menuAdapter, so it can only be called after initViews has run.
        list.clear();
        initMenu(isShow);
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        publicViewModule.getUnreadMsgCount();
        // Refreshes the badge and the record label each time the screen returns, since either may
        // have changed elsewhere.
        drawerBinding.btnRecodeL.setText(RecordManager.get().isStart() ? "记录中" : "进店记录");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the drawer on pause means the screen reappears with it shut.
        if (drawerBinding.getRoot().isDrawerOpen(GravityCompat.START)) {
            drawerBinding.getRoot().closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    /**
     * Toggle for any view that should open or close the start drawer.
     */
    public class MenuOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (drawerBinding.getRoot().isDrawerOpen(GravityCompat.START)) {
                drawerBinding.getRoot().closeDrawer(GravityCompat.START);
            } else {
                drawerBinding.getRoot().openDrawer(GravityCompat.START);
            }
        }
    }

    protected void openZXing() {
        Intent intent = new Intent(mContext, ZxingActivity.class);
        // The result comes back in onActivityResult under REQUEST_CODE_ZX.
        startActivityForResult(intent, Constants.REQUEST_CODE_ZX);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result_type 1 carries the decoded text in result_string, and type 2 only shows a
        // decode-failure toast. Any other type, or missing data or extras, does nothing.
        if (requestCode == Constants.REQUEST_CODE_ZX) {
            if (data != null) {
                Bundle b = data.getExtras();
                if (b == null) {
                    return;
                }
                if (b.getInt("result_type") == 1) {
                    try {
                        String resultStr = b.getString("result_string");
                        if (TextUtils.isEmpty(resultStr)) {
                            showToast("扫描失败");
                            return;
                        }
                        // Without a network, none of the branches below runs, including the
                        // login-code request.
                        if (!NetUtil.isNetworkConnected(this)) {
                            showToast(getResources().getString(R.string.not_net));
                            return;
                        }
                        // Branches test for the quoted key name in the raw text, product first.
                        // {"product_id":"12"} opens ProductInfoActivity with product_id "12". If
                        // the text is not valid JSON or lacks the key, a JSONException is caught
                        // and nothing opens.
                        if (resultStr.contains("\"product_id\"")) {
                            try {
                                JSONObject jsonObject = new JSONObject(resultStr);
                                String id = jsonObject.getString("product_id");
                                ARouter.getInstance().build("/product/ProductInfoActivity")
                                        .withString("product_id", id)
                                        .navigation(mContext, new LoginNavigationCallback());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (resultStr.contains("\"case_id\"")) {
                            try {
                                JSONObject jsonObject = new JSONObject(resultStr);
                                String id = jsonObject.getString("case_id");
                                ARouter.getInstance().build("/case/CaseInfoActivity")
                                        .withString("case_id", id)
                                        .navigation(mContext, new LoginNavigationCallback());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Text with neither key is sent unchanged to addLoginPeople, together
                            // with the user's phone and the password stored under sp_pass_work,
                            // which defaults to an empty string.
                            String psw = Preferences.getString("sp_pass_work", "");
                            publicViewModule.addLoginPeople(resultStr, loginBean.getTel(), psw);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (b.getInt("result_type") == 2) {
                    showToast("解析二维码失败");
                }
            }
        }
    }

}
