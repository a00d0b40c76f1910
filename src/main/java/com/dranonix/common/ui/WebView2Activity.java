/*
 * Full-screen page that shows one URL under a simple top bar. newInstance routes here through
 * ARouter with url and title extras, and the Autowired injector copies them into the fields, which
 * must be filled before initViews and initLiveData read them. initViews hides the spec-sheet
 * widgets and sets up the WebView, then initLiveData loads url.
 */
package com.dranonix.common.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.base.BaseActivity2;
import com.dranonix.common.databinding.ActivityWebViewBinding;

/**
 * 横屏全屏看网页（课件放大查看）
 */
@Route(path = "/common/WebView2Activity")
public class WebView2Activity extends BaseActivity2<ActivityWebViewBinding> {

    @Autowired
    String url, title;

    /**
     * Both values travel as string extras under the keys url and title, which are the keys the
     * Autowired injector reads.
     */
    public static void newInstance(String url, String title) {
        ARouter.getInstance().build("/common/WebView2Activity")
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
        // The shared layout's spec-sheet title row and download button are all hidden, so only
        // topBar remains as the header.
        binding.vTitle.setVisibility(View.GONE);
        binding.btnBack.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.btnDownGgs.setVisibility(View.GONE);
        binding.topBar.tvBarTitle.setText(title);
        binding.topBar.ivBack.setOnClickListener(v -> finish());

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 内置的 pdf 查看页面需要读取 file 页面下的其它资源
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        // A plain WebViewClient keeps link clicks loading inside this WebView instead of handing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
