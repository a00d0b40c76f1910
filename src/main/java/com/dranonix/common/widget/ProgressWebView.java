/*
 * Extends WebView with a thin progress bar across the top and a replacement page shown when the
 * main document fails to load. The constructor adds the bar as a child and installs the static
 * WebChromeClient, which drives the bar from load progress. It also installs a WebViewClient that
 * keeps link navigation inside the view and calls showErrorPage on main-frame errors. The error
 * page's refresh button reloads the page, and hideErrorPage then removes the overlay after a
 * delay.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranonix.common.R;
import com.dranonix.common.utils.ToastUtil;

public class ProgressWebView extends WebView {
    /**
     * Each instance owns its bar; the static WebChromeClient reaches it through the WebView it is
     * given.
     */
    private ProgressBar mProgressBar;
    /**
     * True while the error view is attached. hideErrorPage checks it so the removal is scheduled
     * only once per shown error.
     */
    private boolean mIsErrorPage;
    private View mErrorView;
    private Context mContext;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 4);
        mProgressBar.setLayoutParams(layoutParams);
        Drawable drawable = context.getResources().getDrawable(R.drawable.web_progress_bar_states);
        mProgressBar.setProgressDrawable(drawable);
        // The bar is an ordinary child of the WebView, so it moves with the content unless
        // onScrollChanged repositions it.
        addView(mProgressBar);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same view instead of going to another app; returning
                // true marks the URL as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of images, scripts and other subresources are ignored; only a failed
                // main document swaps in the error page.
                if (!request.isForMainFrame()) {
                    return;
                }
                showErrorPage();
                if (mProgressBar.getVisibility() == VISIBLE) {
                    mProgressBar.setVisibility(GONE);
                }
            }
        });
    }


    /**
     * Static, so it holds no reference to any one view and finds the bar through the view passed
     * in. For any other kind of WebView it only calls the base method.
     */
    public static class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (view instanceof ProgressWebView) {
                ProgressBar progressBar = ((ProgressWebView) view).mProgressBar;
                // At 100 the load is complete and the bar hides. Any lower value shows the bar
                // again: a new load reporting 10 after a finished one brings the bar back at 10
                // out of its default maximum of 100.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    if (progressBar.getVisibility() == GONE) {
                        progressBar.setVisibility(VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves the bar to the current scroll offset, so it stays at the top of the visible area
        // instead of scrolling away with the page.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * 设置错误页面点击事件和显示内容
     */
    private void initErrorpage() {
        // A fresh error view is inflated on each call and replaces the previous reference.
        mErrorView = View.inflate(mContext, R.layout.layout_time_out, null);
        final TextView tv_refresh = (TextView) mErrorView.findViewById(R.id.tv_refresh);

        tv_refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once, so repeated taps do not start several reloads before the error
                // view goes away.
                tv_refresh.setEnabled(false);

                ToastUtil.showToast("内容加载中，请稍后");
                reload();
                hideErrorPage();
            }
        });
        // Setting even a null listener makes the view clickable. Taps on the error page are then
        // consumed instead of reaching the web content beneath it.
        mErrorView.setOnClickListener(null);
    }

    /**
     * Show error page.
     * 内容错误页面
     */
    private void showErrorPage() {
        initErrorpage();
        // Clears every child, including the progress bar and any earlier error view, before the
        // new error view is added at index 0 to fill the whole view.
        removeAllViews();
        LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mErrorView, 0, webParams);
        mIsErrorPage = true;
    }


    /**
     * Hide error page.
     * 内容错误布局缓三秒消失
     */
    protected void hideErrorPage() {
        // The flag is cleared immediately, so a second call during the delay does nothing. The
        // removal itself runs 3000 ms later.
        if (mIsErrorPage) {
            mIsErrorPage = false;
            /**
             * 缓三秒消失
             * */
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Removes every child view, which takes the error view off the page.
                    removeAllViews();
                }
            }, 3000);
        }
    }


}
