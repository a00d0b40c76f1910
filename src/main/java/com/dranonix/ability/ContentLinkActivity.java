/*
 * Shows link-type content inside a WebView. initViews reads the launch extras, turns on JavaScript
 * and DOM storage, shows a loading indicator from page start to page finish, and passes in-page
 * downloads to MyDownLoadListener. initLiveData loads each content result's link into the WebView
 * and remembers its title for sharing. The lifecycle overrides keep the WebView paused, resumed
 * and destroyed in step with the activity.
 */
package com.dranonix.ability;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranonix.ability.databinding.ActivityContentLinkBinding;
import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.callback.MyDownLoadListener;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContentLinkActivity extends Hilt_ContentLinkActivity implements View.OnClickListener {

    @Inject
    ContentViewModel model;
    private String content_id;
    private String type, title, realImage;

    public static void start(Context context, String content_id, String type, String realImage) {
        Intent intent = new Intent(context, ContentLinkActivity.class);
        intent.putExtra("content_id", content_id);
        intent.putExtra("type", type);
        intent.putExtra("realImage", realImage);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        content_id = getIntent().getStringExtra("content_id");
        type = getIntent().getStringExtra("type");
        realImage = getIntent().getStringExtra("realImage");
        binding.ivBack.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);

        // JavaScript and DOM storage are turned on for page scripts, while file URLs may not read
        // other files or reach other origins.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);

        // Each navigation shows the loading indicator in onPageStarted and dismisses it in
        // onPageFinished.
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
        // Downloads started from the page are handed to MyDownLoadListener instead of being
        // ignored by the WebView.
        binding.webView.setDownloadListener(new MyDownLoadListener(this));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.contentInfoBean.observe(this, content -> {
            title = content.getTitle();
            // Every content emission loads its link again, replacing the current page.
            binding.webView.loadUrl(content.getLink());
        });
        model.getContentInfo(content_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView's processing that onPause stopped.
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's extra processing, such as JavaScript and media, while the activity
        // is not in front.
        binding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before finishing to reach the caller
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Unlike system back, this path finishes without calling setResult(RESULT_OK).
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.llShare) {
            model.shareContent(content_id, type, title, realImage);
        }
    }

}
