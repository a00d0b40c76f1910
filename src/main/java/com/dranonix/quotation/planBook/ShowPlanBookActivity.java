/*
 * Shows a document in a WebView by URL-encoding the url passed in the Intent and appending it to a
 * fixed online viewer address as its book_site parameter. startActivity packs the title and url
 * extras that initViews reads back. The download card forwards those same raw values to
 * CreatePlanBookActivity. The WebView is resumed, paused and destroyed together with the activity.
 */
package com.dranonix.quotation.planBook;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranonix.common.base.BaseActivity;
import com.dranonix.quotation.databinding.ActivityShowPlanBookBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShowPlanBookActivity extends BaseActivity<ActivityShowPlanBookBinding> {

    public static void startActivity(Context context, String title,String url) {
        context.startActivity(new Intent(context, ShowPlanBookActivity.class)
                .putExtra("title",title)
                .putExtra("url",url));
    }

    String title;
    String url;
    @Override
    protected void initViews() {
        super.initViews();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // Returning true after loadUrl keeps every link the page follows inside this WebView
        // instead of handing it to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);

        String newUrl = "";
        // The whole url is encoded so that its own ? and & become part of one query value. If
        // encoding throws, newUrl stays empty and the viewer gets no book_site value.
        try {
            newUrl = URLEncoder.encode(url,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String urlPre = "https://www.office-viewer.example/smi/nvc/Weboffice/index?book_site=";
        String realUrl = urlPre+newUrl;
        binding.webView.loadUrl(realUrl);
        Log.d("show_ppt_url_log","url  = "+newUrl);

        binding.btnBack.setOnClickListener(v->finish());
        binding.cvDownload.setOnClickListener(v->{
            // Passes the original unencoded url, not the viewer address built above.
            CreatePlanBookActivity.startActivity(mContext,title,url);
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
