/*
 * Shows a web page full screen. It is opened by route path with url and title extras, plus an
 * optional EventsBean. initViews enables JavaScript and DOM storage and registers a bridge named
 * AndroidJSBridge that holds this activity, the injected WebViewModel and the EventsBean. It also
 * installs a client that shows a loading indicator from page start until page finish. initLiveData
 * loads the url, and the WebView's resume, pause and destroy follow the activity lifecycle.
 */
package com.dranonix.ability;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.ability.vm.WebViewModel;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.callback.MyDownLoadListener;
import com.dranonix.common.databinding.ActivityWebView3Binding;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.common.utils.WechatHelper;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HonorWebviewActivity extends Hilt_HonorWebviewActivity {

    @Autowired
    String url, title;
    @Autowired
    boolean isGgs;
    @Autowired
    EventsBean eventsBean;

    @Inject
    WebViewModel model;

    public static void newInstance(String url, String title, EventsBean mEventsBean) {
        ARouter.getInstance().build("/ability/HonorWebviewActivity")
                .withString("url", url)
                .withString("title", title)
                .withSerializable("eventsBean", mEventsBean)
                .navigation();
    }

    /**
     * This overload puts no eventsBean extra, so initViews reads null and the bridge is built with
     * a null bean.
     */
    public static void newInstance(String url, String title) {
        ARouter.getInstance().build("/ability/HonorWebviewActivity")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();

        // Read straight from the intent before the bridge is created, so the bridge receives the
        // bean that was passed in.
        eventsBean = (EventsBean) getIntent().getSerializableExtra("eventsBean");

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 允许html的js运行；
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        binding.webView.addJavascriptInterface(new WebAppInterface(this,model,eventsBean), "AndroidJSBridge");

        binding.webView.setWebViewClient(new WebViewClient() {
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
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the url and title extras, not any page the WebView has navigated to
                // since, together with a fixed description.
                WechatHelper.getInstance().shareWeb(url, title, "查看上月优秀个人及门店", WechatHelper.SHARE_TYPE_SESSION);
            }
        });
        binding.webView.setDownloadListener(new MyDownLoadListener(this));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Loads the url extra into the WebView that initViews configured.
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView processing that onPause paused.
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
    }
}
