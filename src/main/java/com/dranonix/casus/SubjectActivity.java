/*
 * Shows a case subject's web page in a full-screen WebView. The subject is passed in as the
 * "caseSubject" extra when the activity is opened through ARouter. initViews sets up the WebView,
 * a JavaScript bridge, loading indicators, the back and share buttons, and a top bar that restyles
 * itself once the page scrolls past 230dp. initLiveData reads the subject's colours and path,
 * loads http(s) pages, and turns each share result into a WeChat mini-program share. If a case
 * page opened from JavaScript returns RESULT_OK, back navigation later reports RESULT_OK to this
 * activity's caller.
 */
package com.dranonix.casus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.casus.databinding.ActivitySubjectBinding;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CaseSubject;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.libbase.utils.PropertiesUtil;

import javax.inject.Inject;

public class SubjectActivity extends Hilt_SubjectActivity {

    /**
     * Read by initLiveData, by the scroll listener and by the share button, and none of them check
     * it for null, so it must be set before any of them run.
     */
    CaseSubject caseSubject;

    @Inject
    CaseViewModel model;

    /**
     * True while the top bar shows its light gradient style, so the scroll listener restyles the
     * bar only when scrolling crosses the threshold, not on every scroll event.
     */
    private boolean isWhite = true;
    /**
     * Set when a launched case page returns RESULT_OK and never cleared, so any later back press
     * reports RESULT_OK.
     */
    private boolean isChange;
    /**
     * Copied from the subject in initLiveData. The scroll listener passes phone_na_color to
     * Color.parseColor, which throws if the value is null or not a colour string, and only a
     * phone_button_color of "1" selects the dark icons.
     */
    private String phone_na_color, phone_button_color;

    public static void newInstance(Activity activity, CaseSubject caseSubject, int requestCode) {
        ARouter.getInstance().build("/case/SubjectActivity")
                .withSerializable("caseSubject", caseSubject)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        WebSettings webSettings = ((ActivitySubjectBinding) binding).webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//指定应用可以使用 Javascript
        webSettings.setAllowFileAccess(true);//指定是否允许访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);//指定 file URL是否可以访问其他 file URL的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);//指定了 File URL模式的页面能够自由访问其他域内容
        webSettings.setDomStorageEnabled(true);//指定应用是否应该启用它的 DOM存储API
        webSettings.setMediaPlaybackRequiresUserGesture(false);//指定在用户激活 HTML5 <audio> ,<video> 元素的播放之前是否需要手势

        ((ActivitySubjectBinding) binding).webView.addJavascriptInterface(new Android2Js(), "injectedObject");

        ((ActivitySubjectBinding) binding).webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading("");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
            }
        });
        ((ActivitySubjectBinding) binding).webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is given in dp, so the switch happens at the same physical
                // distance whatever the screen density.
                if (scrollY > DisplayUtil.dp2px(230.0F)) {
                    if (isWhite) {
                        isWhite = false;
                        ((ActivitySubjectBinding) binding).tvTitle.setText(caseSubject.getHeading());
                        ((ActivitySubjectBinding) binding).rlTopBar.setBackgroundColor(Color.parseColor(phone_na_color));
                        // Any value other than "1" leaves the icons and title colour as they were,
                        // which after a scroll back up are the light icons set in the else branch.
                        if ("1".equals(phone_button_color)) {
                            ((ActivitySubjectBinding) binding).btnBack.setImageResource(R.mipmap.back_dark);
                            ((ActivitySubjectBinding) binding).tvTitle.setTextColor(Color.parseColor("#000000"));
                            ((ActivitySubjectBinding) binding).btnShare.setImageResource(R.mipmap.icon_share_dark);
                        }
                    }
                } else {
                    // Scrolling back to the threshold or above it clears the title and always
                    // restores the gradient and light icons, so the next downward crossing sets
                    // the dark icons again only if the colour flag is "1".
                    if (!isWhite) {
                        isWhite = true;
                        ((ActivitySubjectBinding) binding).tvTitle.setText("");
                        ((ActivitySubjectBinding) binding).rlTopBar.setBackgroundResource(R.drawable.gradual4);
                        ((ActivitySubjectBinding) binding).btnBack.setImageResource(R.mipmap.back_light);
                        ((ActivitySubjectBinding) binding).btnShare.setImageResource(R.mipmap.icon_share);
                    }
                }
            }
        });
        ((ActivitySubjectBinding) binding).btnBack.setOnClickListener(v -> onBackPressed());
        ((ActivitySubjectBinding) binding).btnShare.setOnClickListener(v -> model.shareSubject(caseSubject.getId()));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        phone_na_color = caseSubject.getPhone_na_color();
        phone_button_color = caseSubject.getPhone_button_color();
        String path = caseSubject.getPath();
        // A null path, or one whose scheme is not http or https, is never loaded and the page
        // stays blank, but the share button still works.
        if (isWebUrl(path)) {
            Uri page = Uri.parse(path), server = Uri.parse(PropertiesUtil.getProperty("baseUrl"));
            // The user's token goes only to the app's own server, by the scheme and host its requests use.
            if (TextUtils.equals(page.getScheme(), server.getScheme()) && TextUtils.equals(page.getAuthority(), server.getAuthority())) {
                path = page.buildUpon().appendQueryParameter("access_token", LoginManager.get().getUserToken()).toString();
            }
            ((ActivitySubjectBinding) binding).webView.loadUrl(path);
        }
        // Each ShareBean that shareSubject publishes starts a WeChat mini-program share, using the
        // subject heading as title, an empty description, the bundled cover bitmap and the
        // server's mini-program path.
        model.shareBean.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_cover_nomel);
                WechatHelper.getInstance().shareMiniProgramWx(caseSubject.getHeading(), "", bitmap, shareBean.getMnp_path());
            }
        });
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((ActivitySubjectBinding) binding).webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((ActivitySubjectBinding) binding).webView.onPause();
    }

    /**
     * The WebView is cleared and destroyed before the base class's onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        ((ActivitySubjectBinding) binding).webView.clearSslPreferences();
        ((ActivitySubjectBinding) binding).webView.clearHistory();
        ((ActivitySubjectBinding) binding).webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from a screen launched with Constants.CODE_REQUEST, as the JavaScript
        // bridge does, counts as a change.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            isChange = true;
        }
    }

    @Override
    public void onBackPressed() {
        if (isChange) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * js 调用android 的方法
     */
    public class Android2Js {
        /**
         * 跳转到案例
         */
        @JavascriptInterface
        public void gotoCaseInfo(int case_id) {
            // The id comes from page script, so zero or negative values are ignored. A valid id is
            // handed on as a string, for example 42 becomes "42".
            if (case_id > 0) {
                CaseInfoActivity.newInstance(mContext, case_id + "", Constants.CODE_REQUEST);
            }
        }
    }
}
