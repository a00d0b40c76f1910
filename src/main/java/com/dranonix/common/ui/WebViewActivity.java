/*
 * Shows one URL in a WebView under one of two headers. newInstance builds an ARouter request whose
 * extras the Autowired injector copies into url, title, isGgs and isHideBar. initViews picks the
 * header and sets up the WebView, initLiveData loads url, and back presses step through the page
 * history before closing. Pause and resume are forwarded to the WebView, and onDestroy destroys
 * it.
 */
package com.dranonix.common.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.callback.MyDownLoadListener;
import com.dranonix.common.databinding.ActivityWebViewBinding;

/**
 * 网页：协议、积分规则、三维展示、产品规格书等。
 * 规格书（isGgs）用带下载按钮的标题栏；isHideBar 为 true 时不显示标题栏。
 */
@Route(path = "/common/WebViewActivity")
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    @Autowired
    String url, title;
    @Autowired
    boolean isGgs;
    @Autowired
    boolean isHideBar;

    public static void newInstance(String url, String title) {
        // Opens a plain page with isGgs false; neither newInstance puts isHideBar, so pages opened
        // through them always show a header.
        newInstance(url, title, false);
    }

    /**
     * @param isGgs 是否产品规格书（显示下载规格书按钮）
     */
    public static void newInstance(String url, String title, boolean isGgs) {
        ARouter.getInstance().build("/common/WebViewActivity")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("isGgs", isGgs)
                .navigation();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        // Choice of header: with isHideBar false, isGgs true shows the spec-sheet row with its
        // download button and isGgs false shows topBar; isHideBar true hides both. Example:
        // isGgs=true and isHideBar=false give ggsBar VISIBLE and topBar GONE.
        int ggsBar = isGgs && !isHideBar ? View.VISIBLE : View.GONE;
        binding.vTitle.setVisibility(ggsBar);
        binding.btnBack.setVisibility(ggsBar);
        binding.tvTitle.setVisibility(ggsBar);
        binding.btnDownGgs.setVisibility(ggsBar);
        binding.topBar.getRoot().setVisibility(!isGgs && !isHideBar ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(title);
        binding.topBar.tvBarTitle.setText(title);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.topBar.ivBack.setOnClickListener(v -> onBackPressed());
        // 规格书下载：复制链接到浏览器下载
        binding.btnDownGgs.setOnClickListener(v -> GuigeshuActivity.newInstance(this, url));

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pages loaded from file URLs may not read other file or cross-origin content, unlike in
        // WebView2Activity.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the loading dialog and every finish dismisses it, so
                // navigation inside the WebView reuses the same indicator.
                showLoading("");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
            }
        });
        binding.webView.setDownloadListener(new MyDownLoadListener(this));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        binding.webView.loadUrl(url);
    }

    /**
     * 网页能后退时先后退
     */
    @Override
    public void onBackPressed() {
        // Both header back buttons also route here, so they too step back through the page history
        // first.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding pause and resume lets the WebView pause and resume its own processing along
        // with the activity.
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
}
